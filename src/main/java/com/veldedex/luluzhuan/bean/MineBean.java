/*
 * Groups a MineUserInfo, a PersonBean and an ArrayList of FangkeBean into one Serializable object.
 * The three fields are package-private, so code in this package can read or assign them without
 * the accessors.
 */
package com.veldedex.luluzhuan.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 说明：我的主界面Bean
 */

public class MineBean implements Serializable {

    MineUserInfo user;
    PersonBean userInfo;
    ArrayList<FangkeBean> userLogList;

    public PersonBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(PersonBean userInfo) {
        this.userInfo = userInfo;
    }

    public MineUserInfo getUser() {
        return user;
    }

    public void setUser(MineUserInfo user) {
        this.user = user;
    }

    public ArrayList<FangkeBean> getUserLogList() {
        return userLogList;
    }

    public void setUserLogList(ArrayList<FangkeBean> userLogList) {
        this.userLogList = userLogList;
    }
}
