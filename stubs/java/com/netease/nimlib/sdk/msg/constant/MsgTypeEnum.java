/*
 * Stand-in for the NetEase NIM SDK (IM service), which cannot be had here.
 * Kind of message: the kinds the app's recent-contact list tells apart.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text,
    image,
    audio,
    video,
    location,
    file,
    avchat,
    notification,
    tip,
    robot,
    custom
}
