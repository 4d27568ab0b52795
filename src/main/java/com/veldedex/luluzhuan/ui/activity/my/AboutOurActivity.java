/*
 * Fills in the page address and title on the launching intent, replacing any extras with those
 * names, then hands off to the parent web page activity.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.os.Bundle;

import com.veldedex.luluzhuan.api.AppUrlContent;
import com.veldedex.luluzhuan.ui.activity.addhtml.HAboutOurActivity;

/**
 * 关于我们：系统设置与“我的”里的关于我们一栏打开，不带页面地址；显示 H5 关于我们页（即个人中心页 aboutUs 链接打开的 HAboutOurActivity）
 */
public class AboutOurActivity extends HAboutOurActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate so the parent already sees both extras when it starts.
        getIntent().putExtra("url", AppUrlContent.BASEURL + "/about_us.html?appFlag=aboutUs");
        getIntent().putExtra("title", "关于我们");
        super.onCreate(savedInstanceState);
    }
}
