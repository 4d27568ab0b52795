/*
 * Stores six String values about one internet bar entry, each null until its setter stores a value
 * and returned unchanged by its getter.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 说明：我的关注Bean
 */
public class MyCareBean {

    /**
     * c_f_s_id is kept separately from internet_bar_id, and nothing here requires the two to
     * differ or to match.
     */
    private String c_f_s_id;
    private String internet_bar_id;
    private String internet_bar_name;
    private String title_image_url;
    private String address;
    /**
     * create_time is free text with no parsing, so sorting entries by it as Strings is
     * chronological only if every value uses the same fixed-width format.
     */
    private String create_time;

    public String getC_f_s_id() {
        return c_f_s_id;
    }

    public void setC_f_s_id(String c_f_s_id) {
        this.c_f_s_id = c_f_s_id;
    }

    public String getInternet_bar_id() {
        return internet_bar_id;
    }

    public void setInternet_bar_id(String internet_bar_id) {
        this.internet_bar_id = internet_bar_id;
    }

    public String getInternet_bar_name() {
        return internet_bar_name;
    }

    public void setInternet_bar_name(String internet_bar_name) {
        this.internet_bar_name = internet_bar_name;
    }

    public String getTitle_image_url() {
        return title_image_url;
    }

    public void setTitle_image_url(String title_image_url) {
        this.title_image_url = title_image_url;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
