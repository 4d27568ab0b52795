/*
 * Serializable holder for a text value and three lists of record types, each reached through a
 * getter and setter that store and return references unchanged. Java serialization of an instance
 * succeeds only if each list and every element it holds are themselves serializable.
 */
package com.veldedex.luluzhuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 绿币模块bean
 */

public class LubiBean implements Serializable {

    private String diction;
    /**
     * Each list field starts null and is shared by reference with whoever set it, so callers
     * should guard against null and note that mutations made through a getter reach this bean.
     */
    private List<LuUserDetail> userDetailList;
    private List<DiyongjuanBean> vouchersList;
    private List<IntentDiyongjuanBean> myInternetVoucher;

    public String getDiction() {
        return diction;
    }

    public void setDiction(String diction) {
        this.diction = diction;
    }

    public List<LuUserDetail> getUserDetailList() {
        return userDetailList;
    }

    public void setUserDetailList(List<LuUserDetail> userDetailList) {
        this.userDetailList = userDetailList;
    }

    public List<DiyongjuanBean> getVouchersList() {
        return vouchersList;
    }

    public void setVouchersList(List<DiyongjuanBean> vouchersList) {
        this.vouchersList = vouchersList;
    }

    public List<IntentDiyongjuanBean> getMyInternetVoucher() {
        return myInternetVoucher;
    }

    public void setMyInternetVoucher(List<IntentDiyongjuanBean> myInternetVoucher) {
        this.myInternetVoucher = myInternetVoucher;
    }
}
