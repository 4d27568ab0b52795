/*
 * Shows the trends feed as an H5 page in a WebView. The flow is the same as FollowFragment's but
 * loads dynamic.html with type=1. initViewsAndEvents creates the GetH5UrlPresenter and calls getH5
 * to send a fixed parameter map. The showPersonCenterSuccess callback configures the WebView and
 * loads the page, with parameters taken from the city, coordinates, user id and token in UserBean.
 * Each link tapped in the page is intercepted: any appFlag query value is toasted and the link is
 * reloaded in place. onDestoryFragment destroys the presenter if one was created.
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

public class TrendFragment extends PullToRefreshBaseFragment implements GetH5UrlContract.IGetH5UrlView {
    @BindView(R.id.trends_webview)
    WebView webView;
    /**
     * Set in initViewsAndEvents; it stays null if that never ran, and onDestoryFragment allows for
     * this.
     */
    private GetH5UrlContract.IGetH5UrlPresenter getH5UrlPresenter;
    /**
     * The last intercepted link's appFlag, reset at the start of every interception.
     */
    private String appFlag;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_trends;
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {
        getH5UrlPresenter = new GetH5UrlPresenter(getActivity(), this);
        // Called only after the presenter exists, because getH5 dereferences it directly.
        getH5();
    }

    void getH5() {
        TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
        mapParam.put("operation_type", "get_page_area_info");
        mapParam.put("version_id", "1.0");
        mapParam.put("area_type", "APP40100");
        // The map and the number 10 are handed to the presenter, whose reply arrives through the
        // view callbacks below.
        getH5UrlPresenter.getH5Url(mapParam, 10);
    }

    @Override
    protected void onDestoryFragment() {
        if (getH5UrlPresenter != null) {
            getH5UrlPresenter.destroy();
        }
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {

    }

    @Override
    protected void pullUpToRefresh(int currentPage) {

    }

    @Override
    public void init() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void showHomePageSuccess(GetH5UrlBean getH5UrlBean) {

    }

    @Override
    public void showPersonCenterSuccess(List<PersonalCenterBean> data) {
        // Settings go on before the client and the first loadUrl; the data list is not used.
        WebviewUtil.useWebview(getActivity(),webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shown at every page start, so in-page navigations also show the dialog until
                // onPageFinished cancels it.
                TrendFragment.this.buildProgressDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                TrendFragment.this.cancelProgressDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // If the link has no query parameters, appFlag is cleared.
                Map<String, String> map = WebviewUtil.getParameters(url);//get方式调用h5，jieshO
                // Without this reset, a link lacking the flag would toast the previous link's
                // value.
                appFlag = null;
                // The body looks up the same key for every entry, so with ?x=1&appFlag=hi the
                // value is hi, and with ?x=1 it is null.
                for (String key : map.keySet()) {
                    appFlag = map.get("appFlag");
                }
                if (appFlag != null) {
                    Toast.makeText(context, appFlag, Toast.LENGTH_SHORT).show();
                }
                if (webView != null) {
                    webView.loadUrl(url);
                }
                // True stops the WebView's own handling; navigation happens only through the
                // loadUrl call above.
                return true;
            }
        });
        // type=1 distinguishes this feed from FollowFragment's type=2; the UserBean values are
        // concatenated as they are.
        String h5Url= AppUrlContent.BASEURL+ "/dynamic.html?type=1&city_name="+ UserBean.getInstance().getCacheCity()+ "&latitude=" + UserBean.getInstance().getLatitude() + "&longitude=" + UserBean.getInstance().getLongitude() + "&user_id=" + UserBean.getInstance().getCacheUid() + "&token=" + UserBean.getInstance().getCacheToken();
        if (webView != null) {
            webView.loadUrl(h5Url);
        }
    }
}
