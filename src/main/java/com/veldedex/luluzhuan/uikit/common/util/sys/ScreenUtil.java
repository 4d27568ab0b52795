/*
 * Reads the system display metrics once, when the class loads, and uses them for the screen width
 * and dp conversion.
 */
package com.veldedex.luluzhuan.uikit.common.util.sys;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸与dp换算
 */
public class ScreenUtil {

    private static final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

    /**
     * Captured at class load, so it keeps the width from that moment, even after the screen
     * rotates.
     */
    public static int screenWidth = metrics.widthPixels;

    public static int dip2px(float dipValue) {
        // Adding 0.5 before truncating rounds: at density 3, 10.2 dp gives 30.6 + 0.5 = 31.1, so
        // 31.
        return (int) (dipValue * metrics.density + 0.5f);
    }
}
