/*
 * Reads and writes string values in private SharedPreferences files chosen by name.
 */
package com.veldedex.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.veldedex.library.base.MyApplication;

/**
 * 说明：SharedPreferences存取，fileName为文件名
 */
public class SPUtil {

    private static SharedPreferences sp(String fileName) {
        // Needs MyApplication.getInstance to be set, so it only works after the application's
        // onCreate.
        return MyApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static void put(String fileName, String key, String value) {
        // apply writes in the background; the new value is visible to reads immediately, but the
        // disk write may still be pending.
        sp(fileName).edit().putString(key, value).apply();
    }

    public static String get(String fileName, String key, String defValue) {
        return sp(fileName).getString(key, defValue);
    }

    public static void clear(String fileName) {
        sp(fileName).edit().clear().apply();
    }
}
