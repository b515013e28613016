/*
 * Holds one task's id, byte counts and a downloading flag; getProgress turns the two sizes into a
 * whole percent.
 */
package com.quadenor.todancefriends.download;

public class TaskInfo {
    private String taskID;
    private long downFileSize;
    private long fileSize;
    private boolean onDownloading;

    public String getTaskID() {
        return taskID;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public void setDownFileSize(long downFileSize) {
        this.downFileSize = downFileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setOnDownloading(boolean onDownloading) {
        this.onDownloading = onDownloading;
    }

    /**
     * Percent done, 0 while the size is unknown.
     */
    public int getProgress() {
        if (fileSize <= 0) {
            return 0;
        }
        // The product is taken before dividing so integer division keeps precision: 512 of 2048
        // bytes gives 51200 / 2048 = 25. The long result is truncated, not rounded, before the
        // cast.
        return (int) (downFileSize * 100 / fileSize);
    }
}
