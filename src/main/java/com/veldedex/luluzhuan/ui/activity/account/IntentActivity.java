/*
 * Shows a paged list of internet cafes with a search mode and a map pane, backed by a
 * HomePagePresenter. getrequest fills one shared parameter map from the cached user, location and
 * page, then asks for the nearby list or a name search depending on whether the search text is
 * empty; both answers land in showHomeWangka_ShopSuccess, which replaces the list on page 1 and
 * appends on later pages. Pull-down refresh, pull-up loading and every search-text change set
 * currentPage and call getrequest again. viewOnClick switches between the title bar and the search
 * bar, and between the list and a LocationFragment map that is added on first use.
 */
package com.veldedex.luluzhuan.ui.activity.account;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.InternetBarInfoList;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.HomeContract;
import com.veldedex.luluzhuan.customview.MyListView;
import com.veldedex.luluzhuan.presenter.HomePagePresenter;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;
import com.veldedex.luluzhuan.ui.adapter.HomePageStopAdapter;
import com.veldedex.luluzhuan.ui.fragment.LocationFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 网吧：附近的网吧列表（可搜索）与网吧地图，点网吧进入网吧详情
 */
public class IntentActivity extends PullToRefreshBaseActivity implements HomeContract.IHomeView, TextWatcher {

    ImageView Imgback;
    ImageView ImgSearch;
    TextView mTitle;
    LinearLayout mIntentNearby;
    LinearLayout mIntentMap;
    PullToRefreshScrollView pullscrollview;
    MyListView list_view;
    LinearLayout intent_linear_changes;
    LinearLayout linear_mapright;
    TextView intent_text_nearby;
    TextView intent_text_map;
    RelativeLayout rela_tive_top;
    RelativeLayout rela_tive;
    EditText intent_edittext_search;
    ImageView intent_image_cancel;
    LinearLayout intent_linear_bej;

