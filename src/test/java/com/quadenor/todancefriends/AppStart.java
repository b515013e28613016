package com.quadenor.todancefriends;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadenor.todancefriends.module.login.CodeActivity;
import com.quadenor.todancefriends.module.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as the host does (README "Start"): the stand-in server on this machine, then the manifest's launcher
 * activity under Robolectric, each activity it starts in turn; prints every screen reached. The device allows location
 * and has a fix; at the sign-in screens the user types seed user 13800000002 and the SMS code the server sent.
 */
public class AppStart extends AppTestBase {
    private static final String PHONE = "13800000002";

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the device has a location fix
        LocationManager location = app.getSystemService(LocationManager.class);
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.27);
        here.setLongitude(120.15);
        here.setTime(System.currentTimeMillis());
        shadowOf(location).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Activity screen = show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        while (!(screen instanceof MainActivity)) {
            if (screen instanceof LoginActivity) {
                ((TextView) screen.findViewById(R.id.ed_phone)).setText(PHONE);
                screen.findViewById(R.id.bt_next).performClick();
            } else if (screen instanceof CodeActivity) {
                ((TextView) screen.findViewById(R.id.ed_code)).setText(smsCode(PHONE));
            }
            screen = show(next(screen));
        }
    }

    /** The next activity the screen starts; a permission request is answered "allow" as the user would. */
    private static Intent next(Activity screen) {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            next[0] = shadowOf(screen).getNextStartedActivity();
            if (next[0] != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next[0].getAction())) {
                String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
                screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode, asked, new int[asked.length]);
                next[0] = null;
            }
            return next[0] != null;
        });
        return next[0];
    }

    @SuppressWarnings("unchecked")
    private static Activity show(Intent intent) throws Exception {
        Activity screen = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        for (int i = 0; i < 30; i++) { // the screen's first answers from the server
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        List<String> texts = new ArrayList<>();
        texts(screen.getWindow().getDecorView(), texts);
        System.out.println("== " + screen.getClass().getSimpleName() + "\n   " + TextUtils.join(" | ", texts));
        return screen;
    }

    private static void texts(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) out.add(text.getText().toString().replace('\n', ' '));
            else if (!TextUtils.isEmpty(text.getHint())) out.add("[" + text.getHint() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
