/*
 * Wraps one read-only option string, null if absent.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 选项（如输赔比例）
 */
public class RemarkBean {

    private String value;

    public String getValue() {
        return value;
    }
}
