/*
 * Shows a single web page and keeps the user on it. init reads the URL and title extras, puts a
 * non-empty title in the toolbar and calls getH5, and onResume calls getH5 again, reloading the
 * page whenever the screen returns to the front. getH5 configures the WebView, attaches a client
 * that shows the base class's progress dialog from page start to page finish and cancels pages
 * with SSL errors, then loads the stored URL. The client swallows links, and the back row finishes
 * the activity.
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
import com.veldedex.luluzhuan.utils.WebviewUtil;

/**
 * 兑换记录
 */
public class RecordOfExchangeActivity extends BaseViewActivity {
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
    /**
     * URL from the intent's "url" extra; getH5 loads it on every call.
     */
    private String value;
    private String title;
    private String appFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_of_exchange);
        // Binding needs the layout set just above; a missing required view makes it throw.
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
        // A null or empty title leaves the toolbar text the layout gives it.
        if (!TextUtils.isEmpty(title)) {
            toolbarIntenttitle.setText(title);
        }
        getH5();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume replaces the client and loads value again, so the record page is fetched
        // afresh after the user comes back.
        getH5();
    }

    void getH5() {
        WebviewUtil.useWebview(RecordOfExchangeActivity.this, webview);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Paired with the cancel in onPageFinished, so the dialog covers each load,
                // including the reloads from onResume.
                buildProgressDialog();
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                cancelProgressDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load, so a page whose certificate check fails is not shown.
                handler.cancel();
            }

            // With every link returning true and nothing else done, tapping a link changes
            // nothing; only the URL from the intent is ever loaded.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Navigation away from the loaded page is blocked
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
        // Closes the screen at once without stepping back through the WebView's history.
        finish();
    }
}
