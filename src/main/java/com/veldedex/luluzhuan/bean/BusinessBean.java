/*
 * Carries one opened game business as read-only strings. price is kept as text, so callers must
 * parse it before any arithmetic, and any field never set reads as null.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 陪练/代练开通的游戏业务
 */
public class BusinessBean {

    private String product_id;
    private String product_name;
    private String product_image_url;
    private String price;
    private String flag_peiliang;

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_image_url() {
        return product_image_url;
    }

    public String getPrice() {
        return price;
    }

    public String getFlag_peiliang() {
        return flag_peiliang;
    }
}
