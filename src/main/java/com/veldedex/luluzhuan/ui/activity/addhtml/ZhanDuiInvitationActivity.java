/*
 * Shows a team invitation web page, opened with the link in the url extra, and closes itself when
 * the page asks to go back to the team details. init keeps the link in value and calls getH5,
 * which configures the WebView, installs a client with a progress dialog and SSL cancellation, and
 * loads the link. A link flagged goBack_team_details finishes with result 12, which makes
 * ZhanDuiDetailActivity reload. Every other link loads in place.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.utils.WebviewUtil;

import java.util.Map;

public class ZhanDuiInvitationActivity extends BaseViewActivity {


    @BindView(R.id.webview)
    WebView webview;
    private String appFlag,value;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhan_dui_invitation);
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
        value=getIntent().getStringExtra("url");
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
                handler.cancel();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Map<String, String> map = WebviewUtil.getParameters(url);
                // Cleared before parsing so that only the current link's flag counts; an empty
                // parameter map leaves it null.
                appFlag = null;
                for (String key : map.keySet()) {
                    appFlag = map.get("appFlag");
                }

                if (!TextUtils.isEmpty(appFlag) && appFlag.equals("goBack_team_details")) {
                    Intent intent = new Intent();
                    setResult(12,intent);
                    finish();
                }else {
                    if (webview != null) {
                        webview.loadUrl(url);
                    }
                }
                Log.e("ZhanDuiInvitation_urlur", url);
                // Returning true blocks the WebView's own navigation; the branch above has already
                // loaded the link or finished.
                return true;
            }
        });
        // Only city_name and token are appended here, not the coordinates or user id used on the
        // other team pages. isOwnPage decides whether anything is appended at all.
        String url = !WebviewUtil.isOwnPage(value) ? value : value +"&city_name=" + UserBean.getInstance().getCacheCity()
                + "&token=" + UserBean.getInstance().getCacheToken();
        if(webview!=null){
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

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        // Finishing here sets no result, so ZhanDuiDetailActivity does not reload its page.
        finish();
    }

}
