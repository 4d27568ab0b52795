/*
 * Holds one bank card as four read-only strings. bank_no is kept as text, so leading zeros
 * survive.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 我的银行卡
 */
public class MyBankcardBean {

    private String bank_id;
    private String bank_name;
    private String bank_name_sub;
    private String bank_no;

    public String getBank_id() {
        return bank_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_name_sub() {
        return bank_name_sub;
    }

    public String getBank_no() {
        return bank_no;
    }
}
