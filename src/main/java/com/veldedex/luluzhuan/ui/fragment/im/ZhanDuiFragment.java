/*
 * Shows the team list as an H5 page in a WebView and routes some taps to native screens. Unlike
 * the other tabs, init (not initViewsAndEvents) creates the GetH5UrlPresenter and calls getH5.
 * When showPersonCenterSuccess is called back, the WebView is configured and loads team_list.html
 * with the cached city, location, user id and token. Intercepted links whose appFlag is addTeam
 * open NewTeamActivity, links whose appFlag is teamDetail open ZhanDuiDetailActivity, and every
 * other link loads in place. When one of those screens returns with result 11 or 12, getH5 runs
 * again to refresh the list.
 */
package com.veldedex.luluzhuan.ui.fragment.im;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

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
import com.veldedex.luluzhuan.ui.activity.addhtml.NewTeamActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.ZhanDuiDetailActivity;
import com.veldedex.luluzhuan.utils.WebviewUtil;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 战队
 */

public class ZhanDuiFragment extends PullToRefreshBaseFragment implements GetH5UrlContract.IGetH5UrlView {
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Created in init; destroyed in onDestoryFragment only if it was created.
     */
    private GetH5UrlContract.IGetH5UrlPresenter getH5UrlPresenter;
    /**
     * The appFlag of the last intercepted link, decides which of the three branches below runs.
     */
    private String appFlag;
    private String value;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_zhan_dui;
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    /**
     * Left empty because setup happens in init.
     */
    @Override
    public void initViewsAndEvents() {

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
        getH5UrlPresenter = new GetH5UrlPresenter(getActivity(), this);
        // Must follow the assignment, since getH5 calls the presenter without a null check.
        getH5();
    }

    void getH5() {
        TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
        mapParam.put("operation_type", "get_page_area_info");
        mapParam.put("version_id", "1.0");
        mapParam.put("area_type", "APP40100");
        // Also reused by onActivityResult as the refresh path for the list.
        getH5UrlPresenter.getH5Url(mapParam, 10);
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
        // Settings are applied before the client and before the first load; the data list is
        // ignored.
        WebviewUtil.useWebview(getActivity(), webview);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The dialog spans each load, including links loaded in place from the else branch
                // below.
                ZhanDuiFragment.this.buildProgressDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ZhanDuiFragment.this.cancelProgressDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Map<String, String> map = WebviewUtil.getParameters(url);//get方式调用h5，jieshO
                // Reset so that a flag from an earlier link cannot select a branch for this one.
                appFlag = null;
                for (String key : map.keySet()) {
                    // appFlag is read from the link's query and, when the link has no parameters,
                    // stays empty.
                    appFlag = map.get("appFlag");
                }
                // TextUtils.isEmpty excludes both null and "" before equals, so a link such as
                // ?id=5 with no flag falls through to the else branch.
                if(!TextUtils.isEmpty(appFlag) && appFlag.equals("addTeam")){
                    Intent intent = new Intent(getActivity(), NewTeamActivity.class);
                    // The whole tapped URL, query included, is passed to the next screen under the
                    // key url.
                    intent.putExtra("url", url);
                    // Request code 11 is the only code that onActivityResult acts on.
                    startActivityForResult(intent, 11);
                }else if(!TextUtils.isEmpty(appFlag) && appFlag.equals("teamDetail")){
                    Intent intent = new Intent(getActivity(), ZhanDuiDetailActivity.class);
                    intent.putExtra("url", url);
                    startActivityForResult(intent, 11);
                }else{
                    // Any other flag, or none, keeps the navigation inside this WebView.
                    if (webview != null) {
                        webview.loadUrl(url);
                    }
                }
                // True in every branch, so the WebView never navigates on its own; the native
                // screens open without changing the page.
                return true;
            }
        });
        // Unlike the feed pages, this URL carries no type parameter; the UserBean values are
        // appended as they are.
        String h5Url = AppUrlContent.BASEURL + "/team_list.html?city_name=" + UserBean.getInstance().getCacheCity() + "&latitude=" + UserBean.getInstance().getLatitude() + "&longitude=" + UserBean.getInstance().getLongitude() + "&user_id=" + UserBean.getInstance().getCacheUid() + "&token=" + UserBean.getInstance().getCacheToken();
        if (webview != null) {
            webview.loadUrl(h5Url);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 11, from the addTeam or teamDetail screens, is handled.
        switch (requestCode) {
            case 11:
                // Result 11 or 12 triggers a refresh, while any other result, such as a cancel,
                // leaves the list unchanged.
                if (resultCode == 11) {
                    getH5();//刷新列表
                } else if (resultCode == 12) {
                    getH5();//刷新列表
                }
                break;

        }
    }
}
