/*
 * A paged list of internet bars with pull-to-refresh, plus a way to pick one of them. `init` reads
 * the extra "a", creates the sign presenter and asks for the first page. `getrequest` sends the
 * shared `currentPage` and a reused parameter map to a new `HomePagePresenter`. Results come back
 * to `showHomeWangka_ShopSuccess`, which replaces the adapter's rows for page 1 and appends them
 * for later pages. A `SelectWangbaBean` posted on EventBus triggers an enter_internet_bar request.
 * When that request succeeds, the chosen bar's name goes back to the caller with result code 1 and
 * the screen closes.
 */
package com.veldedex.luluzhuan.ui.activity.mian;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.utils.T;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.InternetBarInfoList;
import com.veldedex.luluzhuan.bean.SelectWangbaBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.HomeContract;
import com.veldedex.luluzhuan.contract.SignContract;
import com.veldedex.luluzhuan.customview.MyListView;
import com.veldedex.luluzhuan.presenter.HomePagePresenter;
import com.veldedex.luluzhuan.presenter.SignPresenter;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;
import com.veldedex.luluzhuan.ui.adapter.HomePageStopAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class Mian_More_Activity extends PullToRefreshBaseActivity implements HomeContract.IHomeView, SignContract.ISignView {
    /**
     * Holds the displayed rows. Page results and error handling both refresh it.
     */
    HomePageStopAdapter adapter;
    HomePagePresenter presenter;
    String intentname;
    private SignContract.ISignPresenter signPresenter;
    @BindView(R.id.pullscrollview)
    PullToRefreshScrollView pullscrollview;
    private List<InternetBarInfoList> internetBarInfoList = new ArrayList<>();
    @BindView(R.id.morelist_view)
    MyListView list_view;
    private String entryType;
    /**
     * Name of the most recently selected bar. `showSignSuccess` puts it into the result intent.
     */
    private String name;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_more);
        // Registering lets `Select` receive posted beans. It is paired with `unregister` in
        // `onDestroy`, so events stop after the activity is gone.
        EventBus.getDefault().register(this);
        setTitleText("更多");
        setDefBackBtn();

    }

    @Override
    protected void pullDownToRefresh(int currentPage) {
        this.currentPage = currentPage;
        getrequest();
    }
    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = currentPage;
        getrequest();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void Select(SelectWangbaBean bean){
      name = bean.getInternet_bar_name();
        getmessage(bean.getInternet_bar_id());
    }
    /**
     * Builds the enter_internet_bar request in a fresh sorted map, completes it with
     * `HttpUtils.getFullMap` and sends it through `signPresenter`. That presenter is created in
     * `init`, so it must exist before a selection arrives.
     */
    void getmessage(String internet_bar_id){
        TreeMap<String, Object> mapParam = new TreeMap<>();

        mapParam.put("operation_type", "enter_internet_bar");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        mapParam.put("internet_bar_id",internet_bar_id);
        signPresenter.getSign(HttpUtils.getFullMap(mapParam));
    }
    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {
        // The adapter receives `entryType`, which `init` reads from the intent extra "a".
        adapter=new HomePageStopAdapter(context,entryType);
        list_view.setAdapter(adapter);
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // A tap only shows a toast with the row position.
                        T.showShort(Mian_More_Activity.this,"你点击了"+position);
            }
        });
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        internetBarInfoList.clear();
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
    public void init() {
        entryType=getIntent().getStringExtra("a");
        // The sign presenter is created here, before the first list request.
        signPresenter = new SignPresenter(this, this);
        getrequest();
    }


    /**
     * Shared by every list request. Each call writes the same set of keys, so older values are
     * overwritten and only pageNo changes between pages.
     */
    TreeMap<String, Object> mapParam = new TreeMap<>();
    void getrequest(){
        presenter=new HomePagePresenter(this,this);
        mapParam.put("operation_type", "internet_bar_list");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        // City, longitude and latitude are fixed values sent with every page.
        mapParam.put("city_name", "南京");
        mapParam.put("longitude", "118.893014");
        mapParam.put("latitude", "32.03111");
        // The page number comes from `currentPage`, with 10 rows per page. For example,
        // `currentPage` 2 sends pageNo "2" with pageSize "10".
        mapParam.put("pageNo",String.valueOf(currentPage));
        mapParam.put("pageSize", "10");
        mapParam.put("message", "");
        mapParam.put("type", "1");
        presenter.getMain_ShopData(mapParam,false);

    }

    @Override
    public void onDestoryActivity() {
        // Only the sign presenter is destroyed here.
        signPresenter.destroy();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void showHomeWangka_ShopSuccess(List<InternetBarInfoList> list, boolean modle) {

        if(list.size()==0) {
            initScrollView(pullscrollview,false);
        } else{
            initScrollView(pullscrollview,true);
        }
        if(currentPage==1){
            adapter.refreshAdapter(list);
        } else{
            adapter.appendData(list);
        }
    }

    @Override
    public void showHomeWangka_SearchSuccess(List<InternetBarInfoList> list, boolean modle) {

    }

    @Override
    public void showSignSuccess(boolean suc) {
            // On success, shows a toast, returns the stored name with result code 1 and finishes.
            // A false result does nothing.
            if (suc){
                T.showShort(this,"选择成功");
                Intent intent =new Intent();
                intent.putExtra("name",name);
                setResult(1,intent);
                finish();
            }

    }
}
