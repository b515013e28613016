package com.quadenor.todancefriends.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import com.quadenor.todancefriends.network.ApiService;
import com.quadenor.todancefriends.network.HttpsRequest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;

import okhttp3.MultipartBody;

import stubserver.StubServer;

/** Jobs 1-18: the block tab, its recommend and category pages, the video lists and the video page. */
public class BlockVideoTest extends BlockTestBase {

    private MainActivity blockTab() throws Exception {
        signIn("13800000002");
        MainActivity main = open(MainActivity.class, new Intent());
        tap(main.findViewById(R.id.rb_block));
        return main;
    }

    /** The block fragment's own view (the tab shell), not the pages inside it. */
    private static View shell(MainActivity main) {
        return (View) main.findViewById(R.id.layout_search).getParent();
    }

    @Test
    public void blockTabShowsServerTabsRecommendPageAndItsEntries() throws Exception {
        MainActivity main = blockTab();
        View shell = shell(main);
        until(() -> texts(shell).contains("街舞"));
        assertTrue(texts(shell.findViewById(R.id.tb_layout)).contains("推荐\n拉丁\n街舞\n爵士\n"));
        // recommend page: banner, tool grid, two sections of four videos, VIP promo
        View banner = find("舞蹈科普").getRootView().findViewById(R.id.banner);
        assertEquals(2, ((ViewPager2) ((android.view.ViewGroup) banner).getChildAt(0)).getAdapter().getItemCount());
        assertEquals(4, count(banner.getRootView().findViewById(R.id.rc_tool_view)));
        String page = texts(banner.getParent() instanceof View ? (View) banner.getParent() : banner);
        assertTrue(page.contains("精选视频") && page.contains("猜你喜欢") && page.contains("爵士舞转圈技巧"));
        assertEquals("开通会员，解锁全部精选课程", find("开通会员，解锁全部精选课程").getText().toString());

        tap("开通会员，解锁全部精选课程");
        assertEquals(MemberBuyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap("舞蹈科普");
        Intent hub = shadowOf(main).getNextStartedActivity();
        assertEquals(ConsultingServiceHomeActivity.class.getName(), hub.getComponent().getClassName());
        assertEquals(0, hub.getIntExtra("index", -1));
        tap("歌单");
        assertEquals(2, shadowOf(main).getNextStartedActivity().getIntExtra("index", -1));
        tap(main.findViewById(R.id.layout_search));
        assertEquals(SearchBlockActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(find("查看全部"));
        assertEquals(0, follow(main, FeaturedVideosActivity.class).getIntent().getIntExtra("type", -1));

        // a video from the featured section reports a play, shown at once and on the video page
        assertTrue(page.contains("1520次观看"));
        tap("恰恰基础步入门");
        VideoDetailsActivity video = follow(main, VideoDetailsActivity.class);
        until(() -> texts(video.findViewById(R.id.tv_details)).contains("1521次观看·2024-06-01 10:00:00"));
        // pulling the recommend page again shows the server's count in both sections
        SmartRefreshLayout refresh = (SmartRefreshLayout) banner.getRootView().findViewById(R.id.rc_tool_view).getParent().getParent().getParent();
        refresh.autoRefresh();
        until(() -> !texts(refresh).contains("1520次观看") && texts(refresh).contains("1521次观看"));
    }

    @Test
    public void tabListFailsWhileServerIsDownThenPullBuildsTabs() throws Exception {
        signIn("13800000002");
        server.stop();
        MainActivity main = open(MainActivity.class, new Intent());
        tap(main.findViewById(R.id.rb_block));
        until(() -> "服务器连接超时!".equals(toast()));
        View shell = shell(main);
        assertEquals(0, ((ViewPager2) shell.findViewById(R.id.view_pagr)).getAdapter() == null ? 0 : 1);
        server = StubServer.start(8093);
        signIn("13800000002");
        assertTrue(((SmartRefreshLayout) shell.findViewById(R.id.refresh)).autoRefresh());
        until(() -> texts(shell.findViewById(R.id.tb_layout)).contains("爵士"));
        assertFalse(((SmartRefreshLayout) shell.findViewById(R.id.refresh)).autoRefresh());
    }

    @Test
    public void categoryTabAndSeeAllListVideosAndOpenThem() throws Exception {
        MainActivity main = blockTab();
        View shell = shell(main);
        until(() -> texts(shell).contains("拉丁"));
        tap("拉丁");
        ViewPager2 pager = shell.findViewById(R.id.view_pagr);
        assertEquals(1, pager.getCurrentItem());
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        RecyclerView latin = row(pages, 1).findViewById(R.id.rc_view);
        until(() -> count(latin) == 2);
        assertTrue(texts(latin).contains("伦巴手位详解") && texts(latin).contains("恰恰基础步入门"));
        tap(row(latin, 0));
        assertEquals(2, shadowOf(main).getNextStartedActivity().getIntExtra("videoid", 0));

        FeaturedVideosActivity featured = open(FeaturedVideosActivity.class, new Intent().putExtra("type", 0));
        RecyclerView list = featured.findViewById(R.id.rc_view);
        until(() -> count(list) == 4);
        assertTrue(texts(featured.findViewById(R.id.tab)).contains("精选视频"));
        FeaturedVideosActivity guess = open(FeaturedVideosActivity.class, new Intent().putExtra("type", 1));
        RecyclerView all = guess.findViewById(R.id.rc_view);
        until(() -> count(all) == 6);
        assertTrue(texts(guess.findViewById(R.id.tab)).contains("猜你喜欢"));
        assertTrue(texts(row(all, 0)).contains("Popping 震感练习"));
        tap(row(all, 0));
        assertTrue(texts(row(all, 0)).contains("23051次观看"));
        assertEquals(3, follow(guess, VideoDetailsActivity.class).getIntent().getIntExtra("videoid", 0));
    }

    @Test
    public void videoPageShowsVideoCollectsSharesAndOpensRelatedWork() throws Exception {
        signIn("13800000002");
        VideoDetailsActivity video = open(VideoDetailsActivity.class, new Intent().putExtra("videoid", 1));
        until(() -> shown(video.findViewById(R.id.layout_bg)));
        assertEquals("恰恰基础步入门", texts(video.findViewById(R.id.tv_title)).trim());
        assertEquals("1520次观看·2024-06-01 10:00:00", texts(video.findViewById(R.id.tv_details)).trim());
        assertTrue(shown(video.findViewById(R.id.jz_video)));
        assertEquals("评论(1)", texts(video.findViewById(R.id.tv_num)).trim());

        tap(video.findViewById(R.id.layout_collection));
        assertEquals("1", texts(video.findViewById(R.id.tv_collection_num)).trim());
        tap(video.findViewById(R.id.layout_shar));
        Intent share = shadowOf(video).getNextStartedActivity();
        assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("/share/video/1"));

        RecyclerView works = video.findViewById(R.id.rc_works);
        assertEquals(1, count(works));
        tap(row(works, 0));
        VideoDetailsActivity other = follow(video, VideoDetailsActivity.class);
        until(() -> texts(other.findViewById(R.id.tv_details)).startsWith("861次观看"));
        assertEquals("伦巴手位详解", texts(other.findViewById(R.id.tv_title)).trim());

        // the collect is stored: a new visit shows it, and a second tap takes it back
        VideoDetailsActivity again = open(VideoDetailsActivity.class, new Intent().putExtra("videoid", 1));
        until(() -> "1".equals(texts(again.findViewById(R.id.tv_collection_num)).trim()));
        tap(again.findViewById(R.id.layout_collection));
        assertEquals("0", texts(again.findViewById(R.id.tv_collection_num)).trim());
        VideoDetailsActivity third = open(VideoDetailsActivity.class, new Intent().putExtra("videoid", 1));
        until(() -> "0".equals(texts(third.findViewById(R.id.tv_collection_num)).trim()));
    }

    @Test
    public void videoCommentsPostDropEmptyLikeDeleteOwnAndPage() throws Exception {
        signIn("13800000002");
        VideoDetailsActivity video = open(VideoDetailsActivity.class, new Intent().putExtra("videoid", 1));
        RecyclerView comments = video.findViewById(R.id.rc_view);
        until(() -> count(comments) == 1);
        comment(video, "跟着练了三遍");
        until(() -> count(comments) == 2);
        assertTrue(texts(row(comments, 0)).contains("跟着练了三遍"));
        assertEquals("评论(2)", texts(video.findViewById(R.id.tv_num)).trim());
        comment(video, "   ");
        assertEquals(2, count(comments));

        View like = row(comments, 1).findViewById(R.id.layout_like);
        assertEquals("1", texts(like).trim());
        tap(like);
        assertEquals("2", texts(row(comments, 1).findViewById(R.id.layout_like)).trim());
        tap(row(comments, 0));
        tap(find("是否删除该评论"));
        tap("删除");
        assertEquals(1, count(comments));
        assertEquals("评论(1)", texts(video.findViewById(R.id.tv_num)).trim());

        // stored: one comment left, liked twice; the empty one never went out
        VideoDetailsActivity again = open(VideoDetailsActivity.class, new Intent().putExtra("videoid", 1));
        RecyclerView stored = again.findViewById(R.id.rc_view);
        until(() -> count(stored) == 1);
        assertEquals("评论(1)", texts(again.findViewById(R.id.tv_num)).trim());
        assertEquals("2", texts(row(stored, 0).findViewById(R.id.layout_like)).trim());

        // comments come ten a page
        ApiService api = HttpsRequest.provideClientApi(1);
        for (int i = 1; i <= 11; i++) {
            api.videoCreatepl(new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("videoid", "5").addFormDataPart("contents", "第" + i + "条").build()).blockingFirst();
        }
        VideoDetailsActivity paged = open(VideoDetailsActivity.class, new Intent().putExtra("videoid", 5));
        RecyclerView list = paged.findViewById(R.id.rc_view);
        until(() -> count(list) == 10);
        SmartRefreshLayout refresh = paged.findViewById(R.id.refresh);
        until(() -> refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoLoadMore());
        until(() -> count(list) == 11);
        until(() -> refresh.getState() == RefreshState.None);
        assertFalse(refresh.autoLoadMore());
    }

    /** Opens the comment box, types and sends. */
    static void comment(android.app.Activity screen, String text) {
        View box = screen.findViewById(R.id.tv_comment_bg);
        tap(box != null ? box : screen.findViewById(R.id.tv_comment));
        ((EditText) byId(R.id.ed_content)).setText(text);
        tap("发送");
    }
}
