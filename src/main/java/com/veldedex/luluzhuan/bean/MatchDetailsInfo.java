/*
 * Holds the data of one match-details view as plain mutable state. The outer object carries
 * lulu_bean, onFocus and the money_* values, and a nested CompetitionBean carries the fields of
 * the match itself. Every field starts as null and changes only through its setter, which stores
 * the given value as is, with no checks or conversion. Getters hand back the stored reference, so
 * readers see whatever the last setter call put in. A caller needing the match fields must go
 * through getCompetition first.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 说明：赛事详情Bean类
 */

public class MatchDetailsInfo {

    /**
     * Kept as text like every other value in this class, so arithmetic on it needs a parse first;
     * Integer.parseInt throws NumberFormatException on both null and empty text.
     */
    private String lulu_bean;
    /**
     * Null until setCompetition is called, so a chain such as getCompetition().getState() throws
     * NullPointerException on an object whose competition was never set.
     */
    private CompetitionBean competition;
    private String onFocus;
    /**
     * money_max and money_min are independent Strings, and nothing here keeps min at or below max.
     * Comparing them as text misleads: "9".compareTo("10") is positive although 9 is less than 10.
     */
    private String money_max;
    private String money_min;
    /**
     * money_actual_all_a, money_actual_all_b and money_actual_all_ping are three separate fields
     * with no derived total, so a caller wanting their sum must parse and add each one.
     */
    private String money_actual_all_a;
    private String money_actual_all_b;
    private String money_actual_all_ping;

    public String getMoney_actual_all_ping() {
        return money_actual_all_ping;
    }

    public void setMoney_actual_all_ping(String money_actual_all_ping) {
        this.money_actual_all_ping = money_actual_all_ping;
    }

    public String getMoney_min() {
        return money_min;
    }

    public void setMoney_min(String money_min) {
        this.money_min = money_min;
    }

    public String getMoney_max() {
        return money_max;
    }

    public void setMoney_max(String money_max) {
        this.money_max = money_max;
    }

    public String getLulu_bean() {
        return lulu_bean;
    }

    public void setLulu_bean(String lulu_bean) {
        this.lulu_bean = lulu_bean;
    }

    /**
     * Returns the same CompetitionBean instance that was stored, not a copy, so setters called on
     * the result also change this object's match data.
     */
    public CompetitionBean getCompetition() {
        return competition;
    }

    /**
     * Replaces the whole nested object; passing null clears it.
     */
    public void setCompetition(CompetitionBean competition) {
        this.competition = competition;
    }

    public String getMoney_actual_all_b() {
        return money_actual_all_b;
    }

    public void setMoney_actual_all_b(String money_actual_all_b) {
        this.money_actual_all_b = money_actual_all_b;
    }

    public String getOnFocus() {
        return onFocus;
    }

    public void setOnFocus(String onFocus) {
        this.onFocus = onFocus;
    }

    public String getMoney_actual_all_a() {
        return money_actual_all_a;
    }

    public void setMoney_actual_all_a(String money_actual_all_a) {
        this.money_actual_all_a = money_actual_all_a;
    }

    /**
     * Static nested class, so it can be created with new MatchDetailsInfo.CompetitionBean()
     * without an outer instance. Its fields include every field name of MatchInfo and add
     * competition_type, team_o_odd, competition_image_url and competition_jump. The two classes
     * share no supertype, so moving data between them means copying field by field.
     */
    public static class CompetitionBean {

        private String order_id;
        private String competition_type;
        private String game_id;
        private String competition_name;
        private String focus_num;
        private String state;
        private String time_end_sign_up;
        /**
         * time_end_sign_up and time_begin_start are plain Strings with no format or ordering
         * check, so a start earlier than the sign-up end is accepted as given.
         */
        private String time_begin_start;
        private String team_a_name;
        private String team_b_name;
        /**
         * team_a_odd, team_b_odd and team_o_odd are stored as text, and no relation among them is
         * enforced.
         */
        private String team_a_odd;
        private String team_b_odd;
        private String team_o_odd;
        private String team_a_image_url;
        private String team_b_image_url;
        private String competition_image_url;
        private String competition_jump;
        /**
         * Stored as given; nothing here ties it to team_a_name, team_b_name or state.
         */
        private String win_team_type;

        public String getCompetition_type() {
            return competition_type;
        }

        public void setCompetition_type(String competition_type) {
            this.competition_type = competition_type;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getTeam_o_odd() {
            return team_o_odd;
        }

        public void setTeam_o_odd(String team_o_odd) {
            this.team_o_odd = team_o_odd;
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

        public String getCompetition_image_url() {
            return competition_image_url;
        }

        public void setCompetition_image_url(String competition_image_url) {
            this.competition_image_url = competition_image_url;
        }

        public String getCompetition_jump() {
            return competition_jump;
        }

        public void setCompetition_jump(String competition_jump) {
            this.competition_jump = competition_jump;
        }
    }
}
