/*
 * Holds one internet bar list entry as eleven read-only strings: id, name, title image, two
 * description texts, address, distance, coordinates, jump_value and enter_flag.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 网吧列表的一项（internetBarInfoList）
 */
public class InternetBarInfoList {

    private String internet_bar_id;
    private String internet_bar_name;
    private String title_image_url;
    private String desc_feature;
    private String desc_youhui;
    private String address;
    /**
     * distance is text, so sorting entries by it needs numeric parsing first; as strings, "12"
     * sorts before "3".
     */
    private String distance;
    private String latitude;
    private String longitude;
    private String jump_value;
    private String enter_flag;

    public String getInternet_bar_id() {
        return internet_bar_id;
    }

    public String getInternet_bar_name() {
        return internet_bar_name;
    }

    public String getTitle_image_url() {
        return title_image_url;
    }

    public String getDesc_feature() {
        return desc_feature;
    }

    public String getDesc_youhui() {
        return desc_youhui;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getJump_value() {
        return jump_value;
    }

    public String getEnter_flag() {
        return enter_flag;
    }
}
