/*
 * Holds the logged-in user for the app. It caches the UserInfo in memory and mirrors it as Gson
 * JSON in SPUtils preferences, along with the login name and the time of the IM login.
 */
package com.veldedex.luluzhuan.manager;

import android.text.TextUtils;

import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.bean.UserInfo;
import com.veldedex.luluzhuan.uikit.NimUIKit;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

public class UserManager {
    private UserInfo userInfo;

    private static final UserManager ourInstance = new UserManager();

    public static UserManager getInstance() {
        return ourInstance;
    }

    private UserManager() {
    }

    public static UserManager getOurInstance() {
        return ourInstance;
    }


    public UserInfo getUserInfo(){
        // The stored JSON is read only while the cache is empty; an empty string, as written by
        // logout, leaves the result null.
        if(userInfo==null){
            String cacheDataJson= SPUtils.getInstance().getString(SpKey.KEY_USER_INFO);
            if(!TextUtils.isEmpty(cacheDataJson)){
                userInfo=new Gson().fromJson(cacheDataJson,UserInfo.class);
            }
        }
        return userInfo;
    }

    public void saveLoginName( String loginName) {
        SPUtils.getInstance().put(SpKey.KEY_LOGIN_NAME,loginName);
    }

    public  String getLoginName() {
        return SPUtils.getInstance().getString(SpKey.KEY_LOGIN_NAME);
    }

    public void saveUserInfo(UserInfo userInfo){
        this.userInfo=userInfo;
        // Saving null clears only the memory cache; the stored JSON stays, so the next getUserInfo
        // reloads it.
        if(userInfo!=null){
            SPUtils.getInstance().put(SpKey.KEY_USER_INFO,new Gson().toJson(userInfo));
        }
    }

    public void logout(){
        SPUtils.getInstance().put(SpKey.KEY_USER_INFO,"");
        userInfo=null;
        UserBean.getInstance().cleanUserCache();
        NimUIKit.logout();
    }

    public long getLoginImTime() {
        return SPUtils.getInstance().getLong(SpKey.KEY_LOGIN_IM_TIME);
    }


    public void saveLoginImTime() {
        // Stores the current wall-clock time in milliseconds; getLoginImTime reads it back.
        SPUtils.getInstance().put(SpKey.KEY_LOGIN_IM_TIME,System.currentTimeMillis());
    }
}
