/*
 * Shows one food-and-shopping order passed in the Intent as an EatShopBean, and loads that order's
 * items into a list. init fills the header views from the bean, maps state_deal to a label and
 * calls getrequest, which asks myPublishPresenter for the items. The presenter replies through
 * showEatShopDetail, or through showError, which clears the list and offers a retry. Both pull
 * gestures set currentPage and repeat the same request. The call button opens the dialer with the
 * order's contact phone.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.utils.ImageHelper;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.EatShopBean;
import com.veldedex.luluzhuan.bean.EatShopDetailBean;
import com.veldedex.luluzhuan.bean.JifenExchangeBean;
import com.veldedex.luluzhuan.bean.LudouRechargeBean;
import com.veldedex.luluzhuan.bean.MyCompetitionBean;
import com.veldedex.luluzhuan.bean.MyOrderBean;
import com.veldedex.luluzhuan.bean.MyPublishBean;
import com.veldedex.luluzhuan.bean.RenewNightBean;
import com.veldedex.luluzhuan.bean.RentPlayBean;
import com.veldedex.luluzhuan.bean.WangbaLuluBean;
import com.veldedex.luluzhuan.bean.WinRecordBean;
import com.veldedex.luluzhuan.contract.MyPublishContract;
import com.veldedex.luluzhuan.customview.MyListView;
import com.veldedex.luluzhuan.presenter.MyPublishPresenter;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;
import com.veldedex.luluzhuan.ui.adapter.mineadapter.EatShopDetailAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 餐饮购物详情
 */
