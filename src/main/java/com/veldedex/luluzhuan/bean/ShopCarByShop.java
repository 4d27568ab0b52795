/*
 * Holds one shopping-cart line as plain values: ids, name, image, two prices kept as strings and a
 * whole-number quantity. It is Serializable, so instances can be put in Intent extras between
 * screens. Name and both prices have setters, while cart id, product id, image and quantity are
 * read-only here.
 */
package com.veldedex.luluzhuan.bean;

import java.io.Serializable;

/**
 * 购物车中的一条商品（shop_cart_list 的 shopCartList、save_shop_cart 的 shopCartInfoList）
 */
public class ShopCarByShop implements Serializable {

    private String cart_id;
    private String product_id;
    private String product_name;
    private String product_image_url;
    private String product_price_money;
    private String product_vip_price_money;
    /**
     * Quantity is the only numeric field; prices stay strings, so any total must parse them first.
     */
    private int product_num;

    public String getCart_id() {
        return cart_id;
    }

    public String getProduct_id() {
        return product_id;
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

    public String getProduct_price_money() {
        return product_price_money;
    }

    public void setProduct_price_money(String product_price_money) {
        this.product_price_money = product_price_money;
    }

    public String getProduct_vip_price_money() {
        return product_vip_price_money;
    }

    public void setProduct_vip_price_money(String product_vip_price_money) {
        this.product_vip_price_money = product_vip_price_money;
    }

    public int getProduct_num() {
        return product_num;
    }
}
