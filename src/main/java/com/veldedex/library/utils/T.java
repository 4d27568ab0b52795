/*
 * Shows a short toast with the given message.
 */
package com.veldedex.library.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 说明：Toast提示
 */
public class T {

    public static void showShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
