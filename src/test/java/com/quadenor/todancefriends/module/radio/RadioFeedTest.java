/*
 * Drives MainActivity's radio tab end to end against the test server. The tests sign in by phone
 * number, build the tab through radioTab, and tap rows, menus and popups. They then check both
 * what the lists show and what the server reports through ask. Changes made by one user are read
 * back as another by calling signIn again. Many checks go through await because lists change after
 * asynchronous replies. Expected counts and orders follow from the seeded feed listed above
 * feedRowsOpenTheirScreens, plus whatever each test creates first.
 */
package com.quadenor.todancefriends.module.radio;

import static com.quadenor.todancefriends.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONArray;
import com.quadenor.todancefriends.MainActivity;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.bean.RadioRecommendBean;
import com.quadenor.todancefriends.module.PreviewActivity;
import com.quadenor.todancefriends.module.block.MemberBuyActivity;
import com.quadenor.todancefriends.module.my.InterfaceFragment;
import com.quadenor.todancefriends.module.my.MyActivity;
import com.quadenor.todancefriends.utils.Constants;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Jobs 1-15, 29 of the radio tab: its pages, the release popup, the feeds and what their rows do. */
public class RadioFeedTest extends RadioTestBase {

    /** The feed rows the server gives the signed-in user now. */
    private static JSONArray feed() {
        // ask returns the whole reply, so the rows sit under data.activity; one page of ten is
        // enough for the counts of at most five that these tests read.
        return ask("radioStation", "page", "0", "page_num", "10").getJSONObject("data").getJSONArray("activity");
    }

    @Test
    public void pagesAndReleasePopupBehindVipGate() throws Exception {
        signIn("13800000001");
        MainActivity main = radioTab();
        View radio = main.getSupportFragmentManager().findFragmentByTag("main_tab_2").getView();
        ViewPager2 pager = radio.findViewById(R.id.view_pagr);
        // The tab strip's texts switch the pager: 关注 moves it to page 1 and 推荐 moves it back to
        // page 0.
        withText(radio.findViewById(R.id.tb_layout), "关注").performClick();
        assertEquals(1, pager.getCurrentItem());
        withText(radio.findViewById(R.id.tb_layout), "推荐").performClick();
        assertEquals(0, pager.getCurrentItem());

        // tv_release is tapped again before each entry so popup() reads a freshly shown popup, and
        // opens consumes the started intent so no earlier one can satisfy the next check.
        radio.findViewById(R.id.tv_release).performClick();
        opens(popup().findViewById(R.id.layout_program), ProgramReleaseActivity.class);
        radio.findViewById(R.id.tv_release).performClick();
        opens(popup().findViewById(R.id.layout_topic), TopicReleaseActivity.class);
        // The same radio view is reused after signing in as user 2, so the gate is decided when
        // the entry is tapped, not when the screen was built: user 2 lands on MemberBuyActivity
        // instead of the program form.
        signIn("13800000002");
        radio.findViewById(R.id.tv_release).performClick();
        opens(popup().findViewById(R.id.layout_program), MemberBuyActivity.class);
    }

