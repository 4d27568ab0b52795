/*
 * Shows a web page whose address comes from the "url" extra of the starting intent. init reads the
 * extra and calls getH5, which prepares the WebView through a helper and installs a client that
 * shows a progress dialog while pages load, cancels loads with certificate errors, and sends each
 * clicked link either to a share panel or back into the same view. Addresses the helper accepts as
 * own pages get the cached city and coordinates appended. The share library receives activity
 * results and is released when the activity is destroyed.
 */
package com.veldedex.luluzhuan.ui.activity.zixunaddhtml;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.utils.ShareUtil;
import com.veldedex.luluzhuan.utils.WebviewUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.Map;

public class ActivityActivity extends BaseViewActivity {
    /**
     * value holds the untouched url extra; appFlag and title are overwritten for each clicked
     * link.
     */
    private String value;
    private String appFlag;
    private String title;
    @BindView(R.id.toolbar_intenttitle)
    TextView toolbarIntenttitle;
    @BindView(R.id.inten_img_tright)
    ImageView intenImgTright;
    @BindView(R.id.rela_ative_top)
    RelativeLayout relaAtiveTop;
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity);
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
        Intent intent = getIntent();
        value = intent.getStringExtra("url");
        getH5();
    }

    void getH5() {
        WebviewUtil.useWebview(this, webview);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The dialog opened here is closed in onPageFinished, once per page load.
                buildProgressDialog();

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                cancelProgressDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops any page whose certificate check fails instead of loading it.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links carrying appFlag=share open the share panel instead of navigating
                Map<String, String> map = WebviewUtil.getParameters(url);
                // The body reads fixed keys, so the number of iterations does not matter. If the
                // link has no parameters the loop never runs, and appFlag and title stay null.
                appFlag = null;
                title = null;
                for (String key : map.keySet()) {
                    appFlag = map.get("appFlag");
                    title = map.get("title");
                }
                // The emptiness check also covers null before equals runs; only the exact,
                // case-sensitive value "share" opens the panel.
                if (!TextUtils.isEmpty(appFlag) && appFlag.equals("share")) {
                    ShareUtil share = new ShareUtil(ActivityActivity.this);
                    share.share(url, title, "");
                } else {
                    if (view != null) {
                        view.loadUrl(url);
                    }
                }
                // Returning true keeps the WebView from loading the link itself, so the explicit
                // loadUrl above is what keeps navigation inside this view.
                return true;
            }
        });
        // For an own page such as "page?id=7" the result is
        // "page?id=7&city_name=<city>&latitude=<lat>&longitude=<lon>"; any other address is loaded
        // unchanged.
        String url = !WebviewUtil.isOwnPage(value) ? value : value + "&city_name=" + UserBean.getInstance().getCacheCity() + "&latitude=" + UserBean.getInstance().getLatitude() +
                "&longitude=" +
                UserBean.getInstance().getLongitude();
        if (webview != null) {
            webview.loadUrl(url);
        }


    }

    @Override
    public void onDestoryActivity() {
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded so the share library can finish a share that went through another
        // activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @OnClick(2131755188)
    public void onViewClicked() {
        finish();
    }
}
