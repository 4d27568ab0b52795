/*
 * Pairs an internet_bar_id with its internet_bar_name; the constructor sets both, and the setters
 * can replace either later.
 */
package com.veldedex.luluzhuan.bean;

/**选择网吧界面的实体类
 */

public class SelectWangbaBean {
    String internet_bar_id;
    String internet_bar_name;

    /**
     * Declaring this constructor removes Java's default no-arg one, so callers must supply both
     * values.
     */
    public SelectWangbaBean(String internet_bar_id, String internet_bar_name) {
        this.internet_bar_id = internet_bar_id;
        this.internet_bar_name = internet_bar_name;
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
