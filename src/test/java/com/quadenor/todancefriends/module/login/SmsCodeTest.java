/*
 * Tests the sign-in screens LoginActivity and CodeActivity, and what happens to signed-in and
 * signed-out screens when the IM reports a force-offline or the server rejects an old session.
 * Before each test the stored preferences are cleared so that no user is signed in. After each
 * test RxJava's hooks are reset, so the TestScheduler installed by the countdown test does not
 * reach other tests. The stub server writes each SMS code it sends to a file under
 * target/stubserver/sms. The tests read it with smsCode(phone) and wait for it to exist.
 */
package com.quadenor.todancefriends.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.quadenor.todancefriends.AppTestBase;
import com.quadenor.todancefriends.MainActivity;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.module.WebViewActivity;
import com.quadenor.todancefriends.module.my.AboutActivity;
import com.quadenor.todancefriends.module.my.AlbumActivity;
import com.quadenor.todancefriends.utils.DataUtils;
import com.quadenor.todancefriends.utils.SharedPUtils;
import com.tencent.qcloud.tim.uikit.TUIKit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** Jobs 3, 4, 6 and 35: ask for the SMS code, read the agreements, resend the code after the countdown, be signed out. */
public class SmsCodeTest extends AppTestBase {

    @Before
    public void signedOut() {
        // Clearing the stored preferences removes any user left by an earlier test.
        SharedPUtils.getInstance().clear();
    }

    @After
    public void realClock() {
        RxJavaPlugins.reset();
    }

    private static LoginActivity typePhone(String phone) {
        // Taps next without waiting, so each caller waits for the result it expects.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.ed_phone)).setText(phone);
        activity.findViewById(R.id.bt_next).performClick();
        return activity;
    }

    @Test
    public void requestCode() throws Exception {
        LoginActivity activity = typePhone("13900000009");
        // The login screen closes once the code request succeeds.
        waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13900000009", next.getStringExtra("phone"));
        // The stub server has recorded a four-character code for this number.
        assertEquals(4, smsCode("13900000009").length());

        CodeActivity code = Robolectric.buildActivity(CodeActivity.class, next).setup().get();
        assertEquals("验证码已发送至13900000009", ((TextView) code.findViewById(R.id.tv_phone)).getText().toString());
    }

    @Test
    public void requestCodeRefused() {
        // The malformed number is refused on the tap itself, so the toast is there without
        // waiting.
        assertFalse(typePhone("12800000001").isFinishing());
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        server.stop();
        LoginActivity activity = typePhone("13800000002");
        waitFor(() -> ShadowToast.getTextOfLatestToast().equals("服务器连接超时!"));
        assertFalse(activity.isFinishing());
        // With the server stopped, only the timeout toast appears and no screen is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void agreements() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each title and URL pair matches the link at the same index in links.
        String[][] pages = {{"隐私协议", "http://app.example/privacy/agreementt"}, {"用户协议", "http://app.example/user/agreement.html"}};
        int[] links = {R.id.tv_ys, R.id.tv_yh};
        for (int i = 0; i < links.length; i++) {
            activity.findViewById(links[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            assertEquals(pages[i][0], ((TextView) page.findViewById(R.id.tv_base_title)).getText().toString());
            assertEquals(pages[i][1], shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        }
    }

    @Test
    public void resendCodeAfterCountdown() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Routes the computation scheduler to the test clock, so the countdown moves only when the
        // test moves it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        String phone = "13800000002";
        CodeActivity activity = Robolectric.buildActivity(CodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CodeActivity.class).putExtra("phone", phone)).setup().get();
        TextView resend = activity.findViewById(R.id.tv_base_right_title);
        // triggerActions runs the tick that is due at time zero, and idling the main looper
        // applies the text it posts, which shows 59 and disables the button.
        clock.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("重新发送验证码(59)", resend.getText().toString());
        assertFalse(resend.isEnabled());

        // After 60 seconds the countdown ends, the label goes back to 获取验证码 and the button is
        // enabled again.
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("获取验证码", resend.getText().toString());
        assertTrue(resend.isEnabled());

        // Deleting the old code file first means the wait below only passes on a new send.
        Files.deleteIfExists(Paths.get("target/stubserver/sms", phone + ".txt"));
        resend.performClick();
        waitFor(() -> Files.exists(Paths.get("target/stubserver/sms", phone + ".txt")));
        clock.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        // Resending starts the countdown again from 59.
        assertEquals("重新发送验证码(59)", resend.getText().toString());
        assertFalse(resend.isEnabled());

        ((EditText) activity.findViewById(R.id.ed_code)).setText(smsCode(phone));
        waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** LoginActivity:26 and CodeActivity:40: the screens before sign-in must not log out on an IM force-offline. */
    @Test
    public void signInScreensIgnoreForceOffline() {
        Robolectric.buildActivity(LoginActivity.class).setup();
        Robolectric.buildActivity(CodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CodeActivity.class).putExtra("phone", "13800000002")).setup();
        // Both sign-in screens stay alive while the force-offline fires, so neither shows a toast
        // nor starts the login screen.
        TUIKit.forceOffline();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void signedOutWhenSignedInElsewhere() throws Exception {
        signIn("13800000002");
        Robolectric.buildActivity(AboutActivity.class).setup();
        TUIKit.forceOffline();
        shadowOf(Looper.getMainLooper()).idle();
        // A signed-in screen reacts to the force-offline with this toast, a start of the login
        // screen and a cleared user.
        assertEquals("您的帐号已在其它终端登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getComponent().getClassName());
        assertNull(DataUtils.getUserInfo());

        signIn("13800000002");
        // Saves the stored session from this sign-in.
        String here = SharedPUtils.getInstance().get("info", "").toString();
        signIn("13800000002");
        // Signing in again replaces that session, and putting the saved one back leaves the app
        // holding an older session.
        SharedPUtils.getInstance().put("info", here);
        Robolectric.buildActivity(AlbumActivity.class).setup();
        // The album request with the older session gets the expired toast, which signs the user
        // out.
        waitFor(() -> "登录已过期，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getComponent().getClassName());
        assertNull(DataUtils.getUserInfo());
    }
}
