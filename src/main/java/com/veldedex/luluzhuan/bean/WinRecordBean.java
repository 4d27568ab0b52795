/*
 * Holds one lucky-draw record as three strings with getters only; the win flag is text, so test it
 * with equals rather than a numeric comparison.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 中奖纪录（get_lucky_draw_list 的 luckyDrawList）
 */
public class WinRecordBean {

    private String product_name;//奖品
    private String flag_win;//0 未中奖 1 已中奖
    private String create_time;

    public String getProduct_name() {
        return product_name;
    }

    public String getFlag_win() {
        return flag_win;
    }

    public String getCreate_time() {
        return create_time;
    }
}
