/*
 * Stores a user's profile summary as sixteen String fields with plain getters and setters. The
 * fields cover identity, VIP and real-name flags, margin and loss ratio, description, internet bar
 * and a friend flag. Nothing is checked or converted, and each field is null until its setter
 * runs.
 */
package com.veldedex.luluzhuan.bean;

//个人页面数据
public class PersonalDataBean {
    /**
     * This field and its accessors come before the other declarations. Java allows fields after
     * methods, and none of the fields has an initializer, so the order has no effect on
     * construction.
     */
    private String flag_peidai_liang;

    public String getFlag_peidai_liang() {
        return flag_peidai_liang;
    }

    public void setFlag_peidai_liang(String flag_peidai_liang) {
        this.flag_peidai_liang = flag_peidai_liang;
    }
    private String sign_up;
    /**
     * birthday is plain text; no date format is enforced here.
     */
    private String birthday;
    private String mobile;
    private String user_id;
    private String head_image_url;
    private String nick_name;
    private String flag_real_name;
    private String vip_level;
    private String gender;
    /**
     * money_margin and loss_ratio are text, so a value such as "0.25" has to be parsed before any
     * comparison or display as a percentage.
     */
    private String money_margin;
    private String loss_ratio;
    private String ta_desc;
    private String internet_bar_id;
    private String internet_bar_name;
    /**
     * friend_flag is a String rather than a boolean, so a friendship check means comparing its
     * text, and null means it was never set.
     */
    private String friend_flag;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getHead_image_url() {
        return head_image_url;
    }

    public void setHead_image_url(String head_image_url) {
        this.head_image_url = head_image_url;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getFlag_real_name() {
        return flag_real_name;
    }

    public void setFlag_real_name(String flag_real_name) {
        this.flag_real_name = flag_real_name;
    }

    public String getVip_level() {
        return vip_level;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getMoney_margin() {
        return money_margin;
    }

    public void setMoney_margin(String money_margin) {
        this.money_margin = money_margin;
    }

    public String getLoss_ratio() {
        return loss_ratio;
    }

    public void setLoss_ratio(String loss_ratio) {
        this.loss_ratio = loss_ratio;
    }

    public String getTa_desc() {
        return ta_desc;
    }

    public void setTa_desc(String ta_desc) {
        this.ta_desc = ta_desc;
    }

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

    public String getFriend_flag() {
        return friend_flag;
    }

    public void setFriend_flag(String friend_flag) {
        this.friend_flag = friend_flag;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSign_up() {
        return sign_up;
    }

    /**
     * As elsewhere, the setter stores the given reference as it is, including null.
     */
    public void setSign_up(String sign_up) {
        this.sign_up = sign_up;
    }
}
