/*
 * Shows a team list page in a WebView and opens native screens for links the page flags. init
 * creates the GetH5UrlPresenter and sends a page-area request through getH5. The WebView is
 * configured and the list URL loaded in showPersonCenterSuccess, the IGetH5UrlView callback. Links
 * flagged addTeam or teamDetail start NewTeamActivity or ZhanDuiDetailActivity for request code
 * 11, and other links load in place. When such a screen returns result 11 or 12, onActivityResult
 * repeats the getH5 request, so the list is rebuilt.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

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

public class ZhanDuiActivity extends BaseViewActivity implements GetH5UrlContract.IGetH5UrlView{


    @BindView(R.id.webview)
    WebView webview;
    private String appFlag,value;
    private GetH5UrlContract.IGetH5UrlPresenter getH5UrlPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhan_dui2);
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
        // getH5 dereferences getH5UrlPresenter, so it must be created first.
        getH5UrlPresenter=new GetH5UrlPresenter(this,this);
        getH5();

    }
    void getH5() {
        // Calling this again, as onActivityResult does, repeats the whole round trip. Through
        // showPersonCenterSuccess, it reloads the team_list page rather than whatever page the
        // view was showing.
        TreeMap<String, Object> mapParam1 = new TreeMap<>();
        mapParam1.put("operation_type", "get_page_area_info");
        mapParam1.put("version_id", "1.0");
        mapParam1.put("area_type", "APP40100");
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
    public void showHomePageSuccess(GetH5UrlBean b) {

    }

    @Override
    public void showPersonCenterSuccess(List<PersonalCenterBean> list) {

        // Runs on every successful callback, so after a refresh the setup is reapplied and a new
        // client replaces the old one before the list reloads. The list argument is unused.
        WebviewUtil.useWebview(this, webview);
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
                Map<String, String> map = WebviewUtil.getParameters(url);
                // Cleared first so a flag from a previous link never carries over; a link with no
                // appFlag parameter falls to the final branch.
                appFlag = null;
                for (String key : map.keySet()) {
                    appFlag = map.get("appFlag");
                }
                // Both native screens receive the full link URL as the url extra, which
                // ZhanDuiDetailActivity uses as its start page.
                if (!TextUtils.isEmpty(appFlag) && appFlag.equals("addTeam")) {
                    Intent intent = new Intent(ZhanDuiActivity.this,NewTeamActivity.class);
                    intent.putExtra("url",url);
                    startActivityForResult(intent,11);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("teamDetail")) {
                    Intent intent = new Intent(ZhanDuiActivity.this,ZhanDuiDetailActivity.class);
                    intent.putExtra("url",url);
                    startActivityForResult(intent,11);
                }else if (webview != null) {
                    webview.loadUrl(url);

                }
                // Returning true keeps the WebView from navigating on its own, so only the branch
                // taken above decides what happens.
                return true;
            }
        });
        // Unlike the pages that append to a passed-in URL, this one starts its own query with ?,
        // so city_name is the first parameter.
        String url = AppUrlContent.BASEURL +"/team_list.html?"
                + "city_name=" + UserBean.getInstance().getCacheCity()
                + "&latitude=" + UserBean.getInstance().getLatitude()
                + "&longitude=" + UserBean.getInstance().getLongitude()
                + "&user_id=" + UserBean.getInstance().getCacheUid()
                + "&token=" + UserBean.getInstance().getCacheToken();
        if(webview!=null){
            webview.loadUrl(url);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case 11:
                // ZhanDuiDetailActivity finishes with 12 when its page sends goBack_team_details,
                // and either code refreshes the list. Any other result, including the default one
                // left by its back_iv button, leaves the page as it is.
                if(resultCode==11){
                    getH5();
                }else if(resultCode==12){
                    getH5();
                }

                break;
            default:
        }
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }
}
