package com.quadenor.todancefriends.utils;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class ClickEventUtils {
    /**
     * Whether the touch falls on the focused view when that view is an EditText.
     */
    public static boolean isClickEditText(View focus, MotionEvent event) {
        if (!(focus instanceof EditText)) {
            return false;
        }
        int[] location = new int[2];
        focus.getLocationOnScreen(location);
        float x = event.getRawX();
        float y = event.getRawY();
        return x >= location[0] && x <= location[0] + focus.getWidth()
                && y >= location[1] && y <= location[1] + focus.getHeight();
    }
}
