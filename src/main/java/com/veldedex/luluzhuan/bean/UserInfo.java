/*
 * Holds the logged-in user's identity and location as strings. Only user_id, mobile and nick_name
 * have setters; alias_id, longitude, latitude and city_Name are read-only here and keep the values
 * the object was built with. Coordinates are strings and must be parsed before any distance math.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 登录用户
 */
public class UserInfo {

    private String user_id;
    private String mobile;
    private String nick_name;
    private String alias_id;
    private String longitude;
    private String latitude;
    private String city_Name;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getAlias_id() {
        return alias_id;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getCity_Name() {
        return city_Name;
    }
}
