/*
 * Shows a paged list of internet bars for the cached user, either unfiltered or filtered by text
 * typed into a search box. init() creates the presenter and requests the first page. Each request,
 * whether from init, a pull gesture or a text change, goes through getrequest() or fuzzySearch();
 * both write into the shared mapParam and call presenter.getMain_ShopData. The presenter answers
 * through showHomeWangka_ShopSuccess, which creates the adapter if needed and replaces or appends
 * rows depending on currentPage. mSearchessage decides which of the two requests a pull repeats,
 * so it must stay in step with the search box.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.InternetBarInfoList;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.MyWangkaContract;
import com.veldedex.luluzhuan.customview.MyListView;
import com.veldedex.luluzhuan.presenter.MyWangkaPresenter;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;
import com.veldedex.luluzhuan.ui.adapter.mineadapter.MyWangkaAdapter;
import com.veldedex.luluzhuan.utils.CollectionUtil;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class MyWangkaActivity extends PullToRefreshBaseActivity implements MyWangkaContract.IHomeView, TextWatcher {

    @BindView(R.id.exit_ll)
    LinearLayout exitLl;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.my_order_list)
    MyListView myOrderList;
    @BindView(R.id.my_order_scoll)
    PullToRefreshScrollView myOrderScoll;
    @BindView(R.id.home_edittext_search)
    EditText homeEdittextSearch;
    @BindView(R.id.search_ll)
    LinearLayout searchLl;
    @BindView(R.id.title_ll)
    LinearLayout titleLl;
    @BindView(R.id.home_image_cancel)
    ImageView homeImageCancel;
    @BindView(R.id.noreult)
    RelativeLayout noreult;
    /**
     * mapParam is reused for every request, so each builder must overwrite every key it depends
     * on; as a TreeMap it keeps its keys sorted when handed to HttpUtils.getFullMap.
     */
    TreeMap mapParam = new TreeMap();
    /**
     * Null until the first initViewsAndEvents call creates it.
     */
    MyWangkaAdapter adapter;
    private MyWangkaPresenter presenter;
    /**
     * Accumulates the rows received since the last page 1; it only decides between showing the
     * list and the no-result view.
     */
    private List<InternetBarInfoList> internetBarInfoList = new ArrayList<>();
    private List<InternetBarInfoList> mFuzzyDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wangka);
        ButterKnife.bind(this);
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    /**
     * The first call builds the adapter and attaches it to myOrderList; later calls only notify
     * it. showHomeWangka_ShopSuccess calls this first, so adapter is non-null before rows are
     * applied.
     */
    @Override
    public void initViewsAndEvents() {
        if (adapter == null) {
            adapter = new MyWangkaAdapter(context);
            myOrderList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }


    /**
     * Trimmed text of the active search, or null after the box is cleared; pulls repeat
     * fuzzySearch only while it is non-empty.
     */
    private String mSearchessage;

    @Override
    public void init() {
        presenter = new MyWangkaPresenter(this, this);
        homeEdittextSearch.addTextChangedListener(this);
        getrequest();
    }

    /**
     * Builds the unfiltered request for currentPage with a page size of 10. message is set to an
     * empty string explicitly because mapParam may still hold the text of an earlier fuzzySearch.
     */
    void getrequest() {
        mapParam.put("operation_type", "user_internet_bar_list");
        mapParam.put("version_id", "1.0");
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("message", "");
        // fall back to fixed coordinates when none are cached
        mapParam.put("longitude", TextUtils.isEmpty(UserBean.getInstance().getLongitude()) ? "118.893014" : UserBean.getInstance().getLongitude());
        mapParam.put("latitude", TextUtils.isEmpty(UserBean.getInstance().getLatitude()) ? "32.03111" : UserBean.getInstance().getLatitude());
        // currentPage is whatever the caller set last: 1 after a text change, or the page the base
        // class passed to a pull handler.
        mapParam.put("pageNo", String.valueOf(currentPage));
        mapParam.put("pageSize", "10");
        presenter.getMain_ShopData(HttpUtils.getFullMap(mapParam), false);
    }

    @Override
    public void onDestoryActivity() {
        presenter.destroy();

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Both pull handlers store the page before building the request, because getrequest and
     * fuzzySearch read currentPage rather than taking a parameter.
     */
    @Override
    protected void pullDownToRefresh(int currentPage) {
        this.currentPage = currentPage;
        if (TextUtils.isEmpty(mSearchessage)) {
            getrequest();
        } else {
            fuzzySearch(mSearchessage);
        }

    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = currentPage;
        if (TextUtils.isEmpty(mSearchessage)) {
            getrequest();
        } else {
            fuzzySearch(mSearchessage);
        }
    }

    @OnClick({R.id.home_image_cancel, R.id.exit_ll, R.id.search_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_image_cancel:
                clearSearchInfo();
                searchLl.setVisibility(View.GONE);
                titleLl.setVisibility(View.VISIBLE);
                // Hidden again here because clearSearchInfo's setText("") fires afterTextChanged
                // with empty text, which reloads the plain list and makes the cancel icon visible.
                homeImageCancel.setVisibility(View.GONE);
                break;
            case R.id.exit_ll:
                finish();
                break;
            case R.id.search_iv:
                // Opening the search bar sends no request; one is sent only when the text changes.
                searchLl.setVisibility(View.VISIBLE);
                titleLl.setVisibility(View.GONE);
                homeImageCancel.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showHomeWangka_ShopSuccess(List<InternetBarInfoList> data, boolean isHistory) {
        // Runs first so adapter exists before the first response is applied.
        initViewsAndEvents();
        // internetBarInfoList restarts on page 1 and grows with later pages, so an empty page 1
        // shows the no-result view.
        if (currentPage == 1) {
            internetBarInfoList.clear();
        }
        internetBarInfoList.addAll(data);
        if (!CollectionUtil.isEmpty(internetBarInfoList)) {
            noreult.setVisibility(View.GONE);
            // Example: page 2 returns 0 rows while 10 are already shown, so the list stays
            // visible, initScrollView gets false and appendData receives the empty page; a
            // non-empty page passes true instead.
            if (data.size() == 0) {
                initScrollView(myOrderScoll, false);
            } else {
                initScrollView(myOrderScoll, true);
            }
            if (currentPage == 1) {
                adapter.refreshAdapter(data);
            } else {
                adapter.appendData(data);
            }
        } else {
            // Reached when no rows have arrived since the last page 1; the empty page goes to
            // refreshAdapter before the no-result view is shown.
            adapter.refreshAdapter(data);
            noreult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showHomeWangka_SearchSuccess(List<InternetBarInfoList> data, boolean isHistory) {

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Every edit restarts at page 1. For example, a single space is non-empty, so fuzzySearch gets
     * an empty message and mSearchessage becomes an empty string, which TextUtils.isEmpty treats
     * like null, so later pulls use getrequest.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(s.toString())) {
            currentPage = 1;
            homeImageCancel.setVisibility(View.VISIBLE);
            // fuzzySearch runs before mSearchessage is updated; it takes the text as an argument,
            // so that order does not change the request.
            fuzzySearch(s.toString().trim());
            mSearchessage = s.toString().trim();
        } else {
            currentPage = 1;
            mSearchessage = null;
            homeImageCancel.setVisibility(View.VISIBLE);
            getrequest();
        }

    }

    /**
     * Resets the page and the stored search before setText(""), and that call triggers
     * afterTextChanged with empty text, which sends the plain request for page 1.
     */
    private void clearSearchInfo() {
        currentPage = 1;
        homeImageCancel.setVisibility(View.GONE);
        mSearchessage = null;
        homeEdittextSearch.setText("");
        homeEdittextSearch.clearFocus();
    }

    /**
     * Same request as getrequest with the search text in message, the same fallback coordinates
     * and page size, so both paths page through results the same way.
     */
    private void fuzzySearch(String message) {
        mapParam.put("operation_type", "user_internet_bar_list");
        mapParam.put("version_id", "1.0");
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("longitude", TextUtils.isEmpty(UserBean.getInstance().getLongitude()) ? "118.893014" : UserBean.getInstance().getLongitude());
        mapParam.put("latitude", TextUtils.isEmpty(UserBean.getInstance().getLatitude()) ? "32.03111" : UserBean.getInstance().getLatitude());
        mapParam.put("pageNo", String.valueOf(currentPage));
        mapParam.put("pageSize", "10");
        mapParam.put("message", message);
        presenter.getMain_ShopData(HttpUtils.getFullMap(mapParam), false);
    }
}
