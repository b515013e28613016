/*
 * Robolectric test that starts each of the app's own activities with the extras it expects, waits
 * until no Rx work is pending, and records which fragments end up resumed and visible. An RxJava
 * schedule hook keeps the pending count that settle polls, and an error hook collects errors that
 * settle turns into failures. open walks MainActivity's five tabs and every page of every visible
 * ViewPager2. The test passes only when the recorded names equal FRAGMENTS exactly.
 */
package com.quadenor.todancefriends;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quadenor.todancefriends.bean.RadioRecommendBean;
import com.quadenor.todancefriends.network.HttpsRequest;
import com.quadenor.todancefriends.utils.Constants;
import com.quadenor.todancefriends.utils.DataUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.FormBody;

/**
 * Every Activity of the app's manifest opens from the intent its starters build, signed in against the stand-in server,
 * and every fragment the screens host shows (MainActivity's tabs, each page of every pager).
 */
public class AllScreensTest extends AppTestBase {
    /**
     * Expected simple class names in a sorted set, like shown, so assertEquals compares contents;
     * a fragment that never shows, or an unexpected one, fails the test.
     */
    private static final Set<String> FRAGMENTS = new TreeSet<>(Arrays.asList("FriendsFragment", "BlockFragment",
            "RecommendFragment", "BlockOtherFragment", "RadioFragment", "RadioRecommendFragment", "FollowRadioFragment",
            "NewsFragment", "MyFragment", "InterfaceFragment", "ConsultingServiceFragment", "MatchFragment",
            "SongSheetFragment", "VideoFragment", "DanceMusicFragment", "ChatFragment"));
    /** What RxSubscriber and the server answer when a request or its reply went wrong. */
    private static final List<String> FAULTS = Arrays.asList("服务器异常", "服务器连接超时!", "请求超时", "网络错误，连接服务器失败",
            "网络错误!请检查网络是否正常", "接口不存在", "签名错误", "登录已过期，请重新登录");

    /**
     * Rx tasks that have been scheduled but not yet run; the schedule hook raises it, a task's
     * first run lowers it, and open resets it after each screen.
     */
    private final AtomicInteger pending = new AtomicInteger();
    /**
     * Copy-on-write list because errors can arrive from Rx worker threads.
     */
    private final List<Throwable> errors = new CopyOnWriteArrayList<>();

