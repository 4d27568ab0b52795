/*
 * Shows a paged, searchable list of items fetched through a presenter, and opens a detail screen
 * when an item event arrives on the EventBus. init registers for events, creates the presenter and
 * issues the first request. Pull gestures and every edit of the search box set currentPage and
 * call getrequest, which fills one shared parameter map with fixed values plus the search term and
 * page number. The presenter answers through Success or showError; Success replaces the adapter
 * contents on page 1 and appends on later pages. onDestoryActivity undoes init by destroying the
 * presenter and unregistering from the EventBus.
 */
package com.veldedex.luluzhuan.ui.activity.ptluluzhuan;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.veldedex.luluzhuan.ui.activity.luluearn.LuluearnDeatailsActivity;
import com.veldedex.luluzhuan.ui.adapter.luluadapter.LuLuEarnPlatformAdapter;
import com.veldedex.luluzhuan.utils.CollectionUtil;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LuLuZhuanActivity extends PullToRefreshBaseActivity implements LuLuEarnPlatContract.IView, TextWatcher {
    @BindView(R.id.pullscrollview_custom)
    PullToRefreshScrollView pullscrollview;
    @BindView(R.id.list_custom_view)
    MyListView list_view;
    @BindView(R.id.rela_ative_top)
    RelativeLayout rela_tive_top;
    @BindView(R.id.rela_aluluearn_tive)
    RelativeLayout rela_luluearn_tive;
    @BindView(R.id.intent_aedittext_search)
    EditText intent_edittext_search;
    @BindView(R.id.intent_aimage_cancel)
    ImageView intent_image_cancel;
    @BindView(R.id.fanhui_iv)
    ImageView fanhui_iv;
    LuLuEarnPlatformAdapter adapter;
    LuluEarnPresenter presenter;
    private List<LuluEarnInfo> LuluEarnInfoList = new ArrayList<>();
    TreeMap<String, Object> mapParam = new TreeMap<>();
    private String mSearchessage = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views bound before super.onCreate, so the bound fields are
        // already filled if the base class uses them during its own onCreate.
        setContentView(R.layout.activity_luluzhuan);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {
        adapter = new LuLuEarnPlatformAdapter(this);
        list_view.setAdapter(adapter);
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {
        // currentPage is stored first because getrequest reads it for the pageNo parameter.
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
        // The search term needs no separate path here, since getrequest always sends mSearchessage
        // as product_name.
        if (TextUtils.isEmpty(mSearchessage)) {
            getrequest();
        } else {
            getrequest();
        }

    }

    @Override
    public void onDestoryActivity() {
        presenter.destroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every call rewrites all seven keys of the reused TreeMap, so nothing from an earlier request
     * survives. For example, page 2 while searching "tea" sends pageNo "2", pageSize "10" and
     * product_name "tea".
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
    public void init() {
        // Registration lets MessageEvent receive posted LuluEarnInfo items; it is undone in
        // onDestoryActivity.
        EventBus.getDefault().register(this);
        presenter = new LuluEarnPresenter(this, this);
        getrequest();
        intent_edittext_search.addTextChangedListener(this);
    }

    /**
     * Copies five fields of the posted item into the extras for the detail screen; the product
     * name travels under the key "shop_name".
     */
    @Subscribe
    public void MessageEvent(LuluEarnInfo item) {

        Intent intent = new Intent(this, LuluearnDeatailsActivity.class);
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
        // The list is emptied and the adapter redrawn before the error view is shown. The retry
        // restarts at page 1, so the next Success replaces the adapter contents.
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

    @Override
    public void Success(List<LuluEarnInfo> list, boolean havaData) {
        // Page 1 replaces the adapter contents and later pages append to it. An empty result
        // turns off the scroll view's load-more state.
        if (list != null) {
            // A null list changes nothing. LuluEarnInfoList gathers every page received, while the
            // adapter gets only the list from this call.
            LuluEarnInfoList.addAll(list);
            if (list.size() == 0) {
                initScrollView(pullscrollview, false);
            } else {
                initScrollView(pullscrollview, true);
            }
            if (currentPage == 1) {
                adapter.refreshAdapter(list);
            } else {
                adapter.appendData(list);
            }

        }

    }

    @OnClick({R.id.inten_img_tright, R.id.linea_aintent_left, R.id.intent_aimage_cancel, R.id.fanhui_iv})
    public void onViewClick(View view) {
        // The right icon swaps the title bar for the search bar and the left area swaps it back;
        // neither clears the search term.
        switch (view.getId()) {
            case R.id.inten_img_tright:
                rela_luluearn_tive.setVisibility(View.VISIBLE);
                rela_tive_top.setVisibility(View.GONE);
                break;
            case R.id.fanhui_iv:
                finish();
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

    private void clearSearchInfo() {
        currentPage = 1;
        // Setting empty text fires afterTextChanged, which resets to page 1 and requests the
        // unfiltered list.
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
        // Each edit starts a new page-1 request with no delay. The empty check runs on the raw
        // text but the trimmed text is sent, so "  tea " searches "tea" and a string of blanks
        // shows the cancel icon but sends an empty product_name.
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
