/*
 * Gson data holder for a payment result: a description with a sub-link, several credit amounts and
 * an order reference. Every field is a String, so amounts such as "5400" or "0.00" reach callers
 * as text and must be parsed before arithmetic. Field names match the JSON keys, so renaming one
 * stops it from being filled.
 */
package com.veldedex.luluzhuan.bean;

public class AlipayResult_Info {

    /**
     * payOrder : {}
     * desc : 恭喜您获得了2000程序币
     * extre_netbar_integral : 5400
     * extre_plat_integral : 0
     * extre_lld : 0.00
     * extre_cash_coupon : 0.00
     * sub_desc : index.do?go=Page_personeInfo
     * extre_level_expir : 0万平台积分
     */


    private String business_type;

    private String payOrder;
    private String desc;
    private String extre_netbar_integral;
    private String extre_plat_integral;
    /**
     * Two-decimal text in the sample, e.g. "0.00".
     */
    private String extre_lld;
    private String extre_cash_coupon;
    /**
     * Holds a relative link with a query, like "index.do?go=Page_personeInfo" in the sample.
     */
    private String sub_desc;
    /**
     * Free text combining a number and a unit, not a bare number.
     */
    private String extre_level_expir;
    private String order_id;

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

    public String getExtre_netbar_integral() {
        return extre_netbar_integral;
    }

    public void setExtre_netbar_integral(String extre_netbar_integral) {
        this.extre_netbar_integral = extre_netbar_integral;
    }

    public String getSub_desc() {
        return sub_desc;
    }

    public void setSub_desc(String sub_desc) {
        this.sub_desc = sub_desc;
    }

    public String getExtre_cash_coupon() {
        return extre_cash_coupon;
    }

    public void setExtre_cash_coupon(String extre_cash_coupon) {
        this.extre_cash_coupon = extre_cash_coupon;
    }

    public String getExtre_plat_integral() {
        return extre_plat_integral;
    }

    public void setExtre_plat_integral(String extre_plat_integral) {
        this.extre_plat_integral = extre_plat_integral;
    }

    public String getExtre_lld() {
        return extre_lld;
    }

    public void setExtre_lld(String extre_lld) {
        this.extre_lld = extre_lld;
    }

    public String getExtre_level_expir() {
        return extre_level_expir;
    }

    public void setExtre_level_expir(String extre_level_expir) {
        this.extre_level_expir = extre_level_expir;
    }

    public String getPayOrder() {
        return payOrder;
    }

    public void setPayOrder(String payOrder) {
        this.payOrder = payOrder;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
