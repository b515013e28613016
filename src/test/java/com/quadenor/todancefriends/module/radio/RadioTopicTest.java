/*
 * Covers topic labels, a topic's comment thread and the two release forms. Each test builds
 * screens with Robolectric and checks the result both on screen and through ask. The form tests
 * share pick, pickPhoto and publishStepByStep. Publish is tapped once per missing field to check
 * its toast, each step fills that field, and a last tap publishes and must finish the form. Wheels
 * are turned through NumberPicker internals and the photo picker's result goes straight to its
 * static listener, so no picker screen is ever built.
 */
package com.quadenor.todancefriends.module.radio;

import static com.quadenor.todancefriends.Screens.draw;
import static com.quadenor.todancefriends.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.quadenor.todancefriends.MainActivity;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.bean.RadioRecommendBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

/** Jobs 19-27: the label list and a label's topics; a topic's comments (read paged, write, delete own, like);
 * publishing an activity (VIP) and a topic with their validation toasts, the radio lists refreshing after. */
public class RadioTopicTest extends RadioTestBase {

    private static JSONArray comments() {
        // A page size of 20 holds every comment these tests put on topic 1, so size() is the
        // server's total.
        return ask("topicComment", "topicid", "1", "page", "0", "page_num", "20").getJSONObject("data").getJSONArray("list");
    }

