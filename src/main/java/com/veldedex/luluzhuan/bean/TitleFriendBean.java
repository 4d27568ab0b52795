/*
 * Holds one friend entry's ids, nick_name, head_image_url and first_char, and supplies first_char
 * as the value of the superclass's getTarget.
 */
package com.veldedex.luluzhuan.bean;

import com.veldedex.luluzhuan.utils.BaseIndexPinyinBean;

public class TitleFriendBean extends BaseIndexPinyinBean {

    /**
     * friend_id and friend_user_id are separate values; nothing here links one to the other.
     */
    private String friend_id;
    private String friend_user_id;
    private String nick_name;
    private String head_image_url;
    private String first_char;


    public String getFirst_char() {
        return first_char;
    }

    public void setFirst_char(String first_char) {
        this.first_char = first_char;
    }




    public String getFriend_id() {
        return friend_id;
    }

    public void setFriend_id(String friend_id) {
        this.friend_id = friend_id;
    }

    public String getFriend_user_id() {
        return friend_user_id;
    }

    public void setFriend_user_id(String friend_user_id) {
        this.friend_user_id = friend_user_id;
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

    /**
     * Returns first_char as stored, not anything derived from nick_name, so it is null until
     * setFirst_char runs and changes only when that setter is called again.
     */
    @Override
    public String getTarget() {
        return first_char;
    }
}
