/*
 * Measures and empties the app's internal and external cache folders by walking them recursively;
 * the folders themselves are kept.
 */
package com.cymetor.lijiacheng.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's internal and external cache folders.
 */
public class DataCleanManager {

    /**
     * Total size in megabytes, e.g. "1.25M".
     */
    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        // Bytes are divided by 1024 twice, so 1,310,720 bytes gives "1.25M"; Locale.US keeps a
        // decimal point whatever the device language.
        return String.format(Locale.US, "%.2fM", size / 1024f / 1024f);
    }

    public static void clearAllCache(Context context) {
        deleteContent(context.getCacheDir());
        deleteContent(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        // getExternalCacheDir can return null, which counts as empty.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += folderSize(child);
        }
        return size;
    }

    private static void deleteContent(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Children go first because a folder can only be deleted once it is empty; failed
            // deletes are ignored.
            deleteContent(child);
            child.delete();
        }
    }
}
