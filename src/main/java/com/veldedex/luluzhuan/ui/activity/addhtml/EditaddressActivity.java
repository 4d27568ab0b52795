/*
 * Shows an address-editing H5 page in a WebView and routes links by their appFlag parameter.
 * "goBackWithParam" and "themap" open ThemapActivity for a result with request code 1, "goBack"
 * closes the screen, and other links load in place. getH5 takes an optional URL: with null it
 * builds the start URL from the intent, and with a returned URL it always appends the user
 * parameters. Result codes 1 and 2 from ThemapActivity are handled the same way, by reloading with
 * the returned "url". The hardware back key closes the activity instead of stepping back through
 * WebView history.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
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

public class EditaddressActivity extends BaseViewActivity {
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
     * appFlag and title are replaced by each intercepted link; value holds the "url" extra used
     * when getH5 receives null.
     */
    private String appFlag, title, value;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editaddress);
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
        getH5(null);
    }

    /**
     * url is null on first load and a returned URL after ThemapActivity. The lambda parameter
     * below of the same name shadows it inside the client.
     */
    void getH5(String url) {
        WebviewUtil.useWebview2(this, webview);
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
                // Any SSL error cancels the load.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("urlurlurl", url);
                Map<String, String> map = WebviewUtil.getParameters(url);
                // Cleared so a link without parameters cannot reuse the previous flag; title keeps
                // its old value when the map is empty.
                appFlag = null;
                for (String key : map.keySet()) {
                    appFlag = map.get("appFlag");
                    title = map.get("title");
                }
                // This check stands apart from the chain below. A "goBackWithParam" link therefore
                // matches none of the later branches and, once ThemapActivity is started, also
                // loads in this WebView through the final else.
                if (!TextUtils.isEmpty(appFlag) && appFlag.equals("goBackWithParam")) {
                    Intent intent = new Intent(EditaddressActivity.this, ThemapActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", title);
                    startActivityForResult(intent, 1);
                }
                if (!TextUtils.isEmpty(appFlag) && appFlag.equals("themap")) {
                    Intent intent = new Intent(EditaddressActivity.this, ThemapActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", title);
                    startActivityForResult(intent, 1);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("goBack")) {
                    EditaddressActivity.this.finish();
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("goBack")) {
                    EditaddressActivity.this.finish();
                } else if (view != null) {
                    view.loadUrl(url);
                }
                // Returning true keeps all navigation under this method's control.
                return true;
            }
        });
        // On first load only own pages get parameters appended; joining with "&" assumes value
        // already has a query.
        if (url == null) {
            url = !WebviewUtil.isOwnPage(value) ? value : value + "&city_name=" + UserBean.getInstance().getCacheCity()
                    + "&latitude=" + UserBean.getInstance().getLatitude()
                    + "&longitude=" + UserBean.getInstance().getLongitude()
                    + "&user_id=" + UserBean.getInstance().getCacheUid()
                    + "&token=" + UserBean.getInstance().getCacheToken();
        } else {
            // A returned URL always gets city, coordinates, user id and token appended, whether or
            // not isOwnPage would accept it.
            url = url + "&city_name=" + UserBean.getInstance().getCacheCity()
                    + "&latitude=" + UserBean.getInstance().getLatitude()
                    + "&longitude=" + UserBean.getInstance().getLongitude()
                    + "&user_id=" + UserBean.getInstance().getCacheUid()
                    + "&token=" + UserBean.getInstance().getCacheToken();
        }


        if (webview != null) {
            webview.loadUrl(url);
        }
        Log.e("urlurlurl", url);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both result codes pass the returned "url" to getH5, which reinstalls the client and
        // reloads with user parameters added; data must be non-null for either code.
        if (requestCode == 1 && resultCode == 1) {
            String value = data.getStringExtra("url");
            getH5(value);
        }
        if (requestCode == 1 && resultCode == 2) {
            String value = data.getStringExtra("url");
            getH5(value);
        }

    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity even when the WebView has history; every other key goes to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EditaddressActivity.this.finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();


    }
}
