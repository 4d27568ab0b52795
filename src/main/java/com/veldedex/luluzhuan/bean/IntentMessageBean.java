/*
 * Remembers one chosen internet bar by its name, id and coordinates, all as mutable strings.
 */
package com.veldedex.luluzhuan.bean;

import java.io.Serializable;

/**
 * 选中的网吧（存于SpUtil1，须可序列化）
 */
public class IntentMessageBean implements Serializable {

    private String intentname;
    private String internet_bar_id;
    /**
     * Latitude and longitude stay strings, so parse them, for example with Double.parseDouble,
     * before any distance or map use, and expect null if they were never set.
     */
    private String latitude;
    private String longitude;

    public String getIntentname() {
        return intentname;
    }

    public void setIntentname(String intentname) {
        this.intentname = intentname;
    }

    public String getInternet_bar_id() {
        return internet_bar_id;
    }

    public void setInternet_bar_id(String internet_bar_id) {
        this.internet_bar_id = internet_bar_id;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