    @Test
    public void feedsLoadRefreshAndPage() throws Exception {
        signIn("13800000002");
        // User 2 posts ten topics, so user 1's recommended feed holds 15 rows (these ten plus the
        // five seeded): a first page of 10, a second of 5 and no third, which is why the second
        // loadMore returns false.
        for (int i = 1; i <= 10; i++) ask("createTopic", "titles", "练习日记" + i, "labelids", "2");
        signIn("13800000001");
        MainActivity main = radioTab();
        RadioRecommendFragment recommend = page(main, RadioRecommendFragment.class);
        assertEquals(10, count(list(recommend)));
        RecyclerView chips = recommend.getView().findViewById(R.id.rc_child_view);
        assertEquals(4, count(chips));
        assertEquals(Arrays.asList("街舞", "拉丁", "广场舞", "练舞日常"), Arrays.asList(texts(row(chips, 0)).get(0),
                texts(row(chips, 1)).get(0), texts(row(chips, 2)).get(0), texts(row(chips, 3)).get(0)));
        SmartRefreshLayout refresh = recommend.getView().findViewById(R.id.refresh);
        assertTrue(loadMore(refresh));
        await(() -> count(list(recommend)) == 15);
        assertFalse(loadMore(refresh));

        FollowRadioFragment follow = page(main, FollowRadioFragment.class);
        // The follow page shows only user 2's posts, newest first: the ten new topics plus seeded
        // topic 2. That gives 10 on the first page and 11 after one load.
        await(() -> count(list(follow)) == 10);
        assertTrue(texts(row(list(follow), 0)).contains("练习日记10"));
        SmartRefreshLayout followRefresh = follow.getView().findViewById(R.id.refresh);
        assertTrue(loadMore(followRefresh));
        await(() -> count(list(follow)) == 11);

        // Posted as user 1; reload replaces the paged list with a fresh first page, so the count
        // drops from 15 back to 10 with the new topic on top.
        ask("createTopic", "titles", "新的一周", "labelids", "1");
        reload(refresh);
        await(() -> count(list(recommend)) == 10 && texts(row(list(recommend), 0)).contains("新的一周"));

        // The newcomer's follow page loads no rows and shows the layout_data_bg empty view
        // instead.
        signIn("13900000009");
        MainActivity newcomer = radioTab();
        FollowRadioFragment none = page(newcomer, FollowRadioFragment.class);
        await(() -> none.getView().findViewById(R.id.layout_data_bg).isShown());
        assertEquals(0, count(list(none)));
    }

    /** User 1's feed: 0 老周's ended activity 2, 1 own activity 1, 2 老周's topic 3, 3 阿杰's topic 2, 4 own topic 1. */
    @Test
    public void feedRowsOpenTheirScreens() throws Exception {
        signIn("13800000001");
        View page = page(radioTab(), RadioRecommendFragment.class).getView();
        RecyclerView feed = page.findViewById(R.id.rc_view);
        // Activity rows pass their id as actid; row 0 is 老周's activity 2.
        assertEquals(2, opens(row(feed, 0), AppointmentActivity.class).getIntExtra("actid", 0));
        // Opening a topic's page raises its viewer count, and the feed row shows the new count
        // right after, 45 becoming 46.
        assertTrue(texts(row(feed, 4)).contains("45人围观"));
        assertEquals(1, ((RadioRecommendBean) opens(row(feed, 4), TopicDetailsActivity.class).getSerializableExtra("bean")).getPid());
        assertTrue(texts(row(feed, 4)).contains("46人围观"));
        // The see-all link opens the label list with type 1, and a label chip opens that label's
        // topics, chip 2 carrying labelid 3.
        assertEquals(1, opens(page.findViewById(R.id.tv_see_all), TopicListActivity.class).getIntExtra("type", 0));
        assertEquals(3, opens(row(page.findViewById(R.id.rc_child_view), 2), LableRadioActivity.class).getIntExtra("labelid", 0));
        // The author's avatar opens the profile screen with tomid, here 2 for 阿杰.
        assertEquals(2, opens(row(feed, 3).findViewById(R.id.iv_icon), MyActivity.class).getIntExtra("tomid", 0));
        // Tapping the second picture of a topic's image grid opens the previewer at position 1,
        // with the picture list passed as one string extra.
        Intent preview = opens(((ViewGroup) row(feed, 4).findViewById(R.id.ng_view)).getChildAt(1), PreviewActivity.class);
        assertEquals(1, preview.getIntExtra("position", -1));
        assertTrue(preview.getStringExtra("list").contains("t1b.jpg"));
    }

