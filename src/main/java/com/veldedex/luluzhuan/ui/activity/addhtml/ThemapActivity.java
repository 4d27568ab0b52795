/*
 * Shows a web page in a WebView and hands a choice made on that page back to the calling activity
 * as a result. init reads the url and title extras and calls getH5. getH5 configures the view
 * through WebviewUtil and installs a client that shows a progress dialog while a page loads. Every
 * link the page follows goes through shouldOverrideUrlLoading. Its query parameters decide whether
 * the activity finishes with result code 1 or 2, carrying the URL and a title, or simply loads the
 * link in place.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.veldedex.luluzhuan.utils.WebviewUtil;

import java.util.Map;

/**
 * 添加地图网页
 */

public class ThemapActivity extends BaseViewActivity {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.toolbar_intenttitle)
    TextView toolbarIntenttitle;
    @BindView(R.id.inten_img_tright)
    ImageView intenImgTright;
    @BindView(R.id.rela_ative_top)
    RelativeLayout relaAtiveTop;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * appFlag is rewritten for each link. title starts as the intent's title and is overwritten by
     * the title parameter of later links, so the title returned in a result comes from the link
     * that triggered it whenever that link had any parameters.
     */
    private String appFlag, value;
    private String title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_themap);
        // Binding must happen before init and getH5 run, because both touch the bound
        // toolbarIntenttitle and webview.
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
        // A null or empty title extra leaves the layout's own toolbar text untouched.
        if(!TextUtils.isEmpty(title)){
            toolbarIntenttitle.setText(title);
        }
        getH5();
    }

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

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the request rather than proceeding with it.
                handler.cancel();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("ThemapActivityurlurlurl", url);
                Map<String, String> map = WebviewUtil.getParameters(url);
                // Reset so a flag from an earlier link cannot leak into this one. If getParameters
                // yields an empty map, the loop never runs, appFlag stays null and title keeps its
                // previous value.
                appFlag = null;
                for (String key : map.keySet()) {
                    appFlag = map.get("appFlag");
                    title = map.get("title");
                }

                    // Example: a link whose parameters map appFlag to mapaddress and title to Park
                    // finishes with result code 1 and extras url and Park. goBackWithParam does
                    // the same with code 2. Any other or missing flag falls through to loading the
                    // link here.
                    if (!TextUtils.isEmpty(appFlag) && appFlag.equals("goBackWithParam")) {
                        //选择地址
                        Intent intent = new Intent();
                        intent.putExtra("url", url);
                        intent.putExtra("title", title);
                        setResult(2, intent);
                        finish();
                    } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("mapaddress")) {
                        //选择地址
                        Intent intent = new Intent();
                        intent.putExtra("url", url);
                        intent.putExtra("title", title);
                        setResult(1, intent);
                        finish();
                    }else {
                        if (view != null) {
                            view.loadUrl(url);
                        }
                    }



                // Returning true tells the WebView not to navigate on its own, so the else branch
                // above is what actually loads ordinary links.
                return true;
            }
        });
        // The cached city, coordinates, user id and token from UserBean are appended only when
        // WebviewUtil.isOwnPage accepts value. Each pair is prefixed with &, so it extends the
        // query string value already carries. Other URLs load unchanged.
        String url = !WebviewUtil.isOwnPage(value) ? value : value+ "&city_name=" + UserBean.getInstance().getCacheCity()
                + "&latitude=" + UserBean.getInstance().getLatitude()
                + "&longitude=" + UserBean.getInstance().getLongitude()
                + "&user_id=" + UserBean.getInstance().getCacheUid()
                + "&token=" + UserBean.getInstance().getCacheToken();
        webview.loadUrl(url);
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        // Finishing without setResult leaves the caller with the default cancelled result and no
        // extras.
        finish();
    }
}
