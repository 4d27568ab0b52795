/*
 * Shows the details of one after-sales record, either a complaint or a refund. init reads the
 * after_sales_id extra and asks the presenter for that record. When the presenter answers through
 * showWeiquanDetailSuccess, the bean is stored and setData fills the bound views from it, mapping
 * the state and type codes to label text and showing or hiding shensuTv. The record's phone number
 * is kept in tel, so that tapping lixianTv can open the dialer. Before the response arrives, tel
 * is null and that tap does nothing.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.utils.ImageHelper;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.MyWeiquanBean;
import com.veldedex.luluzhuan.bean.WeiquanDetailBean;
import com.veldedex.luluzhuan.contract.MyWeiquanContract;
import com.veldedex.luluzhuan.presenter.MyWeiquanPresenter;
import com.veldedex.luluzhuan.utils.MyNestedScrollView;

import java.util.List;
import java.util.TreeMap;

/**
 * 维权详情
 */

public class WeiquanDetailActivity extends BaseViewActivity<MyWeiquanContract.IMyWeiquanPresenter> implements MyWeiquanContract.IMyWeiquanView {
    @BindView(R.id.myNestedScrollView)
    MyNestedScrollView myNestedScrollView;
    @BindView(R.id.product_image_url_iv)
    ImageView productImageUrlIv;
    @BindView(R.id.ty_id)
    LinearLayout tyId;
    @BindView(R.id.product_name_tv)
    TextView productNameTv;
    @BindView(R.id.product_key_words_tv)
    TextView productKeyWordsTv;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.orderId_tv)
    TextView orderIdTv;
    @BindView(R.id.order_tuikuang_type_tv)
    TextView orderTuikuangTypeTv;
    @BindView(R.id.order_number_tv)
    TextView orderNumberTv;
    @BindView(R.id.order_refund_tv)
    TextView orderRefundTv;
    @BindView(R.id.order_state_tv)
    TextView orderStateTv;
    @BindView(R.id.shensu_tv)
    TextView shensuTv;
    @BindView(R.id.lixian_tv)
    TextView lixianTv;
    @BindView(R.id.state_tv)
    TextView stateTv;
    @BindView(R.id.internet_bar_name_tv)
    TextView internetBarNameTv;
    /**
     * Null if the intent carries no such extra, in which case the request map gets a null value
     * for this key.
     */
    private String after_sales_id;//售后id
    /**
     * Filled only by setData from the detail response.
     */
    private String tel;

    WeiquanDetailBean weiquanDetailBean;
    /**
     * A TreeMap keeps the request parameters sorted by key before HttpUtils.getFullMap builds the
     * full request map from them.
     */
    TreeMap mapParam = new TreeMap();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weiquan_detail);
        // Must come after setContentView, because binding looks the annotated ids up in the
        // content view just set.
        ButterKnife.bind(this);
        setTitleText("订单维权");
        setDefBackBtn();
    }

    @Override
    public MyWeiquanContract.IMyWeiquanPresenter presenter() {
        // The presenter is given this activity twice, and the detail result comes back through
        // showWeiquanDetailSuccess.
        return new MyWeiquanPresenter(this, this);
    }

    @Override
    public void initViewsAndEvents() {

    }

    @Override
    public void init() {
        // Runs the request right away, so the screen shows only the layout's defaults until the
        // response arrives.
        after_sales_id = getIntent().getStringExtra("after_sales_id");
        getrequest();
    }

    /**
     * Puts the operation name, version and record id into the shared map, then hands the full map
     * to the presenter.
     */
    void getrequest() {
        mapParam.put("operation_type", "get_sales_after");
        mapParam.put("version_id", "1.0");
        mapParam.put("after_sales_id", after_sales_id);
        getPresenter().getWeiquanDetailData(HttpUtils.getFullMap(mapParam));
    }


    @Override
    public void onDestoryActivity() {
        getPresenter().destroy();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void showMyWeiquanSuccess(List<MyWeiquanBean> data) {

    }

    @Override
    public void showWeiquanDetailSuccess(WeiquanDetailBean data) {
        // Stored before setData runs, because setData reads every value from this field.
        weiquanDetailBean = data;
        setData();
    }

    public void setData() {

        ImageHelper.getInstance().displayDefinedImage(weiquanDetailBean.getProduct_image_url(), productImageUrlIv, R.mipmap.head, R.mipmap.head);
        productNameTv.setText(weiquanDetailBean.getProduct_name());//标题
        productKeyWordsTv.setText(weiquanDetailBean.getProduct_key_words());//描述
        moneyTv.setText(weiquanDetailBean.getMoney());//价格
        // The count is prefixed with an X, so a num of "3" shows as "X3".
        numTv.setText("X" + weiquanDetailBean.getNum());//数量

        // Any state other than "0", "1" or "2" leaves stateTv with whatever text it already had.
        if (!TextUtils.isEmpty(weiquanDetailBean.getState())) {
            if (weiquanDetailBean.getState().equals("0")) {
                stateTv.setText("待处理");
            } else if (weiquanDetailBean.getState().equals("1")) {
                stateTv.setText("完成");
            } else if (weiquanDetailBean.getState().equals("2")) {
                stateTv.setText("失败");
            }
        }

        internetBarNameTv.setText(weiquanDetailBean.getInternet_bar_name());//网吧名字
        orderIdTv.setText(weiquanDetailBean.getAbout_order_id());//订单号
        // Type "1" or "2" picks the label, and within each type the state picks the orderStateTv
        // text. shensuTv is visible for state "0" or "2" and gone for "1". An unknown type or
        // state leaves both views unchanged.
        if (!TextUtils.isEmpty(weiquanDetailBean.getType())) {
            if (weiquanDetailBean.getType().equals("1")) {
                orderTuikuangTypeTv.setText("投诉");
                if ("0".equals(weiquanDetailBean.getState())) {
                    orderStateTv.setText("已投诉");
                    shensuTv.setVisibility(View.VISIBLE);
                } else if ("1".equals(weiquanDetailBean.getState())) {
                    orderStateTv.setText("投诉完成");
                    shensuTv.setVisibility(View.GONE);
                } else if ("2".equals(weiquanDetailBean.getState())) {
                    orderStateTv.setText("投诉失败");
                    shensuTv.setVisibility(View.VISIBLE);
                }

            } else if (weiquanDetailBean.getType().equals("2")) {
                orderTuikuangTypeTv.setText("退款");
                if ("0".equals(weiquanDetailBean.getState())) {
                    orderStateTv.setText("退款待处理");
                    shensuTv.setVisibility(View.VISIBLE);
                } else if ("1".equals(weiquanDetailBean.getState())) {
                    orderStateTv.setText("退款完成");
                    shensuTv.setVisibility(View.GONE);
                } else if ("2".equals(weiquanDetailBean.getState())) {
                    orderStateTv.setText("退款失败");
                    shensuTv.setVisibility(View.VISIBLE);
                }

            }
        }
        // Shows the same money value as moneyTv but prefixed with ￥, so "12.50" becomes "￥12.50".
        orderNumberTv.setText("￥" + weiquanDetailBean.getMoney());//金额
        orderRefundTv.setText(weiquanDetailBean.getAbout_requirements());//退款原因
        tel = weiquanDetailBean.getMobile();
    }

    @OnClick({R.id.shensu_tv, R.id.lixian_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shensu_tv:
                break;
            case R.id.lixian_tv:
                // A null or empty number skips the intent entirely, which is the case until the
                // detail has loaded.
                if (!TextUtils.isEmpty(tel)) {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call, so no call permission is needed.
                    Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + tel));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
        }
    }
}
