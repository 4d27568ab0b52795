/*
 * Holds one entry of a task list as plain text values: every field is a String, stored by its
 * setter and read back unchanged by its getter, with no parsing, validation or defaults beyond
 * null. Instances start empty through Java's implicit no-arg constructor, so whoever builds one
 * must call the setters, and any field never set reads back as null.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 主页玩法下的任务列表
 */

public class Play_Training_TaskList {
       /**
        * Every field, including ids, coordinates, times, money and distance, is a String, so
        * numeric work such as comparing distance or summing money_total needs the caller to parse
        * the text first, and parsing a null or empty value fails.
        */
       private  String order_id;
    private String task_name;
    private String task_desc;
    private String task_address;
    private String game_id;
    private String internet_bar_id;
    /**
     * longitude and latitude are independent strings; nothing here checks that both are set or
     * within range, so an entry may carry one without the other.
     */
    private String longitude;
    private String latitude;
    /**
     * The time fields are kept as separate text values; no relation between time_last_sign_up,
     * time_start_work and time_left is computed or checked here.
     */
    private String time_last_sign_up;
    private String time_start_work;
    private String time_left;
    private String money_total;
    private String send_user_id;
    private String nick_name;
    private String head_image_url;
    private String distance;
    private String internet_bar_name;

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

    public String getTask_desc() {
        return task_desc;
    }

    public void setTask_desc(String task_desc) {
        this.task_desc = task_desc;
    }

    public String getTask_address() {
        return task_address;
    }

    public void setTask_address(String task_address) {
        this.task_address = task_address;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getInternet_bar_id() {
        return internet_bar_id;
    }

    public void setInternet_bar_id(String internet_bar_id) {
        this.internet_bar_id = internet_bar_id;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getTime_last_sign_up() {
        return time_last_sign_up;
    }

    public void setTime_last_sign_up(String time_last_sign_up) {
        this.time_last_sign_up = time_last_sign_up;
    }

    public String getTime_start_work() {
        return time_start_work;
    }

    public void setTime_start_work(String time_start_work) {
        this.time_start_work = time_start_work;
    }

    public String getMoney_total() {
        return money_total;
    }

    public void setMoney_total(String money_total) {
        this.money_total = money_total;
    }

    public String getSend_user_id() {
        return send_user_id;
    }

    public void setSend_user_id(String send_user_id) {
        this.send_user_id = send_user_id;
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

    public void setHead_image_url(String head_image_url) {
        this.head_image_url = head_image_url;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getInternet_bar_name() {
        return internet_bar_name;
    }

    public void setInternet_bar_name(String internet_bar_name) {
        this.internet_bar_name = internet_bar_name;
    }

    /**
     * time_left is stored as given rather than derived from the other time fields, so it stays
     * whatever value was last set, however much time has passed since.
     */
    public String getTime_left() {
        return time_left;
    }

    public void setTime_left(String time_left) {
        this.time_left = time_left;
    }
}
