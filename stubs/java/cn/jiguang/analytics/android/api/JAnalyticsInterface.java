/*
 * Stand-in for the JAnalytics SDK (JPush's page statistics service), which cannot be had here.
 * Only the calls the app makes; the page visits are kept in memory instead of being reported.
 */
package cn.jiguang.analytics.android.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class JAnalyticsInterface {

    private static final List<String> openPages = new ArrayList<>();

    public static void onPageStart(Context context, String pageName) {
        openPages.add(pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        openPages.remove(pageName);
    }
}
