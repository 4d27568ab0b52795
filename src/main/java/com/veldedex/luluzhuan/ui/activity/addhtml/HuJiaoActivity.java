/*
 * Shows a web page for the order passed in as "order_id". init asks GetH5UrlPresenter for a page
 * address, showPersonCenterSuccess takes the first result's jump value, and getH5 loads it in the
 * WebView with the order and cached user data appended as query parameters. Each link the page
 * follows loads in the same WebView, except one whose appFlag parameter is "goBackPlayList", which
 * closes the screen. The back bar also closes it.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.veldedex.luluzhuan.bean.GetH5UrlBean;
import com.veldedex.luluzhuan.bean.PersonalCenterBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.GetH5UrlContract;
import com.veldedex.luluzhuan.presenter.GetH5UrlPresenter;
import com.veldedex.luluzhuan.utils.WebviewUtil;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 呼叫队友
 */
public class HuJiaoActivity extends BaseViewActivity<GetH5UrlPresenter> implements GetH5UrlContract.IGetH5UrlView {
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
     * Created in init just before getrequest, which calls into it.
     */
    private GetH5UrlPresenter getH5UrlPresenter;
    /**
     * Reset for each link the page opens and then read from that link's appFlag parameter.
     */
    private String appFlag;
    /**
     * Read from the launching intent. When the extra is missing it is null, and string joining
     * then appends the text "null".
     */
    private String order_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hu_jiao);
        ButterKnife.bind(this);

    }

    @Override
    public GetH5UrlPresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {

    }

    @Override
    public void init() {
        getH5UrlPresenter = new GetH5UrlPresenter(this, this);
        order_id = getIntent().getStringExtra("order_id");
        getrequest();

    }

    void getrequest() {

        // A fresh map for each request, so no values carry over between calls; the fixed area_type
        // and id are sent as they stand.
        TreeMap<String, Object> mapParam1 = new TreeMap<>();
        mapParam1.put("operation_type", "get_page_area_info");
        mapParam1.put("version_id", "1.0");
        mapParam1.put("area_type", "App90200");
        mapParam1.put("id", "902000001");
        getH5UrlPresenter.getH5Url(mapParam1, 10);
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void showHomePageSuccess(GetH5UrlBean getH5UrlBean) {

    }

    @Override
    public void showPersonCenterSuccess(List<PersonalCenterBean> getH5UrlBean) {
        // Uses only the first element, so an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        getH5(getH5UrlBean.get(0).getJump_value());
    }

    @OnClick(R.id.back_ll)
    public void onViewClicked() {
        finish();

    }

    /**
     * webview加载数据
     *
     * @param url1
     */
    void getH5(String url1) {
        // The WebView is set up and its client replaced on every call, before the page load below
        // starts.
        WebviewUtil.useWebview(this, webview);
        webview.setWebViewClient(new WebViewClient() {
            // Each page start opens a progress dialog and each finish cancels it. The dialog
            // therefore covers every navigation, including those that shouldOverrideUrlLoading
            // starts.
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
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Map<String, String> extraParams = WebviewUtil.getParameters(url);
                // Each pass reads the same key, so appFlag ends as the "appFlag" parameter. A URL
                // with no parameters skips the loop and leaves appFlag null.
                appFlag = null;
                for (String s : extraParams.keySet()) {
                    appFlag = extraParams.get("appFlag");
                }
                if (!TextUtils.isEmpty(appFlag) && appFlag.equals("goBackPlayList")) {
                    finish();
                } else {
                    if (webview != null)
                        webview.loadUrl(url);
                }
                // Returning true tells the WebView this navigation was handled here, so it does
                // not load the URL itself; the loadUrl above does that instead.
                return true;
            }
        });
        // The parameters begin with "&", so they extend a query url1 already has. For url1
        // "page?a=1" and order_id "5", the result begins "page?a=1&order_id=5&city_name=".
        String url = url1 + "&order_id=" + order_id + "&city_name=" + UserBean.getInstance().getCacheCity()
                + "&latitude=" + UserBean.getInstance().getLatitude() + "&longitude=" + UserBean.getInstance().getLongitude()
                + "&user_id=" + UserBean.getInstance().getCacheUid() + "&token=" + UserBean.getInstance().getCacheToken();

        if (webview != null)
            webview.loadUrl(url);
    }
}
