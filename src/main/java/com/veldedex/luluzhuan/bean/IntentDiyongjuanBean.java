/*
 * Holds four read-only voucher strings and implements Serializable, so a whole instance can be
 * passed as one value. Every field is a String, so no other type has to be serializable.
 */
package com.veldedex.luluzhuan.bean;

import java.io.Serializable;

/**
 * 我的网吧抵用券（LubiBean的myInternetVoucher）
 */
public class IntentDiyongjuanBean implements Serializable {

    private String vouchers_amount;
    private String min_use_amount;
    private String time_end;
    private String internet_bar_name;

    public String getVouchers_amount() {
        return vouchers_amount;
    }

    public String getMin_use_amount() {
        return min_use_amount;
    }

    public String getTime_end() {
        return time_end;
    }

    public String getInternet_bar_name() {
        return internet_bar_name;
    }
}
