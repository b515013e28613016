/*
 * Robolectric tests for the friends tab, its filter screen and the super-like list, driven through
 * the app's own activities and views with the helpers of SocialTestBase. Each test signs in, then
 * sets any saved filter and location fix before the tab is built, so the tab's first load sees
 * them. It then waits for card counts or labels to settle and checks views, started intents,
 * dialogs and toasts. Server-side effects are confirmed by calling HttpsRequest.provideClientApi
 * directly with blockingFirst after switching accounts. The private helpers at the end synthesize
 * touch gestures and drive the picker dialogs.
 */
package com.quadenor.todancefriends.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quadenor.todancefriends.MainActivity;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.module.block.MemberBuyActivity;
import com.quadenor.todancefriends.module.friends.FriendsSetActivity;
import com.quadenor.todancefriends.module.friends.SuperLikeListActivity;
import com.quadenor.todancefriends.module.my.MyActivity;
import com.quadenor.todancefriends.module.news.WhoLikesActivity;
import com.quadenor.todancefriends.network.HttpsRequest;
import com.quadenor.todancefriends.utils.DataUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import okhttp3.FormBody;

/** Jobs 10-15: the friends tab, its filter, super likes. */
public class FriendsTest extends SocialTestBase {

    /**
     * Fetches the first page, with at most ten entries, of super likes for whichever account
     * signed in last; callers switch accounts just before calling it and read data.list from the
     * result.
     */
    private static JSONObject superLikesOfMe() {
        return HttpsRequest.provideClientApi(1).superLikeUser(new FormBody.Builder().add("page", "0")
                .add("page_num", "10").build()).blockingFirst();
    }

    /** Job 10: nearby cards under the saved filter, nearest first, with the visitors' row and the city. */
    @Test
    public void friendsTabShowsNearbyCardsOfTheSavedFilter() throws Exception {
        // This is the account the VIP gates in these tests treat as a VIP.
        signIn("13800000001");
        // The filter is saved before the tab exists. Age spans 18 to 60 and dance, hobby and
        // constellation are empty, so only sex narrows the result. This account gets two cards
        // here, where the super-like test, which sets no filter, sees three.
        DataUtils.setScreen("{\"sex\":\"男\",\"age_min\":18,\"age_max\":60,\"dance\":\"\",\"hobbys\":\"\",\"constellation\":\"\"}");
        // The fix and city name are supplied before the tab is created, so no permission request
        // or settings dialog gets in the way.
        locate(30.27, 120.15, "杭州市");
        View tab = friendsTab(main());

        TextView city = tab.findViewById(R.id.tv_city);
        // Cards and the city label may arrive separately, so the wait holds until both are in
        // place.
        waitFor(() -> count(tab) == 2 && "杭州市".equals(city.getText().toString()));
        assertTrue(texts(row(list(tab), 0)).contains("阿杰"));
        // The visitors' row: two avatars, the same count the avatar test waits for.
        assertEquals(2, ((RecyclerView) tab.findViewById(R.id.rc_icon_view)).getAdapter().getItemCount());
        assertFalse(emptyShown(tab));
    }

    /** Filter rules: the VIP-only fields (here "only VIP members") apply for VIPs alone; none left shows the empty view. */
    @Test
    public void vipOnlyFilterFieldsApplyForVipsAlone() throws Exception {
        // Same ages as the test above, with no sex and the extra isvip flag set to 1.
        String onlyVips = "{\"sex\":\"\",\"age_min\":18,\"age_max\":60,\"dance\":\"\",\"hobbys\":\"\",\"constellation\":\"\",\"isvip\":1}";
        locate(30.27, 120.15, "杭州市");
        // The non-VIP account keeps all three cards, which shows isvip is ignored for it.
        signIn("13800000002");
        DataUtils.setScreen(onlyVips);
        View tab = friendsTab(main());
        waitFor(() -> count(tab) == 3);

        signIn("13800000001");
        // Saved again after the account switch, so the filter holds for this account whatever the
        // sign-in resets.
        DataUtils.setScreen(onlyVips);
        View vipTab = friendsTab(main());
        // With the flag honoured for the VIP, no user matches, so the wait is on the empty view
        // rather than on a count.
        waitFor(() -> emptyShown(vipTab));
        assertEquals(0, count(vipTab));
    }

