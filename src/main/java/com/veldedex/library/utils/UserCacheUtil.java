/*
 * Keeps the logged-in user in a static field, loading it lazily from JSON in SPUtil storage;
 * setCacheUser writes both.
 */
package com.veldedex.library.utils;

import android.text.TextUtils;

import com.veldedex.library.base.bean.User;
import com.google.gson.Gson;

public class UserCacheUtil {

    public static User currUser;


    public static User getCurrUser() {
        // A null result is not cached, so every call retries storage until a user is set.
        if (currUser == null) {
            currUser = getCacheUser();
        }
        return currUser;
    }

    public static Boolean checkLoginState() {
        return (getCurrUser() != null) ? true : false;
    }

    public static String getUserId(){
        // Returns an empty string, not null, when nobody is logged in.
        return (getCurrUser() != null) ? getCurrUser().getUserId() : "";
    }

    /**
     * 读取当前缓存的用户
     *
     * @return
     */
    private static User getCacheUser() {
        String userJsonStr = SPUtil.get("mzdj_user_info", "user", null);
        L.msg("读取当前缓存登录用户信息==》" + userJsonStr);
        // Null or empty stored text means no user; otherwise Gson rebuilds the User.
        return TextUtils.isEmpty(userJsonStr) ? null : new Gson().fromJson(userJsonStr, User.class);
    }

    /**
     * 设置当前登陆用户缓存到本地
     */
    public static void setCacheUser(User user) {
        String userJsonStr = new Gson().toJson(user);
        L.msg("缓存当前登录用户信息到本地==》" + userJsonStr);
        SPUtil.put("mzdj_user_info", "user", userJsonStr);
        currUser = user;
    }


}