    @Test
    public void everyActivityOpensAndEveryHostedFragmentShows() throws Exception {
        // count Rx work not yet done (network calls and their answers on the main thread), and keep lost errors
        RxJavaPlugins.setScheduleHandler(run -> {
            // Counted when the task is scheduled, before it runs on any thread.
            pending.incrementAndGet();
            // Per-task flag: a periodic task runs its wrapper many times but must lower the count
            // only once.
            AtomicBoolean first = new AtomicBoolean(true);
            return () -> {
                try {
                    run.run();
                } finally {
                    // In finally, so a task that throws still counts as done.
                    if (first.getAndSet(false)) pending.decrementAndGet();
                }
            };
        });
        // Errors RxJava cannot hand to a subscriber land here; settle fails on the first one.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            signIn("13800000001");
            Context app = RuntimeEnvironment.getApplication();
            // Built after signing in, because it asks the server for a topic entry.
            Map<String, Intent> starters = starters(app);
            Set<String> shown = new TreeSet<>();
            for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                // Skips manifest entries outside the app's package.
                if (!info.name.startsWith(app.getPackageName())) continue; // the picture picker's own screens
                // Keyed by the name after the last dot, e.g. a class ending in
                // .VideoDetailsActivity maps to "VideoDetailsActivity"; a screen with no entry
                // gets an empty intent.
                Intent intent = starters.getOrDefault(info.name.substring(info.name.lastIndexOf('.') + 1), new Intent());
                try {
                    open(intent.setClassName(app, info.name), shown);
                } catch (Throwable t) {
                    // Wrapping the failure with the class name shows which screen broke.
                    throw new AssertionError(info.name, t);
                }
            }
            assertEquals(FRAGMENTS, shown);
        } finally {
            // Restores RxJava's default hooks so later tests are neither counted nor intercepted.
            RxJavaPlugins.reset();
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, Set<String> shown) throws Exception {
        // setup() takes the activity through create, start, resume and becoming visible.
        ActivityController<Activity> controller = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        Activity activity = controller.get();
        // MainActivity gets one pass per bottom tab; every other screen gets a single pass whose
        // NO_ID entry skips the click.
        int[] tabs = activity instanceof MainActivity
                ? new int[]{R.id.rb_friends, R.id.rb_block, R.id.rb_radio, R.id.rb_news, R.id.rb_my} : new int[]{View.NO_ID};
        for (int tab : tabs) {
            if (tab != View.NO_ID) activity.findViewById(tab).performClick();
            settle(activity, shown);
            // Pagers are collected once per pass, after settling, and each one is stepped through
            // all its pages.
            for (ViewPager2 pager : pagers(activity.getWindow().getDecorView(), new ArrayList<>())) {
                for (int i = 0; i < pager.getAdapter().getItemCount(); i++) {
                    // Passing false switches page without animation, so the page is current at
                    // once.
                    pager.setCurrentItem(i, false);
                    settle(activity, shown);
                }
            }
        }
        // Tearing the screen down and idling the looper lets its destroy callbacks run before the
        // next screen opens.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // Drops counts left by work the closed screen never ran, so the next settle does not wait
        // on it.
        pending.set(0);
    }

    /** Lets the screen finish its requests and draw, then notes the fragments it shows; fails on any error. */
    private void settle(Activity activity, Set<String> shown) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        // quiet counts checks in a row with nothing pending and resets to 0 when anything is
        // pending; 20 quiet checks cover 2 s of looper time with no new work.
        for (int quiet = 0; quiet < 20; quiet = pending.get() == 0 ? quiet + 1 : 0) {
            // A 15 s wall-clock limit on the whole wait.
            if (System.currentTimeMillis() > end) throw new AssertionError("requests still running");
            // Runs main-looper tasks due within the next 100 ms of simulated time, then the real
            // sleep gives worker threads time to finish their requests.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        if (!errors.isEmpty()) throw new AssertionError(errors.get(0));
        for (String fault : FAULTS) {
            // Any of these messages shown as a toast means a request failed.
            if (ShadowToast.showedToast(fault)) throw new AssertionError("toast: " + fault);
        }
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // Only fragments that are both resumed and visible are recorded, so ones the
                // manager holds but does not show are left out.
                if (f.isResumed() && f.isVisible()) shown.add(f.getClass().getSimpleName());
            }
        }
    }

    private static List<ViewPager2> pagers(View view, List<ViewPager2> out) {
        // Depth-first walk; isShown leaves out pagers that are hidden themselves or sit under a
        // hidden parent.
        if (view instanceof ViewPager2 && view.isShown()) out.add((ViewPager2) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) pagers(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** The extras each screen's starters put (grep putExtra), with ids of the seed data. */
    private Map<String, Intent> starters(Context app) throws Exception {
        Map<String, Intent> m = new HashMap<>();
        // An empty temporary file gives the image extras a path that exists on disk.
        File photo = File.createTempFile("photo", ".png");
        ArrayList<String> photos = new ArrayList<>(Collections.singletonList(photo.getPath()));
        JSONObject topic = null;
        // Asks the server for the first radio page (page 0, 10 items) and blocks until the reply
        // arrives.
        for (Object o : HttpsRequest.provideClientApi(1).radioStation(new FormBody.Builder().add("page", "0")
                .add("page_num", "10").build()).blockingFirst().getJSONObject("data").getJSONArray("activity")) {
            // Keeps the last entry in data.activity whose type is not 1; it becomes the bean
            // passed to TopicDetailsActivity.
            if (((JSONObject) o).getIntValue("type") != 1) topic = (JSONObject) o;
        }
        m.put("PreviewActivity", new Intent().putExtra("position", 0)
                .putExtra("list", JSON.toJSONString(DataUtils.getImages(Collections.singletonList(Constants.getUrl() + "media/t1a.jpg")))));
        m.put("WebViewActivity", new Intent().putExtra("title", "用户协议").putExtra("url", "http://app.example/user/agreement.html"));
        m.put("ArticleDetailsActivity", new Intent().putExtra("artid", 1));
        m.put("CollectionActivity", new Intent().putExtra("index", 0));
        m.put("ConsultingServiceHomeActivity", new Intent().putExtra("index", 0));
        m.put("DancerCertificatesDataActivity", new Intent().putExtra("name", "林小舞").putExtra("sex", "女")
                .putExtra("videourl", "").putExtra("dancestyleStatus", "拉丁").putExtra("address", "浙江省杭州市西湖区")
                .putExtra("bio", "跳了十年拉丁").putExtra("list", photos));
        m.put("DancerStateActivity", new Intent().putExtra("status", 1));
        m.put("FeaturedVideosActivity", new Intent().putExtra("type", 1));
        m.put("SearchBlockDataActivity", new Intent().putExtra("content", "拉丁"));
        m.put("SongSheetCommentActivity", new Intent().putExtra("sheetid", 1).putExtra("plnum", 1));
        m.put("SongSheetListActivity", new Intent().putExtra("sheetid", 1));
        m.put("VideoDetailsActivity", new Intent().putExtra("videoid", 1));
        m.put("CodeActivity", new Intent().putExtra("phone", "13800000001"));
        // The photo path goes in as the icon extra, and sex is passed as false.
        m.put("InfoDateActivity", new Intent().putExtra("icon", photo.getPath()).putExtra("sex", false));
        m.put("SelectLableActivity", new Intent().putExtra("icon", photo.getPath()).putExtra("sex", false)
                .putExtra("name", "小舞").putExtra("time", "2000-01-01"));
        m.put("AlbumActivity", new Intent().putExtra("list", photos).putExtra("type", 1));
        m.put("MyActivity", new Intent().putExtra("tomid", 3));
        m.put("FansActivity", new Intent().putExtra("type", 1).putExtra("tomid", 3));
        m.put("SeeAllActivity", new Intent().putExtra("dates", "2024-08-04"));
        m.put("AppointmentActivity", new Intent().putExtra("actid", 1));
        m.put("SignUpDetailsActivity", new Intent().putExtra("actid", 1));
        m.put("LableRadioActivity", new Intent().putExtra("labelid", 1));
        m.put("TopicListActivity", new Intent().putExtra("type", 1));
        // The chosen topic entry is converted to RadioRecommendBean and passed as the "bean"
        // extra.
        m.put("TopicDetailsActivity", new Intent().putExtra("bean", topic.toJavaObject(RadioRecommendBean.class)));
        m.put("ChatActivity", new Intent().putExtra("id", "user3").putExtra("name", "晓雯"));
        return m;
    }
}
