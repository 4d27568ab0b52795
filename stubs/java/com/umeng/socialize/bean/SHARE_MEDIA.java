/*
 * Stand-in for the Umeng social SDK (sign-in and share through QQ / WeChat), which cannot be had here.
 * The platforms the app signs in with.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    WEIXIN
}
