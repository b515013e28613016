/*
 * Resolves the folder where downloads are stored, preferring the app's external files area and
 * falling back to internal storage.
 */
package com.quadenor.todancefriends.download.dbcontrol;

import android.content.Context;
import android.os.Environment;

import com.quadenor.todancefriends.MyApplication;

import java.io.File;

public class FileHelper {
    /**
     * The app's own download folder, created when missing.
     */
    public static String getFileDefaultPath() {
        Context context = MyApplication.getInstance();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when shared storage is not available, so files then go
        // under the internal files folder instead.
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
