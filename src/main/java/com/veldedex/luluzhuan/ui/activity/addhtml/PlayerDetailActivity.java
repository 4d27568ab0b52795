/*
 * Shows a web page in a WebView under a title, both taken from the launching Intent's extras. init
 * reads the url and title, then hands off to initWebView. initWebView applies the shared
 * WebviewUtil setup and installs a client that shows a progress dialog while each page loads. It
 * then loads the url with the user's cached city, coordinates, id and token appended as query
 * parameters.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.utils.WebviewUtil;

public class PlayerDetailActivity extends BaseViewActivity {

    @BindView(R.id.wv_content_normal)
    WebView mWv_content;
    @BindView(R.id.tv_title_normal)
    TextView mTv_title;
    private String mUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_webview);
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
        Bundle extras = getIntent().getExtras();
        // Both values come from the same Bundle, and a missing key gives null; for the title,
        // setText(null) shows empty text.
        mUrl = extras.getString("url");
        String title = extras.getString("title");
        mTv_title.setText(title);
        initWebView();
    }

    private void initWebView() {
        WebviewUtil.useWebview(this,mWv_content);
        mWv_content.setWebViewClient(new WebViewClient(){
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
                // Any certificate error cancels the load, so the page is not shown over a
                // connection that failed validation.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebviewUtil.getParameters(url);
                // Returning false leaves the WebView to load the clicked link itself, in this same
                // view.
                return false;
            }
        });
        // Every parameter is joined with '&', so mUrl must already carry a query string: for a url
        // ending in "?id=1" the result continues "?id=1&city_name=...". A null value from UserBean
        // is appended as the text "null".
        StringBuffer url = new StringBuffer();
        url.append(mUrl)
                .append("&city_name=")
                .append(UserBean.getInstance().getCacheCity())
                .append("&latitude=")
                .append(UserBean.getInstance().getLatitude())
                .append("&longitude=")
                .append(UserBean.getInstance().getLongitude())
                .append("&user_id=")
                .append(UserBean.getInstance().getCacheUid())
                .append("&token="+ UserBean.getInstance().getCacheToken());
        mWv_content.loadUrl(url.toString());
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
