/*
 * Shows an internet-bar H5 page in a WebView. init reads the "url" and "internet_bar_id" extras
 * and calls getH5. getH5 prepares the WebView through WebviewUtil and installs a client that shows
 * the base class's progress dialog while a page loads and keeps followed links in the same view.
 * It then loads the starting url, adding the bar id and UserBean's city, coordinates, user id and
 * token when WebviewUtil.isOwnPage accepts that url.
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

/**
 * 网吧专属活动页面
 */

public class InterntZhuanshuActivity extends BaseViewActivity {
    /**
     * Starting url from the "url" extra, kept so getH5 can build the first address from it.
     */
    private String value;
    /**
     * Bar id from the intent, sent back to own pages as the internet_bar_id query value.
     */
    private String internet_bar_id;
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internt_zhuanshu);
        ButterKnife.bind(this);
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {
    }

    @Override
    public void init() {
        value = getIntent().getStringExtra("url");
        internet_bar_id = getIntent().getStringExtra("internet_bar_id");
        getH5();
    }


    /**
     * 加载H5页面
     */
    void getH5() {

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


            // Returning true stops the WebView's own navigation, and the link is loaded into this
            // same webview instead, so a tapped link stays on this screen.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Map<String, String> map = WebviewUtil.getParameters(url);
                for (String key : map.keySet()) {
                }
                if (webview != null) {
                    webview.loadUrl(url);
                }
                return true;
            }
        });
        String url = !WebviewUtil.isOwnPage(value) ? value : value + "&internet_bar_id=" + internet_bar_id + "&city_name=" + UserBean.getInstance().getCacheCity() + "&latitude=" + UserBean.getInstance().getLatitude() + "&longitude=" + UserBean.getInstance().getLongitude() + "&user_id=" + UserBean.getInstance().getCacheUid() + "&token=" + UserBean.getInstance().getCacheToken();
        if (webview != null) {
            webview.loadUrl(url);
        }
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @OnClick({R.id.back_ll})
    public void onViewClicked() {
        finish();
    }
}
