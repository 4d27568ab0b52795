/*
 * Stand-in for the NetEase NIM SDK (IM service), which cannot be had here.
 * Messages and the recent-conversation list, kept in memory: what the app sends or stores (sendMessage,
 * updateRecent) is what its later queries and changes see. There is no IM server, so nothing arrives from others.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.AnsweredFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

public class MsgService {

    private final List<RecentContact> recents = new ArrayList<>();
    private final List<IMMessage> messages = new ArrayList<>();

    /**
     * Sends the message: it joins its conversation, whose recent entry then shows it (keeping the entry's tag bits).
     * Answers success through the callback.
     */
    public synchronized InvocationFuture<Void> sendMessage(IMMessage message) {
        messages.add(message);
        RecentContact recent = new RecentContact(message, 0);
        RecentContact old = find(recent.getContactId(), recent.getSessionType());
        if (old != null) {
            recent.setTag(old.getTag());
            recents.remove(old);
        }
        recents.add(recent);
        return AnsweredFuture.success(null);
    }

    /** The conversation's messages, oldest first. */
    public synchronized List<IMMessage> queryMessageListBlock(String sessionId, SessionTypeEnum sessionType) {
        List<IMMessage> found = new ArrayList<>();
        for (IMMessage message : messages) {
            if (message.getSessionId().equals(sessionId) && message.getSessionType() == sessionType) {
                found.add(message);
            }
        }
        return found;
    }

    /** The recent-conversation list (a copy), answered through the callback. */
    public synchronized InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return AnsweredFuture.success(new ArrayList<>(recents));
    }

    /** Stores the entry, in place of the same conversation's earlier entry. */
    public synchronized void updateRecent(RecentContact recent) {
        RecentContact old = find(recent.getContactId(), recent.getSessionType());
        if (old != null) {
            recents.remove(old);
        }
        recents.add(recent);
    }

    public synchronized void deleteRecentContact(RecentContact recent) {
        RecentContact old = find(recent.getContactId(), recent.getSessionType());
        if (old != null) {
            recents.remove(old);
        }
    }

    public synchronized void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        RecentContact recent = find(account, sessionType);
        if (recent != null) {
            recent.setUnreadCount(0);
        }
    }

    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> messages = new ArrayList<>();
        for (String uuid : uuids) {
            for (RecentContact recent : recents) {
                if (recent.getRecentMessageId().equals(uuid)) {
                    messages.add(recent.getLastMessage());
                }
            }
        }
        return messages;
    }

    private RecentContact find(String contactId, SessionTypeEnum sessionType) {
        for (RecentContact recent : recents) {
            if (recent.getContactId().equals(contactId) && recent.getSessionType() == sessionType) {
                return recent;
            }
        }
        return null;
    }
}
