/*
 * Deletes everything under the app's internal and external cache directories, but keeps the
 * directories themselves.
 */
package com.veldedex.luluzhuan.utils;

import android.content.Context;

import java.io.File;

/**
 * 说明：清除本应用的缓存（系统设置 - 清除缓存）
 */
public class DataCleanManagerUtils {

    /**
     * 清除本应用内部缓存（/data/data/包名/cache）与外部缓存（SD卡/Android/data/包名/cache）中的文件；
     * 登录信息等保存在 SharedPreferences 中，不受影响
     */
    public static void cleanApplicationData(Context context) {
        deleteContents(context.getCacheDir());
        // May be null when external storage is not available; deleteContents then does nothing.
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File directory) {
        // listFiles also gives null for a path that is not a readable directory, and that case
        // stops here too.
        File[] files = directory == null ? null : directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // The contents go first, because a directory can only be deleted once it is empty.
                deleteContents(file);
            }
            // The result is not checked, so a file that cannot be deleted stays without any error.
            file.delete();
        }
    }
}
