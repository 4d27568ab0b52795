/*
 * Stand-in for the NetEase NIM SDK (IM service), which cannot be had here.
 * Delivery state of a message.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    sending,
    success,
    fail
}
