/*
 * Holds one delivery address as four read-only strings: its id, contact name, mobile and full
 * address text.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 收货地址
 */
public class MyAddressBean {

    private String address_id;
    private String contact_name;
    private String contact_mobile;
    private String contact_address;

    public String getAddress_id() {
        return address_id;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public String getContact_address() {
        return contact_address;
    }
}
