/*
 * Writes the login account and token under two keys of the private "nim_login" preferences file.
 * Each save is a separate asynchronous apply.
 */
package com.veldedex.luluzhuan.utils.crash;

import android.content.Context;
import android.content.SharedPreferences;

import com.veldedex.luluzhuan.MainApplication;

/**
 * 保存登录的云信账号与token
 */
public class Preferences {

    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        sp().edit().putString(KEY_USER_ACCOUNT, account).apply();
    }

    public static void saveUserToken(String token) {
        sp().edit().putString(KEY_USER_TOKEN, token).apply();
    }

    private static SharedPreferences sp() {
        // Depends on MainApplication.getInstance() already being set, which is how it works
        // without being passed a context.
        return MainApplication.getInstance().getSharedPreferences("nim_login", Context.MODE_PRIVATE);
    }
}
