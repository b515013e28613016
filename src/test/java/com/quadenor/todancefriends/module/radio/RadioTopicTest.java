package com.quadenor.todancefriends.module.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.bean.RadioRecommendBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Jobs 19-24: the label list, a label's topics, a topic's comments (read paged, write, delete own, like). */
public class RadioTopicTest extends RadioTestBase {

    private static JSONArray comments() {
        return ask("topicComment", "topicid", "1", "page", "0", "page_num", "20").getJSONObject("data").getJSONArray("list");
    }

    @Test
    public void labelsAndALabelsTopicsPaged() throws Exception {
        signIn("13800000002");
        for (int i = 1; i <= 10; i++) ask("createTopic", "titles", "拉丁打卡" + i, "labelids", "1");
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
        assertTrue(texts(row(topics, 10)).containsAll(Arrays.asList("今天在西湖边练了一下午恰恰，晒黑了！", "拉丁", "练舞日常")));
        assertEquals(1, ((RadioRecommendBean) opens(row(topics, 10), TopicDetailsActivity.class).getSerializableExtra("bean")).getPid());
    }

    @Test
    public void topicCommentsReadWriteDeleteLike() throws Exception {
        signIn("13800000002");
        for (int i = 1; i <= 10; i++) ask("topicCreatepl", "topicid", "1", "contents", "加油" + i);
        signIn("13800000001");
        JSONObject row = ask("radioStation", "page", "0", "page_num", "10").getJSONObject("data").getJSONArray("activity").getJSONObject(4);
        TopicDetailsActivity topic = Robolectric.buildActivity(TopicDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TopicDetailsActivity.class).putExtra("bean", JSONObject.parseObject(row.toJSONString(), RadioRecommendBean.class))).setup().get();
        RecyclerView list = list(topic);
        TextView num = topic.findViewById(R.id.tv_num);
        await(() -> count(list) == 10);
        assertEquals("10条", num.getText().toString());
        assertTrue(texts(topic.findViewById(R.id.refresh)).containsAll(Arrays.asList("林小舞", "今天在西湖边练了一下午恰恰，晒黑了！", "拉丁", "练舞日常")));
        assertTrue(loadMore(topic.findViewById(R.id.refresh)));
        await(() -> count(list) == 11);
        assertTrue(texts(row(list, 10)).contains("好美！下次带上我"));

        topic.findViewById(R.id.tv_comment).performClick();
        View popup = popup();
        ((EditText) popup.findViewById(R.id.ed_content)).setText("谢谢大家");
        popup.findViewById(R.id.tv_send).performClick();
        await(() -> count(list) == 12);
        assertEquals("12条", num.getText().toString());
        assertTrue(texts(row(list, 0)).contains("谢谢大家"));
        assertEquals("谢谢大家", comments().getJSONObject(0).getString("contents"));

        row(list, 0).findViewById(R.id.layout_like).performClick();
        await(() -> texts(row(list, 0).findViewById(R.id.layout_like)).contains("1"));
        await(() -> comments().getJSONObject(0).getIntValue("xhnum") == 1);

        ShadowDialog.reset();
        row(list, 1).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        row(list, 0).performClick();
        assertEquals("是否删除该评论", confirm());
        draw();
        assertEquals(11, count(list));
        assertEquals("11条", num.getText().toString());
        await(() -> comments().size() == 11);
        assertFalse(texts(row(list, 0)).contains("谢谢大家"));
    }
}
