/*
 * Callbacks that DownLoadManager posts for one task's SQLDownLoadInfo; the boolean passed to
 * onProgress and onStop tells whether breakpoint resume was on when that run began.
 */
package com.quadenor.todancefriends.download;

import com.quadenor.todancefriends.download.dbcontrol.bean.SQLDownLoadInfo;

public interface DownLoadListener {
    void onStart(SQLDownLoadInfo sqlDownLoadInfo);

    void onProgress(SQLDownLoadInfo sqlDownLoadInfo, boolean isSupportBreakpoint);

    void onStop(SQLDownLoadInfo sqlDownLoadInfo, boolean isSupportBreakpoint);

    void onSuccess(SQLDownLoadInfo sqlDownLoadInfo);

    void onError(SQLDownLoadInfo sqlDownLoadInfo);
}
