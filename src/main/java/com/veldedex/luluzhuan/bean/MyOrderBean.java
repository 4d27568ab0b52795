/*
 * Holds one page of order results: all_page as a String and a List of nested
 * PlayTrainingChildListBean entries, each made of thirteen String fields. The outer getters return
 * the stored objects directly, so a caller that modifies the returned list changes this bean's
 * contents. Nothing here pages, sorts or checks the entries, and both outer fields stay null until
 * their setters run.
 */
package com.veldedex.luluzhuan.bean;

import java.util.List;

/**
 * 说明：我的订单Bean类
 */
public class MyOrderBean {

    /**
     * all_page is text, so a caller looping over pages needs Integer.parseInt. That call throws
     * NumberFormatException on null or empty text, so an unset value has to be checked first.
     */
    private String all_page;
    /**
     * Can be null rather than empty when never set, so iterating over
     * getPlay_training_child_list() without a null check can throw NullPointerException.
     */
    private List<PlayTrainingChildListBean> play_training_child_list;

    public String getAll_page() {
        return all_page;
    }

    public void setAll_page(String all_page) {
        this.all_page = all_page;
    }

    public List<PlayTrainingChildListBean> getPlay_training_child_list() {
        return play_training_child_list;
    }

    /**
     * Stores the passed list itself, not a copy, so later changes to that list by its owner show
     * up here.
     */
    public void setPlay_training_child_list(List<PlayTrainingChildListBean> play_training_child_list) {
        this.play_training_child_list = play_training_child_list;
    }

    /**
     * Static nested class, so entries can be built as new MyOrderBean.PlayTrainingChildListBean()
     * without an outer MyOrderBean.
     */
    public static class PlayTrainingChildListBean {

        /**
         * child_order_id and order_id are separate fields. Several entries can carry the same
         * order_id, and nothing here enforces uniqueness of either.
         */
        private String child_order_id;
        private String order_id;
        private String task_name;
        /**
         * receive_user_id and send_user_id are kept apart. The sender's send_nick_name and
         * send_user_head_image_url sit alongside as plain values and change only through their own
         * setters.
         */
        private String receive_user_id;
        /**
         * child_money_totel is text, so summing it over a page means parsing each entry as a
         * decimal; for example, "5" and "7.5" add up to 12.5.
         */
        private String child_money_totel;
        private String create_time;
        private String remark;
        /**
         * state is free text, and no allowed values or transitions are defined in this class.
         */
        private String state;
        private String send_user_id;
        private String send_nick_name;
        private String send_user_head_image_url;
        private String internet_bar_id;
        private String internet_bar_name;

        public String getChild_order_id() {
            return child_order_id;
        }

        public void setChild_order_id(String child_order_id) {
            this.child_order_id = child_order_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getTask_name() {
            return task_name;
        }

        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        public String getReceive_user_id() {
            return receive_user_id;
        }

        public void setReceive_user_id(String receive_user_id) {
            this.receive_user_id = receive_user_id;
        }

        public String getChild_money_totel() {
            return child_money_totel;
        }

        public void setChild_money_totel(String child_money_totel) {
            this.child_money_totel = child_money_totel;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getSend_user_id() {
            return send_user_id;
        }

        public void setSend_user_id(String send_user_id) {
            this.send_user_id = send_user_id;
        }

        public String getSend_nick_name() {
            return send_nick_name;
        }

        public void setSend_nick_name(String send_nick_name) {
            this.send_nick_name = send_nick_name;
        }

        public String getSend_user_head_image_url() {
            return send_user_head_image_url;
        }

        public void setSend_user_head_image_url(String send_user_head_image_url) {
            this.send_user_head_image_url = send_user_head_image_url;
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
    }
}
