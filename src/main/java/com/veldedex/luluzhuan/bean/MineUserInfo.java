/*
 * Holds a user's profile and balance values as Strings, each null until set and stored without
 * checks. It is Serializable and declares no serialVersionUID, so Java derives the identifier from
 * the class shape. Adding or removing a field therefore makes copies serialized earlier fail to
 * deserialize with InvalidClassException.
 */
package com.veldedex.luluzhuan.bean;

import java.io.Serializable;

public class MineUserInfo implements Serializable {

    private String head_image_url;
    private String user_id;
    private String nick_name;
    private String gender;
    /**
     * flag_real_name and vip_level are text flags. No set of values is fixed here, so any String,
     * including an empty one, is accepted.
     */
    private String flag_real_name;
    private String vip_level;
    private String sign_up;
    private String vouchersNum;
    /**
     * lulu_coin, lulu_bean, integral and poundage are separate text balances with no conversion
     * between them. To total or compare them a caller parses each one, since a text comparison
     * would rank "100" below "99".
     */
    private String lulu_coin;
    private String lulu_bean;
    private String integral;
    private String poundage;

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

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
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

    public String getSign_up() {
        return sign_up;
    }

    public void setSign_up(String sign_up) {
        this.sign_up = sign_up;
    }

    public String getVouchersNum() {
        return vouchersNum;
    }

    public void setVouchersNum(String vouchersNum) {
        this.vouchersNum = vouchersNum;
    }

    public String getLulu_coin() {
        return lulu_coin;
    }

    public void setLulu_coin(String lulu_coin) {
        this.lulu_coin = lulu_coin;
    }

    public String getLulu_bean() {
        return lulu_bean;
    }

    public void setLulu_bean(String lulu_bean) {
        this.lulu_bean = lulu_bean;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getPoundage() {
        return poundage;
    }

    public void setPoundage(String poundage) {
        this.poundage = poundage;
    }
}