    /** Job 11: no permission asks the host for it (again on a pull, which must not stay refreshing); granting it, the first fix brings the cards once. */
    @Test
    public void grantingLocationLoadsTheCards() throws Exception {
        // No locate call here, so the tab has to ask for the location permission itself.
        signIn("13800000002");
        MainActivity main = main();
        View tab = friendsTab(main);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // The same request code must be passed back to onRequestPermissionsResult below for the
        // grant to be handled.
        assertEquals(1002, request.requestCode);
        assertEquals(0, count(tab));
        pull(tab.findViewById(R.id.refresh));
        // Compared by identity: the pull must issue a fresh request rather than leave the earlier
        // one as the last one.
        assertTrue(shadowOf(main).getLastRequestedPermission() != request);
        request = shadowOf(main).getLastRequestedPermission();

        // The permissions are granted and GPS is enabled before the result is delivered, so the
        // callback finds both in place.
        shadowOf(app()).grantPermissions(request.requestedPermissions);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        main.onRequestPermissionsResult(1002, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // the first live fix, which reaches both the GPS and the passive provider's listeners
        locate(31.23, 121.47, "上海市");

        TextView city = tab.findViewById(R.id.tv_city);
        // Exactly three cards with the new city shows that the single fix produced one load and
        // did not append the list twice.
        waitFor(() -> count(tab) == 3 && "上海市".equals(city.getText().toString()));
    }

    /** Job 11, location service off: the dialog opens the settings for the host, and coming back loads the cards. */
    @Test
    public void locationServiceOffOpensSettingsAndReturnLoadsTheCards() throws Exception {
        signIn("13800000002");
        locate(31.23, 121.47, "上海市");
        // A known location but a disabled GPS provider, so the tab reports the service as off.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MainActivity main = main();
        View tab = friendsTab(main);
        // The dialog can appear after creation, so the test waits for it before reading its text.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("无法使用该功能请打开定位权限",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());

        tapDialog(R.id.tv_confirm);
        // The settings screen must be started for result from the main activity, because that is
        // where the result comes back to.
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        assertEquals(10080, settings.requestCode);

        // A fresh fix is queued before the result is delivered, so the reload on return has a
        // location to use.
        locate(31.23, 121.47, "上海市");
        // The result code is RESULT_CANCELED, so the reload must not depend on RESULT_OK.
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        waitFor(() -> count(tab) == 3);
    }

    /** Job 12: a super like with a message from a card reaches that user. */
    @Test
    public void superLikeFromACardReachesThatUser() throws Exception {
        signIn("13800000001");
        locate(30.27, 120.15, "杭州市");
        View tab = friendsTab(main());
        // With no filter saved, this account sees three cards.
        waitFor(() -> count(tab) == 3);
        View card = row(list(tab), 0);
        assertTrue(texts(card).contains("晓雯"));

        card.findViewById(R.id.iv_super).performClick();
        View popup = popup();
        // Pressed with an empty message first: the toast shows that the send is refused before
        // anything leaves the popup.
        popup.findViewById(R.id.bt_pay).performClick();
        assertEquals("请输入留言", ShadowToast.getTextOfLatestToast());
        ((EditText) popup.findViewById(R.id.ed_content)).setText("周末一起跳芭蕾吗");
        popup.findViewById(R.id.bt_pay).performClick();
        // Only the confirming toast marks success, so the test waits for it before checking the
        // server.
        awaitToast("超级喜欢已送达");

        // Switches to the recipient, the one whose card was first; superLikesOfMe then lists what
        // that account received.
        signIn("13800000003");
        JSONObject like = superLikesOfMe().getJSONObject("data").getJSONArray("list").getJSONObject(0);
        // The entry names the first account as the sender, member 1, and carries the typed
        // message.
        assertEquals(1, like.getIntValue("mid"));
        assertEquals("周末一起跳芭蕾吗", like.getString("sendmsg"));
    }

    /** Job 13: a visitor's avatar on the friends page opens "who likes me". */
    @Test
    public void visitorAvatarOpensWhoLikesMe() throws Exception {
        signIn("13800000001");
        locate(30.27, 120.15, "杭州市");
        MainActivity main = main();
        View tab = friendsTab(main);
        RecyclerView icons = tab.findViewById(R.id.rc_icon_view);
        // The visitor avatars load separately from the cards, so the test waits on this adapter
        // rather than on count.
        waitFor(() -> icons.getAdapter().getItemCount() == 2);
        row(icons, 0).performClick();
        started(main, WhoLikesActivity.class);
    }

    /** Job 14: the header's filter entry; sex, age and hobby chosen (dance left at its preset) narrow the cards. */
    @Test
    public void filterFromTheHeaderNarrowsTheCards() throws Exception {
        signIn("13800000002");
        locate(31.23, 121.47, "上海市");
        MainActivity main = main();
        View tab = friendsTab(main);
        waitFor(() -> count(tab) == 3);

        tab.findViewById(R.id.tv_screen).performClick();
        // The filter screen has to be opened from the intent the main activity started, so the
        // header click is checked to start it.
        FriendsSetActivity set = open(FriendsSetActivity.class, started(main, FriendsSetActivity.class));
        set.findViewById(R.id.layout_woman).performClick();
        assertTrue(set.findViewById(R.id.layout_woman).isSelected());
        // Tapping the far right end moves the upper thumb to the bar's maximum, so the preset
        // 18-21 becomes 18-40.
        drag(set.findViewById(R.id.seek_bar), 1f);
        assertEquals("18-40", ((TextView) set.findViewById(R.id.tv_age_range)).getText().toString());
        set.findViewById(R.id.layout_hobbys).performClick();
        pick(set, "文艺");
        assertEquals("文艺", ((TextView) set.findViewById(R.id.tv_hobbys)).getText().toString());
        // This menu item saves the choices and finishes the screen; the tab then reloads with the
        // new filter.
        set.findViewById(R.id.item1).performClick();
        assertTrue(set.isFinishing());

        // Women, ages 18 to 40 and the chosen hobby leave one of the three cards.
        waitFor(() -> count(tab) == 1);
        assertTrue(texts(row(list(tab), 0)).contains("晓雯"));
        // The saved filter now holds the chosen sex, 女.
        assertEquals("女", DataUtils.getScreen().getSex());

        tab.findViewById(R.id.tv_screen).performClick();
        FriendsSetActivity again = open(FriendsSetActivity.class, started(main, FriendsSetActivity.class));
        // Reopening shows the saved hobby, not the preset, so the choices were stored.
        assertEquals("文艺", ((TextView) again.findViewById(R.id.tv_hobbys)).getText().toString());
        // Tapping the left end moves the nearer thumb, the lower one, which already sits at 18, so
        // the range stays 18-40.
        drag(again.findViewById(R.id.seek_bar), 0f);
        assertEquals("18-40", ((TextView) again.findViewById(R.id.tv_age_range)).getText().toString());
    }

    /** Filter rules: a first filter shows the presets it sends; the dance list comes from the server; the VIP area is dimmed and gated for others, open to VIPs. */
    @Test
    public void filterDancePickerAndVipGate() throws Exception {
        signIn("13800000002");
        // Opened directly and not from the tab; the filter saved for this account decides what the
        // screen shows first.
        FriendsSetActivity set = open(FriendsSetActivity.class, new Intent());
        StringBuilder presets = new StringBuilder();
        for (int id : new int[]{R.id.tv_age_range, R.id.tv_dance, R.id.tv_hobbys, R.id.tv_height_range, R.id.tv_weight_range, R.id.tv_constellation}) {
            // texts ends each text with a bar, so the six fields join into one string to compare.
            presets.append(texts(set.findViewById(id)));
        }
        // Presets in field order: age, dance, hobby, height, weight and constellation.
        assertEquals("18-21|民族舞|运动|140-179cm|30-51kg|白羊座|", presets.toString());
        // For a non-VIP the VIP area is drawn at half opacity, and layout_clikc carries a click
        // listener that gates it.
        assertEquals(0.5f, set.findViewById(R.id.layout_vip_bg).getAlpha(), 0.01f);
        assertTrue(set.findViewById(R.id.layout_clikc).hasOnClickListeners());
        set.findViewById(R.id.tv_vip).performClick();
        started(set, MemberBuyActivity.class);
        set.findViewById(R.id.layout_dance).performClick();
        // The dance options come from a request, so the picker appears only after it answers; six
        // entries arrive.
        waitFor(() -> picker(set) != null);
        assertEquals(6, picker(set).getDisplayedValues().length);
        pick(set, "街舞");
        assertEquals("街舞", ((TextView) set.findViewById(R.id.tv_dance)).getText().toString());

        // As the VIP account, the area is fully opaque, has no gating listener, and its option
        // toggles its selected state.
        signIn("13800000001");
        FriendsSetActivity vip = open(FriendsSetActivity.class, new Intent());
        assertEquals(1f, vip.findViewById(R.id.layout_vip_bg).getAlpha(), 0.01f);
        assertFalse(vip.findViewById(R.id.layout_clikc).hasOnClickListeners());
        vip.findViewById(R.id.layout_vip).performClick();
        assertTrue(vip.findViewById(R.id.layout_vip).isSelected());
    }

    /** Job 15: the super-like list: a card opens its profile, takes a message, and is deleted on the server. */
    @Test
    public void superLikeListViewsMessagesAndDeletes() throws Exception {
        signIn("13800000001");
        MainActivity main = main();
        // Row 1 of the news list is the super-like entry, as NewsTest also shows.
        row(list(newsTab(main)), 1).performClick();
        SuperLikeListActivity likes = open(SuperLikeListActivity.class, started(main, SuperLikeListActivity.class));
        View root = likes.findViewById(android.R.id.content);
        waitFor(() -> count(root) == 1);
        View card = row(list(root), 0);
        assertTrue(texts(card).contains("你的拉丁跳得真好，想跟你学"));
        // The total reads "/1" with one card and becomes an empty string once the list is empty.
        assertEquals("/1", ((TextView) likes.findViewById(R.id.tv_total)).getText().toString());

        card.findViewById(R.id.iv_icon).performClick();
        // The avatar opens the sender's profile; tomid 4 is the account that sent this super like.
        assertEquals(4, started(likes, MyActivity.class).getIntExtra("tomid", 0));
        // Replying from the list uses the same message popup as a card on the friends tab.
        card.findViewById(R.id.layout_chat).performClick();
        ((EditText) popup().findViewById(R.id.ed_content)).setText("谢谢，一起练吧");
        popup().findViewById(R.id.bt_pay).performClick();
        awaitToast("超级喜欢已送达");

        card.findViewById(R.id.iv_delete).performClick();
        tapDialog(R.id.tv_confirm);
        waitFor(() -> count(root) == 0);
        assertTrue(emptyShown(root));
        assertEquals("", ((TextView) likes.findViewById(R.id.tv_total)).getText().toString());
        // The deletion reached the server, and the reply reached account 4, checked next.
        assertTrue(superLikesOfMe().getJSONObject("data").getJSONArray("list").isEmpty());
        signIn("13800000004");
        assertEquals("谢谢，一起练吧", superLikesOfMe().getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("sendmsg"));
    }

    /** Super-like list rules: VIP only from the news tab; a delete the server refuses keeps the card and shows its msg. */
    @Test
    public void superLikeListGateAndRefusedDelete() throws Exception {
        signIn("13800000002");
        MainActivity main = main();
        row(list(newsTab(main)), 1).performClick();
        // The non-VIP account is sent to the purchase screen instead of the list.
        started(main, MemberBuyActivity.class);

        signIn("13800000001");
        SuperLikeListActivity likes = open(SuperLikeListActivity.class, new Intent());
        View root = likes.findViewById(android.R.id.content);
        waitFor(() -> count(root) == 1);
        // The record is deleted behind the screen's back, so the delete from the UI is refused by
        // the server.
        HttpsRequest.provideClientApi(1).delSuperLike(new FormBody.Builder().add("tomid", "4").build()).blockingFirst();
        row(list(root), 0).findViewById(R.id.iv_delete).performClick();
        tapDialog(R.id.tv_confirm);
        // The toast carries the server's message, and the card stays because the delete failed.
        awaitToast("记录不存在");
        assertEquals(1, count(root));

        // A fresh screen loads from the server, which no longer has the record, so it shows the
        // empty view.
        SuperLikeListActivity empty = open(SuperLikeListActivity.class, new Intent());
        View emptyRoot = empty.findViewById(android.R.id.content);
        waitFor(() -> emptyShown(emptyRoot));
        assertEquals(0, count(emptyRoot));
    }

    /** Pulls the list down as a finger would. */
    private static void pull(View refresh) {
        // A press at y 10, ten moves 20 ms apart, each 60 px lower, then a release at y 610 at 240
        // ms: a 600 px downward swipe down the middle.
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, 10 + i * 60, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, x, 610, 0));
        // Lets the refresh run and settle before the caller checks its effects.
        idle(2000);
    }

    /** Drags the nearer thumb of a range bar to the fraction of its width. */
    private static void drag(View bar, float to) {
        // Before layout the width is 0 and every touch would land at x 0, so the test waits for a
        // measured width first.
        waitFor(() -> bar.getWidth() > 0);
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        // Down and up at the same point is a tap, so the bar moves whichever thumb is nearer to
        // that point.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() * to, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, bar.getWidth() * to, y, 0));
    }

    private static NumberPicker picker(Activity activity) {
        // The first NumberPicker anywhere under the content view; null until a picker has been
        // shown.
        return find(activity.findViewById(android.R.id.content), NumberPicker.class, null);
    }

    /** Turns the open picker's first wheel to text and confirms. */
    private static void pick(Activity activity, String text) {
        NumberPicker wheel = picker(activity);
        // The wheel is set by the index of the text in its displayed values, not by the value
        // itself.
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(text));
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The newest child of the content view is the open picker, and its confirm text, 确定, is
        // the button clicked.
        find(content.getChildAt(content.getChildCount() - 1), TextView.class, "确定").performClick();
    }
}
