/*
 * Holds a cached login user carrying only its user id.
 */
package com.veldedex.library.base.bean;

/**
 * 说明：缓存的登录用户
 */
public class User {

    private String user_id;

    public String getUserId() {
        return user_id;
    }
}
