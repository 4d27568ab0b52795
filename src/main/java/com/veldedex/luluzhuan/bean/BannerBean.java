/*
 * Holds one banner or headline as two mutable strings, its title and the address of its image,
 * each with a getter and setter and null until set.
 */
package com.veldedex.luluzhuan.bean;

/**
 * 轮播图/资讯标题
 */
public class BannerBean {

    private String news_title;
    private String news_title_image_url;

    public String getNews_title() {
        return news_title;
    }

    public void setNews_title(String news_title) {
        this.news_title = news_title;
    }

    public String getNews_title_image_url() {
        return news_title_image_url;
    }

    public void setNews_title_image_url(String news_title_image_url) {
        this.news_title_image_url = news_title_image_url;
    }
}
