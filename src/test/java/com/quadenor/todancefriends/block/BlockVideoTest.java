/*
 * Exercises the block tab of the main screen and the video screens against the stub server. The
 * first group covers building the tab from the server's categories, the recommend page and its
 * entries, failing while the server is down and recovering with a pull. The rest covers the
 * category and "see all" lists and the video page with its collect, share and related work, then
 * comments: posting, ignoring blanks, likes, deleting and paging. Most checks read the shown text
 * with texts and text, and they confirm navigation through the last started intent, opening the
 * target only when follow is used. blockTab is also used by BlockDancerVipTest to reach the
 * certification tool.
 */
package com.quadenor.todancefriends.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.quadenor.todancefriends.MainActivity;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.module.block.ConsultingServiceHomeActivity;
import com.quadenor.todancefriends.module.block.FeaturedVideosActivity;
import com.quadenor.todancefriends.module.block.MemberBuyActivity;
import com.quadenor.todancefriends.module.block.SearchBlockActivity;
import com.quadenor.todancefriends.module.block.VideoDetailsActivity;
import com.quadenor.todancefriends.network.HttpsRequest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;

import cn.jzvd.JzvdStd;
import okhttp3.MultipartBody;
import stubserver.StubServer;

/** Jobs 1-18: the block tab, its recommend and category pages, the video lists and the video page. */
public class BlockVideoTest extends BlockTestBase {

    /** Opens the app's main screen and its block tab; returns the tab's own view. */
    static View blockTab() {
        MainActivity main = open(MainActivity.class, new Intent());
        // Tapping the block radio button switches the main screen to the block tab.
        tap(main.findViewById(R.id.rb_block));
        // The parent of the search bar is taken as the tab's root, so text searches stay inside
        // this tab.
        return (View) main.findViewById(R.id.layout_search).getParent();
    }

    static VideoDetailsActivity video(int videoid) {
        // The videoid extra picks the video that the page loads.
        return open(VideoDetailsActivity.class, new Intent().putExtra("videoid", videoid));
    }

    /** Opens the comment box, types and sends. */
    static void comment(Activity screen, String text) {
        View box = screen.findViewById(R.id.tv_comment_bg);
        // Some video screens have a comment background view and others only tv_comment, so
        // whichever exists is tapped to open the box.
        tap(box != null ? box : screen.findViewById(R.id.tv_comment));
        ((EditText) byId(R.id.ed_content)).setText(text);
        tap("发送");
    }

    @Test
    public void blockTabShowsServerTabsRecommendPageAndItsEntries() throws Exception {
        signIn("13800000002");
        View tab = blockTab();
        // 猜你喜欢 appears only after the recommend page has loaded its lists.
        await(() -> texts(tab).contains("猜你喜欢"));
        // The tabs appear in the server's order, one line per tab, with the fixed 推荐 tab first.
        assertTrue(texts(tab.findViewById(R.id.tb_layout)).contains("推荐\n拉丁\n街舞\n爵士\n"));
        View banner = tab.findViewById(R.id.banner);
        // The banner's first child is a ViewPager2, and its adapter holds the two server banners.
        assertEquals(2, ((ViewPager2) ((android.view.ViewGroup) banner).getChildAt(0)).getAdapter().getItemCount());
        assertEquals(4, count(tab.findViewById(R.id.rc_tool_view)));
        String page = texts(tab);
        assertTrue(page.contains("精选视频") && page.contains("爵士舞转圈技巧") && page.contains("开通会员，解锁全部精选课程"));

        tap(tab, "开通会员，解锁全部精选课程");
        assertEquals(MemberBuyActivity.class.getName(), started().getComponent().getClassName());
        tap(tab, "舞蹈科普");
        Intent hub = started();
        assertEquals(ConsultingServiceHomeActivity.class.getName(), hub.getComponent().getClassName());
        // The two science and contest entries open the same screen and differ only in the index
        // extra, 0 or 1.
        assertEquals(0, hub.getIntExtra("index", -1));
        tap(tab, "赛事");
        assertEquals(1, started().getIntExtra("index", -1));
        tap(tab.findViewById(R.id.layout_search));
        assertEquals(SearchBlockActivity.class.getName(), started().getComponent().getClassName());
        tap(tab, "查看全部");
        // "See all" opens the featured list with type 0, while the guess list uses type 1.
        assertEquals(0, follow(FeaturedVideosActivity.class).getIntent().getIntExtra("type", -1));

        // a video reports a play, shown at once and on the video page; a pull shows the server's count everywhere
        assertTrue(page.contains("1520次观看"));
        tap(tab, "恰恰基础步入门");
        VideoDetailsActivity video = follow(VideoDetailsActivity.class);
        // Opening a video reports a play, so its page shows the count one higher than the tab did.
        await(() -> text(video, R.id.tv_details).equals("1521次观看·2024-06-01 10:00:00"));
        // Climbs four parents from the banner to reach the tab's SmartRefreshLayout, so this
        // depends on how the layout is nested.
        SmartRefreshLayout refresh = (SmartRefreshLayout) banner.getParent().getParent().getParent();
        refresh.autoRefresh();
        // After the pull no part of the tab still shows the old count.
        await(() -> !texts(refresh).contains("1520次观看") && texts(refresh).contains("1521次观看"));
    }

