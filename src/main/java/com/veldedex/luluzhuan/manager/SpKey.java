/*
 * Key names under which user info, login name and IM login time persist.
 */
package com.veldedex.luluzhuan.manager;

/**
 * 存储在SP里面的key
 */

public interface SpKey {
    String KEY_USER_INFO = "logined_user_info";
    String KEY_LOGIN_NAME = "login_name";
    String KEY_LOGIN_IM_TIME = "logine_im_time";

}
