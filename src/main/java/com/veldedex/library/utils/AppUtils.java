/*
 * Static helpers for opening the system wireless settings, converting dp to pixels, and finding
 * the external storage root.
 */
package com.veldedex.library.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;

/**
 * 说明：应用通用工具
 */
public class AppUtils {

    /**
     * 打开系统网络设置
     */
    public static void skipNetworkSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        // NEW_TASK lets this start from a non-activity context, such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * dp转px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel. For example, 11dp at density
        // 1.5 gives 16.5 + 0.5 = 17 pixels.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * SD卡根目录，没有SD卡时为空串
     */
    public static String getSDPath() {
        // Returns "" unless storage is mounted; read-only or removed states count as missing.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory().getPath();
        }
        return "";
    }
}
