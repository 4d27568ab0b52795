/*
 * Holds one after-sales case: the related order number, type and state codes, reason, the bar's
 * name and phone, and the product's name, image, keywords, amount and quantity. All eleven fields
 * are strings with getters only; type and state are codes, so compare them as text.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 维权详情（get_sales_after 的 salesAfter）
 */
public class WeiquanDetailBean {

    private String about_order_id;//订单号
    private String type;//1 投诉 2 退款
    private String state;//0 待处理 1 完成 2 失败
    private String about_requirements;//维权原因
    private String internet_bar_name;
    private String mobile;//网吧联系电话
    private String product_name;
    private String product_image_url;
    private String product_key_words;
    /**
     * money and num are strings; format or multiply them only after parsing.
     */
    private String money;
    private String num;

    public String getAbout_order_id() {
        return about_order_id;
    }

    public String getType() {
        return type;
    }

    public String getState() {
        return state;
    }

    public String getAbout_requirements() {
        return about_requirements;
    }

    public String getInternet_bar_name() {
        return internet_bar_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_image_url() {
        return product_image_url;
    }

    public String getProduct_key_words() {
        return product_key_words;
    }

    public String getMoney() {
        return money;
    }

    public String getNum() {
        return num;
    }
}
