/*
 * Confirms a purchase of a product count passed in through Intent extras and takes payment for it.
 * init fills the summary labels from the extras. The confirm button sends a join_llz_earned
 * request, and its reply, in Success, opens the DialogUtilList pay dialog with business type 101.
 * Each payment route reports back through its own callback. YueSuccess goes straight to
 * LuluearnResultActivity, AlipaySuccess runs the Alipay SDK on a worker thread and returns via
 * mHandler1, and WeixinPay_Success hands a PayReq to the WeChat SDK. onActivityResult reopens the
 * dialog with a chosen voucher.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.utils.T;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.AlipayResult_Info;
import com.veldedex.luluzhuan.bean.LuluEarnInfo;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.bean.VouchersListBean;
import com.veldedex.luluzhuan.bean.WeixinpayBean;
import com.veldedex.luluzhuan.contract.LuluearnOrderContract;
import com.veldedex.luluzhuan.contract.PaymentContract;
import com.veldedex.luluzhuan.contract.WeixinPayContract;
import com.veldedex.luluzhuan.presenter.LuluEarnOrderPresenter;
import com.veldedex.luluzhuan.presenter.PaymentPresenter;
import com.veldedex.luluzhuan.presenter.WeixinPayPresenter;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;
import com.veldedex.luluzhuan.utils.AlipayResult;
import com.veldedex.luluzhuan.utils.DialogUtilList;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.TreeMap;

public class LuluearnOrderActivity extends PullToRefreshBaseActivity implements LuluearnOrderContract.IView, PaymentContract.IView, WeixinPayContract.WeixinPayView, DialogUtilList.CallBackTypeClickListener {
    /**
     * Tag on the Message posted from the Alipay worker thread, so mHandler1 can pick out that
     * result.
     */
    private static final int SDK_PAY_FLAG = 1;

    @BindView(R.id.luluearn_qs)
    TextView luluearn_qs;
    @BindView(R.id.luluearn_name)
    TextView luluearn_name;
    @BindView(R.id.text_shuci)
    TextView text_shuci;
    @BindView(R.id.text_luluearn_total)
    TextView text_luluearn_total;
    @BindView(R.id.text_luluearn_paymoney)
    TextView text_luluearn_paymoney;
    /**
     * The order returned by Success, reused when onActivityResult shows the pay dialog again.
     * Until Success runs, it is an empty LuluEarnInfo.
     */
    LuluEarnInfo lists=new LuluEarnInfo();

    /**
     * Holds the reply from AlipaySuccess so the handler can forward its extre_ values once the SDK
     * result arrives.
     */
    AlipayResult_Info alipayResult_Info = new AlipayResult_Info();
    LuluEarnOrderPresenter presenter;
    PaymentPresenter paymentPresenter;
    private WeixinPayPresenter weixinPayPresenter;

    String mStypeIntent;
    private String product_id;
    private String luluearn_num_totle;
    private String luluearn_total_money;
    private String create_time;
    private String shop_name;
    private String internet_bar_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luluearn_orderconfirm);
        ButterKnife.bind(this);
        setTitleText("订单确认");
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
        presenter = new LuluEarnOrderPresenter(this, this);
        paymentPresenter = new PaymentPresenter(this, this);
        weixinPayPresenter = new WeixinPayPresenter(this, this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("product_id")) {
                product_id = bundle.getString("product_id");
            }
            if (bundle.containsKey("luluearn_num_totle")) {
                luluearn_num_totle = bundle.getString("luluearn_num_totle");
            }
            if (bundle.containsKey("luluearn_total_money")) {
                luluearn_total_money = bundle.getString("luluearn_total_money");
            }
            if (bundle.containsKey("create_time")) {
                create_time = bundle.getString("create_time");
            }
            if (bundle.containsKey("shop_name")) {
                shop_name = bundle.getString("shop_name");
            }
            if (bundle.containsKey("internet_bar_id")) {
                internet_bar_id = bundle.getString("internet_bar_id");
            }
        }
        // Any extra that was absent stays null, and string concatenation then shows the word null
        // in these labels.
        luluearn_qs.setText("第" + create_time + "期");
        luluearn_name.setText(shop_name);
        text_luluearn_total.setText(luluearn_total_money + "元");
        // The same total is shown both as the amount and as the sum to pay.
        text_luluearn_paymoney.setText("￥" + luluearn_total_money);
        text_shuci.setText(luluearn_num_totle + "次");

    }

    @Override
    public void onDestoryActivity() {
        presenter.destroy();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @OnClick(R.id.btn_luluearn_confirmpay)
    public void ViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_luluearn_confirmpay:
                getrequest();
                break;
        }
    }

    private void getrequest() {
        // A new map is built on each tap, so no key from an earlier attempt carries over.
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "join_llz_earned");
        mapParam.put("version_id", "1.0");
        // The token and user id come from the cached UserBean session.
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("product_id", product_id);
        mapParam.put("business_type", "101");
        mapParam.put("product_num", luluearn_num_totle);
        mapParam.put("internet_bar_id", internet_bar_id);
        // The same total string is sent as both the real price and the money total; no unit or
        // rounding is applied here.
        mapParam.put("product_price_real", luluearn_total_money);
        mapParam.put("money_total", luluearn_total_money);
        // HttpUtils.getFullMap wraps the parameters before they are sent. The presenter answers
        // through Success or showError.
        presenter.getShopData(HttpUtils.getFullMap(mapParam));

    }

    @Override
    public void showError(String error) {
        T.showShort(this, error);
    }

    @Override
    public void Success(LuluEarnInfo list) {
        lists = list;
        // This first dialog passes an empty voucher id and amount, so the price shown is
        // luluearn_total_money with no voucher.
        DialogUtilList.showPayDialog(this,lists , paymentPresenter, weixinPayPresenter,"","","101",luluearn_total_money);

    }

    @Override
    public void onDialogMiddleConfirm() {

    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    public void YueSuccess(AlipayResult_Info info) {
        // Balance payment needs no SDK step, so the reply's reward values go straight to the
        // result screen and this screen closes.
        T.showShort(this, "支付成功");
        Intent intent= new Intent(this,LuluearnResultActivity.class);
        intent.putExtra("extre_lld",info.getExtre_lld());
        intent.putExtra("extre_netbar_integral",info.getExtre_netbar_integral());
        intent.putExtra("extre_cash_coupon",info.getExtre_cash_coupon());
        startActivity(intent);
        finish();
    }

    @Override
    public void AlipaySuccess(AlipayResult_Info info) {
        alipayResult_Info = info;
        // The server's reply carries the order string that payV2 hands to the Alipay SDK.
        payV2(alipayResult_Info.getPayOrder());

    }


    /**
     * 支付宝相关
     */
    public void payV2(final String payOrder) {

        // PayTask.payV2 blocks until the user finishes in the Alipay UI, so it must not run on the
        // main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(LuluearnOrderActivity.this);
                Map<String, String> result = alipay.payV2(payOrder, true);
                Log.e("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Posting to mHandler1 moves the result back to the main thread, where toasts and
                // startActivity run.
                mHandler1.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj, true);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        T.showShort(LuluearnOrderActivity.this, "支付成功");
                        Intent intent = new Intent(LuluearnOrderActivity.this, LuluearnResultActivity.class);
                        intent.putExtra("extre_lld", alipayResult_Info.getExtre_lld());
                        intent.putExtra("extre_netbar_integral", alipayResult_Info.getExtre_netbar_integral());
                        intent.putExtra("extre_cash_coupon", alipayResult_Info.getExtre_cash_coupon());
                        startActivity(intent);
                        finish();
                    } else {
                        // Any status other than success, including a user cancel, ends with a
                        // failure toast and leaves this screen open for another try.
                        T.showShort(LuluearnOrderActivity.this, "支付失败");

                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 0 is handled; requestCode is not checked.
        switch (resultCode) {
            case 0:
                if (data != null) {
                    Log.i("data=", data.toString());
                    VouchersListBean mBean = new VouchersListBean();
                    // The voucher chosen on the returning screen comes back as a Serializable
                    // under "bean".
                    mBean = (VouchersListBean) data.getSerializableExtra("bean");

                    String vouchers_id = mBean.getVouchers_id();
                    // An empty voucher id does nothing, and an id without an amount only shows a
                    // toast. With both, the dialog reopens with that voucher applied.
                    if (!TextUtils.isEmpty(vouchers_id)) {
                        if (!TextUtils.isEmpty(mBean.getVouchers_amount())) {
                            DialogUtilList.showPayDialog(this, lists, paymentPresenter, weixinPayPresenter, vouchers_id, mBean.getVouchers_amount(),"101",luluearn_total_money);

                        } else {
                            T.showShort(this, "尚未选择抵用券！");
                        }
                    }


                } else {
                    // When no data is returned, the dialog reopens without a voucher.
                    DialogUtilList.showPayDialog(this, lists, paymentPresenter, weixinPayPresenter, "", "","101",luluearn_total_money);
                }
                break;

        }
    }

    @Override
    public void WeixinPay_Success(WeixinpayBean weixinpayBean) {
        weChatPay(weixinpayBean);
    }

    private void weChatPay(WeixinpayBean weixinpayBean) {

        // The app id from the server reply is registered before the request is sent, as the WeChat
        // SDK expects.
        IWXAPI api = WXAPIFactory.createWXAPI(this, weixinpayBean.getAppid());
        api.registerApp(weixinpayBean.getAppid());
        PayReq req = new PayReq();
        req.appId = weixinpayBean.getAppid();
        req.partnerId = weixinpayBean.getPartnerid();
        req.prepayId = weixinpayBean.getPrepayid();
        // Fixed package value used for WeChat app payments. The other fields, including the sign,
        // come unchanged from the server reply.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = weixinpayBean.getNoncestr();
        req.timeStamp = weixinpayBean.getTimestamp();
        req.sign = weixinpayBean.getSign();
        api.sendReq(req);
    }
}
