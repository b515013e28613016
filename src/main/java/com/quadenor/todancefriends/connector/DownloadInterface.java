/*
 * Callback receiving a progress value and, separately, an end path as a string.
 */
package com.quadenor.todancefriends.connector;

public interface DownloadInterface {
    void getProgress(int progress);

    void getEnd(String path);
}
