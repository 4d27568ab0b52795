/*
 * Each constant carries a directory path that StorageUtil puts in front of file names.
 */
package com.veldedex.luluzhuan.uikit.common.util.storage;

import com.veldedex.library.utils.dialog.Path;

/**
 * 存储文件的种类及其目录（以分隔符结尾）
 */
public enum StorageType {
    /**
     * The path comes from Path.ERROR_LOG_PATH.
     */
    TYPE_LOG(Path.ERROR_LOG_PATH);

    private final String storagePath;

    StorageType(String storagePath) {
        this.storagePath = storagePath;
    }

    public String getStoragePath() {
        return storagePath;
    }
}
