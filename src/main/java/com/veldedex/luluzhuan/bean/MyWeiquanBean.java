/*
 * Holds one after-sales row as nine read-only strings: its id, its type and state codes, the bar,
 * the product's name, image and key words, and its money and count.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 我的维权：售后单列表的一行（get_sales_after_list 的 salesAfterList）
 */
public class MyWeiquanBean {

    private String after_sales_id;//售后id
    /**
     * type and state are codes kept as strings, so test them with "1".equals(getType()) rather
     * than parsing. A null code then simply fails the test instead of throwing.
     */
    private String type;//1 投诉 2 退款
    private String state;//0 待处理 1 完成 2 失败
    private String internet_bar_name;
    private String product_name;
    private String product_image_url;
    private String product_key_words;
    private String money;
    private String num;

    public String getAfter_sales_id() {
        return after_sales_id;
    }

    public String getType() {
        return type;
    }

    public String getState() {
        return state;
    }

    public String getInternet_bar_name() {
        return internet_bar_name;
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
