// Stand-in for TUIKit's TUIKit entry class: keeps the application context and the IM event listeners.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;

import java.util.ArrayList;
import java.util.List;

public class TUIKit {

    private static Context appContext;
    private static final List<IMEventListener> listeners = new ArrayList<>();

    private TUIKit() {
    }

    /**
     * The in-process IM stand-in needs no application id; the context is kept for toasts. A new process starts
     * with no listeners.
     */
    public static void init(Context context, int sdkAppID) {
        appContext = context.getApplicationContext();
        listeners.clear();
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Adding the same listener twice keeps one entry.
     */
    public static void addIMEventListener(IMEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * What the IM connection does when the server ends this session because the account signed in elsewhere:
     * signs out and tells the listeners.
     */
    public static void forceOffline() {
        TIMManager.getInstance().logout(null);
        for (IMEventListener listener : new ArrayList<>(listeners)) {
            listener.onForceOffline();
        }
    }
}
