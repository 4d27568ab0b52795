/*
 * Stand-in for the NetEase NIM SDK (IM service), which cannot be had here.
 * IM login: there is no IM server to check an account against, so every login succeeds (answered
 * through the callback with the LoginInfo given) and the logged-in account is kept in memory.
 */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.AnsweredFuture;

public class AuthService {

    private LoginInfo loggedIn;

    public synchronized AbortableFuture<LoginInfo> login(LoginInfo info) {
        loggedIn = info;
        return AnsweredFuture.success(info);
    }

    public synchronized void logout() {
        loggedIn = null;
    }
}
