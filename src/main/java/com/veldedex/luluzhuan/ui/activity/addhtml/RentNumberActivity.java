/*
 * Loads a web page built from the url extra and routes the page's navigations by their appFlag
 * query parameter. init reads url, title and an optional internet_bar_id, then getH5 installs a
 * WebViewClient and loads the page. For pages that WebviewUtil.isOwnPage accepts, it appends
 * either internet_bar_id or the URL-encoded cached city, plus location, user id and token. A
 * rentdetails navigation opens RentDetailActivity with the clicked url. goPay parses res as
 * LuluEarnInfo JSON and navigates nowhere, and any other url is reloaded in place.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.LuluEarnInfo;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.utils.WebviewUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class RentNumberActivity extends BaseViewActivity {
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
    private String value;
    private String appFlag;
    private String title;
    /**
     * Set once in getH5. Inside shouldOverrideUrlLoading the parameter named url is used instead.
     */
    private String url;
    /**
     * When present, it replaces city_name in the appended parameters.
     */
    private String internet_bar_id;
    private String money;
    private String res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_number);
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
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title))
            toolbarIntenttitle.setText(title);
        internet_bar_id = getIntent().getStringExtra("internet_bar_id");
        getH5();
    }

    void getH5() {
        // Must run after the views are bound, since it configures and loads the bound webview.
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
                // Any certificate error cancels the load, so that page is never shown.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("urlurlurl", url);
                Map<String, String> map = WebviewUtil.getParameters(url);
                // Reset first so that a url without parameters is never matched by the previous
                // flag. If the map is empty, the loop body never runs, so title, money and res
                // keep their previous values.
                appFlag = null;
                for (String key : map.keySet()) {
                    appFlag = map.get("appFlag");
                    title = map.get("title");
                    money = map.get("money");
                    res = map.get("res");

                }
                // For example, "...?appFlag=rentdetails&title=X" opens RentDetailActivity with the
                // full url and "X" as its toolbar title.
                if (!TextUtils.isEmpty(appFlag) && appFlag.equals("rentdetails")) {
                    Intent intent = new Intent(RentNumberActivity.this, RentDetailActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", title);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("goPay")) {
                    // Here res must be LuluEarnInfo JSON directly, not wrapped in result_info as
                    // RentDetailActivity expects.
                    LuluEarnInfo info = new Gson().fromJson(res, new TypeToken<LuluEarnInfo>() {
                    }.getType());
                } else {
                    // Returning true below means the WebView never navigates by itself, so plain
                    // links are loaded here explicitly.
                    if (webview != null) {
                        webview.loadUrl(url);
                    }
                }
                return true;
            }
        });
        // Stays empty if encoding fails. URLEncoder turns "New York" into "New+York", so the city
        // can be appended safely as a query value.
        String city_name = "";
        try {
            city_name = URLEncoder.encode(new String(UserBean.getInstance().getCacheCity().toString().getBytes("UTF-8")), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(internet_bar_id)) {
            // Only pages accepted by isOwnPage get the extra parameters. Because they start with
            // "&", value must already contain a "?" query.
            url = !WebviewUtil.isOwnPage(value) ? value : value + "&internet_bar_id=" + internet_bar_id
                    + "&latitude=" + UserBean.getInstance().getLatitude()
                    + "&longitude=" + UserBean.getInstance().getLongitude()
                    + "&user_id=" + UserBean.getInstance().getCacheUid()
                    + "&token=" + UserBean.getInstance().getCacheToken();
        } else {
            url = !WebviewUtil.isOwnPage(value) ? value : value + "&city_name=" + city_name
                    + "&latitude=" + UserBean.getInstance().getLatitude()
                    + "&longitude=" + UserBean.getInstance().getLongitude()
                    + "&user_id=" + UserBean.getInstance().getCacheUid()
                    + "&token=" + UserBean.getInstance().getCacheToken();
        }

        if (webview != null) {

            webview.loadUrl(url);
        }
        Log.e("urlurlurl", value);
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Bound to back_ll; closes this page only.
     */
    @OnClick(R.id.back_ll)
    public void onViewClicked() {
        this.finish();
    }
}
