/*
 * Loads a single web page, given by the Intent's "url" extra, into a WebView with no toolbar title
 * or link routing. init stores the URL and calls getH5, which sets up the WebView, installs a
 * client that shows a progress dialog while each page loads, and loads the start URL. Every tapped
 * link is loaded into the same WebView.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.utils.WebviewUtil;

import java.util.Map;

public class NearInternetActivity extends BaseViewActivity {
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Start URL from the Intent. getH5 adds user data to it only when WebviewUtil.isOwnPage
     * accepts it.
     */
    private String value;

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {

    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_internet);
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        value = getIntent().getStringExtra("url");
        getH5();
    }

    void getH5() {
        WebviewUtil.useWebview(this, webview);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // buildProgressDialog at start and cancelProgressDialog at finish bracket each
                // page load, including loads started from tapped links.
                buildProgressDialog();

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                cancelProgressDialog();

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Map<String, String> map = WebviewUtil.getParameters(url);
                for (String id : map.keySet()) {

                }
                // Loading the link here and returning true keeps navigation inside this WebView
                // instead of handing it to another app.
                if (webview != null) {
                    webview.loadUrl(url);
                }
                return true;
            }

        });
        // For own pages, values from the UserBean singleton are appended as "&name=value" pairs,
        // for example "page?a=1" becomes
        // "page?a=1&city_name=…&latitude=…&longitude=…&user_id=…&token=…".
        String url = !WebviewUtil.isOwnPage(value) ? value : value + "&city_name=" + UserBean.getInstance().getCacheCity() + "&latitude=" + UserBean.getInstance().getLatitude() +
                "&longitude=" + UserBean.getInstance().getLongitude() + "&user_id=" + UserBean.getInstance().getCacheUid() +
                "&token=" + UserBean.getInstance().getCacheToken();
        // Only the first page is loaded here. Later pages come from the client's loadUrl calls.
        if (webview != null) {
            webview.loadUrl(url);
        }


    }


    @OnClick(R.id.back_ll)
    public void onViewClicked() {
    }
}
