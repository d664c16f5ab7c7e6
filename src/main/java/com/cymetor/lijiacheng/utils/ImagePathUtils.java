/*
 * Resolves a uri to a file path: file and scheme-less uris give their own path, and others are
 * looked up in the content resolver's DATA column.
 */
package com.cymetor.lijiacheng.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * File path behind a file:// or content:// uri, or null when there is none.
 */
public class ImagePathUtils {

    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        String path = null;
        // try-with-resources closes the cursor; a failing query is logged and leaves path null, as
        // does an empty result.
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }
}
