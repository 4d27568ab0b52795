/*
 * Carries one order record as flat String fields, each with a getter that returns the stored value
 * and a setter that replaces it. No method reads or changes more than its own field, so fields can
 * be set in any order, none is derived from another, and anything left unset stays null.
 */
package com.veldedex.luluzhuan.bean;

/**续包宿网吧我的订单
 */

public class RenewNightBean {
    private String order_id;
    private String business_type;
    /**
     * product_num and product_price_real are text, so a quantity like "2" and a price like "15.00"
     * must be parsed before multiplying, and nothing here checks that money_total matches that
     * product.
     */
    private String product_id;
    private String product_num;
    private String product_price_real;
    /**
     * money_total, money_actual and vouchers_value are set independently; the bean never subtracts
     * a voucher from the total, so money_actual is only ever what the caller put in.
     */
    private String money_total;
    private String money_actual;
    private String vouchers_value;
    private String vouchers_type;
    /**
     * state_pay and state_deal hold codes as Strings, so comparisons must use equals rather than
     * ==, which compares object identity and can fail for equal text.
     */
    private String state_pay;
    private String state_deal;
    private String remark;
    /**
     * Both timestamps stay as unparsed text; sorting them or measuring the time between them is
     * left to the caller.
     */
    private String create_time;
    private String operation_time;
    private String user_id;
    private String internet_bar_id;
    /**
     * The three reward fields are separate strings, with no total or conversion computed between
     * them.
     */
    private String reward_integral;
    private String reward_lulu_bean;
    private String reward_bar_integral;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_num() {
        return product_num;
    }

    public void setProduct_num(String product_num) {
        this.product_num = product_num;
    }

    public String getProduct_price_real() {
        return product_price_real;
    }

    public void setProduct_price_real(String product_price_real) {
        this.product_price_real = product_price_real;
    }

    public String getMoney_total() {
        return money_total;
    }

    public void setMoney_total(String money_total) {
        this.money_total = money_total;
    }

    public String getMoney_actual() {
        return money_actual;
    }

    public void setMoney_actual(String money_actual) {
        this.money_actual = money_actual;
    }

    public String getVouchers_value() {
        return vouchers_value;
    }

    public void setVouchers_value(String vouchers_value) {
        this.vouchers_value = vouchers_value;
    }

    public String getVouchers_type() {
        return vouchers_type;
    }

    public void setVouchers_type(String vouchers_type) {
        this.vouchers_type = vouchers_type;
    }

    public String getState_pay() {
        return state_pay;
    }

    public void setState_pay(String state_pay) {
        this.state_pay = state_pay;
    }

    public String getState_deal() {
        return state_deal;
    }

    public void setState_deal(String state_deal) {
        this.state_deal = state_deal;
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

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getInternet_bar_id() {
        return internet_bar_id;
    }

    public void setInternet_bar_id(String internet_bar_id) {
        this.internet_bar_id = internet_bar_id;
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

    public String getReward_bar_integral() {
        return reward_bar_integral;
    }

    public void setReward_bar_integral(String reward_bar_integral) {
        this.reward_bar_integral = reward_bar_integral;
    }
}
