package com.quadenor.todancefriends.block;

import static com.quadenor.todancefriends.Screens.draw;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.module.block.ArticleDetailsActivity;
import com.quadenor.todancefriends.module.block.CollectionActivity;
import com.quadenor.todancefriends.module.block.ConsultingServiceHomeActivity;
import com.quadenor.todancefriends.module.block.SearchBlockActivity;
import com.quadenor.todancefriends.module.block.SearchBlockDataActivity;
import com.quadenor.todancefriends.module.block.SongSheetCommentActivity;
import com.quadenor.todancefriends.module.block.SongSheetListActivity;
import com.quadenor.todancefriends.network.HttpsRequest;
import com.quadenor.todancefriends.utils.DataUtils;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import okhttp3.FormBody;

/** Jobs 19-39: search and its history, the result tabs, the hub lists, song sheets, articles and my collections. */
public class BlockContentTest extends BlockTestBase {

    /** Page i of the screen's pager. */
    private static View pageView(Activity screen, int i) {
        // A ViewPager2's first child is its internal RecyclerView, one row per page; row scrolls
        // page i into view and waits for its layout, so a tab that was never selected still has
        // its page built and can be read.
        return row((RecyclerView) ((ViewPager2) screen.findViewById(R.id.view_pagr)).getChildAt(0), i);
    }

    private static RecyclerView page(Activity screen, int i) {
        // Each tab's page holds its own rc_view, so page(results, 3) is the list of the fourth tab
        // only.
        return pageView(screen, i).findViewById(R.id.rc_view);
    }

    @Test
    public void searchKeepsHistoryTagsThatRerunAndCanBeDeleted() throws Exception {
        SearchBlockActivity search = open(SearchBlockActivity.class, new Intent());
        // Blank input is refused with a toast and starts nothing; the next search's padded "
        // Breaking " is passed on trimmed, and the search screen closes behind it.
        search(search.findViewById(R.id.ed_content), "   ");
        assertEquals("请输入搜索内容", toast());
        assertNull(started());
        search(search.findViewById(R.id.ed_content), " Breaking ");
        assertEquals("Breaking", started().getStringExtra("content"));
        assertTrue(search.isFinishing());
        // This second search only adds a second history tag for the checks below.
        search(open(SearchBlockActivity.class, new Intent()).findViewById(R.id.ed_content), "拉丁");
        started();

        SearchBlockActivity again = open(SearchBlockActivity.class, new Intent());
        String tags = texts(again.findViewById(R.id.tf_layout));
        assertTrue(tags.contains("Breaking") && tags.contains("拉丁"));
        // Tapping a history tag reruns that search, opening the results screen with the tag's
        // text.
        tap("Breaking");
        Intent rerun = started();
        assertEquals(SearchBlockDataActivity.class.getName(), rerun.getComponent().getClassName());
        assertEquals("Breaking", rerun.getStringExtra("content"));

        SearchBlockActivity edit = open(SearchBlockActivity.class, new Intent());
        // In edit mode the button reads "完成" and a tag tap deletes the tag instead of searching,
        // leaving only "Breaking" in stored history.
        tap("编辑");
        assertEquals("完成", text(edit, R.id.tv_edit));
        tap("拉丁");
        assertFalse(texts(edit.findViewById(R.id.tf_layout)).contains("拉丁"));
        assertNull(started());
        assertEquals(Collections.singletonList("Breaking"), DataUtils.getHistoryLable());
    }

    @Test
    public void resultsComeInFourTabsReSearchAndOpen() throws Exception {
        signIn("13800000002");
        SearchBlockDataActivity results = open(SearchBlockDataActivity.class, new Intent().putExtra("content", "Breaking"));
        // For "Breaking" the article tab stays empty while the other three get one row each; the
        // await covers tabs 1 to 3 first, because tab 0 also counts 0 before its load finishes.
        assertEquals("咨询\n赛事\n视频\n舞曲\n", texts(results.findViewById(R.id.tb_layout)));
        await(() -> count(page(results, 1)) == 1 && count(page(results, 2)) == 1 && count(page(results, 3)) == 1);
        assertEquals(0, count(page(results, 0)));
        assertTrue(pageView(results, 0).findViewById(R.id.layout_data_bg).isShown());
        assertTrue(texts(page(results, 1)).contains("城市街舞大赛报名开启"));
        assertTrue(texts(page(results, 2)).contains("Breaking 风车分解"));
        assertTrue(texts(page(results, 3)).contains("Funky Break"));
        // A song row opens its mp3 in a viewer, while an event row opens by artid, here 3.
        tap(row(page(results, 3), 0));
        Intent play = started();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertTrue(play.getDataString().endsWith("/media/m4.mp3"));
        tap(row(page(results, 1), 0));
        assertEquals(3, started().getIntExtra("artid", 0));

        // Searching again from the results screen reloads all four tabs in place: for "拉丁" the
        // video tab empties and the article tab fills.
        search(results.findViewById(R.id.ed_content), " ");
        assertEquals("请输入搜索内容", toast());
        search(results.findViewById(R.id.ed_content), "拉丁");
        await(() -> count(page(results, 2)) == 0 && count(page(results, 0)) == 1);
        assertTrue(texts(page(results, 0)).contains("拉丁舞入门需要注意什么"));
        assertTrue(texts(page(results, 1)).contains("国标舞公开赛赛果"));
        tap(row(page(results, 0), 0));
        assertEquals(1, started().getIntExtra("artid", 0));
    }

