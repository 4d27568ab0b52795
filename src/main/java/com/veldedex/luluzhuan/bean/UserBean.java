/*
 * Keeps one shared UserBean, created on first use, and copies user fields to and from an SPUtil
 * store under the group "app_cache_user_info". setUserCache writes the fields of the bean passed
 * in, and getUserCache loads four of them back into the shared instance. The one-key getters such
 * as getCacheToken read the store on each call and never touch the in-memory fields.
 */
package com.veldedex.luluzhuan.bean;

import com.veldedex.library.utils.SPUtil;

public class UserBean {
    private  static UserBean userBean=null;
    private String token;
    private String pay_pwd;
    private double curentlatitude, currentLongitude;
    UserInfo user;

    /**
     * The outer null check skips the lock once the instance exists. The inner one, under the class
     * lock, stops two threads that both passed the outer check from each creating an instance.
     */
    public static UserBean getInstance() {
        if (userBean == null) {
            synchronized (UserBean.class) {
                if (userBean == null) {
                    userBean = new UserBean();
                }
            }
        }
        return userBean;
    }


    /**
     * 设置缓存，user_id/token/pay_pwd/mobile/nick_name
     */
    public void setUserCache(UserBean info) {
        // Reads from the argument, not from this object. info.getUser() must be non-null or the
        // first put throws.
        SPUtil.put("app_cache_user_info", "user_id",info.getUser().getUser_id());
        SPUtil.put("app_cache_user_info", "token",info.getToken());
        SPUtil.put("app_cache_user_info", "pay_pwd", info.getPay_pwd());
        SPUtil.put("app_cache_user_info", "mobile", info.getUser().getMobile());
        SPUtil.put("app_cache_user_info", "nick_name", info.getUser().getNick_name());
    }
    public void setLocationCache(UserInfo info) {
        SPUtil.put("app_cache_user_info", "longitude",info.getLongitude());
        SPUtil.put("app_cache_user_info", "latitude",info.getLatitude());
        SPUtil.put("app_cache_user_info", "city_name",info.getCity_Name());

    }
    /**
     * Updates only the city and leaves the stored longitude and latitude as they were.
     */
    public void setLocationCache(String City_Name) {
        SPUtil.put("app_cache_user_info","city_name",City_Name);
    }

    /**
     * 获得缓存，user_id/token/mobile/nick_name
     */
    public UserBean getUserCache() {
        // Fills the shared instance in place rather than building a new object. If user is still
        // null, an empty UserInfo is created first. Keys that are missing come back
        // as "". pay_pwd is not reloaded here; read it with getZhifuPassword.
        UserBean info = getInstance();
        if (info.getUser() == null) {
            info.setUser(new UserInfo());
        }
        info.getUser().setUser_id(SPUtil.get("app_cache_user_info", "user_id", ""));
        info.setToken(SPUtil.get("app_cache_user_info", "token",""));
        info.getUser().setMobile(SPUtil.get("app_cache_user_info", "mobile",""));
        info.getUser().setNick_name(SPUtil.get("app_cache_user_info", "nick_name",""));
        return info;
    }
    /**
     * Returns the stored value, or the empty default when the key is missing.
     */
    public String getCacheUid(){
        return SPUtil.get("app_cache_user_info", "user_id","");
    }
    public String getCacheToken(){
        return SPUtil.get("app_cache_user_info","token","");
    }
    public String getLongitude(){
        return SPUtil.get("app_cache_user_info","longitude","");
    }
    public String getLatitude(){
        return SPUtil.get("app_cache_user_info","latitude","");
    }
    public String getCachePassword(){
        return SPUtil.get("app_cache_user_info","password","");
    }
    public String getZhifuPassword(){
        return SPUtil.get("app_cache_user_info","pay_pwd","");
    }
    public String getCacheCity(){
        return SPUtil.get("app_cache_user_info","city_name","");
    }
    /**
     * 清除缓存
     */
    public void cleanUserCache() {
        // Empties every key in the group, location included, but the shared instance keeps its
        // token and user set.
        SPUtil.clear("app_cache_user_info");

    }
    public UserBean getUserInfo() {
        return userBean;
    }

    public void setUserInfo(UserBean userBean) {
        // Replaces the static instance for every caller. After null, the next getInstance builds a
        // new empty bean.
        UserBean.userBean = userBean;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPay_pwd() {
        return pay_pwd;
    }

    public void setPay_pwd(String pay_pwd) {
        this.pay_pwd = pay_pwd;
    }

    public UserInfo getUser() {
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }
}
