/*
 * Stores one match order record as seventeen String fields, each null until its setter runs and
 * returned as stored. Nothing here converts or checks the values. Links between them, such as
 * count_down against time_begin_start or state against remark, hold only if the code that fills
 * the object keeps them.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 说明：我的赛事 订单Bean
 */

public class MyCompeteInfo {

    private String order_id;
    /**
     * create_time and operation_time are two independent text timestamps, and neither setter
     * updates the other.
     */
    private String create_time;
    private String operation_time;
    private String internet_bar_id;
    private String time_begin_start;
    private String time_end_sign_up;
    /**
     * count_down is a stored String, not computed from the time fields, so it changes only when
     * setCount_down is called again.
     */
    private String count_down;
    /**
     * jump_url is kept as given with no URL check, so getJump_url may return either an empty
     * String or null.
     */
    private String jump_url;
    /**
     * type and clan_match_model are free text, and this class defines no set of allowed values for
     * them.
     */
    private String type;
    private String clan_match_model;
    private String match_name;
    private String match_game;
    private String product_image_url;
    private String match_desc;
    /**
     * enroll_money is text, so it must be parsed before amounts are added up or compared. For
     * example, new BigDecimal("12.50") keeps both decimal places, whereas a text comparison would
     * not give a numeric order.
     */
    private String enroll_money;
    private String state;
    private String remark;

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getClan_match_model() {
        return clan_match_model;
    }

    public void setClan_match_model(String clan_match_model) {
        this.clan_match_model = clan_match_model;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMatch_name() {
        return match_name;
    }

    public void setMatch_name(String match_name) {
        this.match_name = match_name;
    }

    public String getMatch_game() {
        return match_game;
    }

    public void setMatch_game(String match_game) {
        this.match_game = match_game;
    }

    public String getProduct_image_url() {
        return product_image_url;
    }

    public void setProduct_image_url(String product_image_url) {
        this.product_image_url = product_image_url;
    }

    public String getMatch_desc() {
        return match_desc;
    }

    public void setMatch_desc(String match_desc) {
        this.match_desc = match_desc;
    }

    public String getEnroll_money() {
        return enroll_money;
    }

    public void setEnroll_money(String enroll_money) {
        this.enroll_money = enroll_money;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getOperation_time() {
        return operation_time;
    }

    public void setOperation_time(String operation_time) {
        this.operation_time = operation_time;
    }

    public String getInternet_bar_id() {
        return internet_bar_id;
    }

    public void setInternet_bar_id(String internet_bar_id) {
        this.internet_bar_id = internet_bar_id;
    }

    public String getTime_end_sign_up() {
        return time_end_sign_up;
    }

    public void setTime_end_sign_up(String time_end_sign_up) {
        this.time_end_sign_up = time_end_sign_up;
    }

    public String getTime_begin_start() {
        return time_begin_start;
    }

    public void setTime_begin_start(String time_begin_start) {
        this.time_begin_start = time_begin_start;
    }

    public String getCount_down() {
        return count_down;
    }

    public void setCount_down(String count_down) {
        this.count_down = count_down;
    }
}
