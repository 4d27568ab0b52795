/*
 * Stores one match entry as eleven String fields with plain getters and setters and no validation,
 * each field null until set. Its field names overlap with MatchInfo, but it adds c_f_s_id and
 * lacks game_id, win_team_type and the odds. Code filling it from a MatchInfo therefore has to
 * copy the shared fields one by one.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 说明：我的赛事Bean对象
 */
public class MyCompeteBean {

    /**
     * c_f_s_id is held alongside order_id; either may be null, and no method links one to the
     * other.
     */
    private String c_f_s_id;
    private String order_id;
    private String competition_name;
    /**
     * focus_num is text, so an update means parsing it, changing the number and writing a new
     * String back through setFocus_num.
     */
    private String focus_num;
    private String state;
    /**
     * The sign-up end and start times are separate Strings with no format or ordering check
     * between them.
     */
    private String time_end_sign_up;
    private String time_begin_start;
    private String team_a_name;
    private String team_b_name;
    /**
     * Image URLs are stored as given, and an empty or null value passes through the getter
     * unchanged, so code loading the image must handle both.
     */
    private String team_a_image_url;
    private String team_b_image_url;

    public String getC_f_s_id() {
        return c_f_s_id;
    }

    public void setC_f_s_id(String c_f_s_id) {
        this.c_f_s_id = c_f_s_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getCompetition_name() {
        return competition_name;
    }

    public void setCompetition_name(String competition_name) {
        this.competition_name = competition_name;
    }

    public String getFocus_num() {
        return focus_num;
    }

    public void setFocus_num(String focus_num) {
        this.focus_num = focus_num;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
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

    public String getTeam_a_image_url() {
        return team_a_image_url;
    }

    public void setTeam_a_image_url(String team_a_image_url) {
        this.team_a_image_url = team_a_image_url;
    }

    public String getTeam_b_image_url() {
        return team_b_image_url;
    }

    public void setTeam_b_image_url(String team_b_image_url) {
        this.team_b_image_url = team_b_image_url;
    }
}
