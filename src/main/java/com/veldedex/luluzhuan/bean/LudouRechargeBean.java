/*
 * Mutable holder for one order record: id, product name, two money amounts, a state value and a
 * creation time, all Strings behind plain getters and setters with no validation.
 */
package com.veldedex.luluzhuan.bean;

public class LudouRechargeBean {

    private String order_id;
    private String product_name;
    /**
     * Total and actual amounts are separate Strings with no enforced relation, so any difference
     * between them, such as "50" minus "45" giving 5, must be parsed and computed by the caller.
     */
    private String money_total;
    private String money_actual;
    /**
     * The state is opaque text; the bean does not define which values exist.
     */
    private String state_deal;
    private String create_time;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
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
}
