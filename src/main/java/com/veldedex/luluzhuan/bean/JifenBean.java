/*
 * Wraps a single read-only integral value as a string.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 签到后的积分
 */
public class JifenBean {

    private String integral;

    public String getIntegral() {
        return integral;
    }
}
