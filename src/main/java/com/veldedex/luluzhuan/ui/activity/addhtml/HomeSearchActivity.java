/*
 * Search screen for internet bar listings. While the search box is empty it pages through the
 * plain list in list_view. Once the user types, it swaps to the list_top_view panel and pages
 * through search results for the typed text. Both request builders, getrequest and fuzzySearch,
 * write into one shared TreeMap and read currentPage, which afterTextChanged, clearSearchInfo and
 * the pull-to-refresh hooks set before each request. Each success callback clears
 * internetBarInfoList on page 1 and appends every page's rows, and both item click listeners look
 * up rows in that list. mSearchessage decides whether a pull refresh asks for the plain list or
 * repeats the search.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.IntentMessageBean;
import com.veldedex.luluzhuan.bean.InternetBarInfoList;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.HomeContract;
import com.veldedex.luluzhuan.customview.MyListView;
import com.veldedex.luluzhuan.presenter.HomePagePresenter;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;
import com.veldedex.luluzhuan.ui.adapter.HomePageStopAdapter;
import com.veldedex.luluzhuan.utils.CollectionUtil;
import com.veldedex.luluzhuan.utils.SpUtil1;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class HomeSearchActivity extends PullToRefreshBaseActivity implements HomeContract.IHomeView, TextWatcher {

    @BindView(R.id.home_text_city)
    TextView homeTextCity;
    @BindView(R.id.linea_left)
    LinearLayout lineaLeft;
    @BindView(R.id.home_edittext_search)
    EditText home_edittext_search;
    @BindView(R.id.home_image_cancel)
    ImageView home_image_cancel;
    @BindView(R.id.list_top_view)
    MyListView list_top_view;
    @BindView(R.id.home_linea_top)
    LinearLayout home_linea_top;
    @BindView(R.id.wangka_iv)
    ImageView wangkaIv;
    @BindView(R.id.dailian_iv)
    ImageView dailianIv;
    @BindView(R.id.saishi)
    ImageView saishi;
    @BindView(R.id.more_ry)
    RelativeLayout moreRy;
    @BindView(R.id.list_view)
    MyListView list_view;
    @BindView(R.id.home_linea_content)
    LinearLayout home_linea_content;
    @BindView(R.id.pullscrollview)
    PullToRefreshScrollView pullscrollview;
    /**
     * Adapter behind list_view, the plain list. It is created in initViewsAndEvents, and both
     * success callbacks call initViewsAndEvents again while this or mFullAdapter is still null.
     */
    HomePageStopAdapter adapter;
    /**
     * Adapter behind list_top_view, the search results panel; only showHomeWangka_SearchSuccess
     * feeds it rows.
     */
    HomePageStopAdapter mFullAdapter;

    /**
     * Created in init; getrequest and fuzzySearch both call into it, so neither may run before
     * init.
     */
    HomePagePresenter presenter;
    /**
     * Shared by both request builders. Each builder puts the same ten keys on every call, so
     * message and type left by the other builder are overwritten and never carried along.
     */
    TreeMap<String, Object> mapParam = new TreeMap<>();  //参数Map

    /**
     * Rows loaded so far for whichever list answered last. It is cleared on page 1 and appended on
     * later pages, and both click listeners read it by list position.
     */
    private List<InternetBarInfoList> internetBarInfoList = new ArrayList<>();
    private List<InternetBarInfoList> mFuzzyDatas = new ArrayList<>();//模糊数据源
    /**
     * Null until the first edit. TextUtils.isEmpty treats null and "" alike, so either one makes a
     * pull refresh load the plain list.
     */
    private String mSearchessage;//edittext输入的内容
    /**
     * 配置好MAP--开始请求接口--请求回来初始化控件--刷新List
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_search);
        ButterKnife.bind(this);

    }

    /**
     * Stores the page number the base class hands in, then repeats whichever request matches the
     * search box: the plain list when mSearchessage is empty, otherwise the search for that text.
     */
    @Override
    protected void pullDownToRefresh(int totalPageSize) {
        currentPage = totalPageSize;
        if (TextUtils.isEmpty(mSearchessage)) {
            getrequest();
        } else {
            fuzzySearch(mSearchessage);
        }
    }

    /**
     * Same choice as pullDownToRefresh; only the page number it receives from the base class may
     * differ.
     */
    @Override
    protected void pullUpToRefresh(int totalPageSize) {
        currentPage = totalPageSize;
        if (TextUtils.isEmpty(mSearchessage)) {
            getrequest();
        } else {
            fuzzySearch(mSearchessage);
        }
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {

        // Hides the clear icon when the box starts empty; afterTextChanged shows it again once
        // text is entered.
        if (TextUtils.isEmpty(home_edittext_search.getText().toString())) {
            home_image_cancel.setVisibility(View.GONE);
        }
        adapter = new HomePageStopAdapter(context, "2");
        list_view.setAdapter(adapter);
        // Opens the detail screen for the tapped row with its jump value, id and type "2".
        // Position maps straight into internetBarInfoList, so that list must hold the same rows in
        // the same order as adapter.
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(HomeSearchActivity.this, InternetDetailActivity.class);
                intent.putExtra("url", internetBarInfoList.get(position).getJump_value());
                intent.putExtra("internet_bar_id", internetBarInfoList.get(position).getInternet_bar_id());
                intent.putExtra("type", "2");
                startActivity(intent);

            }
        });
        //模糊查询adapter
        fuzzySearchAdapter();
    }

    @Override
    public void init() {
        // The presenter is created before getrequest runs, because getrequest calls into it.
        presenter = new HomePagePresenter(context, this);
        home_edittext_search.addTextChangedListener(this);
        getrequest();
    }

    /**
     * 配置MAP
     */
    void getrequest() {

        mapParam.put("operation_type", "internet_bar_list");

        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        // The first two characters of the cached city; 南京 (the city the home tab shows) when none is cached.
        mapParam.put("city_name", TextUtils.isEmpty(UserBean.getInstance().getCacheCity()) ? "南京" : UserBean.getInstance().getCacheCity().substring(0, 2));
        // Falls back to fixed coordinates when none are cached, so the request always carries a
        // longitude and latitude.
        mapParam.put("longitude", TextUtils.isEmpty(UserBean.getInstance().getLongitude()) ? "118.893014" : UserBean.getInstance().getLongitude());
        mapParam.put("latitude", TextUtils.isEmpty(UserBean.getInstance().getLatitude()) ? "32.03111" : UserBean.getInstance().getLatitude());
        // currentPage is set by the caller before this runs; each page asks for 10 rows.
        mapParam.put("pageNo", String.valueOf(currentPage));
        mapParam.put("pageSize", "10");
        // An empty message with type "1" marks the plain list request, while fuzzySearch sends the
        // typed text with type "4".
        mapParam.put("message",  "");
        mapParam.put("type", "1");
        presenter.getMain_ShopData(mapParam, false);
    }

    /**
     * 模糊查询adapter
     */
    public void fuzzySearchAdapter() {
        mFullAdapter = new HomePageStopAdapter(context,"2");
        list_top_view.setAdapter(mFullAdapter);
        list_top_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(HomeSearchActivity.this, InternetDetailActivity.class);
                // Clicks here also read internetBarInfoList, which the search callback fills
                // with the loaded results.
                intent.putExtra("url", internetBarInfoList.get(position).getJump_value());
                intent.putExtra("type", "2");
                intent.putExtra("internet_bar_id", internetBarInfoList.get(position).getInternet_bar_id());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * edittext 输入监听事件,模糊查询
     *
     * @param s
     */
    @Override
    public void afterTextChanged(Editable s) {
        Log.e("===", "afterTextChanged");
        // Any non-empty text takes the search branch, even spaces only. The text is trimmed first,
        // so "  " is stored and searched as "", and a later pull refresh then loads the plain list
        // because mSearchessage is empty.
        if (!TextUtils.isEmpty(s.toString())) {
            // Each change of text restarts at page 1, so the callback clears the previous rows
            // instead of appending to them.
            currentPage = 1;
            home_linea_top.setVisibility(View.VISIBLE);
            home_image_cancel.setVisibility(View.VISIBLE);
            home_linea_content.setVisibility(View.GONE);
            pullscrollview.setVisibility(View.VISIBLE);
            mSearchessage = s.toString().trim();
            fuzzySearch(s.toString().trim());
        } else {
            currentPage = 1;
            mSearchessage = "";
            // home_linea_top is hidden only here. clearSearchInfo relies on its setText("")
            // reaching this branch.
            home_linea_top.setVisibility(View.GONE);
            home_linea_content.setVisibility(View.VISIBLE);
            home_image_cancel.setVisibility(View.GONE);
            pullscrollview.setVisibility(View.GONE);
            getrequest();
        }
    }

    @Override
    public void showHomeWangka_ShopSuccess(List<InternetBarInfoList> datas, boolean isRefresh) {
        // Builds both adapters and their click listeners if they do not exist yet.
        if (adapter == null || mFullAdapter == null) {
            initViewsAndEvents();
        }
        // Page 1 empties the click list; each page's rows are then added, so clicks index the
        // rows the adapter shows.
        if (currentPage == 1) {
            internetBarInfoList.clear();
        }
        internetBarInfoList.addAll(datas);
        if (datas.size() == 0) {
            initScrollView(pullscrollview, false);
        } else {
            initScrollView(pullscrollview, true);
        }
        if (currentPage == 1) {
            adapter.refreshAdapter(datas);
        } else {
            adapter.appendData(datas);
        }

        // Builds a name, id and coordinates entry for each row of this page only. Each call saves
        // those entries under the same key "intentMessageBeen", not the whole internetBarInfoList.
        List<IntentMessageBean> intentMessageBeen = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            IntentMessageBean intentMessageBean = new IntentMessageBean();
            intentMessageBean.setIntentname(datas.get(i).getInternet_bar_name());
            intentMessageBean.setInternet_bar_id(datas.get(i).getInternet_bar_id());
            intentMessageBean.setLatitude(datas.get(i).getLatitude());
            intentMessageBean.setLongitude(datas.get(i).getLongitude());
            intentMessageBeen.add(intentMessageBean);
        }
        SpUtil1.putList(context, "intentMessageBeen", intentMessageBeen);
    }

    @Override
    public void showHomeWangka_SearchSuccess(List<InternetBarInfoList> datas, boolean isRefresh) {
        if (adapter == null || mFullAdapter == null) {
            initViewsAndEvents();
        }
        if (currentPage == 1) {
            internetBarInfoList.clear();
        }
        // Same page handling as the shop callback, but these rows back list_top_view.
        internetBarInfoList.addAll(datas);
        Log.e("===========success==", datas.toString());
        if (datas.size() == 0) {
            initScrollView(pullscrollview, false);
        } else {
            initScrollView(pullscrollview, true);
        }
        // Page 1 replaces the rows, so an empty result empties the list; a later page adds its rows.
        if (!CollectionUtil.isEmpty(datas)) {
            mFuzzyDatas.addAll(datas);
        }
        // Unlike the shop callback, an empty later page leaves mFullAdapter untouched instead of
        // appending nothing.
        if (currentPage == 1) {
            mFullAdapter.refreshAdapter(datas);
        } else if (!CollectionUtil.isEmpty(datas)) {
            mFullAdapter.appendData(datas);
        }
    }

    @OnClick({R.id.home_image_cancel})
    public void onViewClicked(View view) {
        // Only the clear icon is wired to this handler.
        switch (view.getId()) {
            case R.id.home_image_cancel:
                clearSearchInfo();
                break;
        }
    }

    /**
     * 清除搜索框信息
     */
    private void clearSearchInfo() {
        currentPage = 1;
        // setText("") fires afterTextChanged. Its empty branch also resets the page and search
        // text, hides home_linea_top and requests the plain list; the lines below set the same
        // state directly.
        home_edittext_search.setText("");
        home_edittext_search.clearFocus();
        home_image_cancel.setVisibility(View.GONE);
        home_linea_content.setVisibility(View.VISIBLE);
        mSearchessage = "";
        pullscrollview.setVisibility(View.GONE);
        getrequest();
    }


    /**
     * 模糊查询
     *
     * @param message
     */
    private void fuzzySearch(String message) {
        // Fills the shared map with the same keys as getrequest, but with the typed text as
        // message and type "4", and sends it through getMain_SearchData instead of
        // getMain_ShopData.
        mapParam.put("operation_type", "internet_bar_list");
        mapParam.put("version_id", "1.0");
        // Same city as getrequest().
        mapParam.put("city_name", TextUtils.isEmpty(UserBean.getInstance().getCacheCity()) ? "南京" : UserBean.getInstance().getCacheCity().substring(0, 2));
        mapParam.put("longitude", TextUtils.isEmpty(UserBean.getInstance().getLongitude()) ? "118.893014" : UserBean.getInstance().getLongitude());
        mapParam.put("latitude", TextUtils.isEmpty(UserBean.getInstance().getLatitude()) ? "32.03111" : UserBean.getInstance().getLatitude());
        mapParam.put("pageNo", String.valueOf(currentPage));
        mapParam.put("pageSize", "10");
        mapParam.put("message", message);
        mapParam.put("type", "4");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        presenter.getMain_SearchData(mapParam, false);
    }

}
