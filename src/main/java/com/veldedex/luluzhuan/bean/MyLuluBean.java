/*
 * Stores one product holding as nine String fields whose getters and setters store and return
 * values unchanged, with no validation or derived values.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 说明：我的Loolu币Bean
 */
public class MyLuluBean {

    private String c_f_s_id;
    private String product_id;
    private String product_name;
    private String product_image_url;
    private String internet_bar_id;
    private String create_time;
    /**
     * inventory_num_used and inventory_num_totle are independent Strings, and nothing keeps used
     * at or below the other. The caller has to compute any remaining count: parsing "3" and "10"
     * and subtracting gives 7, while comparing the raw Strings would put "10" before "3".
     */
    private String inventory_num_used;
    private String inventory_num_totle;
    /**
     * state is free text, and no allowed values are defined here.
     */
    private String state;

    public String getC_f_s_id() {
        return c_f_s_id;
    }

    public void setC_f_s_id(String c_f_s_id) {
        this.c_f_s_id = c_f_s_id;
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

    public String getProduct_image_url() {
        return product_image_url;
    }

    public void setProduct_image_url(String product_image_url) {
        this.product_image_url = product_image_url;
    }

    public String getInternet_bar_id() {
        return internet_bar_id;
    }

    public void setInternet_bar_id(String internet_bar_id) {
        this.internet_bar_id = internet_bar_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getInventory_num_used() {
        return inventory_num_used;
    }

    public void setInventory_num_used(String inventory_num_used) {
        this.inventory_num_used = inventory_num_used;
    }

    /**
     * Accessor names repeat the field spelling exactly, so renaming the field means renaming
     * getInventory_num_totle and setInventory_num_totle along with it.
     */
    public String getInventory_num_totle() {
        return inventory_num_totle;
    }

    public void setInventory_num_totle(String inventory_num_totle) {
        this.inventory_num_totle = inventory_num_totle;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
