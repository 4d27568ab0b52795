/*
 * Groups the three parts of an internet cafe detail reply: image data, a product list and the
 * cafe's info. Gson fills the fields by name, so a missing key leaves its field null, barProList
 * included.
 */
package com.veldedex.luluzhuan.bean;

import java.util.List;

/**
 * Description:网咖详情返回list集合
 */
public class IntentBean {

    InternetBarImageBean internetBarImage;
    List<InternetBarDetailsInfo> barProList;
    InternetBarInfo internetBarInfo;

    public InternetBarImageBean getInternetBarImage() {
        return internetBarImage;
    }

    public void setInternetBarImage(InternetBarImageBean internetBarImage) {
        this.internetBarImage = internetBarImage;
    }

    public List<InternetBarDetailsInfo> getBarProList() {
        return barProList;
    }

    public void setBarProList(List<InternetBarDetailsInfo> barProList) {
        this.barProList = barProList;
    }

    public InternetBarInfo getInternetBarInfo() {
        return internetBarInfo;
    }

    public void setInternetBarInfo(InternetBarInfo internetBarInfo) {
        this.internetBarInfo = internetBarInfo;
    }
}
