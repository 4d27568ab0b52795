/*
 * Shows one points-exchange order that the caller passes whole as a serializable intent extra,
 * without any network request. init copies the order's fields into the text views and derives
 * create_time and state; initViewsAndEvents then builds the row adapter with those two values and
 * fills it from the order's child list through addMessage. Pulling either way only stores the page
 * and calls addMessage again, which redisplays the same rows.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.JifenExchangeBean;
import com.veldedex.luluzhuan.customview.MyListView;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;
import com.veldedex.luluzhuan.ui.adapter.mineadapter.JifenDetailAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class JifenDetailsActivity extends PullToRefreshBaseActivity {
    @BindView(R.id.real_name_tv)
    TextView realNameTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.address_id_tv)
    TextView addressIdTv;
    @BindView(R.id.my_order_list)
    MyListView myOrderList;
    @BindView(R.id.my_order_scoll)
    PullToRefreshScrollView myOrderScoll;
    private JifenDetailAdapter jifenDetailAdapter;
    /**
     * Set in init from the intent extra; the text views and addMessage all read it, so the extra
     * must be present before initViewsAndEvents runs.
     */
    private JifenExchangeBean jifenExchangeBean;
    @BindView(R.id.orderId_tv)
    TextView orderIdTv;
    @BindView(R.id.bar_integral_totle_tv)
    TextView barIntegralTotleTv;
    @BindView(R.id.logistics_name_tv)
    TextView logisticsNameTv;
    @BindView(R.id.logistics_id_tv)
    TextView logisticsIdTv;
    @BindView(R.id.state_deal_tv)
    TextView stateDealTv;
    /**
     * Handed to the adapter's constructor, so a value set after the adapter exists does not reach
     * it.
     */
    private String create_time;
    private String state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jifen_details);
        ButterKnife.bind(this);
        setTitleText("积分兑换");
        setDefBackBtn();
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {
        this.currentPage = currentPage;
        addMessage();
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = currentPage;
        addMessage();
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {
        if (jifenDetailAdapter == null) {
            // The adapter takes create_time and state at creation, so init must have set them by
            // then; otherwise nulls are passed in.
            jifenDetailAdapter = new JifenDetailAdapter(context, create_time, state);
            myOrderList.setAdapter(jifenDetailAdapter);
        } else {
            myOrderList.setAdapter(jifenDetailAdapter);
            jifenDetailAdapter.notifyDataSetChanged();
        }
        addMessage();
    }

    @Override
    public void init() {
        jifenExchangeBean = (JifenExchangeBean) getIntent().getSerializableExtra("JifenExchangeBean");
        if (!jifenExchangeBean.equals("")) {
            realNameTv.setText(jifenExchangeBean.getUserInfo().getReal_name());
            phoneTv.setText(jifenExchangeBean.getUserInfo().getMobile());
            addressIdTv.setText(jifenExchangeBean.getAddress_id());
            orderIdTv.setText(jifenExchangeBean.getOrder_id());
            barIntegralTotleTv.setText(jifenExchangeBean.getBar_integral_totle());
            logisticsNameTv.setText(jifenExchangeBean.getLogistics_name());
            logisticsIdTv.setText(jifenExchangeBean.getLogistics_id());
            create_time = jifenExchangeBean.getCreate_time();
            // Maps the codes "0" to "3" onto a label that is both shown and kept in state for the
            // adapter; for example "1" shows and stores the second label. Any other code leaves
            // the status view untouched and state null.
            if (jifenExchangeBean.getState_deal().equals("0")) {
                stateDealTv.setText("待处理");
                state = "待处理";
            } else if (jifenExchangeBean.getState_deal().equals("1")) {
                stateDealTv.setText("处理成功");
                state = "处理成功";
            } else if (jifenExchangeBean.getState_deal().equals("2")) {
                stateDealTv.setText("关闭");
                state = "关闭";
            } else if (jifenExchangeBean.getState_deal().equals("3")) {
                stateDealTv.setText("退款");
                state = "退款";
            }
        }

    }

    void addMessage() {
        // An empty child list turns off loading more; any rows turn it on, though a later page
        // only redisplays the same list.
        if (jifenExchangeBean.getOrderInfoIntegralMallChildList().size() == 0) {
            initScrollView(myOrderScoll, false);
        } else {
            initScrollView(myOrderScoll, true);
        }
        // Every page replaces the rows with the bean's list, since no new data is fetched.
        if (currentPage == 1) {
            jifenDetailAdapter.refreshAdapter(jifenExchangeBean.getOrderInfoIntegralMallChildList());
        } else {
            jifenDetailAdapter.refreshAdapter(jifenExchangeBean.getOrderInfoIntegralMallChildList());
        }
    }

    /**
     * Nothing to release here, since this screen creates no presenter.
     */
    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