    @Test
    public void reportHidesTheItem() throws Exception {
        signIn("13800000001");
        MainActivity main = radioTab();
        RecyclerView feed = list(page(main, RadioRecommendFragment.class));
        // Row 3 is another user's topic, so its menu offers only 举报. Reporting hides it, and the
        // server feed drops from five rows to four.
        row(feed, 3).findViewById(R.id.iv_more).performClick();
        tapped("举报成功，已为您屏蔽该内容", () -> assertEquals(Arrays.asList("举报"), chooseMenu("举报")));
        assertEquals(4, feed().size());

        // Rows 0 and 2 are 老周's activity 2 and topic 3, reported from their detail pages. The
        // activity page waits for layout_bg because its details load after start.
        AppointmentActivity activity = open(row(feed, 0), AppointmentActivity.class);
        await(() -> activity.findViewById(R.id.layout_bg).isShown());
        activity.findViewById(R.id.iv_more).performClick();
        tapped("举报成功，已为您屏蔽该内容", () -> chooseMenu("举报"));

        TopicDetailsActivity topic = open(row(feed, 2), TopicDetailsActivity.class);
        topic.findViewById(R.id.iv_more).performClick();
        tapped("举报成功，已为您屏蔽该内容", () -> chooseMenu("举报"));
        // With both of 老周's items hidden, only user 1's own two remain, and index 1 is own topic
        // 1.
        assertEquals(2, feed().size());
        assertEquals("今天在西湖边练了一下午恰恰，晒黑了！", feed().getJSONObject(1).getString("titles"));
    }

    @Test
    public void deleteOwnTopicEverywhere() throws Exception {
        signIn("13800000001");
        MainActivity main = radioTab();
        RecyclerView feed = list(page(main, RadioRecommendFragment.class));
        // This label page lists one topic before the delete and none after, so own topic 1 is that
        // label's only topic.
        LableRadioActivity label = open(row(page(main, RadioRecommendFragment.class).getView().findViewById(R.id.rc_child_view), 0),
                LableRadioActivity.class);
        await(() -> count(list(label)) == 1);

        // chooseMenu finds no 删除 on another user's topic, closes the menu without a choice and
        // returns just 举报.
        row(feed, 3).findViewById(R.id.iv_more).performClick();
        assertEquals(Arrays.asList("举报"), chooseMenu("删除"));
        // Own rows offer 删除 before 举报. Confirming the delete removes the row from the feed and
        // from the open label page without a reload.
        row(feed, 4).findViewById(R.id.iv_more).performClick();
        assertEquals(Arrays.asList("删除", "举报"), chooseMenu("删除"));
        tapped("删除成功", () -> assertEquals("是否删除该话题", confirm()));
        assertEquals(4, count(list(page(main, RadioRecommendFragment.class))));
        assertEquals(0, count(list(label)));
        assertEquals(4, feed().size());

        // The second delete starts from the topic's own page: after the confirm that page
        // finishes, and the feed, refreshed to five rows beforehand, goes back to four.
        ask("createTopic", "titles", "晚上再练一会", "labelids", "4");
        reload(page(main, RadioRecommendFragment.class).getView().findViewById(R.id.refresh));
        await(() -> count(feed) == 5);
        TopicDetailsActivity topic = open(row(feed, 0), TopicDetailsActivity.class);
        topic.findViewById(R.id.iv_more).performClick();
        chooseMenu("删除");
        tapped("删除成功", () -> confirm());
        assertTrue(topic.isFinishing());
        assertEquals(4, count(feed));
        assertEquals(4, feed().size());
    }

