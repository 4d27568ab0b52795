/*
 * Shows the match guessing rules page in a WebView. Unlike the other H5 screens it reads no intent
 * extras. init prepares the WebView through WebviewUtil, installs a client that shows a progress
 * dialog while pages load and reloads followed links in the same view, then loads the fixed
 * agreement_guess.html page under AppUrlContent.BASEURL. getrequest builds a sorted parameter map
 * for the presenter's getH5Url call.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import android.graphics.Bitmap;
import android.os.Bundle;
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
import com.veldedex.luluzhuan.api.AppUrlContent;
import com.veldedex.luluzhuan.bean.GetH5UrlBean;
import com.veldedex.luluzhuan.bean.PersonalCenterBean;
import com.veldedex.luluzhuan.contract.GetH5UrlContract;
import com.veldedex.luluzhuan.utils.WebviewUtil;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 赛事竞猜活动规则
 */
public class MatchRuleActivity extends BaseViewActivity implements GetH5UrlContract.IGetH5UrlView {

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
    private GetH5UrlContract.IGetH5UrlPresenter getH5UrlPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_rule);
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
        WebviewUtil.useWebview(this, webview);
        // The client is installed before the first load so the starting page also shows the
        // progress dialog.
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

            // The link is loaded into this webview and true is returned, so navigation stays
            // inside the screen.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Map<String, String> map = WebviewUtil.getParameters(url);
                for (String key : map.keySet()) {

                }
                if (webview != null) {
                    webview.loadUrl(url);
                }
                return true;
            }
        });
        String url = AppUrlContent.BASEURL + "/agreement_guess.html";
        if (webview != null) {
            webview.loadUrl(url);
        }
    }

    /**
     * TreeMap keeps the keys sorted (area_type, operation_type, version_id). The second argument,
     * 10, passes to getH5Url as is.
     */
    void getrequest(String area_type) {
        TreeMap<String, Object> mapParam1 = new TreeMap<>();
        mapParam1.put("operation_type", "get_page_area_info");
        mapParam1.put("version_id", "1.0");
        mapParam1.put("area_type", area_type);
        getH5UrlPresenter.getH5Url(mapParam1, 10);
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Bound to back_ll; finishes the screen.
     */
    @OnClick({R.id.back_ll})
    public void onViewClicked() {
        finish();
    }

    /**
     * View callbacks required by GetH5UrlContract; nothing happens on them here.
     */
    @Override
    public void showHomePageSuccess(GetH5UrlBean getH5UrlBean) {

    }

    @Override
    public void showPersonCenterSuccess(List<PersonalCenterBean> personalCenterBeen) {

    }
}
