/*
 * Holds one line of a food order as read-only strings: the child order id, the product name and
 * image, the line's money and the quantity.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 网吧点餐订单的商品明细
 */
public class EatShopDetailBean {

    private String child_order_id;
    private String product_name;
    private String product_image_url;
    private String child_money;
    private String product_num;

    public String getChild_order_id() {
        return child_order_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_image_url() {
        return product_image_url;
    }

    public String getChild_money() {
        return child_money;
    }

    public String getProduct_num() {
        return product_num;
    }
}