public class EatshopDetailActivity extends PullToRefreshBaseActivity implements MyPublishContract.IMyPublishView {
    @BindView(R.id.product_image_ur_iv)
    ImageView productImageUrIv;
    @BindView(R.id.product_name_tv)
    TextView productNameTv;
    @BindView(R.id.money_actual_tv)
    TextView moneyActualTv;
    @BindView(R.id.product_key_words_tv)
    TextView productKeyWordsTv;
    @BindView(R.id.state_tv)
    TextView stateTv;
    @BindView(R.id.my_order_list)
    MyListView myOrderList;
    @BindView(R.id.my_order_scoll)
    PullToRefreshScrollView myOrderScoll;
    /**
     * Holds the items from the last reply; the adapter is fed the same lists directly.
     */
    List<EatShopDetailBean> eatShopDetailBeen = new ArrayList<>();
    private EatShopDetailAdapter eatShopDetailAdapter;
    private EatShopBean eatShopBean;
    private String order_id;
    /**
     * Separate from presenter(), which returns null; it is created in init and released in
     * onDestoryActivity.
     */
    private MyPublishContract.IMyPublishPresenter myPublishPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eatshop_detail);
        ButterKnife.bind(this);
        setTitleText("餐饮购物");
        setDefBackBtn();
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {
        // On a later call the existing adapter is attached again and told to redraw, so rows
        // already loaded are kept.
        if (eatShopDetailAdapter == null) {
            eatShopDetailAdapter = new EatShopDetailAdapter(context);
            myOrderList.setAdapter(eatShopDetailAdapter);
        } else {
            myOrderList.setAdapter(eatShopDetailAdapter);
            eatShopDetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void init() {
        myPublishPresenter = new MyPublishPresenter(this, this);
        // Requires the "item" extra, since the header views and getrequest all read from this
        // bean.
        eatShopBean = (EatShopBean) getIntent().getSerializableExtra("item");
        ImageHelper.getInstance()
                .displayDefinedImage(eatShopBean.getProduct_image_url(), productImageUrIv, R.mipmap.head, R.mipmap.head);
        productNameTv.setText(eatShopBean.getProduct_name());
        moneyActualTv.setText("￥"+eatShopBean.getMoney_actual());
        productKeyWordsTv.setText(eatShopBean.getProduct_key_words());
        // Codes 0 to 5 each map to a label; any other value leaves stateTv with its layout text.
        // getState_deal is dereferenced directly, so the bean's state must be non-null.
        if (eatShopBean.getState_deal().equals("0")) {
            stateTv.setText("待处理");
        } else if (eatShopBean.getState_deal().equals("1")) {
            stateTv.setText("已处理");
        } else if (eatShopBean.getState_deal().equals("2")) {
            stateTv.setText("订单关闭");
        } else if (eatShopBean.getState_deal().equals("3")) {
            stateTv.setText("失败退款");
        } else if (eatShopBean.getState_deal().equals("4")) {
            stateTv.setText("已发货");
        } else if (eatShopBean.getState_deal().equals("5")) {
            stateTv.setText("完成");
        }
        getrequest();
    }

    /**
     * Reuses the shared mapParam, so each call overwrites the same three keys; the second argument
     * 7 is passed to the presenter unchanged.
     */
    void getrequest() {
        mapParam.put("operation_type", "get_shop_order");
        mapParam.put("version_id", "1.0");
        mapParam.put("order_id", eatShopBean.getOrder_id());
        myPublishPresenter.getMyPublishData(mapParam,7);
    }

    @Override
    public void onDestoryActivity() {
        myPublishPresenter.destroy();
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        eatShopDetailBeen.clear();
        eatShopDetailAdapter.notifyDataSetChanged();
        // Passes a listener to the base error view; tapping it resets currentPage to 1 and repeats
        // getrequest.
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
    protected void pullDownToRefresh(int currentPage) {
        // Keeps the page number the base class supplies, which showEatShopDetail later compares
        // with 1.
        this.currentPage = currentPage;
        getrequest();
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        // Ignores the given page and uses 1, so results from this gesture replace the list instead
        // of appending to it.
        this.currentPage = 1;
        getrequest();
    }

    /**
     * Declared here but used by getrequest above; field initializers run before any method, so the
     * map exists by the time init runs.
     */
    TreeMap mapParam = new TreeMap();//post参数

    @Override
    public void showMyPublishSuccess(List<MyPublishBean> myPublishBean) {

    }

    @Override
    public void showMyOrderSuccess(MyOrderBean myOrderBean) {

    }

    @Override
    public void showJifenExchange(List<JifenExchangeBean> jifenExchangeBeanList) {

    }

    @Override
    public void showMyCompetition(List<MyCompetitionBean> myCompetitionBeanList) {

    }

    @Override
    public void showEatShop(List<EatShopBean> eatShopBeanList) {

    }

    @Override
    public void showEatShopDetail(List<EatShopDetailBean> eatShopDetailBeanList) {
        // clear empties the previous list before the field is pointed at the new one.
        eatShopDetailBeen.clear();
        eatShopDetailBeen = eatShopDetailBeanList;
        // An empty reply passes false to initScrollView, and any non-empty reply passes true.
        if (eatShopDetailBeanList.size() == 0) {
            initScrollView(myOrderScoll, false);
        } else {
            initScrollView(myOrderScoll, true);
        }
        // Page 1 replaces the adapter's rows; for example, after pullDownToRefresh(2) the new
        // items are appended instead.
        if (currentPage == 1) {
            eatShopDetailAdapter.refreshAdapter(eatShopDetailBeanList);
        } else {
            eatShopDetailAdapter.appendData(eatShopDetailBeanList);
        }
    }

    @Override
    public void showRenewNight(List<RenewNightBean> renewNightBeanList) {

    }

    @Override
    public void showLudouRecharge(List<LudouRechargeBean> ludouRechargeBeanList) {

    }

    @Override
    public void showWangbaLulu(List<WangbaLuluBean> wangbaLuluBeanList) {

    }

    @Override
    public void showRentPlay(List<RentPlayBean> rentPlayBeanList) {

    }

    @Override
    public void showWinRecord(List<WinRecordBean> winRecordBeanList) {

    }

    @OnClick(R.id.bt)
    public void onViewClicked() {
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call; an
        // empty phone gives just "tel:".
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + eatShopBean.getContact_phone()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
