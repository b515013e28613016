/*
 * Robolectric tests for the news tab and the screens it opens: badges and summaries, IM
 * conversations and chat, comments, fans and follows, and who likes me. IM traffic is set up
 * beforehand by imMessage, which logs in as the sender, sends, and logs out again before the
 * tested account signs in. Each test then drives the real activities, waits for lists to fill, and
 * checks views, started intents and toasts. Server-side counts and lists are confirmed through
 * api() with blockingFirst.
 */
package com.quadenor.todancefriends.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quadenor.todancefriends.MainActivity;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.module.block.MemberBuyActivity;
import com.quadenor.todancefriends.module.im.ChatActivity;
import com.quadenor.todancefriends.module.login.LoginActivity;
import com.quadenor.todancefriends.module.my.MyActivity;
import com.quadenor.todancefriends.module.news.CommentActivity;
import com.quadenor.todancefriends.module.news.FansActivity;
import com.quadenor.todancefriends.module.news.SeeAllActivity;
import com.quadenor.todancefriends.module.news.WhoLikesActivity;
import com.quadenor.todancefriends.network.ApiService;
import com.quadenor.todancefriends.network.HttpsRequest;
import com.quadenor.todancefriends.utils.DataUtils;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.v2.InProcessMessages;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

import org.junit.Test;

import okhttp3.FormBody;

/** Jobs 16-22: the news tab, the IM conversations and chat, comments, fans and follows, who likes me. */
public class NewsTest extends SocialTestBase {

    /** Sends text over IM from the given user to another, as that user's app would. */
    private static void imMessage(String from, String to, String text) {
        // The signature is built from the user name, and the wait holds until the login takes
        // effect before anything is sent.
        TIMManager.getInstance().login(from, "sig-" + from, null);
        waitFor(() -> from.equals(TIMManager.getInstance().getLoginUser()));
        InProcessMessages.sendText(to, null, text);
        // Logs out so the tested account's sign-in that follows is the only IM session.
        TIMManager.getInstance().logout(null);
    }

    /** The conversation row whose texts contain text (rows 0 and 1 are the fixed entries). */
    private static View conversation(View news, String text) {
        RecyclerView list = list(news);
        // Positions 0 and 1 are skipped, and rows not yet laid out have no view holder, so those
        // are passed over until a matching row appears.
        waitFor(() -> {
            for (int i = 2; i < count(news); i++) {
                if (list.findViewHolderForAdapterPosition(i) != null
                        && texts(list.findViewHolderForAdapterPosition(i).itemView).contains(text)) {
                    return true;
                }
            }
            return false;
        });
        // Has no bound: it relies on the wait above having seen a match and returns the first row
        // containing the text.
        for (int i = 2; ; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (texts(row).contains(text)) {
                return row;
            }
        }
    }

    private static ApiService api() {
        // The same client API the friends tests use, acting for whichever account signed in last.
        return HttpsRequest.provideClientApi(1);
    }

    private static int follows() {
        // An empty tomid asks for the signed-in account's own follows; only the size of the first
        // page of ten is used.
        return api().follow(new FormBody.Builder().add("tomid", "").add("page", "0").add("page_num", "10").build())
                .blockingFirst().getJSONObject("data").getJSONArray("list").size();
    }

    /** Job 16: fans and comment badges, the who-likes and super-like summaries; opened fans are counted as seen. */
    @Test
    public void newsTabShowsBadgesAndSummaries() throws Exception {
        signIn("13800000001");
        MainActivity main = main();
        View news = newsTab(main);
        TextView fans = news.findViewById(R.id.tv_fans);
        TextView comments = news.findViewById(R.id.tv_comment);
        // The fans badge shows 2 and must be visible; the comment badge shows 3.
        waitFor(() -> "2".equals(fans.getText().toString()) && fans.getVisibility() == View.VISIBLE);
        assertEquals("3", comments.getText().toString());
        // Row 0 sums up who likes me and row 1 the super likes, each naming the latest user.
        assertTrue(texts(row(list(news), 0)).contains("谁喜欢我|老周看过你|"));
        assertTrue(texts(row(list(news), 1)).contains("超级喜欢|老周超级喜欢你|"));

        news.findViewById(R.id.layout_fans).performClick();
        // The badge hides at once on the click, before the fans screen loads.
        assertEquals(View.GONE, fans.getVisibility());
        View list = open(FansActivity.class, started(main, FansActivity.class)).findViewById(android.R.id.content);
        waitFor(() -> count(list) == 2);
        JSONObject counts = api().newsnum().blockingFirst().getJSONObject("data");
        assertEquals(0, counts.getIntValue("fansnum"));
        // Opening the fans reset only the fans count on the server; the comment count stays at 3.
        assertEquals(3, counts.getIntValue("comnum"));
    }

