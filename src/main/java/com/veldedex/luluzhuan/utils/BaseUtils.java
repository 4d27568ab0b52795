/*
 * Trims trailing zeros from decimal strings and converts dp to pixels.
 */
package com.veldedex.luluzhuan.utils;

import android.content.Context;

/**
 * 说明：金额显示与尺寸换算
 */
public class BaseUtils {

    /**
     * 去掉小数末尾多余的0和小数点，如"12.50"为"12.5"，"12.00"为"12"
     */
    public static String subZeroAndDot(String s) {
        // The dot must come after the first character: "100" has no dot and keeps its zeros, and
        // ".50" is returned unchanged.
        if (s != null && s.indexOf('.') > 0) {
            s = s.replaceAll("0+$", "");
            // Runs after the zeros are gone, so "12.00" turns into "12." and then "12".
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    public static int dip2px(Context context, int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 5 dp at density 2.75 gives 13.75 + 0.5, truncated to 14.
        return (int) (dp * scale + 0.5f);
    }
}
