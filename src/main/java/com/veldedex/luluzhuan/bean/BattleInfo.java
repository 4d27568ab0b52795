/*
 * Describes one friend who can be invited to a battle. The profile fields have getters only, so
 * callers can only read them. is_Selected alone has a setter, so a list screen can mark and unmark
 * the friend locally without touching the rest.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 可邀请对战的好友（invite_friend_list 的 friend_list 项）
 */
public class BattleInfo {

    private String user_id;
    private String head_image_url;
    private String nick_name;
    private String gender;//1 男 2 女
    private String distance;//距离（km）
    private String vip_level;
    private String sign_up;//个性签名
    /**
     * A primitive int, so it starts at 0, meaning not selected, rather than null.
     */
    private int is_Selected;//本地选中状态：1 选中

    public String getUser_id() {
        return user_id;
    }

    public String getHead_image_url() {
        return head_image_url;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getGender() {
        return gender;
    }

    public String getDistance() {
        return distance;
    }

    public String getVip_level() {
        return vip_level;
    }

    public String getSign_up() {
        return sign_up;
    }

    public int getIs_Selected() {
        return is_Selected;
    }

    public void setIs_Selected(int is_Selected) {
        this.is_Selected = is_Selected;
    }
}
