/*
 * Mutable holder for one bar's profile: identity, contact, location, description texts,
 * timestamps, a row of flag fields and a list of attachment records held in the nested static
 * class. Every member is a private field behind a getter and setter that store and return values
 * unchanged, with no validation or defaults. Most values are Strings, but state and flag_recommend
 * are double, so unset numeric fields read as 0.0 while unset String fields read as null. The
 * attachment list is stored by reference, so the bean and whoever set the list share one list
 * object.
 */
package com.veldedex.luluzhuan.bean;

import java.util.List;

/**
 * 网吧通用实体类
 */

public class InternetBarImageBean {

    /**
     * Ids are held as text, so matching this id against an attachment's internet_bar_id needs a
     * String equals, not numeric comparison.
     */
    private String internet_bar_id;
    private String internet_bar_name;
    private String contact_phone;
    private String desc_feature;
    private String desc_introduction;
    private String desc_game_exclusive;
    /**
     * Coordinates are Strings; any distance or map calculation must parse them and decide what to
     * do when either one is null or empty.
     */
    private String longitude;
    private String latitude;
    private String province_name;
    private String city_name;
    private String address;
    /**
     * A double rather than a String, so an unset state reads as 0.0 and cannot be told apart from
     * a real value of zero.
     */
    private double state;
    /**
     * Timestamps are opaque text; the bean imposes no format, so ordering or parsing rules belong
     * to the caller.
     */
    private String create_time;
    private String operation_time;
    /**
     * These flag fields are Strings, so a test such as "is this flag on" must compare text and
     * handle null; flag_recommend below is the one flag typed as double.
     */
    private String flag_food_shopping;
    private String flag_luluzhuan;
    private String flag_xufeibaoye;
    private String flag_rent_equipment;
    private String flag_youhui;
    private String flag_wifi;
    private String flag_pei_dai_liang;
    private String flag_game_exclusive;
    private String flag_rent_account;
    /**
     * Typed as double, unlike the String flags above, so it defaults to 0.0 and a check such as
     * flag_recommend == 1 compares numbers rather than text.
     */
    private double flag_recommend;
    private String wifi_name;
    private String wifi_pwd;
    private String desc_youhui;
    private String flag_clan_match;
    private String title_image_url;
    /**
     * Start and end times are independent Strings; nothing checks their format or that the end
     * falls after the start.
     */
    private String pack_night_start_time;
    private String pack_night_end_time;
    /**
     * Held as given and not derived from longitude and latitude here, so changing the coordinates
     * leaves this value untouched.
     */
    private String distance;
    /**
     * A String like the others; any multiplication with amounts must parse it first.
     */
    private String integral_prop;

    public String getInternet_bar_id() {
        return internet_bar_id;
    }

    public void setInternet_bar_id(String internet_bar_id) {
        this.internet_bar_id = internet_bar_id;
    }

    public String getInternet_bar_name() {
        return internet_bar_name;
    }

