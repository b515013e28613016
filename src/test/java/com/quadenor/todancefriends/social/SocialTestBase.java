package com.quadenor.todancefriends.social;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadenor.todancefriends.AppTestBase;
import com.quadenor.todancefriends.MainActivity;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.utils.Constants;
import com.tencent.imsdk.TIMManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The friends and news screens: saved filters, location and IM state reset per test,
 * and helpers to reach the rows, dialogs and popups of these screens.
 */
@Config(shadows = SocialTestBase.CityGeocoder.class)
public abstract class SocialTestBase extends AppTestBase {

    /** Every Geocoder answers with the city last given to locate(). */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        static List<Address> addresses = Collections.emptyList();

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return addresses;
        }
    }

    @Before
    public void resetState() {
        Constants.latitude = 0;
        Constants.longitude = 0;
        Constants.city = "";
    }

    @After
    public void signOutIm() {
        TIMManager.getInstance().logout(null);
    }

    /** Idles the main looper for that much of its clock. */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for the toast with that text. */
    static void awaitToast(String text) {
        try {
            waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast \"" + text + "\" not shown; last: " + ShadowToast.getTextOfLatestToast());
        }
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static LocationManager locationManager() {
        return (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Grants the location permission and gives the GPS provider a fix in the given city. */
    static void locate(double lat, double lng, String city) {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Address address = new Address(Locale.CHINA);
        address.setLocality(city);
        CityGeocoder.addresses = Collections.singletonList(address);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager()).simulateLocation(fix);
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static View friendsTab(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("main_tab_0").getView();
    }

    /** Taps the news tab and returns its page. */
    static View newsTab(MainActivity main) {
        main.findViewById(R.id.rb_news).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("main_tab_3") != null
                && main.getSupportFragmentManager().findFragmentByTag("main_tab_3").getView() != null);
        return main.getSupportFragmentManager().findFragmentByTag("main_tab_3").getView();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The started activity's intent, checked to be of the given class. */
    static Intent started(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started " + intent);
        }
        return intent;
    }

    static RecyclerView list(View root) {
        return root.findViewById(R.id.rc_view);
    }

    static int count(View root) {
        return list(root).getAdapter().getItemCount();
    }

    static boolean emptyShown(View root) {
        return root.findViewById(R.id.layout_data_bg).getVisibility() == View.VISIBLE;
    }

    /** Every text shown under the view, joined by "|". */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child.getVisibility() == View.VISIBLE) {
                    sb.append(texts(child));
                }
            }
        }
        return sb.toString();
    }

    /** Taps the button with the given id in the dialog shown last (the app's dialog_layout). */
    static void tapDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /** The content of the popup window shown last. */
    static View popup() {
        return shadowOf(app()).getLatestPopupWindow().getContentView();
    }

    static <T extends View> T find(View view, Class<T> type) {
        return find(view, type, null);
    }

    /** The first view of the type under view (with that text, when given). */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
