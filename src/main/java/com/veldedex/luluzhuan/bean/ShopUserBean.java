/*
 * Read-only holder for the ordering user's avatar, nickname, gender, VIP level and mobile, all
 * strings; being Serializable, it can travel in Intent extras as one object.
 */
package com.veldedex.luluzhuan.bean;

import java.io.Serializable;

/**
 * 购物车页返回的下单用户（shop_cart_list 的 user），随订单确认页的 extras 传递
 */
public class ShopUserBean implements Serializable {

    private String head_image_url;
    private String nick_name;
    private String gender;
    private String vip_level;
    private String mobile;

    public String getHead_image_url() {
        return head_image_url;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getGender() {
        return gender;
    }

    public String getVip_level() {
        return vip_level;
    }

    public String getMobile() {
        return mobile;
    }
}
