/*
 * Drives the app's start path under Robolectric against the stub server: the splash screen's
 * permission request and routing, the update check that downloads a package and hands it to the
 * installer, a new user's sign-in followed by four profile screens, and the refusals those screens
 * give for missing input. Each screen is built with Robolectric and driven by clicks or typed
 * text. The intent it starts is read back through next() and used to build the following screen,
 * so data such as the phone number, icon path and sex travels along that chain of intents.
 * Sign-ins and server restarts change server state that later steps in the same test then see. The
 * static helpers next, tap and click are package-visible so other tests can use them.
 */
package com.quadenor.todancefriends.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.quadenor.todancefriends.AppTestBase;
import com.quadenor.todancefriends.MainActivity;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.download.DownLoadService;
import com.quadenor.todancefriends.download.dbcontrol.FileHelper;
import com.quadenor.todancefriends.network.HttpsRequest;
import com.quadenor.todancefriends.utils.DataUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Collections;

import okhttp3.FormBody;
import stubserver.StubServer;

/** The start path: splash, version check, routing, and the first sign-in of a new user. */
public class StartTest extends AppTestBase {

    @Test
    public void startWithoutUserAsksForLocationThenOpensLogin() {
        // The splash routing depends on whether a user is stored, so this case needs none at the
        // start.
        assertNull(DataUtils.getUserInfo());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric records the permission request as a started activity with the
        // request-permissions action, so it is read off before the routing intent.
        Intent ask = shadowOf(splash).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        // The result below is delivered with this same request code, which is the code the splash
        // asked with.
        assertEquals(1002, shadowOf(splash).getLastRequestedPermission().requestCode);
        // Both location permissions come back as 0, which is PackageManager.PERMISSION_GRANTED.
        splash.onRequestPermissionsResult(1002, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{0, 0});
        // next() skips any further permission request and waits through the splash delay before
        // reading the routing intent.
        assertEquals(LoginActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startWithStoredUserOpensMainOrLoginWhenProfileOrImIsIncomplete() throws Exception {
        // Location is granted up front so the splash routes straight away without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The signed-in user is kept as JSON so that each variant below can blank exactly one
        // field and store the result again.
        String stored = JSON.toJSONString(signIn("13800000002"));
        assertEquals(MainActivity.class.getName(), splashNext().getComponent().getClassName());

        // An empty sex makes the stored user count as incomplete, so the splash routes to login
        // instead of main.
        DataUtils.setUserInfo(JSON.parseObject(stored).fluentPut("sex", "").toJSONString());
        assertEquals(LoginActivity.class.getName(), splashNext().getComponent().getClassName());

        // An empty imtoken has the same effect as an empty sex: the route goes to login.
        DataUtils.setUserInfo(JSON.parseObject(stored).fluentPut("imtoken", "").toJSONString());
        assertEquals(LoginActivity.class.getName(), splashNext().getComponent().getClassName());
    }

    @Test
    public void newerVersionDownloadsWithProgressThenInstalls() throws Exception {
        // The seed is raised to a higher app version and given a download path on the stub, so the
        // app sees a newer build.
        JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/stubserver/seed.json")), StandardCharsets.UTF_8));
        seed.getJSONObject("appversion").fluentPut("level_no", "9.9.9").put("downloads", "media/todance-9.9.9.apk");
        File file = File.createTempFile("seed", ".json");
        Files.write(file.toPath(), seed.toJSONString().getBytes(StandardCharsets.UTF_8));
        // The server is restarted on the edited seed through a system property. The finally block
        // clears that property even if start throws, so later restarts read the default seed.
        server.stop();
        System.setProperty("todance.seed", file.getPath());
        try {
            server = StubServer.start(PORT);
        } finally {
            System.clearProperty("todance.seed");
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // the host creates the service the app asked for
        assertEquals(DownLoadService.class.getName(), shadowOf(splash).getNextStartedService().getComponent().getClassName());
        Robolectric.buildService(DownLoadService.class).create();
        // The update popup is read only after it exists, and tapping tv_complaint starts the
        // download and shows the progress layout.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertNotNull(popup.findViewById(R.id.tv_complaint));
        popup.findViewById(R.id.tv_complaint).performClick();
        assertEquals(View.VISIBLE, popup.findViewById(R.id.layout_progress).getVisibility());

        // next() polls until the install intent is started, which marks the end of the download.
        Intent install = next(splash);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(100, ((ProgressBar) popup.findViewById(R.id.firstBar)).getProgress());
        assertEquals("当前进度进度：100%", ((TextView) popup.findViewById(R.id.tv_progress)).getText().toString());
        assertEquals(View.VISIBLE, popup.findViewById(R.id.layout_dialog).getVisibility());
        // The saved file holds the stub's body for the download path, written under the default
        // path with the version in its name.
        assertEquals("media todance-9.9.9.apk", new String(Files.readAllBytes(
                Paths.get(FileHelper.getFileDefaultPath(), "舞友9.9.9.apk")), StandardCharsets.UTF_8));

        // Closing the finished dialog with tv_qx lets the splash finish; the wait polls until it
        // does.
        popup.findViewById(R.id.tv_qx).performClick();
        waitFor(splash::isFinishing);
    }

    @Test
    public void newUserSignsInAndSetsUpProfile() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.ed_phone)).setText("13900000009");
        login.findViewById(R.id.bt_next).performClick();
        // The login screen passes the typed phone on as the phone extra, and the code screen reads
        // it back.
        Intent toCode = next(login);
        assertEquals("13900000009", toCode.getStringExtra("phone"));

        CodeActivity code = Robolectric.buildActivity(CodeActivity.class, toCode).setup().get();
        assertEquals("验证码已发送至13900000009", ((TextView) code.findViewById(R.id.tv_phone)).getText().toString());
        ((TextView) code.findViewById(R.id.ed_code)).setText(smsCode("13900000009"));
        Intent toInfo = next(code);
        assertEquals(InformationActivity.class.getName(), toInfo.getComponent().getClassName());

        InformationActivity info = Robolectric.buildActivity(InformationActivity.class, toInfo).setup().get();
        info.findViewById(R.id.iv_icon).performClick();
        // Idling the looper lets the avatar popup appear before click() searches it for the album
        // option by its text.
        shadowOf(Looper.getMainLooper()).idle();
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从手机相册选择");
        assertEquals(PictureSelectorActivity.class.getName(), next(info).getComponent().getClassName());
        File face = File.createTempFile("face", ".png");
        // The file holds only the first four bytes of the PNG signature.
        Files.write(face.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia picked = new LocalMedia();
        picked.setPath(face.getPath());
        // The image reaches the screen through the picker's static result listener, called here
        // directly.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked)); // the picker hands back the chosen image
        info.findViewById(R.id.layout_woman).performClick();
        assertTrue(info.findViewById(R.id.layout_woman).isSelected());
        info.findViewById(R.id.bt_next).performClick();
        Intent toDate = next(info);
        assertEquals(face.getPath(), toDate.getStringExtra("icon"));
        // Choosing the woman layout is passed on as sex false.
        assertFalse(toDate.getBooleanExtra("sex", true));

        InfoDateActivity date = Robolectric.buildActivity(InfoDateActivity.class, toDate).setup().get();
        ((TextView) date.findViewById(R.id.ed_name)).setText("小舞");
        date.findViewById(R.id.layout_time).performClick();
        // The date dialog's confirm button is found by its text, and the default date is accepted.
        // Only the format is checked, since the test does not fix the default.
        click(date.getWindow().getDecorView(), "确定");
        String birthday = ((TextView) date.findViewById(R.id.tv_time)).getText().toString();
        assertTrue(birthday.matches("\\d{4}-\\d{2}-\\d{2}"));
        date.findViewById(R.id.bt_next).performClick();
        Intent toLable = next(date);

        SelectLableActivity lable = Robolectric.buildActivity(SelectLableActivity.class, toLable).setup().get();
        RecyclerView tags = lable.findViewById(R.id.rc_view);
        // The six tags load from the server asynchronously, so the rows exist only after the wait.
        waitFor(() -> tags.getChildCount() == 6);
        // The first and third tags are chosen, and the stored dance field later shows their names
        // joined by a comma.
        tap(tags.getChildAt(0));
        tap(tags.getChildAt(2));
        lable.findViewById(R.id.bt_next).performClick();
        Intent toMain = next(lable);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        assertEquals(5, ((ViewGroup) main.findViewById(R.id.rg_tab)).getChildCount());

        // The user record is fetched from the server so that each setup step is confirmed as
        // saved, not just shown.
        JSONObject user = HttpsRequest.provideClientApi(1).userinfo(new FormBody.Builder().build()).blockingFirst().getJSONObject("data");
        assertEquals("小舞", user.getString("nickname"));
        assertEquals("女", user.getString("sex"));
        assertEquals(birthday, user.getString("birthday"));
        assertEquals("拉丁,芭蕾", user.getString("dance"));
        assertTrue(user.getString("face").contains("/uploads/"));
    }

    @Test
    public void signInStepsRefuseIncompleteInput() throws Exception {
        // The code screen gets only the phone extra, and the wrong code yields a toast once the
        // server answers.
        CodeActivity code = Robolectric.buildActivity(CodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CodeActivity.class).putExtra("phone", "13900000008")).setup().get();
        ((TextView) code.findViewById(R.id.ed_code)).setText("0000");
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // With no extras and no picture chosen, pressing next is refused.
        InformationActivity info = Robolectric.buildActivity(InformationActivity.class).setup().get();
        info.findViewById(R.id.bt_next).performClick();
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());

