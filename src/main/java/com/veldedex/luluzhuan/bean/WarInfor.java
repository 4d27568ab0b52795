/*
 * Describes one clan match as 23 string fields with plain getters and setters. Every value,
 * including money, times and state, stays the raw text it was given, so parsing, comparing and
 * formatting fall to the code that reads it.
 */
package com.veldedex.luluzhuan.bean;

public class WarInfor {

    private String order_id;
    /**
     * clan_match_model and business_type are free text, and no allowed values are defined here.
     */
    private String clan_match_model;
    private String business_type;
    private String match_name;
    private String match_game;
    /**
     * A string, not a number, and nothing here checks that it parses. A bad value fails only where
     * a caller converts it.
     */
    private String enroll_money;
    /**
     * Any text is accepted. The class defines no set of states and no moves between them.
     */
    private String state;
    /**
     * Both times are kept as text in whatever format was set, and nothing here turns them into
     * dates.
     */
    private String create_time;
    private String operation_time;
    /**
     * Holds only an id. The matching internet bar record is not loaded or linked by this class.
     */
    private String internet_bar_id;
    /**
     * No check is made that the start time and the sign-up end time come in any order.
     */
    private String time_begin_start;
    private String time_end_sign_up;
    /**
     * Team A's user id, pwd and name sit in separate fields, and team B's are mirrored below.
     * Nothing ties one side's fields together or requires both sides to be filled.
     */
    private String team_a_user_id;
    private String team_pwd_a;
    private String team_b_user_id;
    private String team_pwd_b;
    private String team_a_name;
    private String team_b_name;
    /**
     * Kept as text with no link to the team fields, so working out which side won is up to the
     * caller.
     */
    private String win_team_type;
    private String match_desc;
    private String remark;
    /**
     * Stored as given, with no check on its form.
     */
    private String product_image_url;
    /**
     * Set on its own, separate from the count_down held in WarDetailsInfo.
     */
    private String count_down;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getClan_match_model() {
        return clan_match_model;
    }

    public void setClan_match_model(String clan_match_model) {
        this.clan_match_model = clan_match_model;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    public String getMatch_name() {
        return match_name;
    }

    public void setMatch_name(String match_name) {
        this.match_name = match_name;
    }

    public String getMatch_game() {
        return match_game;
    }

    public void setMatch_game(String match_game) {
        this.match_game = match_game;
    }

    public String getEnroll_money() {
        return enroll_money;
    }

    public void setEnroll_money(String enroll_money) {
        this.enroll_money = enroll_money;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getOperation_time() {
        return operation_time;
    }

    public void setOperation_time(String operation_time) {
        this.operation_time = operation_time;
    }

    public String getInternet_bar_id() {
        return internet_bar_id;
    }

    public void setInternet_bar_id(String internet_bar_id) {
        this.internet_bar_id = internet_bar_id;
    }

    public String getTime_end_sign_up() {
        return time_end_sign_up;
    }

    public void setTime_end_sign_up(String time_end_sign_up) {
        this.time_end_sign_up = time_end_sign_up;
    }

    public String getTime_begin_start() {
        return time_begin_start;
    }

    public void setTime_begin_start(String time_begin_start) {
        this.time_begin_start = time_begin_start;
    }

    public String getTeam_a_user_id() {
        return team_a_user_id;
    }

    public void setTeam_a_user_id(String team_a_user_id) {
        this.team_a_user_id = team_a_user_id;
    }

    public String getTeam_pwd_a() {
        return team_pwd_a;
    }

    public void setTeam_pwd_a(String team_pwd_a) {
        this.team_pwd_a = team_pwd_a;
    }

    public String getTeam_b_user_id() {
        return team_b_user_id;
    }

    public void setTeam_b_user_id(String team_b_user_id) {
        this.team_b_user_id = team_b_user_id;
    }

    public String getTeam_pwd_b() {
        return team_pwd_b;
    }

    public void setTeam_pwd_b(String team_pwd_b) {
        this.team_pwd_b = team_pwd_b;
    }

    public String getTeam_a_name() {
        return team_a_name;
    }

    public void setTeam_a_name(String team_a_name) {
        this.team_a_name = team_a_name;
    }

    public String getTeam_b_name() {
        return team_b_name;
    }

    public void setTeam_b_name(String team_b_name) {
        this.team_b_name = team_b_name;
    }

    public String getWin_team_type() {
        return win_team_type;
    }

    public void setWin_team_type(String win_team_type) {
        this.win_team_type = win_team_type;
    }

    public String getMatch_desc() {
        return match_desc;
    }

    public void setMatch_desc(String match_desc) {
        this.match_desc = match_desc;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getProduct_image_url() {
        return product_image_url;
    }

    public void setProduct_image_url(String product_image_url) {
        this.product_image_url = product_image_url;
    }

    public String getCount_down() {
        return count_down;
    }

    public void setCount_down(String count_down) {
        this.count_down = count_down;
    }
}