    /** Job 17: an IM conversation shows the peer, the last message and the unread count. */
    @Test
    public void conversationListShowsLastMessageAndUnread() throws Exception {
        // Sent before the recipient signs in, so the row has to show it as one unread message.
        imMessage("user3", "user1", "周末一起跳舞吗");
        signIn("13800000001");
        View news = newsTab(main());
        String row = texts(conversation(news, "周末一起跳舞吗"));
        assertTrue(row, row.contains("user3|周末一起跳舞吗|"));
        // The row's texts end with the unread count, here 1.
        assertTrue(row, row.endsWith("|1|"));
    }

    /** Job 18: a VIP opens the conversation, replies, and the list shows the reply as read. */
    @Test
    public void chatFromTheListSendsAMessage() throws Exception {
        imMessage("user4", "user1", "今晚广场见");
        signIn("13800000001");
        MainActivity main = main();
        View news = newsTab(main);
        conversation(news, "今晚广场见").performClick();
        Intent intent = started(main, ChatActivity.class);
        // The peer's IM id travels in the "id" extra.
        assertEquals("user4", intent.getStringExtra("id"));

        ChatActivity chat = open(ChatActivity.class, intent);
        // The first EditText and Button inside ChatLayout are its input field and send button.
        ChatLayout layout = find(chat.findViewById(android.R.id.content), ChatLayout.class);
        find(layout, EditText.class).setText("好的，七点见");
        find(layout, Button.class).performClick();
        // Both messages in the chat, in order: the received one, then the reply.
        waitFor(() -> texts(layout).contains("今晚广场见|好的，七点见|"));

        String row = texts(conversation(news, "好的，七点见"));
        // After the reply the row no longer ends with an unread count of 1.
        assertFalse(row, row.endsWith("|1|"));
    }

    /** Job 18 gate: without VIP a conversation opens the purchase screen. */
    @Test
    public void chatNeedsVip() throws Exception {
        imMessage("user3", "user2", "你好");
        signIn("13800000002");
        MainActivity main = main();
        // The same row tap that opens the chat for a VIP opens the purchase screen for this
        // account.
        conversation(newsTab(main), "你好").performClick();
        started(main, MemberBuyActivity.class);
    }

    /** Job 19: new comments on my posts, newest first; opening them clears the count on the server. */
    @Test
    public void commentsFromTheNewsTab() throws Exception {
        signIn("13800000001");
        MainActivity main = main();
        View news = newsTab(main);
        TextView badge = news.findViewById(R.id.tv_comment);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        news.findViewById(R.id.layout_comment).performClick();
        // The badge hides on the click, and the server count is checked below as 0.
        assertEquals(View.GONE, badge.getVisibility());
        View list = open(CommentActivity.class, started(main, CommentActivity.class)).findViewById(android.R.id.content);
        waitFor(() -> count(list) == 3);
        // The newest comment comes first.
        assertTrue(texts(row(list(list), 0)).contains("晓雯|练习刚好用得上|"));
        assertEquals(0, api().newsnum().blockingFirst().getJSONObject("data").getIntValue("comnum"));
    }

