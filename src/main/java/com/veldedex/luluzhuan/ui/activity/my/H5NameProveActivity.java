/*
 * Shows an H5 real-name verification page in a WebView and bridges it to the native form. init
 * sets the title and calls getH5, which installs a WebViewClient and then loads the page. The
 * client shows a progress dialog while a page loads and keeps ordinary links inside the same
 * WebView. It diverts links flagged appFlag=nameProve to NameProveActivity with request code 1.
 * onActivityResult then hands a result code of 1 back to the caller and closes.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.api.AppUrlContent;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.utils.WebviewUtil;

/**
 * H5 实名认证：个人资料页的实名认证一栏（未实名时）打开，页面带上当前用户、位置；
 * 页面的 appFlag=nameProve 链接打开原生认证表单，表单的结果交回个人资料页
 */
public class H5NameProveActivity extends BaseViewActivity {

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
    /**
     * Used by the URL-loading paths in getH5, which check it for null before calling loadUrl.
     */
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_name_prove);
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
        toolbarIntenttitle.setText("实名认证");
        getH5();
    }

    void getH5() {
        WebviewUtil.useWebview(this, webview);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Paired with cancelProgressDialog in onPageFinished, so the dialog stays up while
                // a page in this WebView is loading.
                buildProgressDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                cancelProgressDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler aborts the load on any certificate error instead of
                // proceeding, so that page is not loaded.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // For example, a link carrying ?appFlag=nameProve opens the native form. For a
                // link with no appFlag, get returns null, the constant-first equals yields false,
                // and the link loads in this WebView.
                if ("nameProve".equals(WebviewUtil.getParameters(url).get("appFlag"))) {
                    startActivityForResult(new Intent(H5NameProveActivity.this, NameProveActivity.class), 1);
                } else if (webview != null) {
                    webview.loadUrl(url);
                }
                // Returning true tells the WebView that the app has handled every URL, so the
                // WebView never navigates or hands a link to another app on its own.
                return true;
            }
        });
        // The query carries UserBean's cached city, latitude, longitude, user id and token,
        // concatenated as they are.
        String url = AppUrlContent.BASEURL + "/name_prove.html?city_name=" + UserBean.getInstance().getCacheCity()
                + "&latitude=" + UserBean.getInstance().getLatitude() + "&longitude=" + UserBean.getInstance().getLongitude()
                + "&user_id=" + UserBean.getInstance().getCacheUid() + "&token=" + UserBean.getInstance().getCacheToken();
        if (webview != null) {
            webview.loadUrl(url);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 表单提交成功（结果码 1，带姓名、性别、身份证号）：原样交回个人资料页
        if (resultCode == 1) {
            setResult(resultCode, data);
            finish();
        }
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
        finish();
    }
}
