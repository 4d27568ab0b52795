/*
 * Gives the screen size in pixels and the external storage path.
 */
package com.veldedex.library.utils.dialog;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.veldedex.library.utils.AppUtils;

/**
 * 说明：屏幕与存储信息
 */
public class SysUtil {

    private static DisplayMetrics metrics(Activity activity) {
        // Reads fresh metrics from the default display on each call, so rotation is reflected.
        // Each call needs an activity attached to a window.
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    public static int getScreenWidth(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    public static String getSDPath() {
        // Delegates to AppUtils, so it returns "" when no storage is mounted.
        return AppUtils.getSDPath();
    }
}
