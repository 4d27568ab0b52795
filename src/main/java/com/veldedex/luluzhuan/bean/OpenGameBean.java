/*
 * Carries just an order's business type and ID as two nullable Strings, set and read through plain
 * accessors with no checks.
 */
package com.veldedex.luluzhuan.bean;

//打开网游，即订单的类型和订单ID
public class OpenGameBean {
    private String business_type;
    private String order_id;

    public String getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
