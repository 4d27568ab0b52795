/*
 * Stand-in for the NetEase NIM SDK (IM service), which cannot be had here.
 * Kind of call.
 */
package com.netease.nimlib.sdk.avchat.constant;

public enum AVChatType {
    AUDIO,
    VIDEO
}
