/*
 * Static helpers for the profile tests: they fetch a profile tab's fragment view and list from an
 * activity, tap a row of the bottom menu shown last, search a view tree by class, call the app's
 * API client and block for its reply, and read which activity a tap started. They keep no state of
 * their own. The dialog and started-activity lookups read Robolectric's shared shadow state, so
 * they see whatever the last step of a test left there.
 */
package com.quadenor.todancefriends.module.my;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quadenor.todancefriends.AppTestBase;
import com.alibaba.fastjson.JSONObject;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.network.ApiService;
import com.quadenor.todancefriends.network.HttpsRequest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import io.reactivex.Observable;
import okhttp3.FormBody;

/** What the profile tests read off the screens. */
abstract class ProfileTestBase extends AppTestBase {



    /** Profile tab i (0 约节目, 1 已报名, 2 话题). */
    static View tabView(FragmentActivity activity, int i) {
        // Looks the tab fragment up by the tag "f" followed by the index; its view is null until
        // that fragment has been created.
        return ((InterfaceFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + i)).getView();
    }

    /** The list of profile tab i. */
    static RecyclerView tab(FragmentActivity activity, int i) {
        return tabView(activity, i).findViewById(R.id.rc_view);
    }

    /** Taps the row of the bottom menu shown last that reads text; returns the menu's texts. */
    static List<String> chooseMenu(String text) {
        // The ListView is found by class under the dialog's decor view, which takes the first one
        // met depth first.
        ListView menu = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) rows.add(String.valueOf(menu.getAdapter().getItem(i)));
        int i = rows.indexOf(text);
        // A text that is not in the menu returns the rows with no tap, so a test can read a menu
        // without choosing from it.
        if (i >= 0) menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, i);
        return rows;
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The data of a reply the server gives the signed-in user now. */
    static JSONObject ask(Function<ApiService, Observable<JSONObject>> call) {
        // blockingFirst holds the test thread until the reply arrives, and only its "data" object
        // is returned.
        return call.apply(HttpsRequest.provideClientApi(1)).blockingFirst().getJSONObject("data");
    }

    static FormBody form(String... kv) {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) body.add(kv[i], kv[i + 1]);
        return body.build();
    }

    static Intent next() {
        // Each started intent is handed out once, so a second call for the same tap gets the next
        // one or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }
}
