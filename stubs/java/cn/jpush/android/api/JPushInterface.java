/*
 * Stand-in for the JPush SDK (push notification service), which cannot be had here.
 * Only the calls the app makes; the alias and the stopped state are kept in memory, no push arrives.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static String alias;
    private static boolean stopped;

    public static synchronized void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static synchronized boolean isPushStopped(Context context) {
        return stopped;
    }

    public static synchronized void stopPush(Context context) {
        stopped = true;
    }
}
