/*
 * Shows a web page passed in the "url" extra, with an optional toolbar title from the "title"
 * extra. getH5 installs a WebViewClient before loading, so a progress dialog shows while each page
 * loads and is closed when it finishes. SSL errors cancel the load. Every link tapped is loaded in
 * the same WebView. Pages that WebviewUtil.isOwnPage accepts get city, coordinates, user id and
 * token from UserBean appended to the URL, and the back area closes the screen.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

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
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.utils.WebviewUtil;

import java.util.Map;

public class AddWorkActivity extends BaseViewActivity {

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
     * Start URL taken from the intent and read by getH5; it can be null if the extra is absent.
     */
    private String value;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_work);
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
        if (!TextUtils.isEmpty(title)) {
            toolbarIntenttitle.setText(title);
        }
        getH5();
    }

    void getH5() {
        WebviewUtil.useWebview(this, webview);
        // The client is set before the first loadUrl, so the first page also triggers the progress
        // dialog.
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
                // Any certificate error cancels the load instead of continuing.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Map<String, String> map = WebviewUtil.getParameters(url); //解析url参数
                for (String key : map.keySet()) {
                    String appFlag = map.get("appFlag");
                }
                // Returning true stops the WebView from navigating by itself; the link is loaded
                // here instead, so navigation never leaves this WebView.
                if (webview != null) {
                    webview.loadUrl(url);
                }
                return true;
            }
        });
        // The extra parameters start with "&", so an own page is expected to already carry a
        // query; for example, "...?a=1" becomes "...?a=1&city_name=...&token=...".
        String url = !WebviewUtil.isOwnPage(value) ? value : value + "&city_name=" + UserBean.getInstance().getCacheCity() + "&latitude=" + UserBean.getInstance().getLatitude() + "&longitude=" + UserBean.getInstance().getLongitude()
                + "&user_id=" + UserBean.getInstance().getCacheUid()+"&token="+
                UserBean.getInstance().getCacheToken();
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

    /**
     * Bound to back_ll and simply closes the screen.
     */
    @OnClick(R.id.back_ll)
    public void onViewClicked() {
        finish();
    }
}
