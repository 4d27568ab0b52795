/*
 * Shows a list page in a WebView under a fixed title and opens InternetDetailActivity when a link
 * asks for a bar's details. init reads the "url" extra, sets the title and calls initWebView.
 * initWebView configures the WebView, shows a progress dialog while a page loads, cancels pages
 * with certificate errors and loads the address with city, location and user parameters appended.
 * Every intercepted link is consumed: only appFlag "netbar_details" leads to another screen, and
 * any other link is dropped while the current page stays.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.utils.WebviewUtil;

import java.util.Map;

public class InternetBarActivity extends BaseViewActivity {
    @BindView(R.id.tv_title_normal)
    TextView mTv_title;
    @BindView(R.id.wv_content_normal)
    WebView mWv_content;
    /**
     * Base address from the "url" extra; the appended parameters start with "&", so it must
     * already carry a query, e.g. "...list?page=1" becomes "...list?page=1&city_name=...".
     */
    String mUrl;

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
        mUrl = getIntent().getStringExtra("url");

        // The title is fixed here; no "title" extra is read.
        mTv_title.setText("附近网咖");
        initWebView();
    }

    private void initWebView() {
        WebviewUtil.useWebview(this, mWv_content);
        mWv_content.setWebViewClient(new WebViewClient() {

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
                // Cancelling stops the load of any page whose certificate fails validation.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("urlurlurl", url);
                Map<String, String> map = WebviewUtil.getParameters(url);
                Log.e("wmm", String.valueOf(map.get("appFlag")));


                // Keys missing from the link read as null, and a null or empty flag skips the
                // branch below.
                String appFlag = map.get("appFlag");
                String internet_bar_id = map.get("internet_bar_id");
                if (!TextUtils.isEmpty(appFlag)){
                    if (appFlag.equals("netbar_details")){
                        // The detail screen gets the clicked URL, type "1" and the bar id taken
                        // from the link.
                        Intent intent = new Intent(InternetBarActivity.this,InternetDetailActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("type", "1");
                        intent.putExtra("internet_bar_id", internet_bar_id);
                        startActivity(intent);
                    }
                }

                // Returning true without loading anything means links without the netbar_details
                // flag are ignored.
                return true;
            }
        });

        // User values come from the cached UserBean at the moment the page is first loaded.
        String url = mUrl + "&city_name=" + UserBean.getInstance().getCacheCity() + "&latitude="
                + UserBean.getInstance().getLatitude() + "&longitude=" + UserBean.getInstance().getLongitude()
                + "&user_id=" + UserBean.getInstance().getCacheUid() + "&token=" + UserBean.getInstance().getCacheToken();
        mWv_content.loadUrl(url);
    }

    @Override
    public void onDestoryActivity() {

    }

    /**
     * The back row closes the screen.
     */
    @OnClick(R.id.back_ll_normal)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
