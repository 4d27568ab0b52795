/*
 * Stand-in for the NetEase NIM SDK (IM service), which cannot be had here.
 * How a call ended.
 */
package com.netease.nimlib.sdk.avchat.constant;

public enum AVChatRecordState {
    Success,
    Missed
}
