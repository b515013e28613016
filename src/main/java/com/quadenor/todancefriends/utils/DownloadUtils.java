/*
 * Starts or resumes one download through the shared download manager and reports its progress and
 * final path to a DownloadInterface. Each constructor stores the task data and posts a delayed
 * message. The handler then fetches the manager, picks a task id, starts or adds the task, loads
 * the manager's task list into listdata and attaches a listener. The listener's callbacks update
 * that shared list and pass progress and completion to the interface only when no separate id was
 * given.
 */
package com.quadenor.todancefriends.utils;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.quadenor.todancefriends.connector.DownloadInterface;
import com.quadenor.todancefriends.download.DownLoadListener;
import com.quadenor.todancefriends.download.DownLoadManager;
import com.quadenor.todancefriends.download.DownLoadService;
import com.quadenor.todancefriends.download.TaskInfo;
import com.quadenor.todancefriends.download.dbcontrol.FileHelper;
import com.quadenor.todancefriends.download.dbcontrol.bean.SQLDownLoadInfo;

import java.io.File;
import java.util.ArrayList;

public class DownloadUtils {
    private DownLoadManager manager;
    private String appName;
    private String downloadUrl;
    private DownloadInterface downloadInterface;
    /**
     * Empty means the task is keyed by appName; any non-empty value replaces appName as the task
     * id and turns off the progress and completion callbacks.
     */
    private String id="";
    /**
     * Replaced by the manager's task list when the handler runs; until then the listener callbacks
     * find no entries to match.
     */
    private ArrayList<TaskInfo> listdata = new ArrayList<>();

    public DownloadUtils(DownloadInterface downloadInterface, String appName, String downloadUrl) {
        this.downloadInterface = downloadInterface;
        this.downloadUrl = downloadUrl;
        this.appName = appName;
        // The manager is looked up only when this message is handled 50 ms later, on the looper of
        // the constructing thread; if it is still null then, nothing is set up and no retry is
        // posted.
        handler.sendEmptyMessageDelayed(1, 50);
    }

    public DownloadUtils(DownloadInterface downloadInterface, String appName, String downloadUrl,String id) {
        this.downloadInterface = downloadInterface;
        this.downloadUrl = downloadUrl;
        this.id = id;
        this.appName = appName;
        handler.sendEmptyMessageDelayed(1, 50);
    }

    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            manager = DownLoadService.getDownLoadManager();

            Log.e("zzhy", "handleMessage: "+manager);
            if (null != manager) {
                manager.changeUser("teacher");
                manager.setSupportBreakpoint(true);
                String taskId = appName;
                // Example: id "" and appName "a.apk" give task id "a.apk"; id "7" gives "7".
                if (TextUtils.isEmpty(id)){
                    taskId = appName;
                }else {
                    taskId = id;
                }
                // A result of 0 calls startTask on the existing id, and 1 calls addTask with the
                // url and appName; any other value leaves the task alone but still loads the list
                // and attaches the listener.
                int state = manager.getAttachmentState(taskId, downloadUrl, "");
                Log.e("zzhy", state +"handleMessage: "+taskId);
                if (state == 0) {
                    manager.startTask(taskId);
                } else if (state == 1) {
                        manager.addTask(taskId, downloadUrl, appName);
                }
                // Read after the start or add call, so a task added here can be in the list the
                // callbacks search.
                listdata = manager.getAllTask();
                manager.setAllTaskListener(new DownloadManagerListener());
            }
        }
    };

    private class DownloadManagerListener implements DownLoadListener {


        @Override
        public void onStart(SQLDownLoadInfo sqlDownLoadInfo) {

        }

        @Override
        public void onProgress(SQLDownLoadInfo sqlDownLoadInfo, boolean isSupportBreakpoint) {
            // Copies the reported sizes into the matching entry, so the progress read below
            // reflects them.
            for (TaskInfo task : listdata) {
                if (task.getTaskID().equals(sqlDownLoadInfo.getTaskID())) {
                        task.setDownFileSize(sqlDownLoadInfo.getDownloadSize());
                        task.setFileSize(sqlDownLoadInfo.getFileSize());
                        break;

                }
            }
            String taskId = appName;
            if (TextUtils.isEmpty(id)){
                taskId = appName;
            }else {
                taskId = id;
            }
            for (int i = 0; i < listdata.size(); i++) {
                Log.e("zzhy", "onProgress: "+listdata.get(i).getProgress() );
                // Progress reaches the interface only when id is empty and the entry is keyed by
                // appName; with an id set, progress is logged but never reported.
                if (listdata.get(i).getTaskID().equals(taskId)&& TextUtils.isEmpty(id)){
                    downloadInterface.getProgress(listdata.get(i).getProgress());
                }
            }
        }

        @Override
        public void onStop(SQLDownLoadInfo sqlDownLoadInfo, boolean isSupportBreakpoint) {

        }

        @Override
        public void onSuccess(SQLDownLoadInfo sqlDownLoadInfo) {
            for (TaskInfo task : listdata) {
                if (task.getTaskID().equals(sqlDownLoadInfo.getTaskID())) {

                    // Completion is reported as the default folder path plus appName, again only
                    // when no id was given.
                    if (TextUtils.isEmpty(id)&&task.getTaskID().equals(appName)){
                        downloadInterface.getEnd(FileHelper.getFileDefaultPath()+ File.separator+appName);
                    }
                    // The break right after remove ends the for-each loop before it would step
                    // over the changed list.
                    listdata.remove(task);
                    break;
                }
            }


        }

        @Override
        public void onError(SQLDownLoadInfo sqlDownLoadInfo) {

            for (TaskInfo task : listdata) {
                if (task.getTaskID().equals(sqlDownLoadInfo.getTaskID())) {
                    // Only the downloading flag is cleared; the interface is not told of the
                    // error.
                    task.setOnDownloading(false);
                    break;
                }
            }

        }
    }

}
