/*
 * Stand-in for the NetEase NIM SDK (IM service), which cannot be had here.
 * IM friends. The app's friend list lives on its backend (which removes the friend first); the
 * stand-in keeps no IM-side list, so deleting a friend answers success.
 */
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.AnsweredFuture;
import com.netease.nimlib.sdk.InvocationFuture;

public class FriendService {

    public InvocationFuture<Void> deleteFriend(String account) {
        return AnsweredFuture.success(null);
    }
}
