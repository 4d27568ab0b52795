/*
 * Same flow as a page-area WebView fragment, but it loads the second entry of the returned list.
 * init creates the presenter and sends the request. showPersonCenterSuccess returns early when the
 * WebView is unbound; otherwise it configures the WebView, installs a client that filters links by
 * their appFlag parameter, and loads the composed URL. Butter Knife binding spans onCreateView to
 * onDestroyView. The presenter lives until onDestoryFragment.
 */
package com.veldedex.luluzhuan.ui.fragment.night;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewFragment;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.GetH5UrlBean;
import com.veldedex.luluzhuan.bean.PersonalCenterBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.GetH5UrlContract;
import com.veldedex.luluzhuan.presenter.GetH5UrlPresenter;
import com.veldedex.luluzhuan.utils.SpUtil1;
import com.veldedex.luluzhuan.utils.WebviewUtil;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class RechargeFragment extends BaseViewFragment implements GetH5UrlContract.IGetH5UrlView {

    @BindView(R.id.webview)
    WebView webview;

    /**
     * Assigned in onCreateView and unbound in onDestroyView, which therefore expects onCreateView
     * to have run.
     */
    Unbinder unbinder;

    private GetH5UrlContract.IGetH5UrlPresenter getH5UrlPresenter;
    /**
     * Shared between calls of shouldOverrideUrlLoading, but reset at the start of each, so it only
     * holds the current link's flag.
     */
    private String appFlag;

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void init() {
        // Created here because getH5 uses it on the next line and onDestoryFragment later destroys
        // it.
        getH5UrlPresenter = new GetH5UrlPresenter(getContext(), this);
        getH5();
    }

    void getH5() {
        // TreeMap sorts the three keys alphabetically, so the request carries area_type,
        // operation_type and version_id in that order.
        TreeMap<String, Object> mapParam1 = new TreeMap<>();
        mapParam1.put("operation_type", "get_page_area_info");
        mapParam1.put("version_id", "1.0");
        mapParam1.put("area_type", "APP20110");
        getH5UrlPresenter.getH5Url(mapParam1, 10);
    }

    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_recharge;
    }

    @Override
    protected void onDestoryFragment() {
        if (getH5UrlPresenter != null) {
            getH5UrlPresenter.destroy();
        }
    }

    @Override
    protected IBasePresenter presenter() {
        // Null, since the presenter lifecycle is handled by this fragment through
        // getH5UrlPresenter.
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Butter Knife's unbind clears the bound webview field, which is why the later code checks
        // webview for null.
        unbinder.unbind();
    }

    @Override
    public void showHomePageSuccess(GetH5UrlBean getH5UrlBean) {

    }

    @Override
    public void showPersonCenterSuccess(List<PersonalCenterBean> list) {
        // If the response arrives after the view is unbound, the method stops here, before
        // touching the WebView.
        if (webview == null) {
            return;
        }
        WebviewUtil.useWebview(getContext(),webview);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Links flagged with appFlag=contract are swallowed instead of loaded
                Map<String, String> parameters = WebviewUtil.getParameters(url);
                // Reset for each link. The loop does the same lookup on every pass, so any
                // non-empty map leaves the appFlag value or null, and an empty map leaves null.
                appFlag = null;
                for (String key : parameters.keySet()) {
                    appFlag = parameters.get("appFlag");
                }
                    // A URL with appFlag=contract is dropped. Any other value or no value is
                    // loaded by the fragment itself.
                    if (TextUtils.isEmpty(appFlag) || !appFlag.equals("contract")) {
                        if (webview != null) {
                            webview.loadUrl(url);
                        }
                    }

                // Always true, so the WebView leaves every navigation to this method and never
                // follows a link itself.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // Paired with onPageFinished below, so the progress dialog covers each page load.
                buildProgressDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                cancelProgressDialog();
            }
        });

        // Uses index 1, so the list needs at least two entries or get throws
        // IndexOutOfBoundsException. A null cached value appears literally as null in the query.
        String data = list.get(1).getJump_value() + "?internet_bar_id=" +
                SpUtil1.getString(getContext(), "internet_bar_id") +
                "&city_name=" + UserBean.getInstance().getCacheCity() +
                "&latitude=" + UserBean.getInstance().getLatitude() +
                "&longitude=" + UserBean.getInstance().getLongitude() +
                "&user_id=" + UserBean.getInstance().getCacheUid() +
                "&token=" + UserBean.getInstance().getCacheToken();
        if (webview != null) {
            webview.loadUrl(data);
        }
    }
}
