/*
 * Owns the single shared DownLoadManager through a static field. onCreate replaces it with a new
 * one and onDestroy stops its tasks and clears it, so other code can reach it through
 * getDownLoadManager only while the service is alive.
 */
package com.quadenor.todancefriends.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Keeps the download manager alive while downloads run.
 */
public class DownLoadService extends Service {
    private static DownLoadManager downLoadManager;

    /**
     * Returns null before onCreate has run and again after onDestroy, so callers must check for
     * null.
     */
    public static DownLoadManager getDownLoadManager() {
        return downLoadManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        downLoadManager = new DownLoadManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (downLoadManager != null) {
            downLoadManager.stopAllTask();
            downLoadManager = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
