/*
 * Shows and hides the shared loading overlay, with a fixed message for login.
 */
package com.veldedex.library.utils;

import android.app.Activity;

import com.veldedex.library.component.loading.LoadingViewHelper;

/**
 * 说明：登录等请求过程中的加载框
 */
public class DialogUtils {

    public static void showLoginLoading(Activity activity) {
        LoadingViewHelper.showLoading(activity, "登录中...");
    }

    public static void hideLoading() {
        LoadingViewHelper.hideLoading();
    }
}