    /** Comment list rules: none yields the empty view; an expired session shows the server's msg and signs out. */
    @Test
    public void commentsEmptyAndExpiredSession() throws Exception {
        signIn("13800000002");
        // This account has no comments, so the empty view shows.
        View empty = open(CommentActivity.class, new Intent()).findViewById(android.R.id.content);
        waitFor(() -> emptyShown(empty));
        assertEquals(0, count(empty));

        // The stored token is swapped for "gone", so the next request fails as an expired session.
        DataUtils.setUserInfo(JSONObject.toJSONString(DataUtils.getUserInfo()).replace(DataUtils.getUserInfo().getToken(), "gone"));
        open(CommentActivity.class, new Intent());
        awaitToast("登录已过期，请重新登录");
        // The sign-out starts the login screen from the application, not from the comments screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 20: my fans: follow one back; my follows: unfollow; both stored on the server. */
    @Test
    public void myFansAndFollowsFollowBackAndUnfollow() throws Exception {
        signIn("13800000001");
        View fans = open(FansActivity.class, new Intent()).findViewById(android.R.id.content);
        waitFor(() -> count(fans) == 2);
        View fan = row(list(fans), 0);
        assertTrue(texts(fan).contains("晓雯|"));
        TextView follow = fan.findViewById(R.id.tv_gz);
        assertEquals("关注", follow.getText().toString());
        assertTrue(texts(row(list(fans), 1)).contains("阿杰|"));
        // Following back changes the label at once from 关注 to 已互粉; the server catches up to two
        // follows.
        follow.performClick();
        assertEquals("已互粉", ((TextView) row(list(fans), 0).findViewById(R.id.tv_gz)).getText().toString());
        waitFor(() -> follows() == 2);

        View mine = open(FansActivity.class, new Intent().putExtra("type", 1)).findViewById(android.R.id.content);
        waitFor(() -> count(mine) == 2);
        row(list(mine), 0).findViewById(R.id.tv_gz).performClick();
        // Unfollowing removes the row without waiting; the server count drops to one afterwards.
        assertEquals(1, count(mine));
        assertTrue(texts(row(list(mine), 0)).contains("阿杰|"));
        waitFor(() -> follows() == 1);
    }

    /** Job 21: another user's fans, without follow buttons. */
    @Test
    public void anotherUsersFans() throws Exception {
        signIn("13800000001");
        // With tomid set, the list shows that user's fans, hides the follow buttons and is titled
        // 粉丝.
        FansActivity activity = open(FansActivity.class, new Intent().putExtra("tomid", 2));
        View fans = activity.findViewById(android.R.id.content);
        waitFor(() -> count(fans) == 1);
        assertTrue(texts(row(list(fans), 0)).contains("林小舞|"));
        assertEquals(View.GONE, row(list(fans), 0).findViewById(R.id.tv_gz).getVisibility());
        assertEquals("粉丝", ((TextView) activity.findViewById(R.id.tv_base_title)).getText().toString());
    }

    /** Job 22: who likes me by date; a VIP opens "see all" and the profiles. */
    @Test
    public void whoLikesMeByDateSeeAllAndProfiles() throws Exception {
        signIn("13800000001");
        MainActivity main = main();
        row(list(newsTab(main)), 0).performClick();
        WhoLikesActivity likes = open(WhoLikesActivity.class, started(main, WhoLikesActivity.class));
        View root = likes.findViewById(android.R.id.content);
        waitFor(() -> count(root) == 1);
        View day = row(list(root), 0);
        // Visitors are grouped by day, and each group's first text is its date.
        assertTrue(texts(day).contains("2024-08-04|"));
        RecyclerView people = day.findViewById(R.id.rc_child_view);
        row(people, 0).performClick();
        assertEquals(4, started(likes, MyActivity.class).getIntExtra("tomid", 0));

        day.findViewById(R.id.tv_see_all).performClick();
        Intent intent = started(likes, SeeAllActivity.class);
        // See all passes the day's date on in the "dates" extra.
        assertEquals("2024-08-04", intent.getStringExtra("dates"));
        SeeAllActivity all = open(SeeAllActivity.class, intent);
        View grid = all.findViewById(android.R.id.content);
        waitFor(() -> count(grid) == 2);
        row(list(grid), 1).performClick();
        // Grid row 1 opens the profile of member 2.
        assertEquals(2, started(all, MyActivity.class).getIntExtra("tomid", 0));
    }

    /** Who-likes rules: without VIP "see all" and the profiles open the purchase screen; no visitors shows the empty view. */
    @Test
    public void whoLikesMeVipGatesAndEmpty() throws Exception {
        signIn("13800000003");
        // The third account asks for the second's profile; the second account's single visitor day
        // below depends on it.
        api().userinfo(new FormBody.Builder().add("tomid", "2").build()).blockingFirst();
        signIn("13800000002");
        WhoLikesActivity likes = open(WhoLikesActivity.class, new Intent());
        View root = likes.findViewById(android.R.id.content);
        waitFor(() -> count(root) == 1);
        View day = row(list(root), 0);
        row(day.findViewById(R.id.rc_child_view), 0).performClick();
        started(likes, MemberBuyActivity.class);
        day.findViewById(R.id.tv_see_all).performClick();
        started(likes, MemberBuyActivity.class);

        // The date is taken from the first bar-separated text of the day row, as the "dates"
        // extra.
        SeeAllActivity all = open(SeeAllActivity.class, new Intent().putExtra("dates", texts(day).split("\\|")[0]));
        View grid = all.findViewById(android.R.id.content);
        waitFor(() -> count(grid) == 1);
        row(list(grid), 0).performClick();
        // Without VIP, a profile in the grid also opens the purchase screen.
        started(all, MemberBuyActivity.class);

        signIn("13800000004");
        // The fourth account has no visitors, so the empty view shows.
        View empty = open(WhoLikesActivity.class, new Intent()).findViewById(android.R.id.content);
        waitFor(() -> emptyShown(empty));
    }
}
