/*
 * Shows short toasts on the application context, so callers need no activity.
 */
package com.quadenor.todancefriends.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.quadenor.todancefriends.MyApplication;

public class ToastUtil {
    public static void show(String text) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
