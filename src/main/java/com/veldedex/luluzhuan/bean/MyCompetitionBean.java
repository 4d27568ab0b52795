/*
 * Holds one guessing order row as read-only strings: the order id, the competition name, each
 * team's name and image, the start time and the state.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 我的竞猜订单
 */
public class MyCompetitionBean {

    private String order_id;
    private String competition_name;
    private String team_a_name;
    private String team_a_image_url;
    private String team_b_name;
    private String team_b_image_url;
    private String time_begin_start;
    /**
     * state is a raw string, so compare it with equals against the values used. == on strings
     * checks identity, not content.
     */
    private String state;

    public String getOrder_id() {
        return order_id;
    }

    public String getCompetition_name() {
        return competition_name;
    }

    public String getTeam_a_name() {
        return team_a_name;
    }

    public String getTeam_a_image_url() {
        return team_a_image_url;
    }

    public String getTeam_b_name() {
        return team_b_name;
    }

    public String getTeam_b_image_url() {
        return team_b_image_url;
    }

    public String getTime_begin_start() {
        return time_begin_start;
    }

    public String getState() {
        return state;
    }
}
