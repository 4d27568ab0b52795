/*
 * Stand-in for the Umeng social SDK (sign-in and share through QQ / WeChat), which cannot be had here.
 * A plain sign-in service: no QQ or WeChat app is on this device, so the signed-in user comes from
 * settings (Java system properties) umeng.openid, umeng.name and, optionally, umeng.iconurl and
 * umeng.gender. getPlatformInfo answers on the main thread through onComplete with the data keys
 * openid, name, iconurl and gender; with no umeng.openid set it answers onError (nobody signed in).
 * share sends nothing anywhere: it reports the share as done (onStart, then onResult on the main thread).
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    /** The action reported to the listener: reading the user's platform profile. */
    private static final int ACTION_PLATFORM_INFO = 2;

    private static UMShareAPI instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        final String openid = System.getProperty("umeng.openid");
        final Map<String, String> data = new HashMap<>();
        data.put("openid", openid);
        data.put("name", System.getProperty("umeng.name", ""));
        data.put("iconurl", System.getProperty("umeng.iconurl", ""));
        data.put("gender", System.getProperty("umeng.gender", ""));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(openid)) {
                    listener.onError(platform, ACTION_PLATFORM_INFO,
                            new IllegalStateException("no " + platform + " user signed in (umeng.openid is not set)"));
                } else {
                    listener.onComplete(platform, ACTION_PLATFORM_INFO, data);
                }
            }
        });
    }

    /** Shares a web link (url, title, text) to the platform: reported as done, nothing is sent. */
    public void share(Activity activity, final SHARE_MEDIA platform, String url, String title, String text,
                      final UMShareListener listener) {
        listener.onStart(platform);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(platform);
            }
        });
    }

    /** No platform app hands a result back here: nothing to read. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Drops answers not yet delivered, so a closed screen gets none. */
    public void release() {
        handler.removeCallbacksAndMessages(null);
    }
}
