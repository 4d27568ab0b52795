/*
 * Bundles a user, a VIP flag, shop cart groups and vouchers into one object, and sets and returns
 * each of them by reference with no copying.
 */
package com.veldedex.luluzhuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also writes the user and both lists, so it succeeds only if those element
 * types and the list classes are serializable.
 */
public class PacketBean implements Serializable{
    private List<ShopCarByShop> shopCartList;
    private ShopUserBean user;
    /**
     * As a primitive int it reads 0 until setVipFlag is called, and it can never be null.
     */
    private int vipFlag;
    private List<VouchersListBean> vouchersList;

    public ShopUserBean getUser() {
        return user;
    }

    public void setUser(ShopUserBean user) {
        this.user = user;
    }

    public int getVipFlag() {
        return vipFlag;
    }

    public void setVipFlag(int vipFlag) {
        this.vipFlag = vipFlag;
    }

    public List<VouchersListBean> getVouchersList() {
        return vouchersList;
    }

    public void setVouchersList(List<VouchersListBean> vouchersList) {
        this.vouchersList = vouchersList;
    }

    public List<ShopCarByShop> getShopCartList() {
        return shopCartList;
    }

    public void setShopCartList(List<ShopCarByShop> shopCartList) {
        this.shopCartList = shopCartList;
    }
}
