/*
 * Builds a plain-text crash report. The count line must stay first; it is followed by the time,
 * whether the exception was uncaught, the package name, the device maker, model and Android
 * release, and then the stack trace.
 */
package com.veldedex.luluzhuan.utils.crash;

import android.content.Context;
import android.os.Build;

/**
 * 崩溃日志内容：首行为该异常出现的次数（CrashSaver按“count: N”读回），其后为时间、设备与堆栈
 */
public class CrashSnapshot {

    public static String snapshot(Context context, boolean uncaught, String time, String stacktrace, int count) {
        return "count: " + count + "\n"
                + "time: " + time + "\n"
                + "uncaught: " + uncaught + "\n"
                + "package: " + context.getPackageName() + "\n"
                + "device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE + "\n"
                + stacktrace;
    }
}
