/*
 * Lists paged products for one internet_bar_id and filters them by a typed search term. getrequest
 * fills the shared mapParam from the current page, the search text and the bar id, and hands it to
 * LuluEarnPresenter. Success then replaces or extends the adapter, depending on currentPage. Pull
 * gestures, text edits and the cancel icon all set the page and then use this same request path. A
 * tapped list item arrives as a LuluEarnInfo EventBus event and opens LuluearnDeatailsActivity;
 * init registers on the bus and onDestoryActivity unregisters.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.LuluEarnInfo;
import com.veldedex.luluzhuan.contract.LuLuEarnPlatContract;
import com.veldedex.luluzhuan.customview.MyListView;
import com.veldedex.luluzhuan.presenter.LuluEarnPresenter;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;
import com.veldedex.luluzhuan.ui.adapter.luluadapter.LuLuEarnPlatformAdapter;
import com.veldedex.luluzhuan.utils.CollectionUtil;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LuluearnIntentActivity extends PullToRefreshBaseActivity implements LuLuEarnPlatContract.IView, TextWatcher {
    @BindView(R.id.pullscrollview_intentcustom)
    PullToRefreshScrollView pullscrollview;
    @BindView(R.id.rela_tive_top)
    RelativeLayout rela_tive_top;
    @BindView(R.id.rela_luluearn_tive)
    RelativeLayout rela_luluearn_tive;
    @BindView(R.id.list_intent_view)
    MyListView list_view;
    @BindView(R.id.intent_edittext_search)
    EditText intent_edittext_search;
    @BindView(R.id.intent_image_cancel)
    ImageView intent_image_cancel;

    LuLuEarnPlatformAdapter adapter;
    LuluEarnPresenter presenter;
    /**
     * Collects every non-empty page that Success receives, alongside what the adapter shows.
     */
    private List<LuluEarnInfo> LuluEarnInfoList = new ArrayList<>();
    /**
     * One map is reused by every request. Each getrequest call overwrites all seven keys, so no
     * value from an earlier query survives. Being a TreeMap, it keeps its keys in sorted order.
     */
    TreeMap<String, Object> mapParam = new TreeMap<>();
    private String product_name = "";
    /**
     * Trimmed search term sent as product_name; an empty string means no filter.
     */
    private String mSearchessage = "";
    /**
     * Read from the launching Intent in init. It stays null when the extra is absent and is then
     * sent as a null value.
     */
    private String internet_bar_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_intent_luluearn);
        ButterKnife.bind(this);
    }

    /**
     * Page 1 replaces the adapter contents and later pages append. initScrollView gets false when
     * the page came back empty and true otherwise. An empty page 1 clears the adapter; otherwise
     * the data is only touched when the page is non-empty.
     */
    @Override
    public void Success(List<LuluEarnInfo> list, boolean hasMore) {
        if (list.size() == 0) {
            initScrollView(pullscrollview, false);
        } else {
            initScrollView(pullscrollview, true);
        }
        if (!CollectionUtil.isEmpty(list)) {
            LuluEarnInfoList.addAll(list);
            if (currentPage == 1) {
                adapter.refreshAdapter(list);
            } else {
                adapter.appendData(list);
            }

        } else if (currentPage == 1) {
            adapter.refreshAdapter(list);
        }
    }


    @Override
    protected void pullDownToRefresh(int currentPage) {
        // The page is stored before requesting because both getrequest and Success read
        // currentPage.
        this.currentPage = currentPage;
        getrequest();
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = currentPage;
        getrequest();
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {
        // The adapter must exist before any Success call writes to it.
        adapter = new LuLuEarnPlatformAdapter(context);
        list_view.setAdapter(adapter);

    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        // The presenter is created before getrequest runs, because getrequest calls it directly.
        presenter = new LuluEarnPresenter(this, this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("internet_bar_id")) {
                internet_bar_id = bundle.getString("internet_bar_id");
            }
        }
        // The first load uses the current page with an empty search term.
        getrequest();
        // The watcher is attached after the first request, so only later edits trigger reloads.
        intent_edittext_search.addTextChangedListener(this);

    }

    @Override
    public void onDestoryActivity() {
        EventBus.getDefault().unregister(this);
        presenter.destroy();
    }

    @Subscribe
    public void MessageEvent(LuluEarnInfo item) {
        Intent intent = new Intent(this, LuluearnDeatailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("product_id", item.getProduct_id());
        bundle.putString("inventory_num_totle", item.getInventory_num_totle());
        bundle.putString("inventory_num_remain", item.getInventory_num_remain());
        bundle.putString("create_time", item.getCreate_time());
        // The product name travels under the key shop_name.
        bundle.putString("shop_name", item.getProduct_name());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    void getrequest() {
        mapParam.put("operation_type", "get_llz_list");
        mapParam.put("version_id", "1.0");
        mapParam.put("type", "2");
        mapParam.put("product_name", mSearchessage);
        mapParam.put("internet_bar_id", internet_bar_id);
        mapParam.put("pageNo", String.valueOf(currentPage));
        mapParam.put("pageSize", "10");
        // Sends the map as filled; the page and search term are whatever the caller set
        // beforehand.
        presenter.getShopData(mapParam,false);
    }

    @OnClick({R.id.inten_img_tright, R.id.intent_img_back, R.id.linea_intent_left, R.id.intent_image_cancel})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.inten_img_tright:
                // The two top layouts are shown one at a time. This case swaps to
                // rela_luluearn_tive, and linea_intent_left swaps back.
                rela_luluearn_tive.setVisibility(View.VISIBLE);
                rela_tive_top.setVisibility(View.GONE);

                break;

            case R.id.intent_img_back:
                finish();
                break;
            case R.id.linea_intent_left:
                rela_luluearn_tive.setVisibility(View.GONE);
                rela_tive_top.setVisibility(View.VISIBLE);
                break;
            case R.id.intent_image_cancel:
                clearSearchInfo();
                break;
        }


    }

    private void clearSearchInfo() {
        currentPage = 1;
        // Setting the text fires afterTextChanged, which takes its empty branch and reloads page 1
        // without a filter.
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
        Log.e("===", "afterTextChanged");

        // Every edit restarts at page 1. Text made only of spaces, such as "  ", counts as
        // non-empty here: the cancel icon shows, and the trimmed term "" is sent, which is the
        // same query as the empty branch.
        if (!TextUtils.isEmpty(s.toString())) {
            currentPage = 1;
            intent_image_cancel.setVisibility(View.VISIBLE);
            mSearchessage = s.toString().trim();
            getrequest();
        } else {
            currentPage = 1;
            intent_image_cancel.setVisibility(View.GONE);
            mSearchessage = "";
            getrequest();
        }
    }

}
