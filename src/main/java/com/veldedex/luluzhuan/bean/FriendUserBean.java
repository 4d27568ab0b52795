/*
 * One index group of followed users: first_char is the group's letter, and friends lists the users
 * under it, each with its own letter, avatar, nickname and two ids. It extends BaseIndexPinyinBean
 * and returns first_char through getTarget.
 */
package com.veldedex.luluzhuan.bean;

import com.veldedex.luluzhuan.utils.BaseIndexPinyinBean;

import java.util.List;

/**
 * 关注的用户
 */

public class FriendUserBean extends BaseIndexPinyinBean {

    /**
     * first_char : r
     * friends : [{"first_char":"r","head_image_url":"http://images.service.example/avatar.jpeg","nick_name":"示例用户","friend_id":"6","friend_user_id":"8013"}]
     */

    private String first_char;
    /**
     * first_char : r
     * head_image_url : http://images.service.example/avatar.jpeg
     * nick_name : 示例用户
     * friend_id : 6
     * friend_user_id : 8013
     */

    private List<FriendsBean> friends;

    public String getFirst_char() {
        return first_char;
    }

    public void setFirst_char(String first_char) {
        this.first_char = first_char;
    }

    public List<FriendsBean> getFriends() {
        return friends;
    }

    public void setFriends(List<FriendsBean> friends) {
        this.friends = friends;
    }

    /**
     * Static nested, so Gson can build it without an outer instance.
     */
    public static class FriendsBean {
        private String first_char;
        private String head_image_url;
        private String nick_name;
        private String friend_id;
        /**
         * friend_id ("6" in the sample) and friend_user_id ("8013") are distinct identifiers; keep
         * them apart.
         */
        private String friend_user_id;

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


    }

    /**
     * Gives the base class the group's first_char rather than any friend's nick name; it is null
     * when the JSON lacked first_char.
     */
    @Override
    public String getTarget() {
        return first_char;
    }
}