    @Test
    public void labelsAndALabelsTopicsPaged() throws Exception {
        signIn("13800000002");
        // Ten new topics on label 1 plus seeded topic 1 make 11: ten on the first page and the
        // eleventh after loadMore.
        for (int i = 1; i <= 10; i++) ask("createTopic", "titles", "拉丁打卡" + i, "labelids", "1");
        // Type 1 makes TopicListActivity list the four labels.
        TopicListActivity labels = Robolectric.buildActivity(TopicListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TopicListActivity.class).putExtra("type", 1)).setup().get();
        await(() -> count(list(labels)) == 4);
        assertTrue(texts(row(list(labels), 0)).contains("拉丁"));
        LableRadioActivity label = open(row(list(labels), 0), LableRadioActivity.class);
        RecyclerView topics = list(label);
        await(() -> count(topics) == 10);
        assertTrue(texts(label.findViewById(R.id.layout_bg)).contains("拉丁"));
        assertTrue(texts(row(topics, 0)).contains("拉丁打卡10"));
        assertTrue(loadMore(label.findViewById(R.id.refresh)));
        await(() -> count(topics) == 11);
        // The last row is seeded topic 1, which carries two labels and opens its page with pid 1.
        assertTrue(texts(row(topics, 10)).containsAll(Arrays.asList("今天在西湖边练了一下午恰恰，晒黑了！", "拉丁", "练舞日常")));
        assertEquals(1, ((RadioRecommendBean) opens(row(topics, 10), TopicDetailsActivity.class).getSerializableExtra("bean")).getPid());
    }

    @Test
    public void topicCommentsReadWriteDeleteLike() throws Exception {
        signIn("13800000002");
        // User 2's ten comments plus the seeded one make 11 on topic 1, with ten loaded first.
        for (int i = 1; i <= 10; i++) ask("topicCreatepl", "topicid", "1", "contents", "加油" + i);
        signIn("13800000001");
        JSONObject row = ask("radioStation", "page", "0", "page_num", "10").getJSONObject("data").getJSONArray("activity").getJSONObject(4);
        // The page gets the same kind of bean a feed tap passes: row 4 of user 1's feed, re-parsed
        // from JSON into RadioRecommendBean.
        TopicDetailsActivity topic = Robolectric.buildActivity(TopicDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TopicDetailsActivity.class).putExtra("bean", JSONObject.parseObject(row.toJSONString(), RadioRecommendBean.class))).setup().get();
        RecyclerView list = list(topic);
        TextView num = topic.findViewById(R.id.tv_num);
        await(() -> count(list) == 10);
        // tv_num follows the loaded count: 10条 here, 12条 after the sent comment and 11条 after
        // deleting it.
        assertEquals("10条", num.getText().toString());
        assertTrue(texts(topic.findViewById(R.id.refresh)).containsAll(Arrays.asList("林小舞", "今天在西湖边练了一下午恰恰，晒黑了！", "拉丁", "练舞日常")));
        assertTrue(loadMore(topic.findViewById(R.id.refresh)));
        await(() -> count(list) == 11);
        assertTrue(texts(row(list, 10)).contains("好美！下次带上我"));

        topic.findViewById(R.id.tv_comment).performClick();
        View popup = popup();
        ((EditText) popup.findViewById(R.id.ed_content)).setText("谢谢大家");
        popup.findViewById(R.id.tv_send).performClick();
        // The sent comment goes to the top of the list and to the top of the server's list.
        await(() -> count(list) == 12);
        assertEquals("12条", num.getText().toString());
        assertTrue(texts(row(list, 0)).contains("谢谢大家"));
        assertEquals("谢谢大家", comments().getJSONObject(0).getString("contents"));

        // The like goes on user 1's own new comment; the row and then the server count reach 1.
        row(list, 0).findViewById(R.id.layout_like).performClick();
        await(() -> texts(row(list, 0).findViewById(R.id.layout_like)).contains("1"));
        await(() -> comments().getJSONObject(0).getIntValue("xhnum") == 1);

        // Dialogs are reset so the null check proves that tapping user 2's comment opens none;
        // only the own comment at row 0 asks to be deleted.
        ShadowDialog.reset();
        row(list, 1).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        row(list, 0).performClick();
        assertEquals("是否删除该评论", confirm());
        // After the confirm, the row goes away without waiting for the server, so one draw() shows
        // 11 rows while the server's drop is awaited below.
        draw();
        assertEquals(11, count(list));
        assertEquals("11条", num.getText().toString());
        await(() -> comments().size() == 11);
        assertFalse(texts(row(list, 0)).contains("谢谢大家"));
    }


    /** Taps the add cell of the upload grid and hands back a picture the test wrote, as the picker reports its result. */
    private static void pickPhoto(Activity form) {
        // opens only checks that the picker activity was requested; the result is then delivered
        // through PictureSelectionConfig.listener, which must already be set once the tap returns.
        opens(row(form.findViewById(R.id.layout_uiv), 0), PictureSelectorActivity.class);
        try {
            File image = File.createTempFile("pick", ".png");
            Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            LocalMedia media = new LocalMedia();
            media.setPath(image.getAbsolutePath());
            PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens a picker, turns its wheels to the rows as a finger would (their listeners hear it) and confirms it. */
    private static void pick(Activity form, int opener, int... rows) {
        form.findViewById(opener).performClick();
        ViewGroup content = form.findViewById(android.R.id.content);
        // The picker is taken as the last child of the content view, and its wheels as the second
        // child of its first child; any other layout fails the casts.
        ViewGroup picker = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        ViewGroup wheels = (ViewGroup) ((ViewGroup) picker.getChildAt(0)).getChildAt(1);
        try {
            // Calling setValueInternal with true notifies the wheels' change listeners, which
            // setValue does not, so wheels that depend on each other update as on a swipe; values
            // are row indices.
            Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            turn.setAccessible(true);
            for (int i = 0; i < rows.length; i++) turn.invoke(wheels.getChildAt(i), rows[i], true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The confirm button is found by its shown text 确定.
        withText(picker, "确定").performClick();
    }

    /** Taps 发布 before each step, each tap toasting the next of toasts; then publishes. */
    private static void publishStepByStep(Activity form, String[] toasts, Runnable... steps) {
        // toasts and steps pair by index, so steps needs at least as many entries as toasts. Each
        // toast is read right after its tap, so validation must toast synchronously.
        View publish = form.findViewById(R.id.tv_base_right_title);
        assertEquals("发布", ((TextView) publish).getText().toString());
        for (int i = 0; i < toasts.length; i++) {
            ShadowToast.reset();
            publish.performClick();
            assertEquals(toasts[i], toast());
            steps[i].run();
        }
        // With every field filled, the last tap publishes, which must toast 发布成功 and finish the
        // form.
        tapped("发布成功", publish::performClick);
        assertTrue(form.isFinishing());
    }

    private static <T extends Activity> T release(MainActivity main, int entry, Class<T> form) {
        // The entry comes from the radio tab's release popup, and open builds the form with the
        // intent the entry started.
        main.findViewById(R.id.tv_release).performClick();
        return open(popup().findViewById(entry), form);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void publishAnActivityAsVip() throws Exception {
        signIn("13800000001");
        MainActivity main = radioTab();
        ProgramReleaseActivity form = release(main, R.id.layout_program, ProgramReleaseActivity.class);
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        // The six toasts must come in this order, so each missing field is named before the next.
        // pick's arguments are wheel rows, and the assertion below gives the texts they produce,
        // e.g. rows 18 and 30 give 19:30.
        publishStepByStep(form, new String[]{"请输入活动主题", "请选择活动地点", "请输入详细地址", "请选择活动日期", "请选择开始时间", "至少上传一张照片"},
                () -> ((EditText) form.findViewById(R.id.ed_content)).setText("周五恰恰练习"),
                () -> pick(form, R.id.layout_addr, 2, 0, 2),
                () -> ((EditText) form.findViewById(R.id.ed_address)).setText("文二路 8 号"),
                () -> pick(form, R.id.layout_time, year - 1900, 5, 0),
                () -> pick(form, R.id.layout_start_time, 18, 30),
                () -> pickPhoto(form));
        assertEquals(Arrays.asList("浙江省-杭州市-西湖区", year + "-06-01", "19:30"),
                Arrays.asList(text(form, R.id.tv_addr), text(form, R.id.tv_time), text(form, R.id.tv_start_time)));

        RecyclerView feed = list(page(main, RadioRecommendFragment.class));
        await(() -> texts(row(feed, 0)).containsAll(Arrays.asList("周五恰恰练习", "0人已报名", "报名详情")));
        // The new activity is actid 3, after seeded activities 1 and 2. The server keeps the
        // picked place, the address, the date joined with the start time, and one image.
        JSONObject stored = ask("activityInfo", "actid", "3").getJSONObject("data");
        assertEquals(Arrays.asList("浙江省", "杭州市", "西湖区", "文二路 8 号", year + "-06-01 19:30:00", 1), Arrays.asList(stored.getString("province"),
                stored.getString("city"), stored.getString("area"), stored.getString("address"), stored.getString("times"),
                stored.getJSONArray("images").size()));
    }

    @Test
    public void publishATopic() throws Exception {
        // User 2 starts with one topic on label 2's page, so publishing with that label should
        // bring its count to 2.
        signIn("13800000002");
        MainActivity main = radioTab();
        LableRadioActivity label = Robolectric.buildActivity(LableRadioActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LableRadioActivity.class).putExtra("labelid", 2)).setup().get();
        await(() -> count(list(label)) == 1);
        TopicReleaseActivity form = release(main, R.id.layout_topic, TopicReleaseActivity.class);
        View chips = form.findViewById(R.id.tf_layout);
        publishStepByStep(form, new String[]{"请选择标签", "请输入标题", "至少上传一张照片"},
                () -> {
                    // Each pass opens the label list from the form and picks a row, which finishes
                    // that list; rows 1 and 0 add 街舞 then 拉丁 as chips in pick order.
                    for (int pick : new int[]{1, 0}) {
                        TopicListActivity labels = open(form.findViewById(R.id.layout_table), TopicListActivity.class);
                        await(() -> count(list(labels)) == 4);
                        row(list(labels), pick).performClick();
                        assertTrue(labels.isFinishing());
                    }
                    // Once chips exist tv_title is hidden. Tapping the 拉丁 chip's parent removes
                    // that label, leaving only 街舞 to publish.
                    await(() -> texts(chips).equals(Arrays.asList("街舞", "拉丁")));
                    assertFalse(form.findViewById(R.id.tv_title).isShown());
                    ((View) withText(chips, "拉丁").getParent()).performClick();
                    await(() -> texts(chips).equals(Arrays.asList("街舞")));
                },
                () -> ((EditText) form.findViewById(R.id.ed_content)).setText("周末一起 battle"),
                () -> pickPhoto(form));

        RecyclerView feed = list(page(main, RadioRecommendFragment.class));
        // The new topic tops the feed with 0人围观, and label 2's page reaches 2 rows, so the kept
        // label 街舞 is label 2.
        await(() -> texts(row(feed, 0)).containsAll(Arrays.asList("周末一起 battle", "街舞", "0人围观")) && count(list(label)) == 2);
        JSONObject stored = ask("radioStation", "page", "0", "page_num", "10").getJSONObject("data").getJSONArray("activity").getJSONObject(0);
        // label is stored as the JSON array text of the chosen names.
        assertEquals(Arrays.asList("周末一起 battle", "[\"街舞\"]", 1), Arrays.asList(stored.getString("titles"),
                stored.getString("label"), stored.getJSONArray("images").size()));
    }
}