    @Test
    public void hubTabsListArticlesEventsAndSongSheets() throws Exception {
        signIn("13800000002");
        // The index extra picks the tab shown first, here 2; every tab still loads two rows.
        ConsultingServiceHomeActivity hub = open(ConsultingServiceHomeActivity.class, new Intent().putExtra("index", 2));
        assertEquals(2, ((ViewPager2) hub.findViewById(R.id.view_pagr)).getCurrentItem());
        assertEquals("舞蹈科普\n赛事\n歌单\n", texts(hub.findViewById(R.id.tb_layout)));
        await(() -> count(page(hub, 0)) == 2 && count(page(hub, 1)) == 2 && count(page(hub, 2)) == 2);
        assertTrue(texts(page(hub, 0)).contains("芭蕾基训：把杆练习顺序"));
        assertTrue(texts(page(hub, 1)).contains("国标舞公开赛赛果"));
        // The second song-sheet row carries sheetid 1, and the first event row artid 4.
        tap(row(page(hub, 2), 1));
        assertEquals(1, started().getIntExtra("sheetid", 0));
        tap(row(page(hub, 1), 0));
        assertEquals(4, started().getIntExtra("artid", 0));
    }

    @Test
    public void songSheetPlaysCollectsSharesAndItsCommentsCountBack() throws Exception {
        signIn("13800000002");
        SongSheetListActivity sheet = open(SongSheetListActivity.class, new Intent().putExtra("sheetid", 1));
        RecyclerView songs = sheet.findViewById(R.id.rc_view);
        await(() -> count(songs) == 3);
        String header = texts(sheet.findViewById(R.id.layout_appbar));
        assertTrue(header.contains("拉丁练习必备") && header.contains("林小舞") && header.contains("860次播放"));
        // Playing a song is counted on the server, so the header's play count goes from 860 to 861
        // once it reloads.
        tap(row(songs, 0));
        assertTrue(started().getDataString().endsWith("/media/m1.mp3"));
        await(() -> texts(sheet.findViewById(R.id.layout_appbar)).contains("861次播放"));
        // Collecting shows a count of 1; sharing opens a chooser whose wrapped intent carries the
        // sheet's share link.
        tap(sheet.findViewById(R.id.layout_collection));
        assertEquals("1", text(sheet, R.id.layout_collection));
        tap(sheet.findViewById(R.id.layout_shar));
        assertTrue(started().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).endsWith("/share/song/1"));

        tap(sheet.findViewById(R.id.layout_comment));
        ActivityController<SongSheetCommentActivity> screen = screen(SongSheetCommentActivity.class, started());
        SongSheetCommentActivity comments = screen.get();
        RecyclerView list = comments.findViewById(R.id.rc_view);
        // The comment count in the title follows the list: 1 seeded, 2 after posting, back to 1
        // after the delete, then 2 again after the second post.
        await(() -> count(list) == 1);
        assertEquals("评论(1)", text(comments, R.id.tv_base_title));
        BlockVideoTest.comment(comments, "节奏刚好");
        await(() -> count(list) == 2);
        assertEquals("评论(2)", text(comments, R.id.tv_base_title));
        tap(row(list, 1).findViewById(R.id.layout_like));
        assertEquals("1", texts(row(list, 1).findViewById(R.id.layout_like)).trim());
        tap(row(list, 0));
        tap("删除");
        assertEquals("评论(1)", text(comments, R.id.tv_base_title));
        BlockVideoTest.comment(comments, "收藏了");
        await(() -> count(list) == 2);
        // Pausing the comment screen is what lets the song sheet underneath show the new comment
        // count of 2.
        screen.pause();
        draw();
        assertTrue(texts(sheet.findViewById(R.id.layout_comment)).contains("2"));

        // all of it stored
        SongSheetListActivity again = open(SongSheetListActivity.class, new Intent().putExtra("sheetid", 1));
        await(() -> texts(again.findViewById(R.id.layout_appbar)).contains("861次播放"));
        assertEquals("1", text(again, R.id.layout_collection));
        assertEquals("2", text(again, R.id.layout_comment));

        // uncollected on its page, it leaves the collection list on the way back
        ActivityController<CollectionActivity> collections = screen(CollectionActivity.class, new Intent().putExtra("index", 3));
        CollectionActivity mine = collections.get();
        await(() -> count(page(mine, 3)) == 1);
        tap(row(page(mine, 3), 0));
        // The collection screen is paused and stopped as if the user left it for the sheet, so
        // that restarting it below has to reload its list.
        collections.pause().stop();
        SongSheetListActivity opened = follow(SongSheetListActivity.class);
        await(() -> texts(opened.findViewById(R.id.layout_appbar)).contains("861次播放"));
        tap(opened.findViewById(R.id.layout_collection));
        // The server's type-3 collection list is polled through the API until the uncollect tap
        // has been stored, before the collection screen comes back.
        await(() -> HttpsRequest.provideClientApi(1).userCollection(new FormBody.Builder().add("type", "3").add("page", "0")
                .add("page_num", "10").build()).blockingFirst().getJSONObject("data").getJSONArray("list").isEmpty());
        collections.restart().resume();
        await(() -> count(page(mine, 3)) == 0);

