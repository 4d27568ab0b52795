/*
 * Converts dp to pixels by delegating to AppUtils.dip2px.
 */
package com.veldedex.library.utils;

import android.content.Context;

/**
 * 说明：尺寸换算
 */
public class DisplayUtil {

    public static int dp2px(Context context, float dpValue) {
        return AppUtils.dip2px(context, dpValue);
    }
}
