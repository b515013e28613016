package com.quadenor.todancefriends;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quadenor.todancefriends.base.RxBus;
import com.quadenor.todancefriends.bean.UserInfo;
import com.quadenor.todancefriends.network.ApiService;
import com.quadenor.todancefriends.network.HttpsRequest;
import com.quadenor.todancefriends.utils.DataUtils;
import com.quadenor.todancefriends.utils.SharedPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import stubserver.StubServer;

/**
 * The app under Robolectric against a fresh stand-in server on this machine (the address Constants.getUrl() names).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** A free port of this machine for the server, chosen once per run, set before the app reads its setting. */
    protected static final int PORT = freePort();

    protected StubServer server;

    private static int freePort() {
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            System.setProperty("todance.server", "http://127.0.0.1:" + socket.getLocalPort() + "/");
            return socket.getLocalPort();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Before
    public void startServer() throws Exception {
        // each test is a new process: the preferences SharedPUtils holds belong to the previous test's Application,
        // and the previous test's screens still listen on the old event bus
        forget(SharedPUtils.class, "instance");
        forget(RxBus.class, "defaultInstance");
        server = StubServer.start(PORT);
    }

    private static void forget(Class<?> owner, String singleton) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(singleton);
        field.setAccessible(true);
        field.set(null, null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper, its clock moving, until the condition holds: the server's answers come back on it from
     * RxJava's io thread, and refresh layouts start their loads after a delay. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** waitFor, letting the frames run so that lists lay out their rows. */
    public static void await(BooleanSupplier condition) {
        waitFor(() -> {
            Screens.draw();
            return condition.getAsBoolean();
        });
    }

    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The laid-out row at position of the list, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The SMS code the stand-in server sent to the phone, read where it writes it. */
    public static String smsCode(String phone) throws Exception {
        return new String(Files.readAllBytes(Paths.get("target/stubserver/sms", phone + ".txt")), StandardCharsets.UTF_8).trim();
    }

    /** Signs in through the app's own API client as a user of that phone (seed users: 13800000001 VIP, 13800000002..4)
     * and stores the session as CodeActivity does. */
    public static UserInfo signIn(String phone) throws Exception {
        ApiService api = HttpsRequest.provideClientApi(1);
        api.smscode(new FormBody.Builder().add("phone", phone).add("event", "login").build()).blockingFirst();
        JSONObject reply = api.login(new FormBody.Builder().add("phone", phone).add("code", smsCode(phone))
                .add("source", "test").add("device_no", "15").build()).blockingFirst();
        DataUtils.setUserInfo(reply.getJSONObject("data").toJSONString());
        return DataUtils.getUserInfo();
    }
}
