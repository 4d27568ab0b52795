/*
 * Runs the product-exchange screen: it lists purchasable products, lets the user pick one, commits
 * an order for it, and then completes payment by balance, Alipay or WeChat. init creates three
 * presenters and calls request(), whose reply arrives in showLuludouList to fill the grid and
 * preselect the first product. The confirm button calls getrequest() with the selected product_id,
 * and the order reply in showMessageSuccess either sends the user to set a payment password or
 * opens the payment dialog. Payment replies come back through YueSuccess, AlipaySuccess or
 * WeixinPay_Success. product_id, num and alipayResult_Info are shared between these callbacks and
 * must be set before the later steps read them.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.utils.T;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.AlipayResult_Info;
import com.veldedex.luluzhuan.bean.LudouMessageBean;
import com.veldedex.luluzhuan.bean.LuludouListBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.bean.WeixinpayBean;
import com.veldedex.luluzhuan.contract.LuludouListContract;
import com.veldedex.luluzhuan.contract.PaymentContract;
import com.veldedex.luluzhuan.contract.WeixinPayContract;
import com.veldedex.luluzhuan.customview.NoScrollGridView;
import com.veldedex.luluzhuan.presenter.LuludouListPresenter;
import com.veldedex.luluzhuan.presenter.PaymentPresenter;
import com.veldedex.luluzhuan.presenter.WeixinPayPresenter;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;
import com.veldedex.luluzhuan.ui.activity.my.SetPaypwdActivtiy;
import com.veldedex.luluzhuan.ui.adapter.luluadapter.Recharge_GridView_ListAdapter;
import com.veldedex.luluzhuan.utils.AlipayResult;
import com.veldedex.luluzhuan.utils.CollectionUtil;
import com.veldedex.luluzhuan.utils.DialogUtilList;
import com.veldedex.luluzhuan.utils.SpUtil1;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 陆陆赚-充值
 */

public class RechargeActivity extends PullToRefreshBaseActivity implements LuludouListContract.ILuludouListView, PaymentContract.IView, WeixinPayContract.WeixinPayView {

    /**
     * Filled by ButterKnife.bind in onCreate. Item clicks move the selection and update the price
     * label and product_id.
     */
    @BindView(R.id.recharge_gridview)
    NoScrollGridView recharge_gridview;
    @BindView(R.id.renewnight_text_money)
    TextView renewnightTextMoney;

    /**
     * Backing list for the grid adapter. Each item's is_selected flag (1 or 0) marks the chosen
     * product, and after any click exactly one item has it set.
     */
    List<LuludouListBean> mList = new ArrayList<>();
    private LuludouListContract.ILuludouListPresenter luludouListPresenter;
    private PaymentPresenter paymentPresenter;
    private WeixinPayPresenter weixinPayPresenter;
    /**
     * Selected product sent with the order commit. It stays null until a non-empty product list
     * has arrived.
     */
    private String product_id;
    Recharge_GridView_ListAdapter madapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come after setContentView so the bound views exist in the inflated
        // layout.
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        setTitleText("噜豆兑换");
        setDefBackBtn();
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {

    }

