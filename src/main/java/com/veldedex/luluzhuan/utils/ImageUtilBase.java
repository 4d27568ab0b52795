/*
 * Turns an image Uri from the gallery or camera into a file path, or into null when no path is
 * found.
 */
package com.veldedex.luluzhuan.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 说明：相册/拍照返回的图片Uri转成文件路径
 */
public class ImageUtilBase {

    /**
     * file:// 直接取路径；content:// 查媒体库的文件路径（相册选择器返回的文档Uri按其id查）。取不到时返回null
     */
    public static String getImagePathFromUri(Activity activity, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri already holds the path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // DocumentsContract exists only from KitKat on, so older devices skip this case and go
        // straight to the generic content query.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && DocumentsContract.isDocumentUri(activity, uri)
                && "com.android.providers.media.documents".equals(uri.getAuthority())) {
            // 文档id形如 "image:1234"
            String id = DocumentsContract.getDocumentId(uri).split(":")[1];
            // The document id is matched against the _ID column of the external images table.
            return queryPath(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.Media._ID + "=?", new String[]{id});
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // Other content Uris are queried directly for their data column.
            return queryPath(activity, uri, null, null);
        }
        // Any other scheme gives null.
        return null;
    }

    private static String queryPath(Activity activity, Uri uri, String selection, String[] args) {
        String path = null;
        // Only the data column is requested; a null cursor leaves the path null.
        Cursor cursor = activity.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, selection, args, null);
        if (cursor != null) {
            // Only the first row is read; an empty result gives null.
            if (cursor.moveToFirst()) {
                // Throws if the provider does not return a data column.
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            // Closed on every path that got a cursor, whether or not a row was found.
            cursor.close();
        }
        return path;
    }
}
