/*
 * Shows a paged, searchable list of earning items from LuluEarnPresenter beside a WebView that
 * loads one of two H5 information pages picked by tab buttons. init registers for EventBus, asks
 * for H5 info and the first list page, then attaches the search watcher and tab listeners. Pull
 * gestures, search edits and error retries all go through getrequest, and the list results come
 * back through Success. The shared fields currentPage and mSearchessage decide which page and
 * filter getrequest sends, and Success reads currentPage to choose between replacing and appending
 * adapter data. An EventBus post of a LuluEarnInfo opens its detail screen.
 */
package com.veldedex.luluzhuan.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.api.AppUrlContent;
import com.veldedex.luluzhuan.bean.GetH5UrlBean;
import com.veldedex.luluzhuan.bean.LuluEarnInfo;
import com.veldedex.luluzhuan.bean.PersonalCenterBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.GetH5UrlContract;
import com.veldedex.luluzhuan.contract.LuLuEarnPlatContract;
import com.veldedex.luluzhuan.customview.MyListView;
import com.veldedex.luluzhuan.presenter.GetH5UrlPresenter;
import com.veldedex.luluzhuan.presenter.LuluEarnPresenter;
import com.veldedex.luluzhuan.ui.PullToRefreshBaseFragment;
import com.veldedex.luluzhuan.ui.activity.luluearn.LuluearnDeatailsActivity;
import com.veldedex.luluzhuan.ui.activity.zixunaddhtml.ActivityActivity;
import com.veldedex.luluzhuan.ui.activity.zixunaddhtml.LuluActivity;
import com.veldedex.luluzhuan.ui.adapter.luluadapter.LuLuEarnPlatformAdapter;
import com.veldedex.luluzhuan.utils.CollectionUtil;
import com.veldedex.luluzhuan.utils.WebviewUtil;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LuLuZhuanFragment extends PullToRefreshBaseFragment implements LuLuEarnPlatContract.IView, TextWatcher, GetH5UrlContract.IGetH5UrlView {

    Unbinder unbinder;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.pullscrollview_custom)
    PullToRefreshScrollView pullscrollview;
    @BindView(R.id.list_custom_view)
    MyListView list_view;

    @BindView(R.id.rela_ative_top)
    LinearLayout rela_tive_top;
    @BindView(R.id.rela_aluluearn_tive)
    RelativeLayout rela_luluearn_tive;

    @BindView(R.id.intent_aedittext_search)
    EditText intent_edittext_search;
    @BindView(R.id.intent_aimage_cancel)
    ImageView intent_image_cancel;
    @BindView(R.id.btn_lulu)
    Button btn_lulu;
    @BindView(R.id.btn_activity)
    Button btn_activity;
    @BindView(R.id.v_lulu_underline)
    View v_lulu_under;
    @BindView(R.id.v_activity_underline)
    View v_activity_under;
    /**
     * Collects every non-empty page that Success receives, so it keeps growing across pages and
     * searches until showError clears it.
     */
    private List<LuluEarnInfo> LuluEarnInfoList = new ArrayList<LuluEarnInfo>();
    LuluEarnPresenter presenter;
    LuLuEarnPlatformAdapter adapter;
    /**
     * Request map reused by every getrequest call; each call rewrites all seven keys, so no value
     * from an earlier request is left in it. Being a TreeMap, it hands the keys to the presenter
     * in sorted order.
     */
    TreeMap<String, Object> mapParam = new TreeMap<>();
    private String mSearchessage = "";
    private String internet_bar_id, title;
    private GetH5UrlContract.IGetH5UrlPresenter getH5UrlPresenter;
    /**
     * Set from the appFlag query parameter of the URL most recently intercepted by either
     * WebViewClient, and overwritten on each navigation.
     */
    private String appFlag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getrequest, called from init, relies on presenter, so it is assigned before the fragment
        // delegates to the base lifecycle.
        presenter = new LuluEarnPresenter(getActivity(), this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {
        // Both branches make the same call; the search text still reaches the request because
        // getrequest reads mSearchessage.
        this.currentPage = currentPage;
        if (TextUtils.isEmpty(mSearchessage)) {
            getrequest();
        } else {
            getrequest();
        }
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = currentPage;
        if (TextUtils.isEmpty(mSearchessage)) {
            getrequest();
        } else {
            getrequest();
        }
    }

    @Override
    protected void init() {
        // Paired with the unregister in onDestoryFragment; without this, MessageEvent never
        // receives LuluEarnInfo posts.
        EventBus.getDefault().register(this);
        // Must be created before getH5, which uses it on the next line.
        getH5UrlPresenter = new GetH5UrlPresenter(getContext(), this);
        getH5();
        getrequest();
        intent_edittext_search.addTextChangedListener(this);
        // The listener is attached only after the first getrequest, so this initial load is
        // unfiltered.
        initOnclick();
    }

    private void initOnclick() {
        //点击乐乐活动
        btn_lulu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two underline views act as the selected-tab marker; each tab shows its own
                // and hides the other before reloading the WebView.
                v_lulu_under.setVisibility(View.VISIBLE);
                v_activity_under.setVisibility(View.INVISIBLE);
                // The cached user id and token go into the page URL as query parameters, so the H5
                // page gets the current session from the URL itself.
                String url =AppUrlContent.BASEURL+"/information_lulu.html?user_id="+UserBean.getInstance().getCacheUid()+"&token="+UserBean.getInstance().getCacheToken();
                luluWeb(url);

            }
        });
        ///点击资讯活动
        btn_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v_lulu_under.setVisibility(View.INVISIBLE);
                v_activity_under.setVisibility(View.VISIBLE);
                String url =AppUrlContent.BASEURL+"/information_activity.html?user_id="+UserBean.getInstance().getCacheUid()+"&token="+UserBean.getInstance().getCacheToken();
                activityWeb(url);
            }
        });
    }

    void getH5() {
        TreeMap<String, Object> mapParam1 = new TreeMap<>();
        mapParam1.put("operation_type", "get_page_area_info");
        mapParam1.put("version_id", "1.0");
        mapParam1.put("area_type", "APP30101");
        getH5UrlPresenter.getH5Url(mapParam1, 10);

    }

    /**
     * Sends the current page and search filter with a fixed page size of 10. For example, after
     * the user types "shoe" and pulls up to page 2, the presenter gets product_name "shoe" and
     * pageNo "2".
     */
    void getrequest() {

        mapParam.put("operation_type", "get_llz_list");
        mapParam.put("version_id", "1.0");
        mapParam.put("type", "1");
        mapParam.put("product_name", mSearchessage);
        mapParam.put("internet_bar_id", "");
        mapParam.put("pageNo", String.valueOf(currentPage));
        mapParam.put("pageSize", "10");
        presenter.getShopData(mapParam, false);
    }

    @Override
    protected void initViewsAndEvents() {

        adapter = new LuLuEarnPlatformAdapter(context);
        list_view.setAdapter(adapter);
        v_activity_under.setVisibility(View.INVISIBLE);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.app_luluzhuan;
    }

    @Override
    protected IBasePresenter presenter() {
        return null;
    }

    @Override
    protected void onDestoryFragment() {
        presenter.destroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void MessageEvent(LuluEarnInfo item) {
        // product_name is passed under the key "shop_name", so the detail activity has to read it
        // by that key.
        Intent intent = new Intent(getActivity(), LuluearnDeatailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("product_id", item.getProduct_id());
        bundle.putString("inventory_num_totle", item.getInventory_num_totle());
        bundle.putString("inventory_num_remain", item.getInventory_num_remain());
        bundle.putString("create_time", item.getCreate_time());
        bundle.putString("shop_name", item.getProduct_name());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        // The list is emptied before the retry view is shown. The retry resets to page 1, so
        // Success then replaces the adapter contents instead of appending.
        LuluEarnInfoList.clear();
        adapter.notifyDataSetChanged();
        showError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPage = 1;
                getrequest();
            }
        });
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * A null or empty page turns off pull-up, and on page 1 it also empties the adapter.
     * Page 1 replaces the adapter contents; later pages append. LuluEarnInfoList only grows here
     * and is cleared only in showError.
     */
    @Override
    public void Success(List<LuluEarnInfo> List, boolean isRefresh) {

        if (CollectionUtil.isEmpty(List)) {
            initScrollView(pullscrollview, false);
            if (currentPage == 1) {
                adapter.refreshAdapter(new ArrayList<LuluEarnInfo>());
            }
        } else {
            LuluEarnInfoList.addAll(List);
            // Fires each time the search text changes. Every keystroke resets to page 1 and issues
            // a request, so typing "ab" sends one request for "a" and then one for "ab".
            // Whitespace-only text counts as non-empty: it shows the cancel icon but sends an
            // empty, trimmed product_name.
            if (List.size() == 0) {
                initScrollView(pullscrollview, false);
            } else {
                initScrollView(pullscrollview, true);
            }
            if (currentPage == 1) {
                adapter.refreshAdapter(List);
            } else {
                adapter.appendData(List);
            }
        }
    }


    /**
     * Switches between the two header layouts: the right icon shows rela_luluearn_tive and hides
     * rela_tive_top, and the left area does the opposite.
     */
    @OnClick({R.id.inten_img_tright, R.id.linea_aintent_left, R.id.intent_aimage_cancel})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.inten_img_tright:
                rela_luluearn_tive.setVisibility(View.VISIBLE);
                rela_tive_top.setVisibility(View.GONE);
                break;
            case R.id.linea_aintent_left:
                rela_luluearn_tive.setVisibility(View.GONE);
                rela_tive_top.setVisibility(View.VISIBLE);
                break;
            case R.id.intent_aimage_cancel:
                clearSearchInfo();
                break;
        }
    }


    //清除搜索信息
    private void clearSearchInfo() {
        // setText("") fires afterTextChanged with empty text, which already resets the page and
        // filter and sends an unfiltered request. The remaining lines set the same state again and
        // also drop focus.
        currentPage = 1;
        intent_edittext_search.setText("");
        intent_edittext_search.clearFocus();
        intent_image_cancel.setVisibility(View.GONE);
        mSearchessage = "";

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(s.toString())) {
            currentPage=1;
            intent_image_cancel.setVisibility(View.VISIBLE);
            mSearchessage = s.toString().trim();
            getrequest();
        } else {
            currentPage=1;
            intent_image_cancel.setVisibility(View.GONE);
            mSearchessage = "";
            getrequest();
        }
    }

    @Override
    public void showHomePageSuccess(GetH5UrlBean getH5UrlBean) {

    }


    /*
    *获取成功后加载H5页面
    */
    @Override
    public void showPersonCenterSuccess(List<PersonalCenterBean> getH5UrlBeen) {
        // Sets up the WebView before loading the default tab page, which uses the same URL as the
        // first tab button.
        WebviewUtil.useWebview(getContext(), webview);
        String url =AppUrlContent.BASEURL+"/information_lulu.html?user_id="+UserBean.getInstance().getCacheUid()+"&token="+UserBean.getInstance().getCacheToken();
         luluWeb(url);
    }

    /**
     * Installs a client that shows a progress dialog from page start to page finish. Links whose
     * appFlag is "infodetails" open in LuluActivity, and every other link is loaded into the same
     * WebView. Returning true means the WebView never handles navigation itself.
     */
    private void luluWeb(String url) {
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url,
                                          Bitmap favicon) {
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
                    appFlag = map.get("appFlag");
                    if (!TextUtils.isEmpty(appFlag) && appFlag.equals("infodetails")) {
                        Intent intent = new Intent(getActivity(), LuluActivity.class);
                        intent.putExtra("url", url);
                        startActivity(intent);
                    } else {
                        if (view != null) {
                            view.loadUrl(url);
                        }
                    }
                    return true;
                }
            });

            if (webview != null) {
                webview.loadUrl(url);
            }
    }

    /**
     * Same flow as luluWeb, except that the appFlag value "infodetailsactivity" opens
     * ActivityActivity. Since each tab installs its own client, link routing follows whichever tab
     * was clicked last.
     */
    private void activityWeb(String url) {
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url,
                                      Bitmap favicon) {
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
                appFlag = map.get("appFlag");
                if (!TextUtils.isEmpty(appFlag) && appFlag.equals("infodetailsactivity")) {
                    Intent intent = new Intent(getActivity(), ActivityActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                } else {
                    if (view != null) {
                        view.loadUrl(url);
                    }
                }
                return true;
            }
        });

        if (webview != null) {
            webview.loadUrl(url);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the Unbinder so onDestroyView can release the bound views. Everything that touches
        // the @BindView fields has to run between this call and that release.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
