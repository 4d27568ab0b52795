/*
 * Writes debug-level log lines under one fixed tag.
 */
package com.veldedex.library.utils;

import android.util.Log;

import com.veldedex.library.base.MyApplication;

/**
 * 说明：日志，调试模式下输出
 */
public class L {

    private static final String TAG = "veldedex";

    public static void msg(String msg) {
        // Logs only when MyApplication.isDebug is true; String.valueOf turns a null message into
        // "null".
        if (MyApplication.isDebug) {
            Log.d(TAG, String.valueOf(msg));
        }
    }
}
