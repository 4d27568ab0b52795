/*
 * Holds one voucher row as read-only strings: amount, end time, bar id and name, minimum use
 * amount, url and flag.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 我的抵用券
 */
public class DiyongjuanBean {

    /**
     * Amounts are strings, so parse vouchers_amount and min_use_amount before comparing them,
     * because as text "10" sorts before "9".
     */
    private String vouchers_amount;
    private String time_end;
    private String internet_bar_id;
    private String internet_bar_name;
    private String min_use_amount;
    private String url;
    private String flag;

    public String getVouchers_amount() {
        return vouchers_amount;
    }

    public String getTime_end() {
        return time_end;
    }

    public String getInternet_bar_id() {
        return internet_bar_id;
    }

    public String getInternet_bar_name() {
        return internet_bar_name;
    }

    public String getMin_use_amount() {
        return min_use_amount;
    }

    public String getUrl() {
        return url;
    }

    public String getFlag() {
        return flag;
    }
}
