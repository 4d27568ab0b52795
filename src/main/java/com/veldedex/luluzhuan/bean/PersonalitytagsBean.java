/*
 * Holds two lists side by side: the tags a user can light up, and the recent users who lit one.
 * The outer class and both nested types have getters and setters, so every field can be filled or
 * changed after creation. The two lists are independent. Only matching product_name or
 * product_image_url values link an entry in recent_open_list to one in person_tag_list.
 */
package com.veldedex.luluzhuan.bean;

import java.util.List;

/**
 * 个性标签：可点亮的标签（商品）和最近点亮标签的用户
 */
public class PersonalitytagsBean {

    private List<PersonTagListBean> person_tag_list;
    private List<RecentOpenListBean> recent_open_list;

    public List<PersonTagListBean> getPerson_tag_list() {
        return person_tag_list;
    }

    public void setPerson_tag_list(List<PersonTagListBean> person_tag_list) {
        this.person_tag_list = person_tag_list;
    }

    public List<RecentOpenListBean> getRecent_open_list() {
        return recent_open_list;
    }

    public void setRecent_open_list(List<RecentOpenListBean> recent_open_list) {
        this.recent_open_list = recent_open_list;
    }

    /**
     * One tag that can be lit, described by product fields. product_price_money is a string and
     * must be parsed before any price arithmetic.
     */
    public static class PersonTagListBean {
        private String product_id;
        private String product_name;
        private String product_image_url;
        private String product_price_money;

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_image_url() {
            return product_image_url;
        }

        public void setProduct_image_url(String product_image_url) {
            this.product_image_url = product_image_url;
        }

        public String getProduct_price_money() {
            return product_price_money;
        }

        public void setProduct_price_money(String product_price_money) {
            this.product_price_money = product_price_money;
        }
    }

    /**
     * One recent lighting, naming who did it by user_name and head image and which tag by product
     * name and image. There is no product_id here, so matching it back to a PersonTagListBean has
     * to go by name or image.
     */
    public static class RecentOpenListBean {
        private String user_name;
        private String head_image_url;
        private String product_name;
        private String product_image_url;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getHead_image_url() {
            return head_image_url;
        }

        public void setHead_image_url(String head_image_url) {
            this.head_image_url = head_image_url;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_image_url() {
            return product_image_url;
        }

        public void setProduct_image_url(String product_image_url) {
            this.product_image_url = product_image_url;
        }
    }
}
