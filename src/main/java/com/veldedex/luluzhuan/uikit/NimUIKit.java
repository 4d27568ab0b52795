/*
 * Keeps the current NIM account in one static field. login starts an AuthService login, stores the
 * account when it succeeds and passes every outcome on to the caller's callback. logout signs out
 * and clears the account, and the online-state feature counts as on only while a provider is held.
 */
package com.veldedex.luluzhuan.uikit;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * 云信UI层入口：登录、登出与当前账号
 */
public class NimUIKit {

    /**
     * Null until a login succeeds, and null again after logout.
     */
    private static String account;

    /**
     * 在线状态的显示文字，由订阅了在线状态的应用设置；未设置时不开启在线状态
     */
    public interface OnlineStateContentProvider {
        String getSimpleDisplay(String account);
    }

    private static OnlineStateContentProvider onlineStateContentProvider;

    /**
     * 登录云信，结果回调callback；登录成功后记住账号
     */
    public static AbortableFuture<LoginInfo> login(LoginInfo loginInfo, final RequestCallback<LoginInfo> callback) {
        // The SDK starts the login here; its result arrives through the callback set next.
        AbortableFuture<LoginInfo> future = NIMClient.getService(AuthService.class).login(loginInfo);
        future.setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                // The account is stored before the caller is told, so the caller's onSuccess
                // already sees it through getAccount.
                account = param.getAccount();
                callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onException(exception);
            }
        });
        // The caller gets the same future and can abort the login with it.
        return future;
    }

    public static void logout() {
        NIMClient.getService(AuthService.class).logout();
        // The account is cleared right after the logout request, without waiting for any reply.
        account = null;
    }

    public static String getAccount() {
        return account;
    }

    public static boolean enableOnlineState() {
        return onlineStateContentProvider != null;
    }

    public static OnlineStateContentProvider getOnlineStateContentProvider() {
        return onlineStateContentProvider;
    }
}
