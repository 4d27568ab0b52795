/*
 * Holds one signup slot for a team match as order id, nickname and avatar URL strings; order id
 * and nickname have setters, so a screen can fill or clear a slot in place.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 战队赛一方的报名成员（A、B两队共用）；order_id 为 "0" 表示空位
 */
public class TeamAInfo {

    private String order_id;
    private String nick_name;
    private String head_image_url;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHead_image_url() {
        return head_image_url;
    }
}
