/*
 * Holds the process-wide application instance and a debug switch. The switch is set from whether
 * the installed app is marked debuggable.
 */
package com.veldedex.library.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;

/**
 * 说明：基类Application，保存全局上下文与调试开关
 */
public class MyApplication extends Application {

    /**
     * 调试模式：打印网络日志
     */
    public static boolean isDebug = false;

    private static MyApplication instance;

    /**
     * Returns null until onCreate has run.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // True only when the FLAG_DEBUGGABLE bit is set in the application flags; L reads this
        // value to decide whether to log.
        isDebug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
