/*
 * Holds a selected bank card, immutable after construction, carrying the bank's id and name.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 选中的银行卡：银行卡列表点击时经EventBus发给MyBankcardActivity
 */
public class BankBean {

    private String bank_id;
    private String bank_name;

    public BankBean(String bank_id, String bank_name) {
        this.bank_id = bank_id;
        this.bank_name = bank_name;
    }

    public String getBank_id() {
        return bank_id;
    }

    public String getBank_name() {
        return bank_name;
    }
}
