/*
 * Loads the H5 skill, album and post-editing pages from a url extra into a WebView looked up by
 * hand, and sets the toolbar from a title extra. init finds the views, wires the back container to
 * finish, reads the extras and calls getH5. getH5 installs a client that shows a progress dialog
 * during loads and cancels on SSL errors, then loads the url, extended with cached user parameters
 * when WebviewUtil.isOwnPage accepts it. Intercepted links are not loaded here; each link's
 * appFlag and title are read from its parameters and passed, with the url, to
 * JumpActivityUtil.judge.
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
import android.widget.TextView;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.utils.JumpActivityUtil;
import com.veldedex.luluzhuan.utils.WebviewUtil;

import java.util.Map;

/**
 * 我的技能、我的相册、编辑/发布动态（H5）。url、title由打开的页面传入；页面中的链接交给JumpActivityUtil跳转
 */
public class MySkillActivity extends BaseViewActivity {
    private TextView toolbarIntenttitle;
    private WebView webview;

    private String value;
    /**
     * Starts as the intent's title extra; each intercepted link then overwrites it with its own
     * title parameter.
     */
    private String title;
    /**
     * Holds the appFlag of the last intercepted link, or null if that link had none.
     */
    private String appFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_skill);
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
        // 没有_ViewBinding，视图在此查找：BaseViewActivity的setContentView随即调用init()
        toolbarIntenttitle = (TextView) findViewById(R.id.toolbar_intenttitle);
        webview = (WebView) findViewById(R.id.webview);
        // The back container closes the page directly, without a debouncing listener.
        findViewById(R.id.back_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        value = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // With a null or empty title extra, the toolbar keeps its layout text.
        if (!TextUtils.isEmpty(title)) {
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
                // Shown on each page start and dismissed in onPageFinished.
                buildProgressDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                cancelProgressDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The load is cancelled on any SSL error.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Map<String, String> map = WebviewUtil.getParameters(url);
                appFlag = map.get("appFlag");
                title = map.get("title");
                // All handling of the link is left to JumpActivityUtil.judge, which receives this
                // WebView and activity along with the link's appFlag, title and raw url.
                JumpActivityUtil.judge(webview, MySkillActivity.this, appFlag, title, url);
                // Returning true keeps the WebView from following the link itself.
                return true;
            }
        });
        // The '&'-prefixed pairs assume value already has a query: p?id=1 becomes
        // p?id=1&city_name=…&latitude=…&longitude=…&user_id=…&token=…. Values that isOwnPage
        // rejects load as given.
        String url = !WebviewUtil.isOwnPage(value) ? value : value + "&city_name=" + UserBean.getInstance().getCacheCity()
                + "&latitude=" + UserBean.getInstance().getLatitude()
                + "&longitude=" + UserBean.getInstance().getLongitude()
                + "&user_id=" + UserBean.getInstance().getCacheUid()
                + "&token=" + UserBean.getInstance().getCacheToken();
        // webview was assigned by findViewById in init before getH5 was called.
        webview.loadUrl(url);
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
