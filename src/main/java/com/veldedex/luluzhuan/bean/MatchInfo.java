/*
 * Carries one match entry as a flat set of String fields, each null until its setter stores a
 * value and returned unchanged by its getter. No method checks or converts input, so consistency
 * between fields such as state, win_team_type and the two team odds is left to whoever fills the
 * object. Every field name here also appears in MatchDetailsInfo.CompetitionBean, but the two
 * classes are unrelated types.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 说明：赛事Bean类
 */

public class MatchInfo  {

    /**
     * The class does not override equals or hashCode, so two objects with the same order_id and
     * game_id are still different keys in a HashMap.
     */
    private String order_id;
    private String game_id;
    private String competition_name;
    /**
     * focus_num is text, so counting up means parsing, adding and storing a new String; for
     * example, "41" becomes "42" only through Integer.parseInt and String.valueOf.
     */
    private String focus_num;
    private String state;
    private String win_team_type;
    private String time_end_sign_up;
    private String time_begin_start;
    private String team_a_name;
    private String team_b_name;
    private String team_a_image_url;
    private String team_b_image_url;
    /**
     * Odds stay as text and keep whatever digits were supplied, such as "1.85", so a conversion
     * like Double.parseDouble is needed before any calculation.
     */
    private String team_a_odd;
    private String team_b_odd;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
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

    public String getWin_team_type() {
        return win_team_type;
    }

    public void setWin_team_type(String win_team_type) {
        this.win_team_type = win_team_type;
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

    public String getTeam_a_odd() {
        return team_a_odd;
    }

    public void setTeam_a_odd(String team_a_odd) {
        this.team_a_odd = team_a_odd;
    }

    public String getTeam_b_odd() {
        return team_b_odd;
    }

    public void setTeam_b_odd(String team_b_odd) {
        this.team_b_odd = team_b_odd;
    }
}
