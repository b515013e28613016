/*
 * A plain record of one download: task, user, source url, target file path and the two byte
 * counters. Each field has a matching getter and setter and no other logic.
 */
package com.quadenor.todancefriends.download.dbcontrol.bean;

public class SQLDownLoadInfo {
    private String taskID;
    private String userID;
    private String url;
    private String filePath;
    /**
     * volatile makes each write of the two counters visible to another thread's next read and
     * makes single 64-bit reads and writes atomic. A read followed by a set is still two separate
     * steps, not one atomic update.
     */
    private volatile long downloadSize;
    private volatile long fileSize;

    public String getTaskID() {
        return taskID;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    public void setDownloadSize(long downloadSize) {
        this.downloadSize = downloadSize;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
