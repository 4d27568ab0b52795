/*
 * Storage folder paths built once at class load from SysUtil.getSDPath(); each ends with a
 * separator, so FileUtil.createNewFolder treats the whole path as the folder to create.
 */
package com.veldedex.library.utils.dialog;

public class Path {
    /**
     * 图片缓存路径
     */
    public static final String IMAGE_CACHE_PATH = SysUtil.getSDPath() + "/com.example.storeapp/image/";
    /**
     * 错误日志路径
     */
    public static final String ERROR_LOG_PATH = SysUtil.getSDPath() + "/com.example.storeapp/error_log/";
    /**
     * 二维码图片存储路径
     */
    public static final String CODE_IMAGE = SysUtil.getSDPath() + "/com.example.storeapp/LB_CODE_IMAGE/";
    /**
     * 新版本APK存放路径
     */
    public static final String FLS_APK_PATH = SysUtil.getSDPath() + "/com.example.storeapp/apk/";
    /**
     * 热修复补丁存放路径
     */
    public static final String HOTFIX_PATH = SysUtil.getSDPath() + "/com.example.storeapp/hotfix/";
}
