/*
 * Mutable holder for one attachment-style record tied to a bar, with every field a String behind a
 * plain getter and setter. Its fields match InternetBarImageBean.InternetBarAttachmentInfoListBean
 * plus about_id, but the two classes are unrelated types, so moving data between them means
 * copying field by field.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 网吧的商品和产品和二手设备
 */

public class InternetBarImagesListBean {

    private String internet_bar_att_id;
    private String internet_bar_id;
    private String file_name;
    private String file_value;
    private String create_time;
    private String opeartion_time;
    private String state;
    private String type;
    /**
     * The one field absent from the nested attachment class; it is stored as text and never
     * interpreted here.
     */
    private String about_id;
    /**
     * Text like every other field, so sorting or summing prices needs parsing, and a null price
     * must be handled by the caller.
     */
    private String price;

    public String getInternet_bar_att_id() {
        return internet_bar_att_id;
    }

    public void setInternet_bar_att_id(String internet_bar_att_id) {
        this.internet_bar_att_id = internet_bar_att_id;
    }

    public String getInternet_bar_id() {
        return internet_bar_id;
    }

    public void setInternet_bar_id(String internet_bar_id) {
        this.internet_bar_id = internet_bar_id;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getFile_value() {
        return file_value;
    }

    public void setFile_value(String file_value) {
        this.file_value = file_value;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getOpeartion_time() {
        return opeartion_time;
    }

    public void setOpeartion_time(String opeartion_time) {
        this.opeartion_time = opeartion_time;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAbout_id() {
        return about_id;
    }

    public void setAbout_id(String about_id) {
        this.about_id = about_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