    @Test
    public void signUpCountsOnEveryList() throws Exception {
        signIn("13800000001");
        // User 1 posts two activities, so user 2's follow page holds four rows: 晨练舞会 and 夜场舞会
        // newest first, then activity 1 and topic 1.
        for (String title : new String[]{"夜场舞会", "晨练舞会"}) {
            ask("createActivity", "titles", title, "province", "浙江省", "city", "杭州市", "area", "西湖区",
                    "address", "湖滨路 1 号", "times", "2035-07-01 20:00:00");
        }
        signIn("13800000002");
        MainActivity main = radioTab();
        RecyclerView feed = list(page(main, RadioRecommendFragment.class));
        RecyclerView follow = list(page(main, FollowRadioFragment.class));
        await(() -> count(follow) == 4);
        assertTrue(texts(row(feed, 0)).containsAll(Arrays.asList("晨练舞会", "0人已报名", "报名")));
        // Signing up changes the feed row at once to 1人已报名 and 已报名. The same activity's row on the
        // follow page catches up afterwards, hence the await.
        tapped("报名成功", () -> row(feed, 0).findViewById(R.id.bt_huodong).performClick());
        assertTrue(texts(row(feed, 0)).containsAll(Arrays.asList("1人已报名", "已报名")));
        await(() -> texts(row(follow, 0)).containsAll(Arrays.asList("1人已报名", "已报名")));
        // Follow row 1 is 夜场舞会, which sits at feed row 1, so a sign-up on one list is checked on
        // the other.
        tapped("报名成功", () -> row(follow, 1).findViewById(R.id.bt_huodong).performClick());
        await(() -> texts(row(feed, 1)).containsAll(Arrays.asList("夜场舞会", "1人已报名", "已报名")));

        // Feed row 3 is seeded activity 1 with one sign-up already. User 2's sign-up makes 2,
        // shown on its page, on feed row 3 and on follow row 2, and signupUser lists both.
        AppointmentActivity activity = open(row(feed, 3), AppointmentActivity.class);
        await(() -> activity.findViewById(R.id.layout_bg).isShown());
        assertTrue(texts(activity.findViewById(R.id.layout_bg)).containsAll(Arrays.asList("周末拉丁舞交流会", "林小舞",
                "2035-06-01 19:30:00", "1人已报名", "报名")));
        tapped("报名成功", () -> activity.findViewById(R.id.bt_huodong).performClick());
        assertTrue(texts(activity.findViewById(R.id.layout_bg)).containsAll(Arrays.asList("2人已报名", "已报名")));
        await(() -> texts(row(feed, 3)).containsAll(Arrays.asList("2人已报名", "已报名"))
                && texts(row(follow, 2)).containsAll(Arrays.asList("2人已报名", "已报名")));
        assertEquals(2, ask("signupUser", "actid", "1", "page", "0", "page_num", "10").getJSONObject("data").getJSONArray("list").size());

        // Row 2 is the ended activity 2: its button toasts 节目已结束, and the row keeps its count with
        // 已结束.
        tapped("节目已结束", () -> row(feed, 2).findViewById(R.id.bt_huodong).performClick());
        assertTrue(texts(row(feed, 2)).containsAll(Arrays.asList("1人已报名", "已结束")));
        // The toast is cleared first, so the await below can only pass on a toast raised by the
        // unknown actid 99, which also shows the empty view.
        ShadowToast.reset();
        AppointmentActivity gone = Robolectric.buildActivity(AppointmentActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AppointmentActivity.class).putExtra("actid", 99)).setup().get();
        await(() -> "节目不存在".equals(toast()) && gone.findViewById(R.id.layout_data_bg).isShown());
    }

    @Test
    public void ownerOpensThePagedSignUpList() throws Exception {
        // The format yields eleven numbers, 13900000000 through 13900000010, each signing up once,
        // so activity 1 goes from its one seeded sign-up to 12.
        for (int i = 0; i < 11; i++) {
            signIn(String.format("139000000%02d", i));
            ask("signup", "actid", "1");
        }
        signIn("13800000001");
        RecyclerView feed = list(page(radioTab(), RadioRecommendFragment.class));
        // Row 1 is user 1's own activity 1, whose button reads 报名详情 for its owner and opens the
        // sign-up list.
        assertTrue(texts(row(feed, 1)).containsAll(Arrays.asList("12人已报名", "报名详情")));
        SignUpDetailsActivity details = open(row(feed, 1).findViewById(R.id.bt_huodong), SignUpDetailsActivity.class);
        await(() -> count(list(details)) == 10);
        // tv_num follows the rows loaded so far, 10 after the first page and 12 after the second,
        // rather than the total of 12 from the start.
        assertEquals("10人已报名", ((TextView) details.findViewById(R.id.tv_num)).getText().toString());
        assertTrue(loadMore(details.findViewById(R.id.refresh)));
        await(() -> count(list(details)) == 12);
        assertEquals("12人已报名", ((TextView) details.findViewById(R.id.tv_num)).getText().toString());
        // The seeded sign-up 晓雯 comes last, after the eleven new ones.
        assertTrue(texts(row(list(details), 11)).contains("晓雯"));
    }

    /** A topic's like, and a comment on its page while only its first page of comments is loaded, count back to the lists. */
    @Test
    public void likeATopicFromTheFeedAndItsPage() throws Exception {
        signIn("13800000001");
        // Ten comments from user 1 bring topic 1 to eleven, more than the first page of ten its
        // detail page loads.
        for (int i = 1; i <= 10; i++) ask("topicCreatepl", "topicid", "1", "contents", "加油" + i);
        MainActivity main = radioTab();
        RecyclerView feed = list(page(main, RadioRecommendFragment.class));
        View like = row(feed, 3).findViewById(R.id.layout_like);
        // Row 3 is 阿杰's topic 2, unliked. The row shows each tap's count at once, and await then
        // waits for the server's xhnum to match.
        assertEquals(Arrays.asList("0"), texts(like));
        like.performClick();
        assertEquals(Arrays.asList("1"), texts(row(feed, 3).findViewById(R.id.layout_like)));
        await(() -> feedLikes(3) == 1);
        row(feed, 3).findViewById(R.id.layout_like).performClick();
        assertEquals(Arrays.asList("0"), texts(row(feed, 3).findViewById(R.id.layout_like)));
        await(() -> feedLikes(3) == 0);

        // Topic 1 stays open while the profile tab builds. Its like raises 1 to 2 on the page and
        // in the profile row. The comment sent from the page makes the profile row read 12, which
        // counts every comment, not just the ten loaded.
        TopicDetailsActivity topic = open(row(feed, 4), TopicDetailsActivity.class);
        main.findViewById(R.id.rb_my).performClick();
        await(() -> myTopics(main) != null && count(list(myTopics(main))) == 1);
        RecyclerView mine = list(myTopics(main));
        topic.findViewById(R.id.layout_like).performClick();
        await(() -> texts(topic.findViewById(R.id.layout_like)).equals(Arrays.asList("2")));
        await(() -> texts(row(mine, 0).findViewById(R.id.layout_like)).equals(Arrays.asList("2")));
        await(() -> count(list(topic)) == 10);
        topic.findViewById(R.id.tv_comment).performClick();
        ((EditText) popup().findViewById(R.id.ed_content)).setText("谢谢大家");
        popup().findViewById(R.id.tv_send).performClick();
        await(() -> texts(row(mine, 0).findViewById(R.id.layout_comment)).equals(Arrays.asList("评论", "12")));
        // Back on the radio tab, the feed row for topic 1 shows the like made on its page.
        main.findViewById(R.id.rb_radio).performClick();
        await(() -> texts(row(feed, 4).findViewById(R.id.layout_like)).equals(Arrays.asList("2")));
        await(() -> feedLikes(4) == 2);
    }

    /** The profile tab's list of my topics. */
    private static Fragment myTopics(MainActivity main) {
        // Returns the profile fragment whose type argument is 2 and whose view exists; it is null
        // until the profile tab has built it, which the caller's await covers.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof InterfaceFragment && f.getArguments().getInt("type") == 2 && f.getView() != null) return f;
        }
        return null;
    }

    private static int feedLikes(int position) {
        // Reads the row's like count from the server on every call, so await sees each change.
        return feed().getJSONObject(position).getIntValue("xhnum");
    }

    @Test
    public void everyRequestCarriesTheLocation() throws Exception {
        signIn("13800000002");
        // Permission and a simulated GPS fix are set before radioTab so the tabs' requests can
        // read them, as the latitude check confirms.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.2831);
        here.setLongitude(120.1551);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(here);
        radioTab(); // the tabs' requests tell the server where user 2 is; the requests below tell it nothing
        assertEquals(30.2831, Constants.latitude, 1e-9);
        // With the coordinates zeroed, the 1.0km distance to 阿杰 can only come from the position
        // the server stored for user 2.
        Constants.latitude = 0;
        Constants.longitude = 0;
        signIn("13800000001");
        JSONArray near = ask("makeFriends", "page", "0", "page_num", "10").getJSONObject("data").getJSONArray("list");
        assertEquals("阿杰", near.getJSONObject(0).getString("nickname"));
        assertEquals("1.0km", near.getJSONObject(0).getString("distance"));
    }
}
