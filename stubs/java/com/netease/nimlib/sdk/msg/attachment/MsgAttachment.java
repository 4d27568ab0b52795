/*
 * Stand-in for the NetEase NIM SDK (IM service), which cannot be had here.
 * What a non-text message carries besides its text.
 */
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachment {
}
