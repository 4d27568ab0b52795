/*
 * Holds one order record with product fields, stock counts, start and end times, a state and a win
 * flag, all strings with getters only.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 网吧噜噜赚订单
 */
public class WangbaLuluBean {

    private String product_id;
    private String product_name;
    private String product_image_url;
    private String product_price_money;
    /**
     * product_num and both inventory counts are strings; working out sold or remaining stock means
     * parsing them, and Integer.parseInt throws NumberFormatException on an empty or non-numeric
     * value.
     */
    private String product_num;
    private String inventory_num_totle;
    private String inventory_num_remain;
    private String create_time;
    private String end_time;
    private String state;
    private String flag_win;

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_image_url() {
        return product_image_url;
    }

    public String getProduct_price_money() {
        return product_price_money;
    }

    public String getProduct_num() {
        return product_num;
    }

    public String getInventory_num_totle() {
        return inventory_num_totle;
    }

    public String getInventory_num_remain() {
        return inventory_num_remain;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getState() {
        return state;
    }

    public String getFlag_win() {
        return flag_win;
    }
}
