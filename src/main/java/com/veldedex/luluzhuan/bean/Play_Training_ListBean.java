/*
 * Holds one player in the list as mutable strings plus a list of the BusinessBean games they have
 * opened. Every field has a setter, so the object can be built or patched in code as well as read.
 */
package com.veldedex.luluzhuan.bean;

import java.util.List;

/**
 * 陪练/代练列表中的一位陪练：头像、昵称、等级、性别、接单数、评分和已开通的游戏业务
 */
public class Play_Training_ListBean {

    private String user_id;
    private String head_image_url;
    private String nick_name;
    private String vip_level;
    private String gender;
    /**
     * num_order and high_praise_rate are strings, so parse them before sorting, because as text
     * "9" sorts after "10".
     */
    private String num_order;
    private String high_praise_rate;
    /**
     * Null when no business list was given, so iterate only after a null check; an empty list
     * means no opened games.
     */
    private List<BusinessBean> business_list;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getHead_image_url() {
        return head_image_url;
    }

    public void setHead_image_url(String head_image_url) {
        this.head_image_url = head_image_url;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getVip_level() {
        return vip_level;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getNum_order() {
        return num_order;
    }

    public void setNum_order(String num_order) {
        this.num_order = num_order;
    }

    public String getHigh_praise_rate() {
        return high_praise_rate;
    }

    public void setHigh_praise_rate(String high_praise_rate) {
        this.high_praise_rate = high_praise_rate;
    }

    public List<BusinessBean> getBusiness_list() {
        return business_list;
    }

    public void setBusiness_list(List<BusinessBean> business_list) {
        this.business_list = business_list;
    }
}
