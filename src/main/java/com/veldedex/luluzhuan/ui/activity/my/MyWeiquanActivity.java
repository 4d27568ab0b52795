/*
 * Shows the signed-in user's "get_sales_after_list" records in a pull-to-refresh scroll view, ten
 * per page. init creates the presenter and sends the first request. Both pull directions store the
 * page number handed in by the base class and send the request again. The presenter answers
 * through showMyWeiquanSuccess or showError: page 1 replaces the shown list, later pages append to
 * it, and an empty-state layout appears when nothing is held.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.MyWeiquanBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.bean.WeiquanDetailBean;
import com.veldedex.luluzhuan.contract.MyWeiquanContract;
import com.veldedex.luluzhuan.customview.MyListView;
import com.veldedex.luluzhuan.presenter.MyWeiquanPresenter;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;
import com.veldedex.luluzhuan.ui.adapter.mineadapter.MyWeiquanAdapter;
import com.veldedex.luluzhuan.utils.CollectionUtil;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class MyWeiquanActivity extends PullToRefreshBaseActivity implements MyWeiquanContract.IMyWeiquanView {

    @BindView(R.id.my_order_list)
    MyListView myOrderList;
    @BindView(R.id.my_order_scoll)
    PullToRefreshScrollView myOrderScoll;
    @BindView(R.id.noreult)
    RelativeLayout noreult;
    /**
     * Reused for every request; each put overwrites the same keys, so between calls only page_no
     * really changes.
     */
    TreeMap mapParam = new TreeMap();
    /**
     * Everything received so far across pages; whether it is empty decides if the empty-state
     * layout shows.
     */
    List<MyWeiquanBean> myWeiquanBeen = new ArrayList<>();
    private MyWeiquanContract.IMyWeiquanPresenter weiquanPresenter;
    private MyWeiquanAdapter weiquanAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_weiquan);
        ButterKnife.bind(this);
        setTitleText("我的维权");
        setDefBackBtn();
    }

    @Override
    public IBasePresenter presenter() {
        // The base class gets no presenter from here; the working presenter is built in init.
        return null;
    }

    @Override
    public void initViewsAndEvents() {
        // The adapter is built only once; a later call reattaches the existing one and redraws it.
        if (weiquanAdapter == null) {
            weiquanAdapter = new MyWeiquanAdapter(context);
            myOrderList.setAdapter(weiquanAdapter);
        } else {
            myOrderList.setAdapter(weiquanAdapter);
            weiquanAdapter.notifyDataSetChanged();

        }

    }

    @Override
    public void init() {
        // Must run before getrequest and before onDestoryActivity, because both use
        // weiquanPresenter.
        weiquanPresenter = new MyWeiquanPresenter(this,this);
        getrequest();

    }


    void getrequest() {
        mapParam.put("operation_type", "get_sales_after_list");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        // currentPage comes from the base class and is set by the pull handlers or by the retry
        // click.
        mapParam.put("page_no", String.valueOf(currentPage));
        mapParam.put("page_size", "10");
        weiquanPresenter.getMyWeiquanData(HttpUtils.getFullMap(mapParam));

    }

    @Override
    public void onDestoryActivity() {
        weiquanPresenter.destroy();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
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
    public void showError(String error) {
        super.showError(error);
        myWeiquanBeen.clear();
        weiquanAdapter.notifyDataSetChanged();
        // The retry click restarts at page 1, so the next success replaces the list rather than
        // appending to it.
        showError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPage=1;
                getrequest();
            }
        });



    }

    @Override
    public void showMyWeiquanSuccess(List<MyWeiquanBean> myWeiquanBeen) {

        // Inside this method the parameter shadows the field: this.myWeiquanBeen is the held list,
        // while the bare name is the page just received.
        if (currentPage == 1) {
            this.myWeiquanBeen.clear();
        }
        this.myWeiquanBeen.addAll(myWeiquanBeen);
        if (!CollectionUtil.isEmpty(this.myWeiquanBeen)) {
            noreult.setVisibility(View.GONE);
            // This checks only the new page. For example, with 10 rows held and page 2 returning
            // 0, the list stays visible, initScrollView gets false and an empty page is appended.
            if (myWeiquanBeen.size()==0){
                initScrollView(myOrderScoll,false);
            }else {
                initScrollView(myOrderScoll,true);
            }


            if (currentPage == 1) {
                weiquanAdapter.refreshAdapter(myWeiquanBeen);
            } else {

                weiquanAdapter.appendData(myWeiquanBeen);

            }
        } else {
            // Reached when nothing is held at all; the adapter is reset with the empty page and
            // the empty-state layout is shown.
            weiquanAdapter.refreshAdapter(myWeiquanBeen);
            noreult.setVisibility(View.VISIBLE);


        }


    }

    @Override
    public void showWeiquanDetailSuccess(WeiquanDetailBean weiquanDetailBean) {

    }
}
