/*
 * Static helpers for files under the app's external files directory: creating a folder there,
 * building its path, deleting files recursively, copying a file and testing whether a path exists.
 */
package com.quadenor.todancefriends.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class FileUtils {


    /**
     * 创建文件夹
     *
     * @param context    上下文
     * @param folderName 文件夹名称
     */

    public static void createFolder(Context context,String folderName) {
        String filePath = context.getExternalFilesDir("").getAbsolutePath();
        // The folder sits directly under the app's external files directory; mkdirs also creates
        // missing parents, and its result is not checked.
        File file = new File(filePath + File.separator + folderName);
        Log.e("zzhy", "createFolder: "+file.getAbsolutePath() );
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * 获取文件的存储路径
     */
    public static String getObtainFile(Context context) {
        // The trailing separator lets callers append a file name directly.
        return context.getExternalFilesDir("").getAbsolutePath() + File.separator;
    }

    /**
     * 删除文件
     *
     * @param file 要删除的文件
     */
    public static void deleteFile(File file) {
        // Recurses through directories and deletes only regular files; the directories themselves,
        // including the one passed in, are left in place.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteFile(files[i]);
            }
        } else if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 复制文件
     *
     * @param srcFileName 文件源
     * @param destFileName 保存的文件
     * @return boolean
     */
    public static boolean copyFile(String srcFileName, String destFileName) {
        Log.e("zzhy", "copyFile: "+srcFileName );
        Log.e("zzhy", "copyFile: "+destFileName );
        try {

            File srcFile = new File(srcFileName);

            // Returns false without opening anything when the source is missing, not a regular
            // file, or unreadable.
            if (!srcFile.exists() || !srcFile.isFile() || !srcFile.canRead()) {
                return false;
            }

            FileInputStream fis = new FileInputStream(srcFileName);
            // An existing destination is overwritten, because FileOutputStream truncates it.
            FileOutputStream fos = new FileOutputStream(destFileName);
            // Copies in 1024-byte chunks until read returns -1.
            byte[] buffer = new byte[1024];
            int i;

            while (-1 != (i = fis.read(buffer))) {
                fos.write(buffer, 0, i);
            }

            fis.close();
            fos.flush();
            fos.close();

            return true;

        } catch (Exception e) {

            e.printStackTrace();

        }
        // Reached when any step throws, so an IO failure reports false after printing the trace.
        return false;
    }

    /**
     * 判断文件是否存在
     *
     * @param name 文件路径
     * @return 存在返回 true，否则 false
     */
    public static boolean getFileIsExists(String name) {

        try {

            File file = new File(name);

            // Only existence is tested, so a directory path also returns true; an exception from
            // the checks gives false.
            if (!file.exists()) {
                return false;
            }

        } catch (Exception e) {

            return false;
        }
        return true;
    }
}
