/*
 * Gson holder for an order record listing the venue, product, quantity and amounts. It is
 * Serializable, so it can move between screens in Intent extras. Every field, counts and money
 * included, is a String that must be parsed before use.
 */
package com.veldedex.luluzhuan.bean;

import java.io.Serializable;

/**
 * 订餐记录
 */

public class EatShopBean implements Serializable{
    /**
     * order_id : 19
     * product_id : 1
     * internet_bar_name : 示例网吧
     * contact_phone : 10000000000
     * product_name : 网费
     * product_image_url : http://images.service.example/product/sample.png
     * product_key_words : 网费:充值网费、包月卡,
     * product_num : 10
     * money_total : 10.00
     * money_actual : 10.00
     * state_deal : 1
     * create_time : 2016-05-25 14:18:08
     */
    private String order_id;
    private String product_id;
    private String internet_bar_name;
    /**
     * Kept as text, which preserves leading zeros and symbols.
     */
    private String contact_phone;
    private String product_name;
    /**
     * Full image URL, ready to load as given.
     */
    private String product_image_url;
    /**
     * The sample text is comma-separated with a trailing comma; Java's split on "," drops that
     * trailing empty piece by default.
     */
    private String product_key_words;
    private String product_num;
    /**
     * Both money fields are two-decimal text, such as "10.00"; compare them as numbers, not as
     * strings.
     */
    private String money_total;
    private String money_actual;
    private String state_deal;//1为正常显示0未审核  2审核过了  －1未通过
    private String create_time;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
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

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_image_url() {
        return product_image_url;
    }

    public void setProduct_image_url(String product_image_url) {
        this.product_image_url = product_image_url;
    }

    public String getProduct_key_words() {
        return product_key_words;
    }

    public void setProduct_key_words(String product_key_words) {
        this.product_key_words = product_key_words;
    }

    public String getProduct_num() {
        return product_num;
    }

    public void setProduct_num(String product_num) {
        this.product_num = product_num;
    }

    public String getMoney_total() {
        return money_total;
    }

    public void setMoney_total(String money_total) {
        this.money_total = money_total;
    }

    public String getMoney_actual() {
        return money_actual;
    }

    public void setMoney_actual(String money_actual) {
        this.money_actual = money_actual;
    }

    public String getState_deal() {
        return state_deal;
    }

    public void setState_deal(String state_deal) {
        this.state_deal = state_deal;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
