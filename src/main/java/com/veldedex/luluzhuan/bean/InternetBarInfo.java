/*
 * Describes one internet bar: name, province, city, address, distance, contact and wifi details,
 * three description texts, seven flag strings and a list of attachment records. Every field has a
 * getter only, so callers treat the object as read-only. Any field never filled reads as null.
 * That includes the attachment list, which must be null-checked before iterating.
 */
package com.veldedex.luluzhuan.bean;

import java.util.List;

/**
 * 网吧信息
 */
public class InternetBarInfo {

    private String internet_bar_name;
    private String province_name;
    private String city_name;
    private String address;
    private String distance;
    private String contact_phone;
    private String wifi_name;
    private String wifi_pwd;
    private String desc_feature;
    private String desc_introduction;
    private String desc_game_exclusive;
    /**
     * Each flag_ field is a raw string rather than a boolean, so a check must compare against the
     * exact string value with equals. The check must also cope with null.
     */
    private String flag_food_shopping;
    private String flag_luluzhuan;
    private String flag_xufeibaoye;
    private String flag_game_exclusive;
    private String flag_pei_dai_liang;
    private String flag_rent_account;
    private String flag_rent_equipment;
    private List<InternetBarAttachmentInfo> internetBarAttachmentInfoList;

    public String getInternet_bar_name() {
        return internet_bar_name;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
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

    public String getDesc_feature() {
        return desc_feature;
    }

    public String getDesc_introduction() {
        return desc_introduction;
    }

    public String getDesc_game_exclusive() {
        return desc_game_exclusive;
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

    public List<InternetBarAttachmentInfo> getInternetBarAttachmentInfoList() {
        return internetBarAttachmentInfoList;
    }
}
