/*
 * Checks the profile screens against the stub server: the own tab inside main, another user's
 * profile page, the three list tabs on both (programs, sign-ups, topics), following, VIP gating of
 * chat, sign-ups and topic actions. Screens are compared through ordered lists of their visible
 * texts, and effects are confirmed by asking the server directly through ask(). Helpers from the
 * base class select tabs and rows and read the next started intent. The private helpers open a
 * screen and wait until its data has arrived, so the assertions that follow see loaded rows.
 */
package com.quadenor.todancefriends.module.my;

import static com.quadenor.todancefriends.Screens.draw;
import static com.quadenor.todancefriends.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.lzy.ninegrid.NineGridView;
import com.quadenor.todancefriends.MainActivity;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.bean.RadioRecommendBean;
import com.quadenor.todancefriends.module.PreviewActivity;
import com.quadenor.todancefriends.module.block.CollectionActivity;
import com.quadenor.todancefriends.module.block.MemberBuyActivity;
import com.quadenor.todancefriends.module.im.ChatActivity;
import com.quadenor.todancefriends.module.news.FansActivity;
import com.quadenor.todancefriends.module.radio.AppointmentActivity;
import com.quadenor.todancefriends.module.radio.SignUpDetailsActivity;
import com.quadenor.todancefriends.module.radio.TopicDetailsActivity;
import com.quadenor.todancefriends.utils.DataUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 23-27, 30-32: my profile, another user's profile, the profile tabs, the VIP gates on them. */
public class MyProfileTest extends ProfileTestBase {

