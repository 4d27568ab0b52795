/*
 * Holds one order record as flat String fields, with one getter and one setter per field, where
 * each getter returns exactly what its setter last stored. Besides order, money, voucher and
 * reward fields it carries a block of fields prefixed third_, but nothing links the groups: no
 * method reads two fields, so setters may run in any order and unset fields read null.
 */
package com.veldedex.luluzhuan.bean;

/**租号玩游戏
 */

public class RentPlayBean {
    /**
     * order_id and third_orderId are two separate fields; nothing copies one into the other or
     * checks that they match, so code must read the one it needs.
     */
    private String order_id;
    private String business_type;
    /**
     * pay_id is stored apart from state_pay; setting one leaves the other unchanged.
     */
    private String pay_id;
    private String product_id;
    /**
     * All money fields are text, so "30.00" and "30" are different values to equals even though
     * they are numerically equal; parse them before comparing amounts.
     */
    private String money_total;
    private String money_actual;
    /**
     * vouchers_value, vouchers_type and vouchers_id are kept separately; nothing here checks that
     * a value is set when an id is, or subtracts the value from money_total.
     */
    private String vouchers_value;
    private String vouchers_type;
    /**
     * state_pay and state_deal are String codes, so compare them with equals, not ==, which tests
     * object identity.
     */
    private String state_pay;
    private String state_deal;
    private String remark;
    private String create_time;
    private String operation_time;
    private String user_id;
    private String internet_bar_id;
    /**
     * reward_integral, reward_lulu_bean, reward_bar_integral and reward_bar_vouchers_id are
     * independent; none is computed from money_actual or from another field here.
     */
    private String reward_integral;
    private String reward_lulu_bean;
    private String reward_bar_integral;
    private String product_image_url;
    private String vouchers_id;
    private String game_name;
    private String game_img_url;
    private String reward_bar_vouchers_id;
    /**
     * flag_deal_account is a String, not a boolean, so any check on it must compare text and treat
     * null as a separate case.
     */
    private String flag_deal_account;
    private String third_id;
    private String third_title;
    private String third_game_zone;
    private String third_game_server;
    private String third_game_name;
    private String third_game_id;
    /**
     * third_price_real and third_rentHours are text, so any arithmetic on them needs parsing
     * first, and a null or empty value fails to parse.
     */
    private String third_price_real;
    /**
     * Mixed case in names such as third_rentHours, third_rentType, third_unLockCode and
     * third_orderId is carried exactly into the accessor names, e.g. getThird_unLockCode, so
     * calling code must match that spelling.
     */
    private String third_rentHours;
    private String third_rentType;
    private String third_unLockCode;
    /**
     * third_stimer and third_etimer are stored as the given text and are never parsed or compared
     * here.
     */
    private String third_stimer;
    private String third_etimer;
    private String third_orderId;

    /**
     * The accessors are in alphabetical order rather than field order; placement has no effect on
     * behaviour, so new ones can go anywhere.
     */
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

    public String getFlag_deal_account() {
        return flag_deal_account;
    }

    public void setFlag_deal_account(String flag_deal_account) {
        this.flag_deal_account = flag_deal_account;
    }

    public String getGame_img_url() {
        return game_img_url;
    }