    @Test
    public void tabListFailsWhileServerIsDownThenPullBuildsTabs() throws Exception {
        signIn("13800000002");
        // Stops the server before the tab is created, so its category request times out.
        server.stop();
        View tab = blockTab();
        await(() -> "服务器连接超时!".equals(toast()));
        // With no tab list the pager never gets an adapter.
        assertEquals(null, ((ViewPager2) tab.findViewById(R.id.view_pagr)).getAdapter());
        // Restarts the server on the same port and signs in again before the pull.
        server = StubServer.start(PORT);
        signIn("13800000002");
        // autoRefresh returns true when it starts a refresh, and that refresh rebuilds the tabs.
        assertTrue(((SmartRefreshLayout) tab.findViewById(R.id.refresh)).autoRefresh());
        await(() -> texts(tab.findViewById(R.id.tb_layout)).contains("爵士"));
        // Once the tabs are built, autoRefresh returns false.
        assertFalse(((SmartRefreshLayout) tab.findViewById(R.id.refresh)).autoRefresh());
    }

    @Test
    public void categoryTabAndSeeAllListVideosAndOpenThem() throws Exception {
        signIn("13800000002");
        View tab = blockTab();
        await(() -> texts(tab).contains("拉丁"));
        tap(tab.findViewById(R.id.tb_layout), "拉丁");
        ViewPager2 pager = tab.findViewById(R.id.view_pagr);
        // Tapping 拉丁 selects pager page 1, since page 0 is the recommend page.
        assertEquals(1, pager.getCurrentItem());
        // Child 0 of the ViewPager2 is its inner RecyclerView, and row 1 of that is the 拉丁 page
        // holding its own video list.
        RecyclerView latin = row((RecyclerView) pager.getChildAt(0), 1).findViewById(R.id.rc_view);
        await(() -> count(latin) == 2);
        assertTrue(texts(latin).contains("伦巴手位详解\n") && texts(latin).contains("恰恰基础步入门\n"));
        tap(row(latin, 0));
        // The first 拉丁 video has id 2, which travels as the videoid extra.
        assertEquals(2, started().getIntExtra("videoid", 0));

        FeaturedVideosActivity featured = open(FeaturedVideosActivity.class, new Intent().putExtra("type", 0));
        await(() -> count(featured.findViewById(R.id.rc_view)) == 4);
        assertTrue(texts(featured.findViewById(R.id.tab)).contains("精选视频"));
        FeaturedVideosActivity guess = open(FeaturedVideosActivity.class, new Intent().putExtra("type", 1));
        RecyclerView all = guess.findViewById(R.id.rc_view);
        // The guess list shows six videos against four in the featured list.
        await(() -> count(all) == 6);
        assertTrue(texts(guess.findViewById(R.id.tab)).contains("猜你喜欢"));
        tap(row(all, 0));
        assertTrue(texts(row(all, 0)).contains("Popping 震感练习\n") && texts(row(all, 0)).contains("23051次观看"));
        // The first guess row opens video 3.
        assertEquals(3, follow(VideoDetailsActivity.class).getIntent().getIntExtra("videoid", 0));
    }

