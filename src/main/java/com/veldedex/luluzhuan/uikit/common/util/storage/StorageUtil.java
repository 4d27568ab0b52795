/*
 * Reports whether external storage is mounted and builds file paths from a StorageType directory.
 */
package com.veldedex.luluzhuan.uikit.common.util.storage;

import android.os.Environment;

/**
 * 外部存储：是否可用，各种类文件的写入路径
 */
public class StorageUtil {

    public static boolean isExternalStorageExist() {
        // Only writable mounting counts; read-only media give a different state, so they return
        // false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 该种类目录下名为fileName的文件路径
     */
    public static String getWritePath(String fileName, StorageType fileType) {
        // Plain concatenation with no separator added: a directory "/x/log/" and name "a.txt" give
        // "/x/log/a.txt".
        return fileType.getStoragePath() + fileName;
    }
}
