package com.quadenor.todancefriends.block;

import static com.quadenor.todancefriends.Screens.draw;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.quadenor.todancefriends.AppTestBase;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Screen helpers for the block tests: the clock moves on while waiting, so refresh animations and delays run. */
abstract class BlockTestBase extends AppTestBase {
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Ends the test's screens, so none of them hears the next test's events on the app's bus. */
    @After
    public void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        opened.clear();
    }

    static <T extends Activity> ActivityController<T> screen(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type));
        opened.add(controller);
        controller.setup();
        draw();
        return controller;
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return screen(type, intent).get();
    }

    /** The intent the app started last (and takes it off the record). */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen the app started last, as the system would. */
    static <T extends Activity> T follow(Class<T> type) {
        Intent next = started();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started " + next);
        }
        return open(type, next);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every shown text below the view, one a line. */
    static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        StringBuilder sb = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    static String text(Activity screen, int id) {
        return texts(screen.findViewById(id)).trim();
    }

    private static View first(View v, Predicate<View> p) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (p.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = first(((ViewGroup) v).getChildAt(i), p);
            if (found != null) return found;
        }
        return null;
    }

    /** The first shown view that matches, from the topmost window (activity, dialog, popup) down. */
    @SuppressWarnings("unchecked")
    static <T extends View> T shown(Predicate<View> p) {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            java.lang.reflect.Field field = global.getDeclaredField("mViews");
            field.setAccessible(true);
            List<View> windows = (List<View>) field.get(global.getMethod("getInstance").invoke(null));
            for (int i = windows.size() - 1; i >= 0; i--) {
                View found = first(windows.get(i), p);
                if (found != null) return (T) found;
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return null;
    }

    static <T extends View> T byId(int id) {
        await(() -> shown(v -> v.getId() == id) != null);
        return shown(v -> v.getId() == id);
    }

    static Predicate<View> showing(String text) {
        return v -> v instanceof TextView && text.contentEquals(((TextView) v).getText());
    }

    /** Taps the text (below the root, or in the topmost window showing it), or the nearest view around it that takes taps. */
    static void tap(View root, String text) {
        Predicate<View> p = showing(text);
        View v = root == null ? shown(p) : first(root, p);
        if (v == null) throw new AssertionError("no view shows " + text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
    }

    static void tap(String text) {
        tap(null, text);
    }

    static void tap(View v) {
        v.performClick();
        draw();
    }

    /** Types into the focused field and presses the keyboard's search key. */
    static void search(EditText field, String text) {
        field.requestFocus();
        Object c = field.getContext();
        while (!(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        shadowOf((Activity) c).setCurrentFocus(field);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        draw();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