    public void setGame_img_url(String game_img_url) {
        this.game_img_url = game_img_url;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getInternet_bar_id() {
        return internet_bar_id;
    }

    public void setInternet_bar_id(String internet_bar_id) {
        this.internet_bar_id = internet_bar_id;
    }

    public String getMoney_actual() {
        return money_actual;
    }

    public void setMoney_actual(String money_actual) {
        this.money_actual = money_actual;
    }

    public String getMoney_total() {
        return money_total;
    }

    public void setMoney_total(String money_total) {
        this.money_total = money_total;
    }

    public String getOperation_time() {
        return operation_time;
    }

    public void setOperation_time(String operation_time) {
        this.operation_time = operation_time;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getPay_id() {
        return pay_id;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    /**
     * product_image_url and game_img_url are separate image fields; setting one does not fill the
     * other.
     */
    public String getProduct_image_url() {
        return product_image_url;
    }

    public void setProduct_image_url(String product_image_url) {
        this.product_image_url = product_image_url;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReward_bar_integral() {
        return reward_bar_integral;
    }

    public void setReward_bar_integral(String reward_bar_integral) {
        this.reward_bar_integral = reward_bar_integral;
    }

    public String getReward_bar_vouchers_id() {
        return reward_bar_vouchers_id;
    }

    public void setReward_bar_vouchers_id(String reward_bar_vouchers_id) {
        this.reward_bar_vouchers_id = reward_bar_vouchers_id;
    }

    public String getReward_integral() {
        return reward_integral;
    }

    public void setReward_integral(String reward_integral) {
        this.reward_integral = reward_integral;
    }

    public String getReward_lulu_bean() {
        return reward_lulu_bean;
    }

    public void setReward_lulu_bean(String reward_lulu_bean) {
        this.reward_lulu_bean = reward_lulu_bean;
    }

    public String getState_deal() {
        return state_deal;
    }

    public void setState_deal(String state_deal) {
        this.state_deal = state_deal;
    }

    public String getState_pay() {
        return state_pay;
    }

    public void setState_pay(String state_pay) {
        this.state_pay = state_pay;
    }

    public String getThird_etimer() {
        return third_etimer;
    }

    public void setThird_etimer(String third_etimer) {
        this.third_etimer = third_etimer;
    }

    public String getThird_game_id() {
        return third_game_id;
    }

    public void setThird_game_id(String third_game_id) {
        this.third_game_id = third_game_id;
    }

    public String getThird_game_name() {
        return third_game_name;
    }

    public void setThird_game_name(String third_game_name) {
        this.third_game_name = third_game_name;
    }

    public String getThird_game_server() {
        return third_game_server;
    }

    public void setThird_game_server(String third_game_server) {
        this.third_game_server = third_game_server;
    }

    public String getThird_game_zone() {
        return third_game_zone;
    }

    public void setThird_game_zone(String third_game_zone) {
        this.third_game_zone = third_game_zone;
    }

    public String getThird_id() {
        return third_id;
    }

    public void setThird_id(String third_id) {
        this.third_id = third_id;
    }

    public String getThird_orderId() {
        return third_orderId;
    }

    public void setThird_orderId(String third_orderId) {
        this.third_orderId = third_orderId;
    }

    public String getThird_price_real() {
        return third_price_real;
    }

    public void setThird_price_real(String third_price_real) {
        this.third_price_real = third_price_real;
    }

    public String getThird_rentHours() {
        return third_rentHours;
    }

    public void setThird_rentHours(String third_rentHours) {
        this.third_rentHours = third_rentHours;
    }

    public String getThird_rentType() {
        return third_rentType;
    }

    public void setThird_rentType(String third_rentType) {
        this.third_rentType = third_rentType;
    }

    public String getThird_stimer() {
        return third_stimer;
    }

    public void setThird_stimer(String third_stimer) {
        this.third_stimer = third_stimer;
    }

    public String getThird_title() {
        return third_title;
    }

    public void setThird_title(String third_title) {
        this.third_title = third_title;
    }

    /**
     * The value is returned exactly as stored, with no masking or formatting.
     */
    public String getThird_unLockCode() {
        return third_unLockCode;
    }

    public void setThird_unLockCode(String third_unLockCode) {
        this.third_unLockCode = third_unLockCode;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getVouchers_id() {
        return vouchers_id;
    }

    public void setVouchers_id(String vouchers_id) {
        this.vouchers_id = vouchers_id;
    }

    public String getVouchers_type() {
        return vouchers_type;
    }

    public void setVouchers_type(String vouchers_type) {
        this.vouchers_type = vouchers_type;
    }

    public String getVouchers_value() {
        return vouchers_value;
    }

    public void setVouchers_value(String vouchers_value) {
        this.vouchers_value = vouchers_value;
    }
}
