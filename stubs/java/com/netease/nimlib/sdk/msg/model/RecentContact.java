/*
 * Stand-in for the NetEase NIM SDK (IM service), which cannot be had here.
 * One entry of the recent-conversation list, kept in memory: the conversation's last message, its
 * unread count and the app's tag bits (e.g. "pinned").
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class RecentContact {

    private final IMMessage lastMessage;
    private int unreadCount;
    private long tag;

    public RecentContact(IMMessage lastMessage, int unreadCount) {
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
    }

    /** The conversation's last message (read by the stand-in's MsgService). */
    public IMMessage getLastMessage() {
        return lastMessage;
    }

    public String getContactId() {
        return lastMessage.sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return lastMessage.sessionType;
    }

    public String getFromAccount() {
        return lastMessage.fromAccount;
    }

    public String getRecentMessageId() {
        return lastMessage.uuid;
    }

    public MsgTypeEnum getMsgType() {
        return lastMessage.msgType;
    }

    public MsgStatusEnum getMsgStatus() {
        return lastMessage.status;
    }

    public String getContent() {
        return lastMessage.content;
    }

    public MsgAttachment getAttachment() {
        return lastMessage.attachment;
    }

    public long getTime() {
        return lastMessage.time;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public long getTag() {
        return tag;
    }

    public void setTag(long tag) {
        this.tag = tag;
    }
}