    public void setInternet_bar_name(String internet_bar_name) {
        this.internet_bar_name = internet_bar_name;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public String getDesc_feature() {
        return desc_feature;
    }

    public void setDesc_feature(String desc_feature) {
        this.desc_feature = desc_feature;
    }

    public String getDesc_introduction() {
        return desc_introduction;
    }

    public void setDesc_introduction(String desc_introduction) {
        this.desc_introduction = desc_introduction;
    }

    public String getDesc_game_exclusive() {
        return desc_game_exclusive;
    }

    public void setDesc_game_exclusive(String desc_game_exclusive) {
        this.desc_game_exclusive = desc_game_exclusive;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getState() {
        return state;
    }

    public void setState(double state) {
        this.state = state;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getOperation_time() {
        return operation_time;
    }

    public void setOperation_time(String operation_time) {
        this.operation_time = operation_time;
    }

    public String getFlag_food_shopping() {
        return flag_food_shopping;
    }

    public void setFlag_food_shopping(String flag_food_shopping) {
        this.flag_food_shopping = flag_food_shopping;
    }

    public String getFlag_luluzhuan() {
        return flag_luluzhuan;
    }

    public void setFlag_luluzhuan(String flag_luluzhuan) {
        this.flag_luluzhuan = flag_luluzhuan;
    }

    public String getFlag_xufeibaoye() {
        return flag_xufeibaoye;
    }

    public void setFlag_xufeibaoye(String flag_xufeibaoye) {
        this.flag_xufeibaoye = flag_xufeibaoye;
    }

    public String getFlag_rent_equipment() {
        return flag_rent_equipment;
    }

    public void setFlag_rent_equipment(String flag_rent_equipment) {
        this.flag_rent_equipment = flag_rent_equipment;
    }

    public String getFlag_youhui() {
        return flag_youhui;
    }

    public void setFlag_youhui(String flag_youhui) {
        this.flag_youhui = flag_youhui;
    }

    public String getFlag_wifi() {
        return flag_wifi;
    }

    public void setFlag_wifi(String flag_wifi) {
        this.flag_wifi = flag_wifi;
    }

    public String getFlag_pei_dai_liang() {
        return flag_pei_dai_liang;
    }

    public void setFlag_pei_dai_liang(String flag_pei_dai_liang) {
        this.flag_pei_dai_liang = flag_pei_dai_liang;
    }

    public String getFlag_game_exclusive() {
        return flag_game_exclusive;
    }

    public void setFlag_game_exclusive(String flag_game_exclusive) {
        this.flag_game_exclusive = flag_game_exclusive;
    }

    public String getFlag_rent_account() {
        return flag_rent_account;
    }

    public void setFlag_rent_account(String flag_rent_account) {
        this.flag_rent_account = flag_rent_account;
    }

    public double getFlag_recommend() {
        return flag_recommend;
    }

    public void setFlag_recommend(double flag_recommend) {
        this.flag_recommend = flag_recommend;
    }

    public String getWifi_name() {
        return wifi_name;
    }

    public void setWifi_name(String wifi_name) {
        this.wifi_name = wifi_name;
    }

    public String getWifi_pwd() {
        return wifi_pwd;
    }

    public void setWifi_pwd(String wifi_pwd) {
        this.wifi_pwd = wifi_pwd;
    }

    public String getDesc_youhui() {
        return desc_youhui;
    }

    public void setDesc_youhui(String desc_youhui) {
        this.desc_youhui = desc_youhui;
    }

    public String getFlag_clan_match() {
        return flag_clan_match;
    }

    public void setFlag_clan_match(String flag_clan_match) {
        this.flag_clan_match = flag_clan_match;
    }

    public String getTitle_image_url() {
        return title_image_url;
    }

    public void setTitle_image_url(String title_image_url) {
        this.title_image_url = title_image_url;
    }

    public String getPack_night_start_time() {
        return pack_night_start_time;
    }

    public void setPack_night_start_time(String pack_night_start_time) {
        this.pack_night_start_time = pack_night_start_time;
    }

    public String getPack_night_end_time() {
        return pack_night_end_time;
    }

    public void setPack_night_end_time(String pack_night_end_time) {
        this.pack_night_end_time = pack_night_end_time;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getIntegral_prop() {
        return integral_prop;
    }

    public void setIntegral_prop(String integral_prop) {
        this.integral_prop = integral_prop;
    }

    /**
     * Null until set; callers iterating it must check for null as well as empty.
     */
    private List<InternetBarAttachmentInfoListBean> internetBarAttachmentInfoList;

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this bean's contents.
     */
    public List<InternetBarAttachmentInfoListBean> getInternetBarAttachmentInfoList() {
        return internetBarAttachmentInfoList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * here.
     */
    public void setInternetBarAttachmentInfoList(List<InternetBarAttachmentInfoListBean> internetBarAttachmentInfoList) {
        this.internetBarAttachmentInfoList = internetBarAttachmentInfoList;
    }

    /**
     * Static nested so instances can be created without an enclosing InternetBarImageBean; each
     * one describes one attachment record with file, state, type and price text.
     */
    public static class InternetBarAttachmentInfoListBean {

        private String internet_bar_att_id;
        private String file_name;
        private String file_value;
        private String create_time;
        /**
         * The field name is spelled this way, and the accessor pair below follows it, so the
         * property name is opeartion_time.
         */
        private String opeartion_time;
        private String state;
        private String type;
        /**
         * Price is text like the other amounts here, so totals over the list need per-item
         * parsing.
         */
        private String price;
        /**
         * Repeats the owning bar's id, but nothing checks that it equals internet_bar_id of the
         * bean whose list holds it.
         */
        private String internet_bar_id;

        public String getInternet_bar_att_id() {
            return internet_bar_att_id;
        }

        public void setInternet_bar_att_id(String internet_bar_att_id) {
            this.internet_bar_att_id = internet_bar_att_id;
        }

        public String getInternet_bar_id() {
            return internet_bar_id;
        }

        public void setInternet_bar_id(String internet_bar_id) {
            this.internet_bar_id = internet_bar_id;
        }

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public String getFile_value() {
            return file_value;
        }

        public void setFile_value(String file_value) {
            this.file_value = file_value;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getOpeartion_time() {
            return opeartion_time;
        }

        public void setOpeartion_time(String opeartion_time) {
            this.opeartion_time = opeartion_time;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
