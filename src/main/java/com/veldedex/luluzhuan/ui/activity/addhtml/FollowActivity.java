/*
 * Shows the user's follow page in a WebView. initViewsAndEvents creates a GetH5UrlPresenter and
 * calls getH5 to request page-area info. The WebView is configured and loaded only inside
 * showPersonCenterSuccess, so nothing displays until that callback runs. The loaded address is the
 * fixed dynamic.html page under AppUrlContent.BASEURL with type=2, plus the cached city,
 * coordinates, user id and token. Intercepted links show their appFlag in a toast and are reloaded
 * in the same view.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.api.AppUrlContent;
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
 * 个人中心关注页面
 */
public class FollowActivity extends BaseViewActivity implements GetH5UrlContract.IGetH5UrlView {

    @BindView(R.id.follow_webview)
    WebView webView;
    private GetH5UrlContract.IGetH5UrlPresenter getH5UrlPresenter;
    /**
     * Holds the appFlag of the most recently intercepted link only; it is reset to null at the
     * start of every interception.
     */
    private String appFlag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_back_follow)
    public void back() {
        this.finish();
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {
        // The presenter has to exist before getH5 runs because getH5 calls it directly.
        getH5UrlPresenter = new GetH5UrlPresenter(this, this);
        getH5();
    }

    @Override
    public void init() {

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
    public void showPersonCenterSuccess(List<PersonalCenterBean> list) {

        WebviewUtil.useWebview(this, webView);
        webView.setWebViewClient(new WebViewClient() {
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

                Map<String, String> map = WebviewUtil.getParameters(url);
                // The reset stops a flag left over from an earlier link from producing a second
                // toast when the new link has no appFlag.
                appFlag = null;
                for (String s : map.keySet()) {
                    appFlag = map.get("appFlag");
                }
                if (appFlag != null) {
                    // The toast text is the raw flag value taken from the link's query string.
                    Toast.makeText(context, appFlag, Toast.LENGTH_SHORT).show();
                }
                if (webView != null) {
                    webView.loadUrl(url);
                }

                // Returning true after loading the URL ourselves keeps every followed link inside
                // this WebView.
                return true;
            }
        });

        // The page and type are fixed here. The cached user values are appended without URL
        // encoding, so a city name containing "&" or spaces would change the query.
        String url = AppUrlContent.BASEURL + "/dynamic.html?type=2&city_name=" + UserBean.getInstance().getCacheCity() +
                "&latitude=" + UserBean.getInstance().getLatitude() + "&longitude=" + UserBean.getInstance().getLongitude() + "&user_id=" + UserBean.getInstance().getCacheUid() +
                "&token=" + UserBean.getInstance().getCacheToken();
        if (webView != null) {
            webView.loadUrl(url);
        }

    }

    /**
     * 获取H5页面的数据
     */
    void getH5() {
        // TreeMap keeps the request parameters ordered by key, so they always go to the presenter
        // in sorted order.
        TreeMap<String, Object> mapParam1 = new TreeMap<>();
        mapParam1.put("operation_type", "get_page_area_info");
        mapParam1.put("version_id", "1.0");
        mapParam1.put("area_type", "APP40100");
        getH5UrlPresenter.getH5Url(mapParam1, 10);
    }

}
