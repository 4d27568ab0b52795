/*
 * Maps an action flag from web content to a native screen. judge compares the flag against fixed
 * strings, and each match starts an activity with the title and a URL extended by the cached city,
 * coordinates, user id and token. The flag "back" finishes the calling activity instead, and any
 * other flag, including null or empty, loads the plain URL into the given WebView if there is one.
 * judge stores its context in a static field that jumpMethod then uses, so jumpMethod depends on
 * judge having run first.
 */
package com.veldedex.luluzhuan.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;

import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.ui.activity.addhtml.HEditSkillActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.InformationDetailActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.InternetDetailActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.MySkillActivity;
import com.veldedex.luluzhuan.ui.activity.newadd.H5AddAddressActivity;
import com.veldedex.luluzhuan.ui.activity.newadd.H5EditAddressActivity;
import com.veldedex.luluzhuan.ui.activity.newadd.H5OrderDetailsActivity;
import com.veldedex.luluzhuan.ui.activity.newadd.ImmediateChangeActivity;
import com.veldedex.luluzhuan.ui.activity.newadd.MyDynamicActivity;
import com.veldedex.luluzhuan.ui.activity.newadd.RecordOfExchangeActivity;

public class JumpActivityUtil {
    /**
     * Set only by judge and read by jumpMethod; it keeps the most recent context passed to judge.
     */
    static Context ct;

    /*拼接url*/
    public static String findurl(Context context, String url, String search) {
        // Starts a new query string with "?", so url must not already carry one; "page.html"
        // becomes "page.html?city_name=" followed by the cached city, then latitude, longitude,
        // user_id and token.
        return url +
                "?city_name=" + UserBean.getInstance().getCacheCity() +
                "&latitude=" + UserBean.getInstance().getLatitude() +
                "&longitude=" + UserBean.getInstance().getLongitude() +
                "&user_id=" + UserBean.getInstance().getCacheUid() +
                "&token=" + UserBean.getInstance().getCacheToken();
    }

    public static String finishurl(String url) {
        // Appends with "&", so url is expected to already have a query: "detail?id=7" becomes
        // "detail?id=7&city_name=...&token=...".
        return url + "&city_name=" + UserBean.getInstance().getCacheCity() +
                "&latitude=" + UserBean.getInstance().getLatitude() +
                "&longitude=" + UserBean.getInstance().getLongitude() +
                "&user_id=" + UserBean.getInstance().getCacheUid() +
                "&token=" + UserBean.getInstance().getCacheToken();
    }

    public static void jumpMethod(Class t, String title, String url) {
        // Relies on ct having been set by judge beforehand; the URL extra gets the user parameters
        // through finishurl.
        Intent intent = new Intent(ct, t);
        intent.putExtra("title", title);
        intent.putExtra("url", finishurl(url));
        ct.startActivity(intent);
    }

    public static void judge(WebView webView, Context context, String appFlag, String title, String url) {
        ct = context;
        // Each branch checks the flag for emptiness before equals and the first match wins;
        // several flags share a screen, e.g. "quizdetails" and "themap" both open
        // H5OrderDetailsActivity, and "editDynamic" and "newDynamic" both open MySkillActivity.
        if (!TextUtils.isEmpty(appFlag) && appFlag.equals("quizdetails")) {
            jumpMethod(H5OrderDetailsActivity.class, title, url);
        } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("myDynamic")) {
            jumpMethod(MyDynamicActivity.class, title, url);
        } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("editDynamic")) {
            jumpMethod(MySkillActivity.class, title, url);
        } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("newDynamic")) {
            jumpMethod(MySkillActivity.class, title, url);
        } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("back")) {
            ((Activity) context).finish();
        } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("infodetails")) {
            jumpMethod(InformationDetailActivity.class, title, url);
        } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("netbar_details")) {
            jumpMethod(InternetDetailActivity.class, title, url);
        } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("mybackpack")) {
            jumpMethod(MyDynamicActivity.class, title, url);
        } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("debris_exchange")) {
            jumpMethod(ImmediateChangeActivity.class, title, url);
        } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("exchangedetailsOne")) {
            jumpMethod(RecordOfExchangeActivity.class, title, url);
        }  else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("addressone")) {
            jumpMethod(H5AddAddressActivity.class, title, url);
        } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("editaddress")) {
            jumpMethod(H5EditAddressActivity.class, title, url);
        } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("themap")) {
            jumpMethod(H5OrderDetailsActivity.class, title, url);
        } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("addSkill")) {
            jumpMethod(HEditSkillActivity.class, title, url);
        }else if (webView != null) {
            webView.loadUrl(url);
        }
    }
}
