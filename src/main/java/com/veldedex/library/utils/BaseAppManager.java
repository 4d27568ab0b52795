/*
 * Keeps a single list of open activities. BaseViewActivity adds itself in onCreate and removes
 * itself in onDestroy, and AppExit finishes every activity still listed.
 */
package com.veldedex.library.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：打开的Activity，用于退出应用
 */
public class BaseAppManager {

    private static final BaseAppManager instance = new BaseAppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static BaseAppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 退出应用：关闭所有Activity
     */
    public void AppExit(Context context) {
        // The loop runs over a copy, so removals during finishing cannot disturb it.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Cleared right away rather than waiting for each onDestroy to remove its own entry.
        activities.clear();
    }
}
