/*
 * Shows an H5 page in a WebView and can report back through an activity result. init reads the
 * starting URL from the "url" extra and configures the WebView via WebviewUtil. It installs a
 * client that shows a progress dialog while a page loads and intercepts every link, then loads the
 * URL. When WebviewUtil.isOwnPage accepts the URL, the cached city, location, user id and token
 * are added. A link whose appFlag parameter is goBack_team_list ends the screen with result 11,
 * while the back icon ends it with no result set.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.utils.WebviewUtil;

import java.util.Map;

/**
 * 新建战队：H5页面（战队列表的addTeam链接）。建好后页面发goBack_team_list，以结果11返回，战队列表刷新
 */
public class NewTeamActivity extends BaseViewActivity {

    private WebView webview;
    /**
     * appFlag is recomputed for each intercepted link; value is the URL taken from the intent.
     */
    private String appFlag, value;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_team);
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void init() {
        webview = (WebView) findViewById(R.id.webview);
        value = getIntent().getStringExtra("url");
        WebviewUtil.useWebview(this, webview);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                buildProgressDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                cancelProgressDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // SSL errors cancel the load instead of proceeding.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Map<String, String> map = WebviewUtil.getParameters(url);
                // Cleared first so a flag from an earlier link never carries over; the loop reads
                // the same key on every pass, so an empty parameter map leaves it null.
                appFlag = null;
                for (String key : map.keySet()) {
                    appFlag = map.get("appFlag");
                }
                if (!TextUtils.isEmpty(appFlag) && appFlag.equals("goBack_team_list")) {
                    setResult(11, new Intent());
                    finish();
                } else if (webview != null) {
                    webview.loadUrl(url);
                }
                return true;
            }
        });
        // For an own page the parameters are appended with a leading &, so base?x=1 becomes
        // base?x=1&city_name=C&latitude=A&longitude=O&user_id=U&token=T; other URLs load
        // unchanged.
        webview.loadUrl(!WebviewUtil.isOwnPage(value) ? value : value + "&city_name=" + UserBean.getInstance().getCacheCity()
                + "&latitude=" + UserBean.getInstance().getLatitude()
                + "&longitude=" + UserBean.getInstance().getLongitude()
                + "&user_id=" + UserBean.getInstance().getCacheUid()
                + "&token=" + UserBean.getInstance().getCacheToken());
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
