/*
 * Mutable holder for one product list entry: identity, pricing in three parallel sets, inventory
 * counts, ordering weight, state, timestamps and a per-item selection marker. Every field sits
 * behind a plain getter and setter that store and return values as given, with no checks or
 * derived values. Most fields are Strings, while lucky_rate and is_buy are double and is_selected
 * is int, so unset numbers read as 0 and unset text reads as null.
 */
package com.veldedex.luluzhuan.bean;

public class LuludouListBean {

    private String remark;
    private String product_id;
    private String about_product_id;
    private String business_type;
    private String product_name;
    private String product_image_url;
    /**
     * Stored as text next to all price fields; the bean itself never uses it to pick among the
     * money, lulu_bean and bar_integral prices.
     */
    private String model_pricing;
    /**
     * Each price exists in a normal and a VIP form for three units, six Strings in all, with no
     * rule linking them, so the caller decides which pair applies and parses it.
     */
    private String product_price_money;
    private String product_vip_price_money;
    private String product_price_lulu_bean;
    private String product_vip_price_lulu_bean;
    private String product_price_bar_integral;
    private String product_vip_price_bar_integral;
    /**
     * Stored as a String, so sorting by it as text puts "10" before "9"; parse it first if numeric
     * order is wanted.
     */
    private String order_weight_value;
    private String internet_bar_id;
    /**
     * Total, used and remain are three independent Strings; setting total "10" and used "4" does
     * not make remain "6" unless a caller sets it too.
     */
    private String inventory_num_totle;
    private String inventory_num_used;
    /**
     * A double defaulting to 0.0, so an unset rate cannot be told apart from a rate of zero.
     */
    private double lucky_rate;
    private String inventory_num_remain;
    private String num_sale;
    private String state;
    private String create_time;
    private String operation_time;
    /**
     * Typed as double rather than boolean, so callers test it numerically, and an unset value
     * reads as 0.0.
     */
    private double is_buy;
    /**
     * An int that starts at 0 and is changed only through its setter; nothing here keeps other
     * instances' values consistent with it.
     */
    private int is_selected;


    /* 时间段标签 */
    private String time_long;


    private String product_desc;
    private String product_key_words;
    /**
     * Held as a single String; any splitting into separate parameters is left to the caller.
     */
    private String parameter_list;

    public int getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(int is_selected) {
        this.is_selected = is_selected;
    }

    public String getAbout_product_id() {
        return about_product_id;
    }

    public void setAbout_product_id(String about_product_id) {
        this.about_product_id = about_product_id;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getInternet_bar_id() {
        return internet_bar_id;
    }

    public void setInternet_bar_id(String internet_bar_id) {
        this.internet_bar_id = internet_bar_id;
    }

    public String getInventory_num_remain() {
        return inventory_num_remain;
    }

    public void setInventory_num_remain(String inventory_num_remain) {
        this.inventory_num_remain = inventory_num_remain;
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

    public double getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(double is_buy) {
        this.is_buy = is_buy;
    }

    public double getLucky_rate() {
        return lucky_rate;
    }

    public void setLucky_rate(double lucky_rate) {
        this.lucky_rate = lucky_rate;
    }

    public String getModel_pricing() {
        return model_pricing;
    }

    public void setModel_pricing(String model_pricing) {
        this.model_pricing = model_pricing;
    }

    public String getNum_sale() {
        return num_sale;
    }

    public void setNum_sale(String num_sale) {
        this.num_sale = num_sale;
    }

    public String getOperation_time() {
        return operation_time;
    }

    public void setOperation_time(String operation_time) {
        this.operation_time = operation_time;
    }

    public String getOrder_weight_value() {
        return order_weight_value;
    }

    public void setOrder_weight_value(String order_weight_value) {
        this.order_weight_value = order_weight_value;
    }

    public String getParameter_list() {
        return parameter_list;
    }

    public void setParameter_list(String parameter_list) {
        this.parameter_list = parameter_list;
    }

    public String getProduct_desc() {
        return product_desc;
    }

    public void setProduct_desc(String product_desc) {
        this.product_desc = product_desc;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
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

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_price_bar_integral() {
        return product_price_bar_integral;
    }

    public void setProduct_price_bar_integral(String product_price_bar_integral) {
        this.product_price_bar_integral = product_price_bar_integral;
    }

    public String getProduct_price_lulu_bean() {
        return product_price_lulu_bean;
    }

    public void setProduct_price_lulu_bean(String product_price_lulu_bean) {
        this.product_price_lulu_bean = product_price_lulu_bean;
    }

    public String getProduct_price_money() {
        return product_price_money;
    }

    public void setProduct_price_money(String product_price_money) {
        this.product_price_money = product_price_money;
    }

    public String getProduct_vip_price_bar_integral() {
        return product_vip_price_bar_integral;
    }

    public void setProduct_vip_price_bar_integral(String product_vip_price_bar_integral) {
        this.product_vip_price_bar_integral = product_vip_price_bar_integral;
    }

    public String getProduct_vip_price_lulu_bean() {
        return product_vip_price_lulu_bean;
    }

    public void setProduct_vip_price_lulu_bean(String product_vip_price_lulu_bean) {
        this.product_vip_price_lulu_bean = product_vip_price_lulu_bean;
    }

    public String getProduct_vip_price_money() {
        return product_vip_price_money;
    }

    public void setProduct_vip_price_money(String product_vip_price_money) {
        this.product_vip_price_money = product_vip_price_money;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Returns the text exactly as set, or null if the setter was never called.
     */
    public String getTime_long() {
        return time_long;
    }

    public void setTime_long(String time_long) {
        this.time_long = time_long;
    }
}
