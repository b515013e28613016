package com.quadenor.todancefriends.module.radio;

import static com.quadenor.todancefriends.Screens.draw;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.kongzue.dialog.v3.BottomMenu;
import com.quadenor.todancefriends.AppTestBase;
import com.quadenor.todancefriends.MainActivity;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.network.HttpsRequest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.FormBody;
import okhttp3.RequestBody;

/** What the radio tests do on the screens and ask the server. */
abstract class RadioTestBase extends AppTestBase {

    /** MainActivity on its radio tab, once the recommended feed has loaded. */
    static MainActivity radioTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_radio).performClick();
        await(() -> page(main, RadioRecommendFragment.class) != null && count(list(page(main, RadioRecommendFragment.class))) > 0);
        return main;
    }

    static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.rc_view);
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rc_view);
    }

    /** Pulls the list up for its next page once it is idle; false when there is no next page. */
    static boolean loadMore(SmartRefreshLayout refresh) {
        await(() -> refresh.getState() == RefreshState.None);
        return refresh.autoLoadMore();
    }

    static void reload(SmartRefreshLayout refresh) {
        await(() -> refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
    }

    /** The shown text view under view that reads text. */
    static View withText(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }


    static View popup() {
        draw();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps the row reading text in the bottom menu shown last (or closes it without one); returns the menu's rows. */
    static List<String> chooseMenu(String text) {
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ListView menu = (ListView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) rows.add(String.valueOf(menu.getAdapter().getItem(i)));
        int i = rows.indexOf(text);
        if (i >= 0) menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, i);
        else BottomMenu.unload();
        return rows;
    }

    /** Taps the confirm button of the dialog shown last; returns its message. */
    static String confirm() {
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String message = ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
        dialog.findViewById(R.id.tv_confirm).performClick();
        return message;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the tap and waits for the toast it brings. */
    static void tapped(String expected, Runnable tap) {
        ShadowToast.reset();
        tap.run();
        await(() -> toast() != null);
        assertEquals(expected, toast());
    }

    /** Taps the view; returns the intent of the screen it starts, which must be screen. */
    static Intent opens(View view, Class<?> screen) {
        view.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps the view and starts the activity it starts, with the app's intent. */
    static <T extends Activity> T open(View view, Class<T> screen) {
        return Robolectric.buildActivity(screen, opens(view, screen)).setup().get();
    }

    /** The server's reply to a form request of the signed-in user, through the app's API client. */
    static JSONObject ask(String name, String... kv) {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) body.add(kv[i], kv[i + 1]);
        Object api = HttpsRequest.provideClientApi(1);
        try {
            return (JSONObject) ((Observable<?>) api.getClass().getMethod(name, RequestBody.class).invoke(api, body.build())).blockingFirst();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
