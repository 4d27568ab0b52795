/*
 * Plain mutable holder for one product record plus bar balance and integral values, with every
 * field a String reached through a getter and setter pair. Nothing is computed, checked or
 * defaulted, so each field stays null until its setter runs, and callers must parse any
 * numeric-looking text themselves.
 */
package com.veldedex.luluzhuan.bean;

public class InternetBarDetailsInfo {
    /**
     * Inventory counts are kept as text with no link between them, so a remaining count must be
     * derived by the caller, for example parsing "100" and "30" to get 70, after guarding against
     * null or non-numeric values.
     */
    private String inventory_num_totle;
    private String bar_balance;
    private String image_url;
    private String price_value;
    private String price_name;
    private String inventory_num_used;
    private String product_id;
    private String product_name;
    private String product_price;
    private String product_desc;
    /**
     * Balance and integral sit beside the product fields in the same object, so one instance
     * carries both the bar's account values and a single product's values.
     */
    private String bar_integral;
    /**
     * The backing field is declared below this accessor; Java resolves fields regardless of
     * declaration order, so moving it changes nothing.
     */
    public String getProduct_image_url() {
        return product_image_url;
    }

    public void setProduct_image_url(String product_image_url) {
        this.product_image_url = product_image_url;
    }

    private String product_image_url;

    public String getProduct_vip_price_money() {
        return product_vip_price_money;
    }

    public void setProduct_vip_price_money(String product_vip_price_money) {
        this.product_vip_price_money = product_vip_price_money;
    }

    public String getProduct_price_money() {
        return product_price_money;
    }

    public void setProduct_price_money(String product_price_money) {
        this.product_price_money = product_price_money;
    }

    /**
     * Both money prices are Strings with no rule tying the VIP price to the normal one, so any
     * comparison or arithmetic needs parsing first, and a null or non-numeric value must be
     * handled by the caller.
     */
    private String product_vip_price_money;
    private String product_price_money;

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getPrice_value() {
        return price_value;
    }

    public void setPrice_value(String price_value) {
        this.price_value = price_value;
    }

    public String getPrice_name() {
        return price_name;
    }

    public void setPrice_name(String price_name) {
        this.price_name = price_name;
    }


    public String getBar_balance() {
        return bar_balance;
    }

    public void setBar_balance(String bar_balance) {
        this.bar_balance = bar_balance;
    }

    public String getBar_integral() {
        return bar_integral;
    }

    public void setBar_integral(String bar_integral) {
        this.bar_integral = bar_integral;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getInventory_num_totle() {
        return inventory_num_totle;
    }

    public void setInventory_num_totle(String inventory_num_totle) {
        this.inventory_num_totle = inventory_num_totle;
    }

    public String getInventory_num_used() {
        return inventory_num_used;
    }

    public void setInventory_num_used(String inventory_num_used) {
        this.inventory_num_used = inventory_num_used;
    }

    public String getProduct_price() {
        return product_price;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public String getProduct_desc() {
        return product_desc;
    }

    public void setProduct_desc(String product_desc) {
        this.product_desc = product_desc;
    }
}
