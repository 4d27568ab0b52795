/*
 * Carries a rating comment for an order: the order id, the text and the star level. It is
 * Serializable, so it can travel in an Intent or Bundle.
 */
package com.veldedex.luluzhuan.bean;

import java.io.Serializable;

/**
 * 评价
 */

public class CommentBean implements Serializable{
    String about_order_id;//请求的参数
    String content;//评论的内容
    /**
     * Star level is kept as text; callers parse it before comparing.
     */
    String level_star;  //星级

    public String getAbout_order_id() {
        return about_order_id;
    }

    public void setAbout_order_id(String about_order_id) {
        this.about_order_id = about_order_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLevel_star() {
        return level_star;
    }

    public void setLevel_star(String level_star) {
        this.level_star = level_star;
    }

}
