/*
 * Holds one internet bar's details for display: id, name, picture, address, distance, phone, Wi-Fi
 * name and password, and seven service flags, all strings with getters only.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 我的网卡详情中的网吧信息；flag_*为"0"时该网吧无此项服务
 */
public class UserInternetBar {

    private String internet_bar_id;
    private String internet_bar_name;
    private String title_image_url;
    private String address;
    /**
     * Distance is a string, so sorting bars by it needs parsing first.
     */
    private String distance;
    private String contact_phone;
    private String wifi_name;
    private String wifi_pwd;
    /**
     * Each flag_* getter returns the raw string; a screen deciding whether to show a service must
     * compare it as text, and a null flag is not the same as "0".
     */
    private String flag_food_shopping;
    private String flag_luluzhuan;
    private String flag_xufeibaoye;
    private String flag_game_exclusive;
    private String flag_pei_dai_liang;
    private String flag_rent_account;
    private String flag_rent_equipment;

    public String getInternet_bar_id() {
        return internet_bar_id;
    }

    public String getInternet_bar_name() {
        return internet_bar_name;
    }

    public String getTitle_image_url() {
        return title_image_url;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public String getWifi_name() {
        return wifi_name;
    }

    public String getWifi_pwd() {
        return wifi_pwd;
    }

    public String getFlag_food_shopping() {
        return flag_food_shopping;
    }

    public String getFlag_luluzhuan() {
        return flag_luluzhuan;
    }

    public String getFlag_xufeibaoye() {
        return flag_xufeibaoye;
    }

    public String getFlag_game_exclusive() {
        return flag_game_exclusive;
    }

    public String getFlag_pei_dai_liang() {
        return flag_pei_dai_liang;
    }

    public String getFlag_rent_account() {
        return flag_rent_account;
    }

    public String getFlag_rent_equipment() {
        return flag_rent_equipment;
    }
}