        // a sheet that failed to load takes no collect or comment tap
        SongSheetListActivity missing = open(SongSheetListActivity.class, new Intent().putExtra("sheetid", 99));
        await(() -> "歌单不存在".equals(toast()));
        tap(missing.findViewById(R.id.layout_collection));
        tap(missing.findViewById(R.id.layout_comment));
        assertNull(started());
    }

    @Test
    public void articleShowsCommentsTakesCommentsLikesDeletesCollectsAndShares() throws Exception {
        signIn("13800000002");
        ArticleDetailsActivity article = open(ArticleDetailsActivity.class, new Intent().putExtra("artid", 1));
        RecyclerView list = article.findViewById(R.id.rc_view);
        await(() -> count(list) == 1);
        assertEquals("拉丁舞入门需要注意什么", text(article, R.id.tv_title));
        assertTrue(texts(article.findViewById(R.id.layout_bg)).contains("林小舞"));
        // The article's comment count reads "1条" with its one seeded comment and follows each post
        // and delete.
        assertEquals("1条", text(article, R.id.tv_num));
        BlockVideoTest.comment(article, "学到了");
        await(() -> count(list) == 2);
        assertEquals("2条", text(article, R.id.tv_num));
        tap(row(list, 1).findViewById(R.id.layout_like));
        assertEquals("1", texts(row(list, 1).findViewById(R.id.layout_like)).trim());
        // Deleting the first row leaves the liked comment, so the reopened article below shows one
        // comment with 1 like.
        tap(row(list, 0));
        tap("删除");
        assertEquals("1条", text(article, R.id.tv_num));
        tap(article.findViewById(R.id.layout_collection));
        tap(article.findViewById(R.id.layout_shar));
        assertTrue(started().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).endsWith("/share/article/1"));

        ArticleDetailsActivity again = open(ArticleDetailsActivity.class, new Intent().putExtra("artid", 1));
        RecyclerView stored = again.findViewById(R.id.rc_view);
        await(() -> count(stored) == 1);
        assertEquals("1", texts(row(stored, 0).findViewById(R.id.layout_like)).trim());
        // The article collected above appears in the second tab of my collections.
        CollectionActivity mine = open(CollectionActivity.class, new Intent().putExtra("index", 1));
        await(() -> count(page(mine, 1)) == 1);
        assertTrue(texts(page(mine, 1)).contains("拉丁舞入门需要注意什么"));

        ArticleDetailsActivity missing = open(ArticleDetailsActivity.class, new Intent().putExtra("artid", 99));
        // A missing article shows its error text in tv_kkry_tx instead of content.
        await(() -> missing.findViewById(R.id.tv_kkry_tx).isShown());
        assertEquals("文章不存在", text(missing, R.id.tv_kkry_tx));
    }

    @Test
    public void collectionsShowEachKindFromTheGivenTabAndRemoveItems() throws Exception {
        // Seed user 13800000001 has one collected video (tab 0) and one collected event (tab 2),
        // and nothing under articles or song sheets.
        signIn("13800000001");
        CollectionActivity mine = open(CollectionActivity.class, new Intent().putExtra("index", 2));
        assertEquals(2, ((ViewPager2) mine.findViewById(R.id.view_pagr)).getCurrentItem());
        assertEquals("视频\n舞蹈科普\n赛事\n歌单\n", texts(mine.findViewById(R.id.tb_layout)));
        await(() -> count(page(mine, 0)) == 1 && count(page(mine, 2)) == 1);
        assertTrue(texts(page(mine, 0)).contains("Popping 震感练习"));
        assertTrue(texts(page(mine, 2)).contains("城市街舞大赛报名开启"));
        assertEquals(0, count(page(mine, 1)) + count(page(mine, 3)));
        tap(row(page(mine, 0), 0));
        assertEquals(3, started().getIntExtra("videoid", 0));
        // Tapping a row's collect button uncollects it and drops the row at once, with no wait,
        // leaving tabs 0 and 2 empty.
        tap(row(page(mine, 2), 0).findViewById(R.id.layout_collection));
        tap(row(page(mine, 0), 0).findViewById(R.id.layout_collection));
        assertEquals(0, count(page(mine, 0)) + count(page(mine, 2)));

        // With no index extra the screen opens without a chosen tab, and tab 0 shows its empty
        // state, proving the removals were stored.
        CollectionActivity again = open(CollectionActivity.class, new Intent());
        await(() -> pageView(again, 0).findViewById(R.id.layout_data_bg).isShown());
        assertEquals(0, count(page(again, 0)) + count(page(again, 2)));
    }
}
