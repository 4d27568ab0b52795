/*
 * Keeps bar_balance and bar_integral as read-only strings, so callers parse them before doing
 * sums.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 我在该网吧的余额与积分
 */
public class InternetBarRelation {

    private String bar_balance;
    private String bar_integral;

    public String getBar_balance() {
        return bar_balance;
    }

    public String getBar_integral() {
        return bar_integral;
    }
}
