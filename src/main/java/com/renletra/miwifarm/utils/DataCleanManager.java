/*
 * Measures and empties the app's internal cache directory and, when external storage is mounted,
 * its external cache directory. Both walks recurse through subdirectories, and the total size is
 * turned into short text with a unit.
 */
package com.renletra.miwifarm.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存：应用的内部与外部缓存目录的大小和清除
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static long getFolderSize(File file) {
        long size = 0;
        // A null directory, such as a missing external cache directory, or a failed listing counts
        // as 0 bytes.
        File[] files = file == null ? null : file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += f.isDirectory() ? getFolderSize(f) : f.length();
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File f : files) {
                // Children go first, so each directory is empty when it is deleted; the starting
                // directory itself is kept.
                deleteContents(f);
                f.delete();
            }
        }
    }

    /**
     * 字节数写成 B、KB、MB、GB（两位小数）
     */
    private static String getFormatSize(double size) {
        String[] units = {"KB", "MB", "GB"};
        if (size < 1024) {
            return (long) size + "B";
        }
        int unit = -1;
        // Divides by 1024 until the value is below 1024, capped at GB: 1536 bytes becomes 1.5 and
        // prints as 1.50KB.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
