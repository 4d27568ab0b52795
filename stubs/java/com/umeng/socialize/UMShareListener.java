/*
 * Stand-in for the Umeng social SDK (sign-in and share through QQ / WeChat), which cannot be had here.
 * How a share answers: onStart, then one of onResult (shared), onError or onCancel.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {

    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