    /**
     * The method waits until all three list tabs have rows, so row(tab, 0) is always safe for
     * callers.
     */
    private static MainActivity myTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_my).performClick();
        waitFor(() -> tab(main, 0).getAdapter().getItemCount() > 0 && tab(main, 1).getAdapter().getItemCount() > 0
                && tab(main, 2).getAdapter().getItemCount() > 0);
        return main;
    }

    /**
     * The follow button's text is filled only after the user's data arrives, so its being
     * non-empty shows the profile has loaded.
     */
    private static MyActivity profile(int tomid) {
        MyActivity activity = Robolectric.buildActivity(MyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyActivity.class).putExtra("tomid", tomid)).setup().get();
        waitFor(() -> !((TextView) activity.findViewById(R.id.tv_gz)).getText().toString().isEmpty());
        return activity;
    }

    /**
     * Asks the server for the signed-in user's first page of ten follows and returns the nicknames
     * in server order.
     */
    private static List<String> followList() {
        JSONArray list = ask(api -> api.follow(form("tomid", "", "page", "0", "page_num", "10"))).getJSONArray("list");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) names.add(list.getJSONObject(i).getString("nickname"));
        return names;
    }

    @Test
    public void myProfile() throws Exception {
        signIn("13800000001");
        MainActivity main = myTab();
        // The profile fragment is looked up by its tag in main's fragment manager.
        View my = main.getSupportFragmentManager().findFragmentByTag("main_tab_4").getView();
        // The first fifteen texts of the header give the name, the fan, follow and like counts
        // with their labels, the VIP state and expiry, and the three tab titles.
        assertEquals(Arrays.asList("设置", "林小舞", "编辑资料", "2", "粉丝", "1", "关注", "2", "喜欢", "我的收藏", "VIP", "2099-12-31",
                "约节目", "已报名", "话题"), texts(my).subList(0, 15));
        // The own program row ends with a sign-up details button, while a program joined on
        // another user's behalf shows the already-signed-up label.
        assertEquals(Arrays.asList("林小舞", "周末拉丁舞交流会", "地点", "杭州市", "时间", "2035-06-01 19:30:00", "1人已报名", "报名详情"),
                texts(row(tab(main, 0), 0)));
        assertEquals(Arrays.asList("老周", "交谊舞新手体验课", "地点", "杭州市", "时间", "2024-09-01 08:00:00", "1人已报名", "已报名"),
                texts(row(tab(main, 1), 0)));
        assertEquals(Arrays.asList("林小舞", "今天在西湖边练了一下午恰恰，晒黑了！", "拉丁", "练舞日常", "45人围观", "1", "评论", "1"),
                texts(row(tab(main, 2), 0)));

        row(tab(main, 0), 0).findViewById(R.id.bt_huodong).performClick();
        Intent details = next();
        assertEquals(SignUpDetailsActivity.class.getName(), target(details));
        assertEquals(1, details.getIntExtra("actid", 0));

        // The taps and the screens they open are paired by index, and both arrays have seven
        // entries. Fans and follows open the same activity. The loop keeps the last intent, the
        // one for collections, for the index check below.
        int[] taps = {R.id.layout_vip, R.id.layout_set, R.id.layout_info, R.id.iv_icon, R.id.layout_fans, R.id.layout_follow, R.id.tv_collection};
        Class<?>[] opens = {MemberBuyActivity.class, SetActivity.class, InfoActivity.class, AlbumActivity.class, FansActivity.class,
                FansActivity.class, CollectionActivity.class};
        Intent opened = null;
        for (int i = 0; i < taps.length; i++) {
            my.findViewById(taps[i]).performClick();
            opened = next();
            assertEquals(opens[i].getName(), target(opened));
        }
        assertEquals(0, opened.getIntExtra("index", -1));
        CollectionActivity collections = Robolectric.buildActivity(CollectionActivity.class, opened).setup().get();
        // The collection page shows its title, an empty text and then the four category tabs.
        assertEquals(Arrays.asList("我的收藏", "", "视频", "舞蹈科普", "赛事", "歌单"), texts(collections.findViewById(android.R.id.content)).subList(0, 6));
    }

    @Test
    public void otherProfile() throws Exception {
        signIn("13800000002");
        // The signed-in user views user 1, whom this user already follows.
        MyActivity profile = profile(1);
        waitFor(() -> tab(profile, 0).getAdapter().getItemCount() > 0);
        View root = profile.findViewById(android.R.id.content);
        assertEquals(Arrays.asList("返回", "林小舞", "跳了十年拉丁，周末常在西湖边练舞。", "2", "粉丝", "1", "关注", "2", "喜欢", "私信", "已关注",
                "约节目", "已报名", "话题"), texts(root).subList(0, 14));

        TextView follow = profile.findViewById(R.id.tv_gz);
        // Unfollowing flips the label at once and lowers the fan count at index 3 of the texts
        // from 2 to 1. Following again restores both.
        follow.performClick();
        draw();
        assertEquals("关注", follow.getText().toString());
        assertEquals("1", texts(root).get(3));
        // The signed-in user stays user 2 throughout the follow toggles.
        assertEquals(2, DataUtils.getUserInfo().getMid());
        // The server's follow list is polled until it agrees with the screen: empty after the
        // unfollow, and holding the one user again after the refollow.
        waitFor(() -> followList().isEmpty());
        follow.performClick();
        draw();
        assertEquals("已关注", follow.getText().toString());
        assertEquals("2", texts(root).get(3));
        waitFor(() -> followList().equals(Arrays.asList("林小舞")));

        // This user is not a VIP, so chat opens the membership purchase page instead.
        profile.findViewById(R.id.iv_chat).performClick();
        assertEquals(MemberBuyActivity.class.getName(), target(next()));

        profile.findViewById(R.id.iv_icon).performClick();
        Intent album = next();
        // The avatar opens the album in type 1, which shows the other user's two photos and hides
        // the add button.
        assertEquals(1, album.getIntExtra("type", 0));
        AlbumActivity photos = Robolectric.buildActivity(AlbumActivity.class, album).setup().get();
        assertEquals(2, ((RecyclerView) photos.findViewById(R.id.rc_view)).getAdapter().getItemCount());
        assertEquals(View.GONE, photos.findViewById(R.id.layout_add).getVisibility());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_my).performClick();
        draw();
        View my = main.getSupportFragmentManager().findFragmentByTag("main_tab_4").getView();
        // The my tab of a non-VIP user shows the not-opened state and the membership offer.
        waitFor(() -> texts(my).containsAll(Arrays.asList("未开通", "开通会员尊享9大特权")));

        // An unknown user id ends in a toast once the server answers.
        Robolectric.buildActivity(MyActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyActivity.class).putExtra("tomid", 99)).setup();
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void chatIsForVip() throws Exception {
        signIn("13800000001");
        MyActivity profile = profile(2);
        profile.findViewById(R.id.iv_chat).performClick();
        Intent chat = next();
        // A VIP user reaches chat directly, with the other user's id and name as extras.
        assertEquals(ChatActivity.class.getName(), target(chat));
        assertEquals("user2", chat.getStringExtra("id"));
        assertEquals("阿杰", chat.getStringExtra("name"));

        // User 2 has no programs, so tab 0 shows its empty background and no rows.
        waitFor(() -> tabView(profile, 0).findViewById(R.id.layout_data_bg).getVisibility() == View.VISIBLE);
        assertEquals(0, tab(profile, 0).getAdapter().getItemCount());

        MyActivity own = profile(1);
        // On the own profile, chat and follow are INVISIBLE, so they still take up layout space.
        assertEquals(View.INVISIBLE, own.findViewById(R.id.iv_chat).getVisibility());
        assertEquals(View.INVISIBLE, own.findViewById(R.id.tv_gz).getVisibility());

        // With the server stopped, the chat tap never learns the VIP state and starts nothing, so
        // next() is expected to give null.
        server.stop();
        MyActivity unanswered = Robolectric.buildActivity(MyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyActivity.class).putExtra("tomid", 2)).setup().get();
        unanswered.findViewById(R.id.iv_chat).performClick();
        assertEquals(null, next());
    }

    @Test
    public void signUpFromProfile() throws Exception {
        signIn("13800000004");
        MyActivity profile = profile(1);
        RecyclerView programs = tab(profile, 0);
        waitFor(() -> programs.getAdapter().getItemCount() > 0);
        assertTrue(texts(row(programs, 0)).containsAll(Arrays.asList("1人已报名", "报名")));
        // The details link opens the sign-up list, while a tap on the row body opens the program
        // page for actid 1.
        row(programs, 0).findViewById(R.id.tv_xq).performClick();
        assertEquals(SignUpDetailsActivity.class.getName(), target(next()));
        row(programs, 0).performClick();
        Intent program = next();
        assertEquals(AppointmentActivity.class.getName(), target(program));
        assertEquals(1, program.getIntExtra("actid", 0));

        // Signing up raises the row's count from 1 to 2 and flips its button label. The server
        // then lists one sign-up for this user.
        row(programs, 0).findViewById(R.id.bt_huodong).performClick();
        waitFor(() -> "报名成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(texts(row(programs, 0)).containsAll(Arrays.asList("2人已报名", "已报名")));
        assertEquals(1, ask(api -> api.signupList(form("tomid", "", "page", "0", "page_num", "10"))).getJSONArray("list").size());

        // InterfaceFragment:73: a sign-up on the program's own page reaches the open profile tab.
        signIn("13800000002");
        // The profile is opened first, so its tab is live when the sign-up happens on the program
        // page. That raises the count from 2 to 3 in the open row.
        MyActivity other = profile(1);
        waitFor(() -> tab(other, 0).getAdapter().getItemCount() > 0);
        AppointmentActivity page = Robolectric.buildActivity(AppointmentActivity.class, program).setup().get();
        // The sign-up button is clicked only once the program has loaded and the button is shown.
        waitFor(() -> page.findViewById(R.id.bt_huodong).isShown());
        page.findViewById(R.id.bt_huodong).performClick();
        waitFor(() -> "报名成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(texts(row(tab(other, 0), 0)).containsAll(Arrays.asList("3人已报名", "已报名")));
    }

    @Test
    public void myTopicsAndPrograms() throws Exception {
        signIn("13800000001");
        MainActivity main = myTab();
        RecyclerView topics = tab(main, 2);
        // A like raises the shown count from 1 to 2 at once. The server's islike flag follows,
        // polled until it reads 1.
        row(topics, 0).findViewById(R.id.layout_like).performClick();
        List<String> shown = texts(row(topics, 0));
        assertEquals(Arrays.asList("45人围观", "2", "评论", "1"), shown.subList(shown.size() - 4, shown.size()));
        waitFor(() -> ask(api -> api.usertopic(form("tomid", "", "page", "0", "page_num", "10")))
                .getJSONArray("list").getJSONObject(0).getIntValue("islike") == 1);

        ((NineGridView) row(topics, 0).findViewById(R.id.ng_view)).getChildAt(1).performClick();
        // The second grid image opens the preview at position 1. The counter shows position plus
        // one over the count, 2/2, and paging to item 0 shows 1/2.
        Intent preview = next();
        assertEquals(1, preview.getIntExtra("position", 0));
        PreviewActivity images = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        assertEquals("2/2", ((TextView) images.findViewById(R.id.tv_num)).getText().toString());
        ((ViewPager) images.findViewById(R.id.view_pager)).setCurrentItem(0);
        assertEquals("1/2", ((TextView) images.findViewById(R.id.tv_num)).getText().toString());

        // Opening a topic counts a view: both the bean passed on and the row show 46 instead of
        // 45.
        row(topics, 0).performClick();
        Intent details = next();
        assertEquals(TopicDetailsActivity.class.getName(), target(details));
        assertEquals(46, ((RadioRecommendBean) details.getSerializableExtra("bean")).getPlaynum());
        assertTrue(texts(row(topics, 0)).contains("46人围观"));

        // On another user's program, the menu offers report only, and reporting ends in the
        // blocked-content toast.
        row(tab(main, 0), 0).findViewById(R.id.iv_more).performClick();
        assertEquals(Arrays.asList("举报"), chooseMenu("举报"));
        waitFor(() -> "举报成功，已为您屏蔽该内容".equals(ShadowToast.getTextOfLatestToast()));

        // On an own topic, the menu offers delete before report. Delete asks for confirmation,
        // then empties the list both on screen and on the server.
        row(topics, 0).findViewById(R.id.iv_more).performClick();
        assertEquals(Arrays.asList("删除", "举报"), chooseMenu("删除"));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).containsAll(Arrays.asList("提示", "是否删除该话题")));
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, topics.getAdapter().getItemCount());
        assertTrue(ask(api -> api.usertopic(form("tomid", "", "page", "0", "page_num", "10"))).getJSONArray("list").isEmpty());
    }
}
