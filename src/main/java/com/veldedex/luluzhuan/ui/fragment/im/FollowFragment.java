/*
 * Shows the feed of followed users and relatives as an H5 page inside a WebView.
 * initViewsAndEvents creates a GetH5UrlPresenter, and getH5 sends it a fixed parameter map. When
 * the presenter calls showPersonCenterSuccess back, the WebView is configured and loads
 * dynamic.html with type=2, built from the city, location, user id and token cached in UserBean.
 * Taps on links inside the page are intercepted: any appFlag value in the query is shown as a
 * toast, and the link then loads in the same WebView. onDestoryFragment releases the presenter.
 */
package com.veldedex.luluzhuan.ui.fragment.im;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.api.AppUrlContent;
import com.veldedex.luluzhuan.bean.GetH5UrlBean;
import com.veldedex.luluzhuan.bean.PersonalCenterBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.GetH5UrlContract;
import com.veldedex.luluzhuan.presenter.GetH5UrlPresenter;
import com.veldedex.luluzhuan.ui.PullToRefreshBaseFragment;
import com.veldedex.luluzhuan.utils.WebviewUtil;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 关注和亲友的动态
 */

public class FollowFragment extends PullToRefreshBaseFragment implements GetH5UrlContract.IGetH5UrlView {
    @BindView(R.id.follow_webview)
    WebView webView;
    /**
     * Null until initViewsAndEvents creates it, which is why onDestoryFragment checks it before
     * destroying.
     */
    private GetH5UrlContract.IGetH5UrlPresenter getH5UrlPresenter;
    /**
     * Holds the appFlag of the last intercepted link and is overwritten on every interception.
     */
    private String appFlag;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_follow;
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    protected void init() {

    }

    @Override
    public void initViewsAndEvents() {
        getH5UrlPresenter = new GetH5UrlPresenter(getActivity(), this);
        // getH5 uses the presenter without a null check, so it has to run after the assignment
        // above.
        getH5();
    }

    @Override
    protected void onDestoryFragment() {
        if (getH5UrlPresenter != null) {
            getH5UrlPresenter.destroy();
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {

    }

    @Override
    protected void pullUpToRefresh(int currentPage) {

    }

    @Override
    public void showHomePageSuccess(GetH5UrlBean getH5UrlBean) {

    }

    @Override
    public void showPersonCenterSuccess(List<PersonalCenterBean> data) {
        // Settings are applied before the client is attached and before any URL loads; the data
        // list passed in is not read.
        WebviewUtil.useWebview(getActivity(), webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The dialog covers each page load, including navigations started from intercepted
                // links, and is dismissed in onPageFinished.
                FollowFragment.this.buildProgressDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                FollowFragment.this.cancelProgressDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // appFlag comes from the link's query; if the link has no parameters it is null.
                Map<String, String> map = WebviewUtil.getParameters(url);//get方式调用h5，jieshO

                // Cleared first so that a flag from an earlier link never carries over.
                appFlag = null;
                // Every pass reads the same key, so the result only depends on whether the map has
                // entries: ?a=1&appFlag=x gives x, and ?a=1 gives null.
                for (String key : map.keySet()) {
                    appFlag = map.get("appFlag");
                }
                if (appFlag != null) {
                    Toast.makeText(context, appFlag, Toast.LENGTH_SHORT).show();
                }
                if (webView != null) {
                    webView.loadUrl(url);
                }
                // Returning true tells the WebView the app handled the URL, so the page changes
                // only through the explicit loadUrl above.
                return true;
            }
        });
        // type=2 selects this feed, while TrendFragment loads the same page with type=1; the
        // UserBean values are appended as they are.
        String h5Url = AppUrlContent.BASEURL + "/dynamic.html?type=2&city_name=" + UserBean.getInstance().getCacheCity() + "&latitude=" + UserBean.getInstance().getLatitude() + "&longitude=" + UserBean.getInstance().getLongitude() + "&user_id=" + UserBean.getInstance().getCacheUid() + "&token=" + UserBean.getInstance().getCacheToken();
        if (webView != null) {
            webView.loadUrl(h5Url);
        }
    }

    void getH5() {
        // The TreeMap keeps the request parameters sorted by key.
        TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
        mapParam.put("operation_type", "get_page_area_info");
        mapParam.put("version_id", "1.0");
        mapParam.put("area_type", "APP40100");
        // The number 10 is passed to the presenter together with the map.
        getH5UrlPresenter.getH5Url(mapParam, 10);
    }
}
