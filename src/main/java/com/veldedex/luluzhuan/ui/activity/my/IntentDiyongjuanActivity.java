/*
 * Loads and shows a paged list of vouchers for the internet bar whose id arrives in the launching
 * intent. init reads that id, creates the LubiPresenter with this activity as its view and sends
 * the first request; initViewsAndEvents attaches the list adapter that the callbacks later fill.
 * Pull-down and pull-up both store the page number handed in by the base class in the shared
 * currentPage and send the same request again, so currentPage decides whether showLubiSuccess
 * replaces or appends rows. A failed load empties the held list and offers a retry that starts
 * over from page 1.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.IntentDiyongjuanBean;
import com.veldedex.luluzhuan.bean.LubiBean;
import com.veldedex.luluzhuan.bean.UserAcountBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.LubiContract;
import com.veldedex.luluzhuan.customview.MyListView;
import com.veldedex.luluzhuan.presenter.LubiPresenter;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;
import com.veldedex.luluzhuan.ui.adapter.mineadapter.IntentDiyongjuanAdapter;
import com.veldedex.luluzhuan.utils.CollectionUtil;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class IntentDiyongjuanActivity extends PullToRefreshBaseActivity implements LubiContract.ILubiView {
    @BindView(R.id.my_order_list)
    MyListView myOrderList;
    @BindView(R.id.my_order_scoll)
    PullToRefreshScrollView myOrderScoll;
    private IntentDiyongjuanAdapter diyongjuanAdapter;
    private LubiContract.ILubiPresenter lubiPresenter;
    /**
     * Rows of the most recent successful page; each success clears it and then points the field at
     * the new page's list.
     */
    List<IntentDiyongjuanBean>intentDiyongjuanBeen=new ArrayList<>();
    /**
     * Read once in init and sent with every request; a missing extra leaves it null, and the
     * request map still carries the key with that null value.
     */
    private String internet_bar_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intent_diyongjuan);
        ButterKnife.bind(this);
        setTitleText("网吧抵用券");
        setDefBackBtn();
    }
    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {
        // Creates the adapter only once; a repeat call rebinds the same adapter and redraws it, so
        // rows already shown are kept.
        if (diyongjuanAdapter == null) {
            diyongjuanAdapter = new IntentDiyongjuanAdapter(context);
            myOrderList.setAdapter(diyongjuanAdapter);
        } else {
            myOrderList.setAdapter(diyongjuanAdapter);
            diyongjuanAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void init() {
        // The presenter is built here, so every request and onDestoryActivity need init to have
        // run first.
        internet_bar_id=getIntent().getStringExtra("internet_bar_id");
        lubiPresenter = new LubiPresenter(this, this);
        getrequest();

    }
    void getrequest() {
        // A TreeMap keeps the parameters in key order when they reach HttpUtils.getFullMap. The
        // page size is fixed at 10; for example a pull-up that hands in page 3 sends pageNo "3"
        // with pageSize "10".
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "get_my_internet_bar_vouchers_list");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        mapParam.put("pageNo",String.valueOf(currentPage));
        mapParam.put("pageSize", "10");
        mapParam.put("internet_bar_id",internet_bar_id);
        lubiPresenter.getLubiData(HttpUtils.getFullMap(mapParam));
    }

    @Override
    public void onDestoryActivity() {
        lubiPresenter.destroy();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {
        // The base class picks the page number; storing it here lets showLubiSuccess tell a first
        // page from a later one.
        this.currentPage = currentPage;
        getrequest();
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = currentPage;
        getrequest();
    }
    @Override
    public void showLubiSuccess(LubiBean bean) {
        // A null or empty list disables load-more and, on page 1, clears the shown rows.
        if(CollectionUtil.isEmpty(bean.getMyInternetVoucher())){
            initScrollView(myOrderScoll,false);
            if (currentPage == 1) {
                diyongjuanAdapter.refreshAdapter(new ArrayList<IntentDiyongjuanBean>());
            }
        }else{
            intentDiyongjuanBeen.clear();
            intentDiyongjuanBeen=bean.getMyInternetVoucher();
            if(bean.getMyInternetVoucher().size()==0){
                initScrollView(myOrderScoll,false);
            }else {
                initScrollView(myOrderScoll,true);
            }
            // Page 1 replaces the rows so a pull-down shows only fresh data; a later page, say
            // page 2 with 10 vouchers, adds them after the rows already shown.
            if (currentPage == 1) {
                diyongjuanAdapter.refreshAdapter(bean.getMyInternetVoucher());
            } else {
                diyongjuanAdapter.appendData(bean.getMyInternetVoucher());
            }
        }
    }

    @Override
    public void showUserAcount(UserAcountBean bean) {

    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Drops the held rows and redraws before the retry view appears; the retry resets
        // currentPage to 1 so its answer replaces rows instead of appending.
        intentDiyongjuanBeen.clear();
        diyongjuanAdapter.notifyDataSetChanged();
        showError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPage=1;
                getrequest();
            }
        });
    }
}