        InfoDateActivity date = Robolectric.buildActivity(InfoDateActivity.class).setup().get();
        // The name is checked before the birth date, so a single screen gives two different toasts
        // in turn.
        date.findViewById(R.id.bt_next).performClick();
        assertEquals("请填写昵称", ShadowToast.getTextOfLatestToast());
        ((TextView) date.findViewById(R.id.ed_name)).setText("小舞");
        date.findViewById(R.id.bt_next).performClick();
        assertEquals("请选择出生日期", ShadowToast.getTextOfLatestToast());

        signIn("13900000008"); // the profile steps come after the sign-in
        // The tag list loads from the server after the sign-in above.
        SelectLableActivity lable = Robolectric.buildActivity(SelectLableActivity.class).setup().get();
        RecyclerView tags = lable.findViewById(R.id.rc_view);
        waitFor(() -> tags.getChildCount() == 6);
        lable.findViewById(R.id.bt_next).performClick();
        assertEquals("至少选择一个舞种", ShadowToast.getTextOfLatestToast());
        // Tapping four tags goes one over the limit of three: the fourth tap gives the toast.
        // Because tap() idles after each click, every tap is handled before the next.
        for (int i = 0; i < 4; i++) tap(tags.getChildAt(i));
        assertEquals("最多只能选择三个标签", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Each call builds a fresh splash, so each stored-user variant is routed anew.
     */
    private Intent splashNext() {
        return next(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    /** The next activity the screen starts (permission requests skipped), after the server answered and the splash delay. */
    static Intent next(Activity a) {
        // Each poll advances the main looper by 500 ms, letting delayed splash timers and server
        // callbacks run.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent i = shadowOf(a).peekNextStartedActivity();
            // A permission request is consumed and polling goes on, so the caller gets the real
            // next screen.
            if (i != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction())) {
                shadowOf(a).getNextStartedActivity();
                return false;
            }
            return i != null;
        });
        // The peek left the intent queued. Taking it here removes it, so the following call sees
        // the next intent.
        return shadowOf(a).getNextStartedActivity();
    }

    /** A tap, then the frame the screen draws before the next tap. */
    static void tap(View view) {
        view.performClick();
        // Idling 100 ms lets the screen finish handling the tap before the next one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * A depth-first search of the view tree that clicks every TextView whose text matches exactly,
     * not only the first one. If nothing matches, it does nothing.
     */
    static void click(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) click(((ViewGroup) root).getChildAt(i), text);
        }
    }
}
