/*
 * Shows a paged list of balance records for one entry, with pull-to-refresh on a scroll view. The
 * entry's id and type arrive in the launching intent. init reads those extras, creates the
 * presenter and sends the first request, and getrequest builds the parameter map from the current
 * page and hands it to the presenter. The presenter answers through YueChaxunSuccess, which
 * replaces the adapter's rows on page 1 and appends them on later pages. Pull-down and pull-up set
 * currentPage and call getrequest again, so each response is judged by the page number that was
 * last requested.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.MyCompeteInfo;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.bean.WangkaBean;
import com.veldedex.luluzhuan.bean.YueChaxunBean;
import com.veldedex.luluzhuan.contract.WangkaDetailsContract;
import com.veldedex.luluzhuan.customview.MyListView;
import com.veldedex.luluzhuan.presenter.WangkaDetailsPresenter;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;
import com.veldedex.luluzhuan.ui.adapter.mineadapter.YueChaxunAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class YueChaxunActivtiy extends PullToRefreshBaseActivity implements WangkaDetailsContract.WangkaDeatilsView {

    @BindView(R.id.my_order_list)
    MyListView myOrderList;
    @BindView(R.id.my_order_scoll)
    PullToRefreshScrollView myOrderScoll;
    private String internet_bar_id;
    private WangkaDetailsContract.WangkaDetatilsPresenter wangkaDetatilsPresenter;
    List<YueChaxunBean> yueChaxunBeanList = new ArrayList<>();
    private YueChaxunAdapter yueChaxunAdapter;
    /**
     * Reused for every request: each call to getrequest overwrites the same eight keys, and the
     * TreeMap keeps them in sorted key order.
     */
    TreeMap mapParam = new TreeMap();
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yue_chaxun_activtiy);
        ButterKnife.bind(this);
        setTitleText("余额查询");
        setDefBackBtn();
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {

        // The adapter is created once. On a repeat call the existing one is reattached and
        // notified, so rows already loaded survive.
        if (yueChaxunAdapter == null){

            yueChaxunAdapter = new YueChaxunAdapter(context);
            myOrderList.setAdapter(yueChaxunAdapter);
        }else {

            myOrderList.setAdapter(yueChaxunAdapter);
            yueChaxunAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void init() {
        internet_bar_id = getIntent().getStringExtra("internet_bar_id");
        type = getIntent().getStringExtra("type");
        wangkaDetatilsPresenter = new WangkaDetailsPresenter(this,this);
        getrequest();
    }

    void getrequest(){

        mapParam.put("operation_type", "get_internet_bar_detail_list");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        mapParam.put("internet_bar_id", internet_bar_id);
        mapParam.put("type",type);
        // The page number comes from currentPage, with a fixed size of 10. A pull-up that sets
        // currentPage to 3 sends pageNo "3".
        mapParam.put("pageNo", String.valueOf(currentPage));
        mapParam.put("pageSize", "10");
        wangkaDetatilsPresenter.getYueChaxun(HttpUtils.getFullMap(mapParam));
    }

    @Override
    public void onDestoryActivity() {

        wangkaDetatilsPresenter.destroy();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void WangkaDeatils_Success(WangkaBean blist) {

    }

    @Override
    public void MyCompete_Success(List<MyCompeteInfo> myCompeteInfos) {

    }

    @Override
    public void YueChaxunSuccess(List<YueChaxunBean> yueChaxunBeen) {

        yueChaxunBeanList.clear();
        yueChaxunBeanList = yueChaxunBeen;
        // An empty page passes false to initScrollView, and a non-empty one passes true.
        if (yueChaxunBeen.size() == 0){

            initScrollView(myOrderScoll,false);
        }else {

            initScrollView(myOrderScoll,true);
        }

        // Page 1, from the first load or a pull-down, replaces the rows. A later page, for example
        // page 2, appends its up to 10 rows after the rows already shown.
        if (currentPage == 1){

            yueChaxunAdapter.refreshAdapter(yueChaxunBeen);
        }else {

            yueChaxunAdapter.appendData(yueChaxunBeen);
        }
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
}
