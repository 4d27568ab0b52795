/*
 * Stand-in for the NetEase NIM SDK (IM service), which cannot be had here.
 * Attachment of a team notification message.
 */
package com.netease.nimlib.sdk.msg.attachment;

public class NotificationAttachment implements MsgAttachment {
}
