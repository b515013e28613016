/*
 * Each task is a Downloader, keyed by user and task ID, that start() hands to a cached thread
 * pool. There run() makes one OkHttp request, streams the body into the .tmp file and renames it.
 * Progress lives in the task's SQLDownLoadInfo, which getAllTask reads for the current user, and
 * post() looks up allTaskListener only when the handler runs. A finished task removes itself from
 * the map, while a stopped or failed one stays and can be restarted by startTask.
 */
package com.quadenor.todancefriends.download;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.quadenor.todancefriends.download.dbcontrol.FileHelper;
import com.quadenor.todancefriends.download.dbcontrol.bean.SQLDownLoadInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads files into FileHelper's folder, one thread per running task. A file is written to
 * "name.tmp" and renamed when complete; with breakpoints on, a known task or a left-over .tmp
 * goes on from where it stopped. Tasks are kept per user. Listener calls come on the main thread.
 */
public class DownLoadManager {
    private static final long PROGRESS_INTERVAL = 200;

    /**
     * Keys come from key(), so the same task ID under two users gives two entries; LinkedHashMap
     * keeps getAllTask in insertion order.
     */
    private final Map<String, Downloader> tasks = new LinkedHashMap<>();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();
    private String userID = "";
    private volatile boolean supportBreakpoint;
    private DownLoadListener allTaskListener;

    public void changeUser(String userID) {
        // Changes the keys that key() builds, so startTask and getAttachmentState no longer find
        // tasks added under the previous user, though those tasks stay in the map.
        this.userID = userID;
    }

    public void setSupportBreakpoint(boolean supportBreakpoint) {
        this.supportBreakpoint = supportBreakpoint;
    }

    /**
     * 0 when the current user already has this task, 1 when it is new.
     */
    public int getAttachmentState(String taskID, String url, String filePath) {
        return tasks.containsKey(key(taskID)) ? 0 : 1;
    }

    public void addTask(String taskID, String url, String fileName) {
        SQLDownLoadInfo info = new SQLDownLoadInfo();
        info.setTaskID(taskID);
        info.setUserID(userID);
        info.setUrl(url);
        info.setFilePath(FileHelper.getFileDefaultPath() + File.separator + fileName);
        Downloader downloader = new Downloader(info);
        // Adding the same ID twice replaces the map entry and starts only the new Downloader.
        tasks.put(key(taskID), downloader);
        downloader.start();
    }

    public void startTask(String taskID) {
        Downloader downloader = tasks.get(key(taskID));
        if (downloader != null) {
            // Does nothing when the task is unknown or already running; after a stop or error it
            // resumes from the .tmp file only if breakpoints are on when the run begins.
            downloader.start();
        }
    }

    public ArrayList<TaskInfo> getAllTask() {
        ArrayList<TaskInfo> list = new ArrayList<>();
        for (Downloader downloader : tasks.values()) {
            if (userID.equals(downloader.info.getUserID())) {
                TaskInfo taskInfo = new TaskInfo();
                taskInfo.setTaskID(downloader.info.getTaskID());
                taskInfo.setDownFileSize(downloader.info.getDownloadSize());
                taskInfo.setFileSize(downloader.info.getFileSize());
                taskInfo.setOnDownloading(downloader.running);
                list.add(taskInfo);
            }
        }
        return list;
    }

    public void setAllTaskListener(DownLoadListener listener) {
        allTaskListener = listener;
    }

    void stopAllTask() {
        for (Downloader downloader : tasks.values()) {
            // Only sets the flag; each worker sees it after its next read returns, then posts
            // onStop and exits with running false.
            downloader.stopped = true;
        }
    }

    private String key(String taskID) {
        // Example: user "u1" and task "7" give "u1/7".
        return userID + "/" + taskID;
    }

    private interface Callback {
        void call(DownLoadListener listener);
    }

    private void post(Callback callback) {
        // The listener is read when the runnable runs, not when it is posted, so events still
        // queued after setAllTaskListener(null) are dropped.
        handler.post(() -> {
            DownLoadListener listener = allTaskListener;
            if (listener != null) {
                callback.call(listener);
            }
        });
    }

    private class Downloader implements Runnable {
        final SQLDownLoadInfo info;
        volatile boolean running;
        volatile boolean stopped;

        Downloader(SQLDownLoadInfo info) {
            this.info = info;
        }

        void start() {
            // Prevents two pool threads from writing the same .tmp; stopped is reset so an earlier
            // stop request does not end the new run.
            if (running) {
                return;
            }
            running = true;
            stopped = false;
            executor.execute(this);
        }

        @Override
        public void run() {
            boolean breakpoint = supportBreakpoint;
            File target = new File(info.getFilePath());
            File temp = new File(info.getFilePath() + ".tmp");
            // Resume point: with breakpoints on and 1000 bytes already in name.tmp, done is 1000
            // and the request asks for bytes=1000-.
            long done = breakpoint && temp.exists() ? temp.length() : 0;
            Request.Builder request = new Request.Builder().url(info.getUrl());
            if (done > 0) {
                request.header("Range", "bytes=" + done + "-");
            }
            post(listener -> listener.onStart(info));
            try (Response response = client.newCall(request.build()).execute()) {
                if (!response.isSuccessful()) {
                    // 416 means the requested range cannot be served, so the .tmp is removed and
                    // the next try starts from zero.
                    if (response.code() == 416) {
                        temp.delete();
                    }
                    throw new IOException("HTTP " + response.code());
                }
                // Appends only on a 206 reply; a plain 200 sends the whole file, so done resets to
                // 0 and the .tmp is overwritten from the start.
                boolean append = done > 0 && response.code() == 206;
                if (!append) {
                    done = 0;
                }
                ResponseBody body = response.body();
                long length = body.contentLength();
                // Example: resuming at 1000 with a 4000-byte body gives a size of 5000; an unknown
                // length (-1) records 0 until the end.
                info.setFileSize(length < 0 ? 0 : done + length);
                info.setDownloadSize(done);
                long lastPost = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp, append)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        // The check follows a read, so that chunk is not written and the .tmp
                        // length equals the bytes written, which is what the next resume starts
                        // from.
                        if (stopped) {
                            running = false;
                            post(listener -> listener.onStop(info, breakpoint));
                            return;
                        }
                        out.write(buffer, 0, read);
                        done += read;
                        info.setDownloadSize(done);
                        long now = SystemClock.uptimeMillis();
                        // lastPost starts at 0, so the first chunk normally posts at once, and
                        // after that at most one post goes out every PROGRESS_INTERVAL ms.
                        if (now - lastPost >= PROGRESS_INTERVAL) {
                            lastPost = now;
                            post(listener -> listener.onProgress(info, breakpoint));
                        }
                    }
                }
                info.setFileSize(done);
                if (target.exists()) {
                    target.delete();
                }
                if (!temp.renameTo(target)) {
                    throw new IOException("cannot rename " + temp);
                }
                running = false;
                // Runs on the main thread and rebuilds the key from the info, so it removes the
                // entry under the user the task was added for, not the current one.
                handler.post(() -> tasks.remove(info.getUserID() + "/" + info.getTaskID()));
                post(listener -> listener.onProgress(info, breakpoint));
                post(listener -> listener.onSuccess(info));
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
                running = false;
                post(listener -> listener.onError(info));
            }
        }
    }
}