    @Test
    public void videoPageShowsVideoCollectsSharesAndOpensRelatedWork() throws Exception {
        signIn("13800000002");
        VideoDetailsActivity video = video(1);
        await(() -> video.findViewById(R.id.layout_bg).isShown());
        assertEquals("恰恰基础步入门", text(video, R.id.tv_title));
        assertEquals("1520次观看·2024-06-01 10:00:00", text(video, R.id.tv_details));
        // The player's URL comes from the video data and ends with the media path for video 1.
        assertTrue(((JzvdStd) video.findViewById(R.id.jz_video)).jzDataSource.getCurrentUrl().toString().endsWith("/media/v1.mp4"));
        assertEquals("评论(1)", text(video, R.id.tv_num));

        tap(video.findViewById(R.id.layout_collection));
        // Collecting raises the count from 0 to 1.
        assertEquals("1", text(video, R.id.tv_collection_num));
        tap(video.findViewById(R.id.layout_shar));
        // Sharing starts a chooser, and the wrapped intent's text ends with the share path for
        // video 1.
        assertTrue(started().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).endsWith("/share/video/1"));
        RecyclerView works = video.findViewById(R.id.rc_works);
        assertEquals(1, count(works));
        tap(row(works, 0));
        VideoDetailsActivity other = follow(VideoDetailsActivity.class);
        // A related work opens another video page, which loads its own count and title.
        await(() -> text(other, R.id.tv_details).startsWith("861次观看"));
        assertEquals("伦巴手位详解", text(other, R.id.tv_title));

        // the collect is stored; a second tap on a new visit takes it back
        VideoDetailsActivity again = video(1);
        // The collect is stored on the server, so a new visit starts at 1, and the second tap
        // brings it back to 0.
        await(() -> "1".equals(text(again, R.id.tv_collection_num)));
        tap(again.findViewById(R.id.layout_collection));
        assertEquals("0", text(again, R.id.tv_collection_num));
        VideoDetailsActivity third = video(1);
        await(() -> third.findViewById(R.id.layout_bg).isShown());
        // A third visit confirms that the server stored the 0 as well.
        assertEquals("0", text(third, R.id.tv_collection_num));
    }

    @Test
    public void videoCommentsPostDropEmptyLikeDeleteOwnAndPage() throws Exception {
        signIn("13800000002");
        VideoDetailsActivity video = video(1);
        RecyclerView comments = video.findViewById(R.id.rc_view);
        await(() -> count(comments) == 1);
        comment(video, "跟着练了三遍");
        await(() -> count(comments) == 2);
        // A new comment is inserted at the top, row 0, and the comment count goes up with it.
        assertTrue(texts(row(comments, 0)).contains("跟着练了三遍"));
        assertEquals("评论(2)", text(video, R.id.tv_num));
        comment(video, "   ");
        // A comment of only spaces is not sent, so the list keeps two rows.
        assertEquals(2, count(comments));
        // Row 1 is the comment that was already there, with one like, and tapping its like raises
        // it to 2.
        assertEquals("1", texts(row(comments, 1).findViewById(R.id.layout_like)).trim());
        tap(row(comments, 1).findViewById(R.id.layout_like));
        assertEquals("2", texts(row(comments, 1).findViewById(R.id.layout_like)).trim());
        // Tapping your own comment asks whether to delete it, and confirming removes it.
        tap(row(comments, 0));
        assertTrue(shown(showing("是否删除该评论")) != null);
        tap("删除");
        assertEquals(1, count(comments));
        assertEquals("评论(1)", text(video, R.id.tv_num));

        // stored: one comment left, liked twice; the empty one never went out
        VideoDetailsActivity again = video(1);
        RecyclerView stored = again.findViewById(R.id.rc_view);
        await(() -> count(stored) == 1);
        assertEquals("评论(1)", text(again, R.id.tv_num));
        assertEquals("2", texts(row(stored, 0).findViewById(R.id.layout_like)).trim());

        // ten comments a page
        for (int i = 1; i <= 11; i++) {
            // Posts eleven comments to video 5 straight through the API client, and blockingFirst
            // waits for each reply so all of them are stored before the page opens.
            HttpsRequest.provideClientApi(1).videoCreatepl(new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("videoid", "5").addFormDataPart("contents", "第" + i + "条").build()).blockingFirst();
        }
        VideoDetailsActivity paged = video(5);
        RecyclerView list = paged.findViewById(R.id.rc_view);
        // The first page holds ten comments.
        await(() -> count(list) == 10);
        SmartRefreshLayout refresh = paged.findViewById(R.id.refresh);
        // Waits for the refresh layout to be idle before asking for the next page.
        await(() -> refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoLoadMore());
        // The second page adds the eleventh comment.
        await(() -> count(list) == 11 && refresh.getState() == RefreshState.None);
        // A further load returns false once every comment has been loaded.
        assertFalse(refresh.autoLoadMore());
    }
}
