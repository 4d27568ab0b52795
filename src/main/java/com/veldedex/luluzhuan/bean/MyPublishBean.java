/*
 * Holds one order record as String fields with plain getters and setters and no logic. The record
 * covers task details, place, work times, amounts, voucher data, pay and deal states, and the
 * receiving user. Nothing here checks, parses or links the values, so each field is null until its
 * setter runs and keeps whatever text it was given. Every conversion to a number, time or state is
 * left to the code that reads the bean.
 */
package com.veldedex.luluzhuan.bean;

/**
 * The implicit no-argument constructor is the only way to build one; values then arrive field by
 * field through the setters, in any order.
 */
public class MyPublishBean {
    private String order_id;
    private String business_type;
    private String task_name;
    private String task_desc;
    private String task_address;
    private String game_id;
    private String internet_bar_id;
    /**
     * Longitude and latitude stay as text, so a caller that needs coordinates parses both and must
     * handle null when either was never set.
     */
    private String longitude;
    private String latitude;
    /**
     * The three time fields are plain strings; no format, and no order between them such as start
     * before end, is enforced here.
     */
    private String time_last_sign_up;
    private String time_start_work;
    private String time_end_work;
    /**
     * Amounts are text as well, so "12.50" and "12.5" are different strings; compare or add them
     * only after converting to a number.
     */
    private String money_total;
    private String money_actual;
    private String vouchers_id;
    /**
     * The voucher value and type are stored apart from money_total and money_actual; nothing in
     * this class subtracts one from another.
     */
    private String vouchers_value;
    private String vouchers_type;
    /**
     * Pay and deal states are opaque strings; any mapping from a value to a meaning belongs to the
     * callers.
     */
    private String state_pay;
    private String state_deal;
    private String create_time;
    /**
     * The accessors reuse this field's spelling verbatim (getRecevie_user_id), while the nick name
     * accessors use receive_, so searching for the receiving user's data needs both spellings.
     */
    private String recevie_user_id;
    private String receive_nick_name;
    /**
     * is_comment and flag hold text, not booleans, so a check on either one is a string comparison
     * made by the caller.
     */
    private String is_comment;
    private String flag;
    private String internet_bar_name;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getInternet_bar_name() {
        return internet_bar_name;
    }

    public void setInternet_bar_name(String internet_bar_name) {
        this.internet_bar_name = internet_bar_name;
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

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public String getTask_desc() {
        return task_desc;
    }

    public void setTask_desc(String task_desc) {
        this.task_desc = task_desc;
    }

    public String getTask_address() {
        return task_address;
    }

    public void setTask_address(String task_address) {
        this.task_address = task_address;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getInternet_bar_id() {
        return internet_bar_id;
    }

    public void setInternet_bar_id(String internet_bar_id) {
        this.internet_bar_id = internet_bar_id;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getTime_last_sign_up() {
        return time_last_sign_up;
    }

    public void setTime_last_sign_up(String time_last_sign_up) {
        this.time_last_sign_up = time_last_sign_up;
    }

    public String getTime_start_work() {
        return time_start_work;
    }

    public void setTime_start_work(String time_start_work) {
        this.time_start_work = time_start_work;
    }

    public String getTime_end_work() {
        return time_end_work;
    }

    public void setTime_end_work(String time_end_work) {
        this.time_end_work = time_end_work;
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

    public String getVouchers_id() {
        return vouchers_id;
    }

    public void setVouchers_id(String vouchers_id) {
        this.vouchers_id = vouchers_id;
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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getRecevie_user_id() {
        return recevie_user_id;
    }

    public void setRecevie_user_id(String recevie_user_id) {
        this.recevie_user_id = recevie_user_id;
    }

    public String getReceive_nick_name() {
        return receive_nick_name;
    }

    /**
     * Setters replace the stored reference without copying or trimming; passing null returns the
     * field to its initial state.
     */
    public void setReceive_nick_name(String receive_nick_name) {
        this.receive_nick_name = receive_nick_name;
    }

    public String getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(String is_comment) {
        this.is_comment = is_comment;
    }
}
