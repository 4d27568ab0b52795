/*
 * Groups three results into one object: a list of InternetBarImagesListBean, an
 * InternetBarRelation and a UserInternetBar. There are no checks or defaults, so each getter
 * returns null until its setter runs, and the setter keeps the list it is given rather than a
 * copy.
 */
package com.veldedex.luluzhuan.bean;

import java.util.List;

public class WangkaBean {

    List<InternetBarImagesListBean> internetBarImagesList;

    InternetBarRelation internetBarRelation;

    UserInternetBar userInternetBar;

    public List<InternetBarImagesListBean> getInternetBarImagesList() {
        return internetBarImagesList;
    }

    public void setInternetBarImagesList(List<InternetBarImagesListBean> internetBarImagesList) {
        this.internetBarImagesList = internetBarImagesList;
    }

    public InternetBarRelation getInternetBarRelation() {
        return internetBarRelation;
    }

    public void setInternetBarRelation(InternetBarRelation internetBarRelation) {
        this.internetBarRelation = internetBarRelation;
    }

    public UserInternetBar getUserInternetBar() {
        return userInternetBar;
    }

    public void setUserInternetBar(UserInternetBar userInternetBar) {
        this.userInternetBar = userInternetBar;
    }
}
