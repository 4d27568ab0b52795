/*
 * Opens the one-to-one chat screen for an account after rejecting an empty one. Before starting
 * it, it stores the caller's friend-check presenter in a static field that the chat screen reads
 * when deleting a friend; each successful call replaces it, and it may be null.
 */
package com.veldedex.luluzhuan.chat.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.veldedex.library.utils.T;
import com.veldedex.luluzhuan.presenter.ChackFriendsPresenter;

/**
 * 会话入口：打开与某帐号（用户id）的单聊
 */
public class SessionHelper {

    /**
     * 打开会话的界面交来的好友校验presenter：在会话里删除好友时先用它校验好友关系，结果回到该界面
     */
    static ChackFriendsPresenter chackFriendsPresenter;

    public static void startP2PSessionTest(Context context, String account, ChackFriendsPresenter presenter) {
        if (TextUtils.isEmpty(account)) {
            T.showShort(context, "聊天对象不存在");
            return;
        }
        chackFriendsPresenter = presenter;
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra(P2PMessageActivity.EXTRA_ACCOUNT, account);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
