/*
 * Gson holder for one attachment row of an internet cafe: a name-value pair such as file_name
 * "color" with file_value "#417ABE", plus type, state, timestamps and price. Every field is a
 * String; price is absent from the sample and stays null when its key is missing.
 */
package com.veldedex.luluzhuan.bean;

/**
 * {
 * "internet_bar_att_id": "29",
 * "internet_bar_id": "1",
 * "file_name": "color",
 * "file_value": "#417ABE",
 * "create_time": "2015-09-24 17:24:54",
 * "opeartion_time": "2015-09-24 17:24:54",
 * "type": "2",
 * "state":"1"
 * }
 */
public class InternetBarAttachmentInfo {
    private String internet_bar_att_id;
    private String internet_bar_id;
    private String file_name;
    /**
     * How to read this depends on file_name; in the sample it is a hex color string.
     */
    private String file_value;
    private String create_time;
    private String opeartion_time;
    private String state;
    private String type;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Prints all nine fields with their values in single quotes; a null field shows as 'null'.
     */
    @Override
    public String toString() {
        return "InternetBarAttachmentInfo{" +
                "internet_bar_att_id='" + internet_bar_att_id + '\'' +
                ", internet_bar_id='" + internet_bar_id + '\'' +
                ", file_name='" + file_name + '\'' +
                ", file_value='" + file_value + '\'' +
                ", create_time='" + create_time + '\'' +
                ", opeartion_time='" + opeartion_time + '\'' +
                ", state='" + state + '\'' +
                ", type='" + type + '\'' +
                ", price='" + price + '\'' +
                '}';
    }
}
