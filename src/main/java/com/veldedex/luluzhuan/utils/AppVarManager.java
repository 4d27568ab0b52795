/*
 * Gives screen width and height in pixels from the system display metrics through one lazily
 * created instance.
 */
package com.veldedex.luluzhuan.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 说明：应用运行时的设备参数（屏幕宽高，像素）
 */
public class AppVarManager {

    private static AppVarManager instance;

    /**
     * Synchronized so two threads cannot each create an instance on first use.
     */
    public static synchronized AppVarManager getInstance() {
        if (instance == null) {
            instance = new AppVarManager();
        }
        return instance;
    }

    /**
     * The metrics are read again on each call, so the values follow the current display, for
     * example after rotation.
     */
    private DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public int getScreenWidth() {
        return metrics().widthPixels;
    }

    public int getScreenHeight() {
        return metrics().heightPixels;
    }
}
