/*
 * Opens the url passed in the launching intent in a WebView and puts the intent's title in the
 * toolbar. getH5 sets up the WebView through WebviewUtil, then installs a client that shows a
 * progress dialog while a page loads and cancels loads that hit certificate errors. Every link is
 * handled by the client: appFlag and title come from the link's parameters and go, with the url,
 * to JumpActivityUtil.judge. The title field is shared between init and the client, so a link's
 * title parameter overwrites the one taken from the intent.
 */
package com.veldedex.luluzhuan.ui.activity.newadd;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.utils.JumpActivityUtil;
import com.veldedex.luluzhuan.utils.WebviewUtil;

import java.util.Map;

public class H5OrderDetailsActivity extends BaseViewActivity {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.toolbar_intenttitle)
    TextView toolbarIntenttitle;
    @BindView(R.id.inten_img_tright)
    ImageView intenImgTright;
    @BindView(R.id.rela_ative_top)
    RelativeLayout relaAtiveTop;
    @BindView(R.id.webview)
    WebView webview;
    private String value;//url
    private String title;//标题
    private String appFlag;//标识

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_order_details);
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
        title = getIntent().getStringExtra("title");
        // A missing or empty title leaves the toolbar showing its layout text.
        if (!TextUtils.isEmpty(title)) {
            toolbarIntenttitle.setText(title);
        }
        getH5();

    }

    void getH5() {
        // Setup happens before the client is set and the url is loaded, so the first page uses it
        // too.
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
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {

                // On an SSL error the load is cancelled instead of continuing.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // appFlag and title are read from the link's parameters. If the map is empty, the
                // loop never runs; appFlag is then null and title keeps its earlier value. A
                // missing key gives null.
                Map<String, String> map = WebviewUtil.getParameters(url);
                // Cleared for each link so that a parameterless link does not carry over the
                // previous appFlag.
                appFlag = null;
                for (String key : map.keySet()) {
                    //处理键值对
                    appFlag = map.get("appFlag");
                    title = map.get("title");

                }

                //首先跳转页面 H5AddAddressActivity（新增地址次级页）  H5OrderDetailsActivity（订单次级页面）H5EditAddressActivity（编辑地址次级页面）

                JumpActivityUtil.judge(webview, H5OrderDetailsActivity.this, appFlag, title, url);

                // True tells the WebView not to load the link itself; judge handles it instead.
                return true;

            }

        });
        webview.loadUrl(value);

    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    @OnClick(R.id.back_ll)
    public void onViewClicked() {

        // The back area finishes this activity.
        finish();
    }
}