    private HomePagePresenter presenter;
    private HomePageStopAdapter adapter;
    /**
     * Mirror of the adapter's rows, indexed by the item click handler to find the tapped cafe; it
     * must change in step with the adapter.
     */
    private List<InternetBarInfoList> internetBarInfoList = new ArrayList<>();
    /**
     * Trimmed search text; null or empty means the nearby list is requested.
     */
    private String mSearchessage;
    /**
     * One map reused by every request, so getrequest rewrites each key on every call; being a
     * TreeMap, it keeps its keys in sorted order.
     */
    TreeMap<String, Object> mapParam = new TreeMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intent);
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void init() {
        mTitle.setText("网吧");
        // presenter() returns null, so this activity creates its own presenter here and destroys
        // it in onDestoryActivity.
        presenter = new HomePagePresenter(this, this);
        intent_edittext_search.addTextChangedListener(this);
        // The search listener is attached before the first request, so later edits trigger their
        // own requests.
        getrequest();
    }

    @Override
    public void initViewsAndEvents() {
        adapter = new HomePageStopAdapter(context, "2");
        list_view.setAdapter(adapter);
        // Rows are clickable only through this listener; each tap opens the details screen for
        // that row.
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(IntentActivity.this, IntentDetailsActivity.class);
                Bundle bundle = new Bundle();
                // position indexes internetBarInfoList, which is kept in the same order as the
                // adapter; id, longitude and latitude are passed as strings to
                // IntentDetailsActivity.
                bundle.putString("internet_bar_id", internetBarInfoList.get(position).getInternet_bar_id());
                bundle.putString("longitude", internetBarInfoList.get(position).getLongitude());
                bundle.putString("latitude", internetBarInfoList.get(position).getLatitude());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * 附近的网吧（type 1），有搜索内容时按名称搜索（type 4）
     */
    void getrequest() {
        mapParam.put("operation_type", "internet_bar_list");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        // With no cached city the fallback name is sent; otherwise only the first two characters
        // of the cached city are kept, so a cached "南京市" becomes "南京".
        mapParam.put("city_name", TextUtils.isEmpty(UserBean.getInstance().getCacheCity()) ? "南京" : UserBean.getInstance().getCacheCity().substring(0, 2));
        // Each coordinate falls back separately, only when its own cached value is empty.
        mapParam.put("longitude", TextUtils.isEmpty(UserBean.getInstance().getLongitude()) ? "118.893014" : UserBean.getInstance().getLongitude());
        mapParam.put("latitude", TextUtils.isEmpty(UserBean.getInstance().getLatitude()) ? "32.03111" : UserBean.getInstance().getLatitude());
        // currentPage belongs to the base class; every caller sets it before calling getrequest.
        mapParam.put("pageNo", String.valueOf(currentPage));
        mapParam.put("pageSize", "10");
        // message is always sent, as an empty string for the nearby list, so the shared map never
        // carries an old search term into a nearby request.
        mapParam.put("message", TextUtils.isEmpty(mSearchessage) ? "" : mSearchessage);
        // Both branches reuse the same map, so only type and the presenter method differ between a
        // nearby request and a search.
        if (TextUtils.isEmpty(mSearchessage)) {
            mapParam.put("type", "1");
            presenter.getMain_ShopData(mapParam, false);
        } else {
            mapParam.put("type", "4");
            presenter.getMain_SearchData(mapParam, false);
        }
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {
        // Storing the page handed over by the base class before the request makes getrequest send
        // it.
        this.currentPage = currentPage;
        getrequest();
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = currentPage;
        getrequest();
    }

    @Override
    public void showHomeWangka_ShopSuccess(List<InternetBarInfoList> list, boolean isShow) {
        // initScrollView is told whether this page returned any rows.
        initScrollView(pullscrollview, list.size() != 0);
        // Page 1 replaces both the mirror list and the adapter contents, so a refresh or new
        // search drops old rows; later pages append to both, keeping positions aligned for the
        // click handler.
        if (currentPage == 1) {
            // Copying into a new ArrayList keeps the mirror list a separate object from the list
            // handed to the adapter.
            internetBarInfoList = new ArrayList<>(list);
            adapter.refreshAdapter(list);
        } else {
            internetBarInfoList.addAll(list);
            adapter.appendData(list);
        }
    }

    @Override
    public void showHomeWangka_SearchSuccess(List<InternetBarInfoList> list, boolean isShow) {
        // Search results take the same page-1 and append path as the nearby list.
        showHomeWangka_ShopSuccess(list, isShow);
    }

    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.intent_img_back:
                finish();
                break;
            case R.id.inten_img_tright:
            // Both the search icon and the search bar open search mode, which also hides the
            // background block and returns to the list pane.
            case R.id.rela_tive:
                //搜索：只搜列表
                rela_tive_top.setVisibility(View.GONE);
                rela_tive.setVisibility(View.VISIBLE);
                intent_linear_bej.setVisibility(View.GONE);
                showList();
                break;
            case R.id.linea_intent_left:
                //退出搜索
                intent_edittext_search.setText("");
                rela_tive.setVisibility(View.GONE);
                rela_tive_top.setVisibility(View.VISIBLE);
                intent_linear_bej.setVisibility(View.VISIBLE);
                break;
            case R.id.intent_image_cancel:
                // Clearing the text also fires afterTextChanged, so the nearby list reloads and
                // the cancel button hides.
                intent_edittext_search.setText("");
                break;
            case R.id.intent_linear_nearby:
                showList();
                break;
            case R.id.intent_linear_map:
                intent_linear_changes.setVisibility(View.GONE);
                linear_mapright.setVisibility(View.VISIBLE);
                intent_text_nearby.setTextColor(Color.parseColor("#808080"));
                intent_text_map.setTextColor(Color.parseColor("#000000"));
                // The map fragment is added only on the first switch to the map; later switches
                // just show its container again, keeping the existing fragment.
                if (getSupportFragmentManager().findFragmentById(R.id.linear_mapright) == null) {
                    getSupportFragmentManager().beginTransaction().add(R.id.linear_mapright, new LocationFragment()).commit();
                }
                break;
        }
    }

    private void showList() {
        // Shows the list container and hides the map, with the list label black and the map label
        // grey, the reverse of the map branch in viewOnClick.
        intent_linear_changes.setVisibility(View.VISIBLE);
        linear_mapright.setVisibility(View.GONE);
        intent_text_nearby.setTextColor(Color.parseColor("#000000"));
        intent_text_map.setTextColor(Color.parseColor("#808080"));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit restarts at page 1 so the result replaces the list instead of being appended
        // to results for the old text.
        currentPage = 1;
        mSearchessage = s.toString().trim();
        // The cancel button appears only while there is search text.
        intent_image_cancel.setVisibility(TextUtils.isEmpty(mSearchessage) ? View.GONE : View.VISIBLE);
        // A request is sent on every text change, including the ones made by setText("").
        getrequest();
    }

    @Override
    public void onDestoryActivity() {
        // Tears down the presenter created in init, which the base class does not know about.
        presenter.destroy();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
