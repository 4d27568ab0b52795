/*
 * Holds one detail row as five read-only strings: order name, oper_flag, amount, remark and
 * creation time. amount stays text, so sums need parsing first.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 噜币明细
 */
public class LuUserDetail {

    private String order_name;
    private String oper_flag;
    private String amount;
    private String remark;
    private String create_time;

    public String getOrder_name() {
        return order_name;
    }

    public String getOper_flag() {
        return oper_flag;
    }

    public String getAmount() {
        return amount;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreate_time() {
        return create_time;
    }
}
