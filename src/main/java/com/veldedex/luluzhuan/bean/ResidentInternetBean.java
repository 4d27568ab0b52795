/*
 * Holds one record tying user_id to internet_bar_id, with String ids and names and double-valued
 * type, state, balance and integral fields. Each getter returns its field as stored and each
 * setter replaces it, with no checks or conversions.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 常驻网吧
 */

public class ResidentInternetBean {
    private String relation_id;
    private String user_id;
    private String internet_bar_id;
    private String create_time;
    /**
     * relation_type and state are doubles, so a code sent as 1 reads back as 1.0 and an unset one
     * reads 0.0; an exact comparison such as state == 1 works for whole numbers but cannot tell an
     * unset field from a real 0.
     */
    private double relation_type;
    private double state;
    /**
     * bar_balance and bar_integral also default to 0.0, and as doubles they hold fractions like
     * 0.1 only approximately, so sums of them can show small rounding differences.
     */
    private double bar_balance;          //在网吧中的余额
    private double bar_integral;         //在网吧中的积分
    private String idcard_no;                //身份证号
    private String internet_bar_name;

    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public double getRelation_type() {
        return relation_type;
    }

    public void setRelation_type(double relation_type) {
        this.relation_type = relation_type;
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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public double getState() {
        return state;
    }

    public void setState(double state) {
        this.state = state;
    }

    public double getBar_balance() {
        return bar_balance;
    }

    public void setBar_balance(double bar_balance) {
        this.bar_balance = bar_balance;
    }

    public double getBar_integral() {
        return bar_integral;
    }

    public void setBar_integral(double bar_integral) {
        this.bar_integral = bar_integral;
    }

    public String getIdcard_no() {
        return idcard_no;
    }

    public void setIdcard_no(String idcard_no) {
        this.idcard_no = idcard_no;
    }

    public String getInternet_bar_name() {
        return internet_bar_name;
    }

    public void setInternet_bar_name(String internet_bar_name) {
        this.internet_bar_name = internet_bar_name;
    }
}
