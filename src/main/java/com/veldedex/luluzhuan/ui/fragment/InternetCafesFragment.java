/*
 * Shows a web page of internet cafes in a WebView, after first fetching the page address from the
 * server. init creates the presenter, and getH5 asks it for page area info. The presenter answers
 * through the view callbacks, and showPersonCenterSuccess sets up the WebView, attaches a client
 * and loads the first returned address with the user's city, coordinates, id and token appended.
 * For each followed link, the client then decides whether to open a detail screen or keep browsing
 * in place.
 */
package com.veldedex.luluzhuan.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.GetH5UrlBean;
import com.veldedex.luluzhuan.bean.PersonalCenterBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.GetH5UrlContract;
import com.veldedex.luluzhuan.presenter.GetH5UrlPresenter;
import com.veldedex.luluzhuan.ui.PullToRefreshBaseFragment;
import com.veldedex.luluzhuan.ui.activity.addhtml.InternetDetailActivity;
import com.veldedex.luluzhuan.utils.SpUtil1;
import com.veldedex.luluzhuan.utils.WebviewUtil;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class InternetCafesFragment extends PullToRefreshBaseFragment implements GetH5UrlContract.IGetH5UrlView {


    @BindView(R.id.webview_internetcafe)
    WebView webview;

    private GetH5UrlContract.IGetH5UrlPresenter getH5UrlPresenter;


    private String appFlag;
    private String internet_bar_id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {

    }

    @Override
    protected void pullUpToRefresh(int currentPage) {

    }

    @Override
    protected void init() {
        // The presenter must exist before getH5 runs, since getH5 calls it directly.
        getH5UrlPresenter = new GetH5UrlPresenter(getContext(), this);
        getH5();
    }


    void getH5() {
        TreeMap<String, Object> mapParam1 = new TreeMap<>();

        mapParam1.put("operation_type", "get_page_area_info");
        mapParam1.put("version_id", "1.0");
        mapParam1.put("area_type", "APP10200");
        getH5UrlPresenter.getH5Url(mapParam1, 10);
    }

    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.app_internetcafe;
    }

    @Override
    protected void onDestoryFragment() {

    }

    @Override
    protected IBasePresenter presenter() {
        return null;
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
        WebviewUtil.useWebview(getContext(), webview);
        // buildProgressDialog and cancelProgressDialog bracket every page load, including the
        // links reloaded below.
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
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Reads appFlag and internet_bar_id from the link's query, and also saves a
                // non-empty bar id to preferences under internet_bar_id. With no parameters the
                // loop body never runs, both values stay null and the link loads in this WebView.
                Map<String, String> map = WebviewUtil.getParameters(url);
                appFlag = null;
                internet_bar_id = null;
                for (String key : map.keySet()) {
                    appFlag = map.get("appFlag");
                    internet_bar_id = map.get("internet_bar_id");
                    if (! TextUtils.isEmpty(internet_bar_id)) {
                        SpUtil1.putString(getContext(), "internet_bar_id", internet_bar_id);
                    }
                }
                // Only an appFlag equal to netbar_details leaves the page. For example, a link
                // carrying appFlag=netbar_details and internet_bar_id=7 starts
                // InternetDetailActivity with that url, type "1" and id 7.
                if (! TextUtils.isEmpty(appFlag) && appFlag.equals("netbar_details")) {
                    Intent intent = new Intent(getContext(), InternetDetailActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("type", "1");
                    intent.putExtra("internet_bar_id", internet_bar_id);
                    startActivity(intent);
                } else {
                    if (webview != null) {
                        webview.loadUrl(url);
                    }
                }
                // Returning true stops the WebView from loading the link itself, so the explicit
                // loadUrl above is the only load.
                return true;
            }
        });
        // Requires at least one element in list, since get(0) throws on an empty list.
        String url = list.get(0).getJump_value() + "&city_name=" + UserBean.getInstance()
                .getCacheCity() + "&latitude=" + UserBean.getInstance().getLatitude() + "&longitude=" + UserBean.getInstance()
                .getLongitude() + "&user_id=" + UserBean.getInstance().getCacheUid() + "&token="
                + UserBean.getInstance().getCacheToken();
        if (webview != null) {
            webview.loadUrl(url);
        }
    }

}
