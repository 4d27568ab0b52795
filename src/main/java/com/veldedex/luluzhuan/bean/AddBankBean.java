/*
 * Holds one selectable bank as a single value.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 可选的银行
 */
public class AddBankBean {

    private String value;

    public String getValue() {
        return value;
    }
}
