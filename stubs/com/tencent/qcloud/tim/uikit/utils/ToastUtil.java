// Stand-in for TUIKit's ToastUtil: a long toast on the main thread.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.TUIKit;

public class ToastUtil {

    private ToastUtil() {
    }

    /**
     * Needs TUIKit.init to have run; before that there is no context to show a toast in.
     */
    public static void toastLongMessage(String message) {
        Context context = TUIKit.getAppContext();
        if (context == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_LONG).show());
    }
}
