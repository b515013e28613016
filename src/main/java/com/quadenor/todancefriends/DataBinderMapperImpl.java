/*
 * Builds data-binding objects for inflated layout root views, and answers the reverse lookups a
 * binding mapper must provide. INTERNAL_LAYOUT_ID_LOOKUP maps each R.layout value to a local id
 * from 1 to 97. The switch in the single-view getDataBinder then turns that id into the tag string
 * the root view must carry and the binding class to construct. InnerLayoutIdLookup maps those same
 * tag strings back to R.layout values for getLayoutId, and InnerBrLookup names Br ids 0 to 3.
 * Every table is filled once in a static initializer and only read afterwards.
 */
package com.quadenor.todancefriends;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadenor.todancefriends.databinding.ActivityAboutBindingImpl;
import com.quadenor.todancefriends.databinding.ActivityAlbumBindingImpl;
import com.quadenor.todancefriends.databinding.ActivityAppointmentBindingImpl;
import com.quadenor.todancefriends.databinding.ActivityArticleDetailsBindingImpl;
import com.quadenor.todancefriends.databinding.ActivityBaseToolbarRightBindingImpl;
import com.quadenor.todancefriends.databinding.ActivityChatBindingImpl;
import com.quadenor.todancefriends.databinding.ActivityCodeBindingImpl;
import com.quadenor.todancefriends.databinding.ActivityCollectionBindingImpl;
import com.quadenor.todancefriends.databinding.ActivityCommentBindingImpl;
import com.quadenor.todancefriends.databinding.ActivityConsultingServiceHomeBindingImpl;
import com.quadenor.todancefriends.databinding.ActivityDancerCertificatesDataBindingImpl;
import com.quadenor.todancefriends.databinding.ActivityDancerDataBindingImpl;
import com.quadenor.todancefriends.databinding.ActivityDancerStateBindingImpl;
import com.quadenor.todancefriends.databinding.ActivityFansBindingImpl;
import com.quadenor.todancefriends.databinding.ActivityFeaturedVideosBindingImpl;
import com.quadenor.todancefriends.databinding.ActivityFriendsSetBindingImpl;
import com.quadenor.todancefriends.databinding.ActivityInfoBindingImpl;
import com.quadenor.todancefriends.databinding.ActivityInfoDateBindingImpl;
import com.quadenor.todancefriends.databinding.ActivityInformationBindingImpl;
import com.quadenor.todancefriends.databinding.ActivityLableRadioBindingImpl;
import com.quadenor.todancefriends.databinding.ActivityLoginBindingImpl;
import com.quadenor.todancefriends.databinding.ActivityMainBindingImpl;
import com.quadenor.todancefriends.databinding.ActivityMemberButBindingImpl;
import com.quadenor.todancefriends.databinding.ActivityMyBindingImpl;
import com.quadenor.todancefriends.databinding.ActivityPreviewBindingImpl;
import com.quadenor.todancefriends.databinding.ActivityProgramReleaseBindingImpl;
import com.quadenor.todancefriends.databinding.ActivitySearchBlockBindingImpl;
import com.quadenor.todancefriends.databinding.ActivitySearchBlockDataBindingImpl;
import com.quadenor.todancefriends.databinding.ActivitySeeAllBindingImpl;
import com.quadenor.todancefriends.databinding.ActivitySelectLableBindingImpl;
import com.quadenor.todancefriends.databinding.ActivitySetBindingImpl;
import com.quadenor.todancefriends.databinding.ActivitySignUpDetailsBindingImpl;
import com.quadenor.todancefriends.databinding.ActivitySongSheetCommentBindingImpl;
import com.quadenor.todancefriends.databinding.ActivitySongSheetListBindingImpl;
import com.quadenor.todancefriends.databinding.ActivitySplashBindingImpl;
import com.quadenor.todancefriends.databinding.ActivitySuperLikeListBindingImpl;
import com.quadenor.todancefriends.databinding.ActivityTopicDetailsBindingImpl;
import com.quadenor.todancefriends.databinding.ActivityTopicListBindingImpl;
import com.quadenor.todancefriends.databinding.ActivityTopicReleaseBindingImpl;
import com.quadenor.todancefriends.databinding.ActivityVideoDetailsBindingImpl;
import com.quadenor.todancefriends.databinding.ActivityVipRenewBindingImpl;
import com.quadenor.todancefriends.databinding.ActivityWebViewBindingImpl;
import com.quadenor.todancefriends.databinding.ActivityWhoLikesBindingImpl;
import com.quadenor.todancefriends.databinding.DialogLayoutBindingImpl;
import com.quadenor.todancefriends.databinding.FragmentBlockBindingImpl;
import com.quadenor.todancefriends.databinding.FragmentBlockOtherBindingImpl;
import com.quadenor.todancefriends.databinding.FragmentChatBindingImpl;
import com.quadenor.todancefriends.databinding.FragmentFollowRadioBindingImpl;
import com.quadenor.todancefriends.databinding.FragmentFriendsBindingImpl;
import com.quadenor.todancefriends.databinding.FragmentInterfaceBindingImpl;
import com.quadenor.todancefriends.databinding.FragmentMyBindingImpl;
import com.quadenor.todancefriends.databinding.FragmentNewsBindingImpl;
import com.quadenor.todancefriends.databinding.FragmentQaBindingImpl;
import com.quadenor.todancefriends.databinding.FragmentRadioBindingImpl;
import com.quadenor.todancefriends.databinding.FragmentRadioRecommendBindingImpl;
import com.quadenor.todancefriends.databinding.FragmentRecommendBindingImpl;
import com.quadenor.todancefriends.databinding.FragmentSearchContentBindingImpl;
import com.quadenor.todancefriends.databinding.FragmentTopicBindingImpl;
import com.quadenor.todancefriends.databinding.ItemAlbumBindingImpl;
import com.quadenor.todancefriends.databinding.ItemArticleDetailsBindingImpl;
import com.quadenor.todancefriends.databinding.ItemCommentBindingImpl;
import com.quadenor.todancefriends.databinding.ItemConsultingServiceBindingImpl;
import com.quadenor.todancefriends.databinding.ItemDanceMusicBindingImpl;
import com.quadenor.todancefriends.databinding.ItemFansBindingImpl;
import com.quadenor.todancefriends.databinding.ItemFriendsBindingImpl;
import com.quadenor.todancefriends.databinding.ItemFriendsIconsBindingImpl;
import com.quadenor.todancefriends.databinding.ItemInterfaceBindingImpl;
import com.quadenor.todancefriends.databinding.ItemLableRadioBindingImpl;
import com.quadenor.todancefriends.databinding.ItemMatchBindingImpl;
import com.quadenor.todancefriends.databinding.ItemNewsBindingImpl;
import com.quadenor.todancefriends.databinding.ItemPhotoBindingImpl;
import com.quadenor.todancefriends.databinding.ItemPreviewBindingImpl;
import com.quadenor.todancefriends.databinding.ItemPrivilegeBindingImpl;
import com.quadenor.todancefriends.databinding.ItemProgramUploadImageBindingImpl;
import com.quadenor.todancefriends.databinding.ItemQaBindingImpl;
import com.quadenor.todancefriends.databinding.ItemRadioRecommendBindingImpl;
import com.quadenor.todancefriends.databinding.ItemRecommendToolBindingImpl;
import com.quadenor.todancefriends.databinding.ItemRecommendTypeBindingImpl;
import com.quadenor.todancefriends.databinding.ItemRecommendTypeChildBindingImpl;
import com.quadenor.todancefriends.databinding.ItemSeeAllBindingImpl;
import com.quadenor.todancefriends.databinding.ItemSelectLableBindingImpl;
import com.quadenor.todancefriends.databinding.ItemSignupDetailsBindingImpl;
import com.quadenor.todancefriends.databinding.ItemSongSheetBindingImpl;
import com.quadenor.todancefriends.databinding.ItemSuperLikeBindingImpl;
import com.quadenor.todancefriends.databinding.ItemTopicBindingImpl;
import com.quadenor.todancefriends.databinding.ItemTopicListBindingImpl;
import com.quadenor.todancefriends.databinding.ItemUploadImageBindingImpl;
import com.quadenor.todancefriends.databinding.ItemVideoDetailsWorksBindingImpl;
import com.quadenor.todancefriends.databinding.ItemVipBuyBindingImpl;
import com.quadenor.todancefriends.databinding.ItemWhoLikesBindingImpl;
import com.quadenor.todancefriends.databinding.ItemWhoLikesChildBindingImpl;
import com.quadenor.todancefriends.databinding.NoDataLayoutBindingImpl;
import com.quadenor.todancefriends.databinding.PopupDancerStateBindingImpl;
import com.quadenor.todancefriends.databinding.PopupItemSelectBindingImpl;
import com.quadenor.todancefriends.databinding.PopupMemberBuyBindingImpl;
import com.quadenor.todancefriends.databinding.PopupReleaseBindingImpl;
import com.quadenor.todancefriends.databinding.PopupSuperBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Covers 97 layouts and holds no instance fields, so every instance answers the same way. Adding a
 * layout means adding an import, a constant, a put, a switch case and an InnerLayoutIdLookup
 * entry, all spelled with the same layout name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are numbered densely from 1 in the same alphabetical order as the imports. They
   * start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder treats 0
   * as a layout it does not handle. Each must be a unique compile-time constant because it is used
   * as a case label, and Java rejects duplicate case labels.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYALBUM = 2;

  private static final int LAYOUT_ACTIVITYAPPOINTMENT = 3;

  private static final int LAYOUT_ACTIVITYARTICLEDETAILS = 4;

  /**
   * Values only need to be distinct and positive. The put and the switch refer to each constant by
   * name, so renumbering one layout means changing just its declaration.
   */
  private static final int LAYOUT_ACTIVITYBASETOOLBARRIGHT = 5;

  private static final int LAYOUT_ACTIVITYCHAT = 6;

  private static final int LAYOUT_ACTIVITYCODE = 7;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 8;

  private static final int LAYOUT_ACTIVITYCOMMENT = 9;

  private static final int LAYOUT_ACTIVITYCONSULTINGSERVICEHOME = 10;

  private static final int LAYOUT_ACTIVITYDANCERCERTIFICATESDATA = 11;

  private static final int LAYOUT_ACTIVITYDANCERDATA = 12;

  private static final int LAYOUT_ACTIVITYDANCERSTATE = 13;

  private static final int LAYOUT_ACTIVITYFANS = 14;

  private static final int LAYOUT_ACTIVITYFEATUREDVIDEOS = 15;

  private static final int LAYOUT_ACTIVITYFRIENDSSET = 16;

  private static final int LAYOUT_ACTIVITYINFO = 17;

  private static final int LAYOUT_ACTIVITYINFODATE = 18;

  private static final int LAYOUT_ACTIVITYINFORMATION = 19;

  private static final int LAYOUT_ACTIVITYLABLERADIO = 20;

  private static final int LAYOUT_ACTIVITYLOGIN = 21;

  private static final int LAYOUT_ACTIVITYMAIN = 22;

  /**
   * Keeps the layout's own spelling, activity_member_but. The constant, its put, the tag string in
   * its switch case and its InnerLayoutIdLookup key must all use exactly that spelling.
   */
  private static final int LAYOUT_ACTIVITYMEMBERBUT = 23;

  private static final int LAYOUT_ACTIVITYMY = 24;

  private static final int LAYOUT_ACTIVITYPREVIEW = 25;

  private static final int LAYOUT_ACTIVITYPROGRAMRELEASE = 26;

  private static final int LAYOUT_ACTIVITYSEARCHBLOCK = 27;

  private static final int LAYOUT_ACTIVITYSEARCHBLOCKDATA = 28;

  private static final int LAYOUT_ACTIVITYSEEALL = 29;

  private static final int LAYOUT_ACTIVITYSELECTLABLE = 30;

  private static final int LAYOUT_ACTIVITYSET = 31;

  private static final int LAYOUT_ACTIVITYSIGNUPDETAILS = 32;

  private static final int LAYOUT_ACTIVITYSONGSHEETCOMMENT = 33;

  private static final int LAYOUT_ACTIVITYSONGSHEETLIST = 34;

  private static final int LAYOUT_ACTIVITYSPLASH = 35;

  private static final int LAYOUT_ACTIVITYSUPERLIKELIST = 36;

  private static final int LAYOUT_ACTIVITYTOPICDETAILS = 37;

  private static final int LAYOUT_ACTIVITYTOPICLIST = 38;

  private static final int LAYOUT_ACTIVITYTOPICRELEASE = 39;

  private static final int LAYOUT_ACTIVITYVIDEODETAILS = 40;

  private static final int LAYOUT_ACTIVITYVIPRENEW = 41;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 42;

  private static final int LAYOUT_ACTIVITYWHOLIKES = 43;

  /**
   * The only dialog_ layout sits between the activity range (1 to 43) and the fragment range.
   */
  private static final int LAYOUT_DIALOGLAYOUT = 44;

  /**
   * Fragment layouts take ids 45 to 58. Nothing in the code depends on these ranges; they come
   * only from the alphabetical numbering.
   */
  private static final int LAYOUT_FRAGMENTBLOCK = 45;

  private static final int LAYOUT_FRAGMENTBLOCKOTHER = 46;

  private static final int LAYOUT_FRAGMENTCHAT = 47;

  private static final int LAYOUT_FRAGMENTFOLLOWRADIO = 48;

  private static final int LAYOUT_FRAGMENTFRIENDS = 49;

  private static final int LAYOUT_FRAGMENTINTERFACE = 50;

  private static final int LAYOUT_FRAGMENTMY = 51;

  private static final int LAYOUT_FRAGMENTNEWS = 52;

  private static final int LAYOUT_FRAGMENTQA = 53;

  private static final int LAYOUT_FRAGMENTRADIO = 54;

  private static final int LAYOUT_FRAGMENTRADIORECOMMEND = 55;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 56;

  private static final int LAYOUT_FRAGMENTSEARCHCONTENT = 57;

  private static final int LAYOUT_FRAGMENTTOPIC = 58;

  /**
   * Item layouts take ids 59 to 91, the largest group, and are reached the same way as the
   * activity layouts.
   */
  private static final int LAYOUT_ITEMALBUM = 59;

  private static final int LAYOUT_ITEMARTICLEDETAILS = 60;

  private static final int LAYOUT_ITEMCOMMENT = 61;

  private static final int LAYOUT_ITEMCONSULTINGSERVICE = 62;

  private static final int LAYOUT_ITEMDANCEMUSIC = 63;

  private static final int LAYOUT_ITEMFANS = 64;

  private static final int LAYOUT_ITEMFRIENDS = 65;

  private static final int LAYOUT_ITEMFRIENDSICONS = 66;

  private static final int LAYOUT_ITEMINTERFACE = 67;

  private static final int LAYOUT_ITEMLABLERADIO = 68;

  private static final int LAYOUT_ITEMMATCH = 69;

  private static final int LAYOUT_ITEMNEWS = 70;

  private static final int LAYOUT_ITEMPHOTO = 71;

  private static final int LAYOUT_ITEMPREVIEW = 72;

  private static final int LAYOUT_ITEMPRIVILEGE = 73;

  private static final int LAYOUT_ITEMPROGRAMUPLOADIMAGE = 74;

  private static final int LAYOUT_ITEMQA = 75;

  private static final int LAYOUT_ITEMRADIORECOMMEND = 76;

  private static final int LAYOUT_ITEMRECOMMENDTOOL = 77;

  private static final int LAYOUT_ITEMRECOMMENDTYPE = 78;

  private static final int LAYOUT_ITEMRECOMMENDTYPECHILD = 79;

  private static final int LAYOUT_ITEMSEEALL = 80;

  private static final int LAYOUT_ITEMSELECTLABLE = 81;

  private static final int LAYOUT_ITEMSIGNUPDETAILS = 82;

  private static final int LAYOUT_ITEMSONGSHEET = 83;

  private static final int LAYOUT_ITEMSUPERLIKE = 84;

  private static final int LAYOUT_ITEMTOPIC = 85;

  private static final int LAYOUT_ITEMTOPICLIST = 86;

  private static final int LAYOUT_ITEMUPLOADIMAGE = 87;

  private static final int LAYOUT_ITEMVIDEODETAILSWORKS = 88;

  private static final int LAYOUT_ITEMVIPBUY = 89;

  private static final int LAYOUT_ITEMWHOLIKES = 90;

  private static final int LAYOUT_ITEMWHOLIKESCHILD = 91;

  /**
   * no_data_layout sits alone at 92, between the item and popup ranges.
   */
  private static final int LAYOUT_NODATALAYOUT = 92;

  /**
   * Popup layouts take ids 93 to 97.
   */
  private static final int LAYOUT_POPUPDANCERSTATE = 93;

  private static final int LAYOUT_POPUPITEMSELECT = 94;

  private static final int LAYOUT_POPUPMEMBERBUY = 95;

  private static final int LAYOUT_POPUPRELEASE = 96;

  /**
   * The highest local id equals the number of layouts and the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP. A new layout would take 98, and the SparseIntArray would then grow
   * past its initial 97 slots on the last put.
   */
  private static final int LAYOUT_POPUPSUPER = 97;

  /**
   * Keys are R.layout values and values are the local ids above. SparseIntArray keeps keys sorted
   * and finds them by binary search on primitive ints, without Integer boxing. It is written only
   * in the static initializer below, which the JVM runs once before the class is first used, and
   * every method afterwards only reads it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(97);

  static {
    // Each put pairs one layout with its constant. A layout left out here gets 0 from the lookup,
    // so getDataBinder returns null for it even if the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album, LAYOUT_ACTIVITYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment, LAYOUT_ACTIVITYAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_details, LAYOUT_ACTIVITYARTICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_toolbar_right, LAYOUT_ACTIVITYBASETOOLBARRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_code, LAYOUT_ACTIVITYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consulting_service_home, LAYOUT_ACTIVITYCONSULTINGSERVICEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dancer_certificates_data, LAYOUT_ACTIVITYDANCERCERTIFICATESDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dancer_data, LAYOUT_ACTIVITYDANCERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dancer_state, LAYOUT_ACTIVITYDANCERSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans, LAYOUT_ACTIVITYFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_featured_videos, LAYOUT_ACTIVITYFEATUREDVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friends_set, LAYOUT_ACTIVITYFRIENDSSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_date, LAYOUT_ACTIVITYINFODATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information, LAYOUT_ACTIVITYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lable_radio, LAYOUT_ACTIVITYLABLERADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Worked lookup: get(R.layout.activity_main) returns 22. Case 22 in the switch then requires
    // the root view's tag to be layout/activity_main_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_but, LAYOUT_ACTIVITYMEMBERBUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my, LAYOUT_ACTIVITYMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_program_release, LAYOUT_ACTIVITYPROGRAMRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_block, LAYOUT_ACTIVITYSEARCHBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_block_data, LAYOUT_ACTIVITYSEARCHBLOCKDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_see_all, LAYOUT_ACTIVITYSEEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_lable, LAYOUT_ACTIVITYSELECTLABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_details, LAYOUT_ACTIVITYSIGNUPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_song_sheet_comment, LAYOUT_ACTIVITYSONGSHEETCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_song_sheet_list, LAYOUT_ACTIVITYSONGSHEETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_super_like_list, LAYOUT_ACTIVITYSUPERLIKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_details, LAYOUT_ACTIVITYTOPICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_list, LAYOUT_ACTIVITYTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_release, LAYOUT_ACTIVITYTOPICRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_details, LAYOUT_ACTIVITYVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_renew, LAYOUT_ACTIVITYVIPRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_who_likes, LAYOUT_ACTIVITYWHOLIKES);
    // The order of puts does not affect lookups, because SparseIntArray places each key in sorted
    // position as it is inserted. Keeping the puts aligned with the constants only makes gaps easy
    // to spot.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout, LAYOUT_DIALOGLAYOUT);
    // First fragment put. Like every put, its value must be the constant whose switch case builds
    // the matching binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_block, LAYOUT_FRAGMENTBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_block_other, LAYOUT_FRAGMENTBLOCKOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_radio, LAYOUT_FRAGMENTFOLLOWRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends, LAYOUT_FRAGMENTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interface, LAYOUT_FRAGMENTINTERFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qa, LAYOUT_FRAGMENTQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radio, LAYOUT_FRAGMENTRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radio_recommend, LAYOUT_FRAGMENTRADIORECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_content, LAYOUT_FRAGMENTSEARCHCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic, LAYOUT_FRAGMENTTOPIC);
    // First item_ put. Each of these layouts also has an entry in InnerLayoutIdLookup under the
    // same name, and the round trip through getLayoutId depends on both tables agreeing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album, LAYOUT_ITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_details, LAYOUT_ITEMARTICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consulting_service, LAYOUT_ITEMCONSULTINGSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dance_music, LAYOUT_ITEMDANCEMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fans, LAYOUT_ITEMFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friends, LAYOUT_ITEMFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friends_icons, LAYOUT_ITEMFRIENDSICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interface, LAYOUT_ITEMINTERFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lable_radio, LAYOUT_ITEMLABLERADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match, LAYOUT_ITEMMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview, LAYOUT_ITEMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_privilege, LAYOUT_ITEMPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_program_upload_image, LAYOUT_ITEMPROGRAMUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qa, LAYOUT_ITEMQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio_recommend, LAYOUT_ITEMRADIORECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_tool, LAYOUT_ITEMRECOMMENDTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_type, LAYOUT_ITEMRECOMMENDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_type_child, LAYOUT_ITEMRECOMMENDTYPECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_see_all, LAYOUT_ITEMSEEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_lable, LAYOUT_ITEMSELECTLABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_signup_details, LAYOUT_ITEMSIGNUPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_sheet, LAYOUT_ITEMSONGSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_super_like, LAYOUT_ITEMSUPERLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic, LAYOUT_ITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_list, LAYOUT_ITEMTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upload_image, LAYOUT_ITEMUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_details_works, LAYOUT_ITEMVIDEODETAILSWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_buy, LAYOUT_ITEMVIPBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_who_likes, LAYOUT_ITEMWHOLIKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_who_likes_child, LAYOUT_ITEMWHOLIKESCHILD);
    // no_data_layout is registered like any other layout, so a root view inflated from it must
    // also carry its own tag string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_data_layout, LAYOUT_NODATALAYOUT);
    // First popup put, value 93.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_dancer_state, LAYOUT_POPUPDANCERSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_item_select, LAYOUT_POPUPITEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_member_buy, LAYOUT_POPUPMEMBERBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_release, LAYOUT_POPUPRELEASE);
    // Last of the 97 puts. After this the table is complete and never changes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_super, LAYOUT_POPUPSUPER);
  }

  /**
   * Returns a binding for one root view: the layoutId is converted to a local id, the view must
   * carry a tag, and the local id picks the tag string that layout's root must have and the
   * binding class to construct. A matching tag gives a new binding. A known layout with an absent
   * or different tag throws. A layoutId not in the table gives null. Example: R.layout.item_qa
   * gives 75, the tag must equal layout/item_qa_0, and an ItemQaBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId yields 0 here rather than an exception, which is the only route to
    // the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For layouts that are not registered, the view is never touched, so even a null view returns
    // null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case. Its runtime type is never checked; it is
      // only compared with equals below.
      final Object tag = view.getTag();
      // A missing tag is reported before the switch, so it fails the same way for every registered
      // layout. It raises a plain RuntimeException, distinct from the IllegalArgumentException
      // used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case ends in either return or throw, so none falls through to the next. A registered
      // local id without a case would leave the switch and reach the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The literal is the receiver of equals, so a tag of any type can be compared without a
          // cast. A non-String tag, or a string for another layout such as
          // layout/activity_album_0, never matches and falls to the throw.
          if ("layout/activity_about_0".equals(tag)) {
            // The component and the tagged root view go straight to the binding's constructor. A
            // fresh binding is created on every call; nothing is cached here.
            return new ActivityAboutBindingImpl(component, view);
          }
          // The concatenation calls the tag's toString, so the received value appears in the
          // message even when the tag is not a String.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALBUM: {
          if ("layout/activity_album_0".equals(tag)) {
            return new ActivityAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENT: {
          if ("layout/activity_appointment_0".equals(tag)) {
            return new ActivityAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLEDETAILS: {
          if ("layout/activity_article_details_0".equals(tag)) {
            return new ActivityArticleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASETOOLBARRIGHT: {
          if ("layout/activity_base_toolbar_right_0".equals(tag)) {
            // Like every case, this is an exact, case-sensitive comparison of the whole string. A
            // tag that differs only in its suffix or letter case is rejected.
            return new ActivityBaseToolbarRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_toolbar_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCODE: {
          if ("layout/activity_code_0".equals(tag)) {
            return new ActivityCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTION: {
          if ("layout/activity_collection_0".equals(tag)) {
            return new ActivityCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENT: {
          if ("layout/activity_comment_0".equals(tag)) {
            return new ActivityCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSULTINGSERVICEHOME: {
          if ("layout/activity_consulting_service_home_0".equals(tag)) {
            return new ActivityConsultingServiceHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consulting_service_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDANCERCERTIFICATESDATA: {
          if ("layout/activity_dancer_certificates_data_0".equals(tag)) {
            return new ActivityDancerCertificatesDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dancer_certificates_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDANCERDATA: {
          if ("layout/activity_dancer_data_0".equals(tag)) {
            return new ActivityDancerDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dancer_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDANCERSTATE: {
          if ("layout/activity_dancer_state_0".equals(tag)) {
            return new ActivityDancerStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dancer_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFANS: {
          if ("layout/activity_fans_0".equals(tag)) {
            return new ActivityFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEATUREDVIDEOS: {
          if ("layout/activity_featured_videos_0".equals(tag)) {
            return new ActivityFeaturedVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_featured_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDSSET: {
          if ("layout/activity_friends_set_0".equals(tag)) {
            return new ActivityFriendsSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friends_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFO: {
          // activity_info, activity_info_date and activity_information are three separate layouts.
          // Because equals compares the whole string, a tag of layout/activity_info_date_0
          // arriving in this case is rejected rather than accepted as a prefix match.
          if ("layout/activity_info_0".equals(tag)) {
            return new ActivityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFODATE: {
          if ("layout/activity_info_date_0".equals(tag)) {
            return new ActivityInfoDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMATION: {
          if ("layout/activity_information_0".equals(tag)) {
            return new ActivityInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABLERADIO: {
          if ("layout/activity_lable_radio_0".equals(tag)) {
            return new ActivityLableRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lable_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERBUT: {
          // The tag string keeps the member_but spelling used by the constant and the put, so a
          // view tagged from that layout matches here.
          if ("layout/activity_member_but_0".equals(tag)) {
            return new ActivityMemberButBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_but is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMY: {
          if ("layout/activity_my_0".equals(tag)) {
            return new ActivityMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEW: {
          if ("layout/activity_preview_0".equals(tag)) {
            return new ActivityPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROGRAMRELEASE: {
          if ("layout/activity_program_release_0".equals(tag)) {
            return new ActivityProgramReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_program_release is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHBLOCK: {
          // activity_search_block and activity_search_block_data have separate cases. A view
          // tagged layout/activity_search_block_data_0 passed with the shorter layout's id throws
          // here.
          if ("layout/activity_search_block_0".equals(tag)) {
            return new ActivitySearchBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHBLOCKDATA: {
          if ("layout/activity_search_block_data_0".equals(tag)) {
            return new ActivitySearchBlockDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_block_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEEALL: {
          if ("layout/activity_see_all_0".equals(tag)) {
            return new ActivitySeeAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_see_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTLABLE: {
          if ("layout/activity_select_lable_0".equals(tag)) {
            return new ActivitySelectLableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_lable is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSET: {
          if ("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUPDETAILS: {
          if ("layout/activity_sign_up_details_0".equals(tag)) {
            return new ActivitySignUpDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSONGSHEETCOMMENT: {
          if ("layout/activity_song_sheet_comment_0".equals(tag)) {
            return new ActivitySongSheetCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_song_sheet_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSONGSHEETLIST: {
          if ("layout/activity_song_sheet_list_0".equals(tag)) {
            return new ActivitySongSheetListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_song_sheet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPERLIKELIST: {
          if ("layout/activity_super_like_list_0".equals(tag)) {
            return new ActivitySuperLikeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_super_like_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICDETAILS: {
          if ("layout/activity_topic_details_0".equals(tag)) {
            return new ActivityTopicDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICLIST: {
          if ("layout/activity_topic_list_0".equals(tag)) {
            return new ActivityTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICRELEASE: {
          if ("layout/activity_topic_release_0".equals(tag)) {
            return new ActivityTopicReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_release is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEODETAILS: {
          if ("layout/activity_video_details_0".equals(tag)) {
            return new ActivityVideoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPRENEW: {
          if ("layout/activity_vip_renew_0".equals(tag)) {
            return new ActivityVipRenewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_renew is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWHOLIKES: {
          if ("layout/activity_who_likes_0".equals(tag)) {
            return new ActivityWhoLikesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_who_likes is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUT: {
          if ("layout/dialog_layout_0".equals(tag)) {
            // The dialog layout goes through the same tag check as the screen layouts; nothing
            // about dialogs is treated differently in this mapper.
            return new DialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOCK: {
          if ("layout/fragment_block_0".equals(tag)) {
            return new FragmentBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_block is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOCKOTHER: {
          if ("layout/fragment_block_other_0".equals(tag)) {
            // fragment_block_other is distinct from fragment_block at 45. Passing this layout's id
            // with a view tagged layout/fragment_block_0 throws IllegalArgumentException.
            return new FragmentBlockOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_block_other is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWRADIO: {
          if ("layout/fragment_follow_radio_0".equals(tag)) {
            return new FragmentFollowRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDS: {
          if ("layout/fragment_friends_0".equals(tag)) {
            return new FragmentFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERFACE: {
          if ("layout/fragment_interface_0".equals(tag)) {
            return new FragmentInterfaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interface is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQA: {
          if ("layout/fragment_qa_0".equals(tag)) {
            // Worked case: layoutId R.layout.fragment_qa maps to 53, and a root tagged
            // layout/fragment_qa_0 yields a FragmentQaBindingImpl. An item_qa root passed with the
            // same layoutId throws instead.
            return new FragmentQaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qa is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRADIO: {
          if ("layout/fragment_radio_0".equals(tag)) {
            return new FragmentRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRADIORECOMMEND: {
          if ("layout/fragment_radio_recommend_0".equals(tag)) {
            // fragment_radio_recommend (55) and fragment_radio (54) are matched by full tag. The
            // shared prefix never lets one stand in for the other.
            return new FragmentRadioRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radio_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHCONTENT: {
          if ("layout/fragment_search_content_0".equals(tag)) {
            return new FragmentSearchContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPIC: {
          if ("layout/fragment_topic_0".equals(tag)) {
            return new FragmentTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUM: {
          if ("layout/item_album_0".equals(tag)) {
            // First item case. Item layouts use the same component-and-view constructor call as
            // activities and fragments.
            return new ItemAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLEDETAILS: {
          if ("layout/item_article_details_0".equals(tag)) {
            return new ItemArticleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSULTINGSERVICE: {
          if ("layout/item_consulting_service_0".equals(tag)) {
            return new ItemConsultingServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consulting_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDANCEMUSIC: {
          if ("layout/item_dance_music_0".equals(tag)) {
            return new ItemDanceMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dance_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFANS: {
          if ("layout/item_fans_0".equals(tag)) {
            return new ItemFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDS: {
          if ("layout/item_friends_0".equals(tag)) {
            return new ItemFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDSICONS: {
          if ("layout/item_friends_icons_0".equals(tag)) {
            // item_friends_icons and item_friends (65) are separate cases. The longer tag never
            // matches the shorter layout's check, and the shorter never matches this one.
            return new ItemFriendsIconsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friends_icons is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERFACE: {
          if ("layout/item_interface_0".equals(tag)) {
            return new ItemInterfaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interface is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLABLERADIO: {
          if ("layout/item_lable_radio_0".equals(tag)) {
            return new ItemLableRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lable_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATCH: {
          if ("layout/item_match_0".equals(tag)) {
            return new ItemMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWS: {
          if ("layout/item_news_0".equals(tag)) {
            return new ItemNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTO: {
          if ("layout/item_photo_0".equals(tag)) {
            return new ItemPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREVIEW: {
          if ("layout/item_preview_0".equals(tag)) {
            return new ItemPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRIVILEGE: {
          if ("layout/item_privilege_0".equals(tag)) {
            return new ItemPrivilegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_privilege is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRAMUPLOADIMAGE: {
          if ("layout/item_program_upload_image_0".equals(tag)) {
            // item_program_upload_image is kept apart from item_upload_image at 87. Each checks
            // its own full tag and builds its own binding class.
            return new ItemProgramUploadImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_program_upload_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQA: {
          if ("layout/item_qa_0".equals(tag)) {
            return new ItemQaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_qa is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRADIORECOMMEND: {
          if ("layout/item_radio_recommend_0".equals(tag)) {
            return new ItemRadioRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_radio_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDTOOL: {
          if ("layout/item_recommend_tool_0".equals(tag)) {
            return new ItemRecommendToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDTYPE: {
          if ("layout/item_recommend_type_0".equals(tag)) {
            return new ItemRecommendTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDTYPECHILD: {
          if ("layout/item_recommend_type_child_0".equals(tag)) {
            // A child layout of item_recommend_type is still registered on its own, with its own
            // local id, tag string and binding class.
            return new ItemRecommendTypeChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_type_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEEALL: {
          if ("layout/item_see_all_0".equals(tag)) {
            return new ItemSeeAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_see_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTLABLE: {
          if ("layout/item_select_lable_0".equals(tag)) {
            return new ItemSelectLableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_lable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNUPDETAILS: {
          if ("layout/item_signup_details_0".equals(tag)) {
            return new ItemSignupDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_signup_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSONGSHEET: {
          if ("layout/item_song_sheet_0".equals(tag)) {
            return new ItemSongSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_song_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUPERLIKE: {
          if ("layout/item_super_like_0".equals(tag)) {
            return new ItemSuperLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_super_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPIC: {
          if ("layout/item_topic_0".equals(tag)) {
            return new ItemTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICLIST: {
          if ("layout/item_topic_list_0".equals(tag)) {
            return new ItemTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPLOADIMAGE: {
          if ("layout/item_upload_image_0".equals(tag)) {
            return new ItemUploadImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upload_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEODETAILSWORKS: {
          if ("layout/item_video_details_works_0".equals(tag)) {
            return new ItemVideoDetailsWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_details_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPBUY: {
          if ("layout/item_vip_buy_0".equals(tag)) {
            return new ItemVipBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWHOLIKES: {
          if ("layout/item_who_likes_0".equals(tag)) {
            return new ItemWhoLikesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_who_likes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWHOLIKESCHILD: {
          if ("layout/item_who_likes_child_0".equals(tag)) {
            // Same pattern as item_recommend_type_child: item_who_likes_child has its own id 91
            // and tag, independent of item_who_likes at 90.
            return new ItemWhoLikesChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_who_likes_child is invalid. Received: " + tag);
        }
        case  LAYOUT_NODATALAYOUT: {
          if ("layout/no_data_layout_0".equals(tag)) {
            // no_data_layout needs the same tagged root as the other layouts, or this case throws.
            return new NoDataLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_data_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPDANCERSTATE: {
          if ("layout/popup_dancer_state_0".equals(tag)) {
            return new PopupDancerStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_dancer_state is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPITEMSELECT: {
          if ("layout/popup_item_select_0".equals(tag)) {
            return new PopupItemSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_item_select is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPMEMBERBUY: {
          if ("layout/popup_member_buy_0".equals(tag)) {
            return new PopupMemberBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_member_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPRELEASE: {
          if ("layout/popup_release_0".equals(tag)) {
            return new PopupReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_release is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSUPER: {
          if ("layout/popup_super_0".equals(tag)) {
            // The last case, 97. Any local id above 97 could only come from an extra put and would
            // reach the null return.
            return new PopupSuperBindingImpl(component, view);
          }
          // As in every case, a wrong tag here is an IllegalArgumentException naming the layout
          // and echoing the tag received.
          throw new IllegalArgumentException("The tag for popup_super is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every registered
    // local id has a case that returns or throws. Null tells the caller this mapper has no binding
    // for that layout.
    return null;
  }

  /**
   * Handles layouts passed as several root views. It rejects a null or empty array, maps layoutId
   * as the single-view form does, and checks the first view's tag. Its switch has no cases, so
   * every input either throws on a missing tag or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, which keeps views[0] below within
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view form; 0 again means the layout is not registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. A null first element would throw NullPointerException
      // at this call.
      final Object tag = views[0].getTag();
      // A registered layout whose first view has no tag throws here, just as in the single-view
      // form.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this mapper has a multi-root case, so every registered local id leaves this
      // switch unmatched.
      switch(localizedLayoutId) {
      }
    }
    // Every input that does not throw above ends here, whether or not its layout is registered.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string back into its R.layout value. It
   * returns 0 for null or unknown tags, the same not-found value INTERNAL_LAYOUT_ID_LOOKUP gives.
   * Example: layout/fragment_my_0 gives R.layout.fragment_my, and passing that with a view
   * carrying the same tag to getDataBinder yields a FragmentMyBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would just miss, but returning early also avoids touching
    // InnerLayoutIdLookup, so a null tag never triggers that class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initializer. The
    // 97-entry map is therefore built on the first non-null call, not when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives a null Integer, which is turned into 0 here. Unboxing null directly
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored in InnerBrLookup for a Br id. Ids other than 0 to 3, negative ones
   * included, give null, since no default string is supplied.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for absent keys. As with InnerLayoutIdLookup, this first read
    // triggers the nested class's static initializer.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the other mappers that cover layouts and Br ids this one does not; here a single mapper
   * from the androidx baseAdapters package. A new list and a new mapper instance are built on each
   * call, so a caller may keep or change the returned list freely.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because its simple name, DataBinderMapperImpl, is the same as this
    // class's, so importing it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the Br id to name table. Being a nested class, its static initializer runs only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 is given for the four entries. The keys 0 to 3 are dense, so each lookup is a
     * very short binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Worked lookups: convertBrIdToString(0) returns _all, and convertBrIdToString(4) returns
      // null because no key 4 is put.
      sKeys.put(0, "_all");
      // Ids 1 to 3 name item, type and bean in that order. Changing a number here changes which
      // name convertBrIdToString reports for it.
      sKeys.put(1, "item");
      sKeys.put(2, "type");
      sKeys.put(3, "bean");
    }
  }

  /**
   * Table from tag string to R.layout value, read only by getLayoutId. Its keys are exactly the
   * strings the switch in getDataBinder compares tags against, so the two must change together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Values are boxed Integers because HashMap cannot hold primitives. The 97 passed in is the
     * initial capacity, matching the entry count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(97);

    static {
      // Keys take the form layout/<name>_0, and each value is the R.layout value of the same name.
      // The fully qualified R resolves to the same class as the unqualified R used above, since
      // this file is in that package.
      sKeys.put("layout/activity_about_0", com.quadenor.todancefriends.R.layout.activity_about);
      sKeys.put("layout/activity_album_0", com.quadenor.todancefriends.R.layout.activity_album);
      sKeys.put("layout/activity_appointment_0", com.quadenor.todancefriends.R.layout.activity_appointment);
      sKeys.put("layout/activity_article_details_0", com.quadenor.todancefriends.R.layout.activity_article_details);
      sKeys.put("layout/activity_base_toolbar_right_0", com.quadenor.todancefriends.R.layout.activity_base_toolbar_right);
      sKeys.put("layout/activity_chat_0", com.quadenor.todancefriends.R.layout.activity_chat);
      sKeys.put("layout/activity_code_0", com.quadenor.todancefriends.R.layout.activity_code);
      sKeys.put("layout/activity_collection_0", com.quadenor.todancefriends.R.layout.activity_collection);
      sKeys.put("layout/activity_comment_0", com.quadenor.todancefriends.R.layout.activity_comment);
      sKeys.put("layout/activity_consulting_service_home_0", com.quadenor.todancefriends.R.layout.activity_consulting_service_home);
      sKeys.put("layout/activity_dancer_certificates_data_0", com.quadenor.todancefriends.R.layout.activity_dancer_certificates_data);
      sKeys.put("layout/activity_dancer_data_0", com.quadenor.todancefriends.R.layout.activity_dancer_data);
      sKeys.put("layout/activity_dancer_state_0", com.quadenor.todancefriends.R.layout.activity_dancer_state);
      sKeys.put("layout/activity_fans_0", com.quadenor.todancefriends.R.layout.activity_fans);
      sKeys.put("layout/activity_featured_videos_0", com.quadenor.todancefriends.R.layout.activity_featured_videos);
      sKeys.put("layout/activity_friends_set_0", com.quadenor.todancefriends.R.layout.activity_friends_set);
      // activity_info, activity_info_date and activity_information need three keys. HashMap
      // matches whole strings, so getLayoutId never confuses them.
      sKeys.put("layout/activity_info_0", com.quadenor.todancefriends.R.layout.activity_info);
      sKeys.put("layout/activity_info_date_0", com.quadenor.todancefriends.R.layout.activity_info_date);
      sKeys.put("layout/activity_information_0", com.quadenor.todancefriends.R.layout.activity_information);
      sKeys.put("layout/activity_lable_radio_0", com.quadenor.todancefriends.R.layout.activity_lable_radio);
      sKeys.put("layout/activity_login_0", com.quadenor.todancefriends.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.quadenor.todancefriends.R.layout.activity_main);
      sKeys.put("layout/activity_member_but_0", com.quadenor.todancefriends.R.layout.activity_member_but);
      sKeys.put("layout/activity_my_0", com.quadenor.todancefriends.R.layout.activity_my);
      sKeys.put("layout/activity_preview_0", com.quadenor.todancefriends.R.layout.activity_preview);
      sKeys.put("layout/activity_program_release_0", com.quadenor.todancefriends.R.layout.activity_program_release);
      sKeys.put("layout/activity_search_block_0", com.quadenor.todancefriends.R.layout.activity_search_block);
      sKeys.put("layout/activity_search_block_data_0", com.quadenor.todancefriends.R.layout.activity_search_block_data);
      sKeys.put("layout/activity_see_all_0", com.quadenor.todancefriends.R.layout.activity_see_all);
      sKeys.put("layout/activity_select_lable_0", com.quadenor.todancefriends.R.layout.activity_select_lable);
      sKeys.put("layout/activity_set_0", com.quadenor.todancefriends.R.layout.activity_set);
      sKeys.put("layout/activity_sign_up_details_0", com.quadenor.todancefriends.R.layout.activity_sign_up_details);
      sKeys.put("layout/activity_song_sheet_comment_0", com.quadenor.todancefriends.R.layout.activity_song_sheet_comment);
      sKeys.put("layout/activity_song_sheet_list_0", com.quadenor.todancefriends.R.layout.activity_song_sheet_list);
      sKeys.put("layout/activity_splash_0", com.quadenor.todancefriends.R.layout.activity_splash);
      sKeys.put("layout/activity_super_like_list_0", com.quadenor.todancefriends.R.layout.activity_super_like_list);
      sKeys.put("layout/activity_topic_details_0", com.quadenor.todancefriends.R.layout.activity_topic_details);
      sKeys.put("layout/activity_topic_list_0", com.quadenor.todancefriends.R.layout.activity_topic_list);
      sKeys.put("layout/activity_topic_release_0", com.quadenor.todancefriends.R.layout.activity_topic_release);
      sKeys.put("layout/activity_video_details_0", com.quadenor.todancefriends.R.layout.activity_video_details);
      sKeys.put("layout/activity_vip_renew_0", com.quadenor.todancefriends.R.layout.activity_vip_renew);
      sKeys.put("layout/activity_web_view_0", com.quadenor.todancefriends.R.layout.activity_web_view);
      sKeys.put("layout/activity_who_likes_0", com.quadenor.todancefriends.R.layout.activity_who_likes);
      // The only dialog_ key; getLayoutId gives it back R.layout.dialog_layout, the same value put
      // at local id 44.
      sKeys.put("layout/dialog_layout_0", com.quadenor.todancefriends.R.layout.dialog_layout);
      sKeys.put("layout/fragment_block_0", com.quadenor.todancefriends.R.layout.fragment_block);
      sKeys.put("layout/fragment_block_other_0", com.quadenor.todancefriends.R.layout.fragment_block_other);
      sKeys.put("layout/fragment_chat_0", com.quadenor.todancefriends.R.layout.fragment_chat);
      sKeys.put("layout/fragment_follow_radio_0", com.quadenor.todancefriends.R.layout.fragment_follow_radio);
      sKeys.put("layout/fragment_friends_0", com.quadenor.todancefriends.R.layout.fragment_friends);
      sKeys.put("layout/fragment_interface_0", com.quadenor.todancefriends.R.layout.fragment_interface);
      sKeys.put("layout/fragment_my_0", com.quadenor.todancefriends.R.layout.fragment_my);
      sKeys.put("layout/fragment_news_0", com.quadenor.todancefriends.R.layout.fragment_news);
      sKeys.put("layout/fragment_qa_0", com.quadenor.todancefriends.R.layout.fragment_qa);
      sKeys.put("layout/fragment_radio_0", com.quadenor.todancefriends.R.layout.fragment_radio);
      sKeys.put("layout/fragment_radio_recommend_0", com.quadenor.todancefriends.R.layout.fragment_radio_recommend);
      sKeys.put("layout/fragment_recommend_0", com.quadenor.todancefriends.R.layout.fragment_recommend);
      sKeys.put("layout/fragment_search_content_0", com.quadenor.todancefriends.R.layout.fragment_search_content);
      sKeys.put("layout/fragment_topic_0", com.quadenor.todancefriends.R.layout.fragment_topic);
      // First item_ key. For each layout, the key here must equal the literal in that layout's
      // switch case, or getLayoutId and getDataBinder disagree about the tag.
      sKeys.put("layout/item_album_0", com.quadenor.todancefriends.R.layout.item_album);
      sKeys.put("layout/item_article_details_0", com.quadenor.todancefriends.R.layout.item_article_details);
      sKeys.put("layout/item_comment_0", com.quadenor.todancefriends.R.layout.item_comment);
      sKeys.put("layout/item_consulting_service_0", com.quadenor.todancefriends.R.layout.item_consulting_service);
      sKeys.put("layout/item_dance_music_0", com.quadenor.todancefriends.R.layout.item_dance_music);
      sKeys.put("layout/item_fans_0", com.quadenor.todancefriends.R.layout.item_fans);
      sKeys.put("layout/item_friends_0", com.quadenor.todancefriends.R.layout.item_friends);
      sKeys.put("layout/item_friends_icons_0", com.quadenor.todancefriends.R.layout.item_friends_icons);
      sKeys.put("layout/item_interface_0", com.quadenor.todancefriends.R.layout.item_interface);
      sKeys.put("layout/item_lable_radio_0", com.quadenor.todancefriends.R.layout.item_lable_radio);
      sKeys.put("layout/item_match_0", com.quadenor.todancefriends.R.layout.item_match);
      sKeys.put("layout/item_news_0", com.quadenor.todancefriends.R.layout.item_news);
      sKeys.put("layout/item_photo_0", com.quadenor.todancefriends.R.layout.item_photo);
      sKeys.put("layout/item_preview_0", com.quadenor.todancefriends.R.layout.item_preview);
      sKeys.put("layout/item_privilege_0", com.quadenor.todancefriends.R.layout.item_privilege);
      sKeys.put("layout/item_program_upload_image_0", com.quadenor.todancefriends.R.layout.item_program_upload_image);
      sKeys.put("layout/item_qa_0", com.quadenor.todancefriends.R.layout.item_qa);
      sKeys.put("layout/item_radio_recommend_0", com.quadenor.todancefriends.R.layout.item_radio_recommend);
      sKeys.put("layout/item_recommend_tool_0", com.quadenor.todancefriends.R.layout.item_recommend_tool);
      sKeys.put("layout/item_recommend_type_0", com.quadenor.todancefriends.R.layout.item_recommend_type);
      sKeys.put("layout/item_recommend_type_child_0", com.quadenor.todancefriends.R.layout.item_recommend_type_child);
      sKeys.put("layout/item_see_all_0", com.quadenor.todancefriends.R.layout.item_see_all);
      sKeys.put("layout/item_select_lable_0", com.quadenor.todancefriends.R.layout.item_select_lable);
      sKeys.put("layout/item_signup_details_0", com.quadenor.todancefriends.R.layout.item_signup_details);
      sKeys.put("layout/item_song_sheet_0", com.quadenor.todancefriends.R.layout.item_song_sheet);
      sKeys.put("layout/item_super_like_0", com.quadenor.todancefriends.R.layout.item_super_like);
      sKeys.put("layout/item_topic_0", com.quadenor.todancefriends.R.layout.item_topic);
      sKeys.put("layout/item_topic_list_0", com.quadenor.todancefriends.R.layout.item_topic_list);
      sKeys.put("layout/item_upload_image_0", com.quadenor.todancefriends.R.layout.item_upload_image);
      sKeys.put("layout/item_video_details_works_0", com.quadenor.todancefriends.R.layout.item_video_details_works);
      sKeys.put("layout/item_vip_buy_0", com.quadenor.todancefriends.R.layout.item_vip_buy);
      sKeys.put("layout/item_who_likes_0", com.quadenor.todancefriends.R.layout.item_who_likes);
      sKeys.put("layout/item_who_likes_child_0", com.quadenor.todancefriends.R.layout.item_who_likes_child);
      // no_data_layout is looked up exactly like the rest, with its own tag string.
      sKeys.put("layout/no_data_layout_0", com.quadenor.todancefriends.R.layout.no_data_layout);
      sKeys.put("layout/popup_dancer_state_0", com.quadenor.todancefriends.R.layout.popup_dancer_state);
      sKeys.put("layout/popup_item_select_0", com.quadenor.todancefriends.R.layout.popup_item_select);
      sKeys.put("layout/popup_member_buy_0", com.quadenor.todancefriends.R.layout.popup_member_buy);
      sKeys.put("layout/popup_release_0", com.quadenor.todancefriends.R.layout.popup_release);
      // Last of the 97 entries, mirroring the final put and the final switch case for popup_super.
      sKeys.put("layout/popup_super_0", com.quadenor.todancefriends.R.layout.popup_super);
    }
  }
}
