/*
 * Stand-in for the Umeng social SDK (sign-in and share through QQ / WeChat), which cannot be had here.
 * How a third-party sign-in answers: onStart, then one of onComplete (with the user's data),
 * onError or onCancel.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {

    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
