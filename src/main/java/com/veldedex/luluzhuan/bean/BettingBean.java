/*
 * Gson holder for one betting record that ties a child order to its parent order and a team. Every
 * value is a String, including create_time, which the sample gives as "yyyy-MM-dd HH:mm:ss" text.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 下注记录
 */

public class BettingBean {
    /**
     * {"order_id":"124","child_order_id":"269","team_type":"1","team_name":"示例战队","money_total":"0","money_actual":"0","create_time":"2016-11-11 11:47:33"}
     */
    private String child_order_id;
    private String order_id;
    /**
     * Team as a code string, "1" in the sample, kept beside its display name.
     */
    private String team_type;
    private String team_name;
    private String money_total;//赢 任务币  输  1元以上提现
    private String create_time;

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

    public String getTeam_type() {
        return team_type;
    }

    public void setTeam_type(String team_type) {
        this.team_type = team_type;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public String getMoney_total() {
        return money_total;
    }

    public void setMoney_total(String money_total) {
        this.money_total = money_total;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
