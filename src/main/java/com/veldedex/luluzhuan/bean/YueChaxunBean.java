/*
 * Holds one record of six string fields, amount, third_detail_id, order_name, remark, oper_flag
 * and create_time, which the getters and setters store and return unchanged.
 */
package com.veldedex.luluzhuan.bean;

public class YueChaxunBean {
    /**
     * Kept as text, so any arithmetic or sign handling needs the caller to parse it first.
     */
    private String amount;
    private String third_detail_id;
    private String order_name;
    private String remark;
    /**
     * Accepts any string; the class neither defines nor checks its values.
     */
    private String oper_flag;
    private String create_time;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getThird_detail_id() {
        return third_detail_id;
    }

    public void setThird_detail_id(String third_detail_id) {
        this.third_detail_id = third_detail_id;
    }

    public String getOrder_name() {
        return order_name;
    }

    public void setOrder_name(String order_name) {
        this.order_name = order_name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOper_flag() {
        return oper_flag;
    }

    public void setOper_flag(String oper_flag) {
        this.oper_flag = oper_flag;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