    @Override
    protected void pullUpToRefresh(int currentPage) {

    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {


    }


    @Override
    public void init() {
        // The presenters must exist before request() runs and before any confirm click reaches
        // getrequest. Two of them are later handed to the payment dialog.
        luludouListPresenter = new LuludouListPresenter(this, this);
        paymentPresenter = new PaymentPresenter(this, this);
        weixinPayPresenter = new WeixinPayPresenter(this, this);
        request();
    }

    /**
     * Asks for the product list, and the reply is delivered to showLuludouList. TreeMap keeps the
     * parameter keys sorted by name.
     */
    void request() {
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "get_product_list");
        mapParam.put("version_id", "1.0");
        mapParam.put("business_type", "103");
        luludouListPresenter.getLuludouListData(mapParam);
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    @OnClick({R.id.recharge_confirm_pay})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.recharge_confirm_pay:
                getrequest();
                break;
        }
    }

    //产生噜豆支付信息
    void getrequest() {
        // Unlike request(), this commit carries the selected product_id and the cached user id and
        // token. The map passes through HttpUtils.getFullMap before sending, and the reply arrives
        // in showMessageSuccess.
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "commit_lulu_order");
        mapParam.put("version_id", "1.0");
        mapParam.put("business_type", "103");
        mapParam.put("product_id", product_id);
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        luludouListPresenter.getMessage(HttpUtils.getFullMap(mapParam));
    }

    /**
     * Appends the received products to mList, so repeated calls add to the list rather than
     * replacing it. With a list [A, B], A is flagged and the label shows A's price plus "噜币".
     * product_id and num then take A's values. An empty list keeps the previous selection, and a
     * new adapter is built on each call.
     */
    @Override
    public void showLuludouList(final List<LuludouListBean> list) {
        mList.addAll(list);
        if (!CollectionUtil.isEmpty(list)) {
            mList.get(0).setIs_selected(1);
            renewnightTextMoney.setText(list.get(0).getProduct_price_money() + "噜币");
            product_id = list.get(0).getProduct_id();
            num = list.get(0).getProduct_name();
        }
        madapter = new Recharge_GridView_ListAdapter(this, mList);
        recharge_gridview.setAdapter(madapter);
        recharge_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Price, product_id and num are read from the callback's list argument, captured
                // as final, while the selection flags are set on mList.
                renewnightTextMoney.setText(list.get(position).getProduct_price_money() + "噜币");
                product_id = list.get(position).getProduct_id();
                num = list.get(position).getProduct_name();

                // Clears every flag and then sets only the clicked one. Clicking position 2 of 4
                // leaves flags 0,0,1,0, and notifyDataSetChanged redraws the grid.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setIs_selected(0);
                    if (i == position) {
                        mList.get(i).setIs_selected(1);
                    }
                }
                madapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showMessageSuccess(LudouMessageBean bean) {
        // A stored pay_pwd of "0" opens the set-password screen without showing a dialog, "1"
        // opens the payment dialog, and any other value does nothing.
        if (SpUtil1.getString(context, "pay_pwd").equals("0")) {
            Intent intent = new Intent(context, SetPaypwdActivtiy.class);
            context.startActivity(intent);
        } else if (SpUtil1.getString(context, "pay_pwd").equals("1")) {

            // Passes the order id, the amount and the remark of the first payment channel, so the
            // channel list must not be empty. The presenters given here are the ones created in
            // init.
            DialogUtilList.showludouDialog(this, bean, paymentPresenter, weixinPayPresenter, "", "", "103", bean.getOrder_id(), String.valueOf(bean.getMoney()), bean.getPay_channel_list().get(0).getRemark());
        }
    }

    @Override
    public void YueSuccess(AlipayResult_Info bean) {
        // Balance payment finished: the response is kept, and the success screen opens showing
        // num.
        alipayResult_Info = bean;
        tiaozhuan();
    }

    /**
     * Name of the selected product, passed as the "num" extra to RechargeSuccessActivity for
     * display.
     */
    String num;

    void tiaozhuan() {

        Intent intent1 = new Intent(context, RechargeSuccessActivity.class);
        intent1.putExtra("num", num);
        // Request code 1 ties this launch to onActivityResult, which closes this screen as well
        // when the success screen returns result code 1.
        startActivityForResult(intent1, 1);
    }


    /**
     * Latest payment response. The Alipay handler reads its extre_* fields after payment, so
     * AlipaySuccess stores it before starting payV2.
     */
    AlipayResult_Info alipayResult_Info = new AlipayResult_Info();

    @SuppressLint("HandlerLeak")
    private Handler mHandler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                // what = 1 is the code payV2's thread uses when posting the Alipay result map.
                case 1: {
                    //得到支付宝传回的数据
                    AlipayResult alipayResult = new AlipayResult((Map<String, String>) msg.obj, true);
                    alipayResult.getResult();
                    String resultStatus = alipayResult.getResultStatus();

                    // Only status "9000" counts as success: the three extre_* values go to
                    // LuluearnResultActivity and this screen finishes. Any other status shows a
                    // failure toast and leaves the screen open.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        T.showShort(RechargeActivity.this, "支付成功");
                        Intent intent = new Intent(RechargeActivity.this, LuluearnResultActivity.class);
                        intent.putExtra("extre_lld", alipayResult_Info.getExtre_lld());
                        intent.putExtra("extre_netbar_integral", alipayResult_Info.getExtre_netbar_integral());
                        intent.putExtra("extre_cash_coupon", alipayResult_Info.getExtre_cash_coupon());
                        startActivity(intent);
                        finish();
                    } else {
                        T.showShort(RechargeActivity.this, "支付失败");
                    }
                    break;
                }
            }
        }
    };


    @Override
    public void AlipaySuccess(AlipayResult_Info bean) {
        alipayResult_Info = bean;
        // 支付宝支付
        payV2(alipayResult_Info.getPayOrder());
    }

    /**
     * 支付宝支付（v2版本）
     */
    public void payV2(final String payOrder) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs off the main thread, and its
        // result map is posted to mHandler1 with what = 1.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(RechargeActivity.this);
                Map<String, String> result = alipay.payV2(payOrder, true);
                Log.e("msp", result.toString());
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler1.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK是-1
        if (requestCode == 1) {
            if (resultCode == 1) {
                finish();
            }
        }

    }


    @Override
    public void WeixinPay_Success(WeixinpayBean weixinpayBean) {              //微信支付
        weChatPay(weixinpayBean);
    }

    private void weChatPay(WeixinpayBean weixinpayBean) {
        // The app id is registered before sendReq. packageValue is the fixed "Sign=WXPay", and the
        // other request fields are copied unchanged from the WeixinpayBean.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, weixinpayBean.getAppid());
        // 将该app注册到微信
        msgApi.registerApp(weixinpayBean.getAppid());
        PayReq request = new PayReq();
        request.appId = weixinpayBean.getAppid();
        request.partnerId = weixinpayBean.getPartnerid();
        request.prepayId = weixinpayBean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = weixinpayBean.getNoncestr();
        request.timeStamp = weixinpayBean.getTimestamp();
        request.sign = weixinpayBean.getSign();
        msgApi.sendReq(request);
    }

}
