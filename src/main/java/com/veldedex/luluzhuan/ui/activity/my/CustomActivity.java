/*
 * Lets the user enter a recharge amount, creates an order on the server, then pays it with Alipay
 * or WeChat. Tapping the button reads money and calls getrequest. The order presenter answers in
 * Success, which keeps the order in lists and opens the pay dialog with the payment and WeChat
 * presenters. An Alipay order comes back in AlipaySuccess, which stores the result info and starts
 * payV2 on a worker thread; mHandler1 then reads that stored info on the main thread to open the
 * result screen. A WeChat order comes back in WeixinPay_Success and is handed to the WeChat SDK.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.ui.BaseViewActivity;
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
import com.veldedex.luluzhuan.ui.activity.luluearn.LuluearnResultActivity;
import com.veldedex.luluzhuan.utils.AlipayResult;
import com.veldedex.luluzhuan.utils.DialogUtilList;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.TreeMap;

/**
 * 自定义充值
 */
public class CustomActivity extends BaseViewActivity<LuluearnOrderContract.IPresenter>implements LuluearnOrderContract.IView,
        PaymentContract.IView,WeixinPayContract.WeixinPayView,DialogUtilList.CallBackTypeClickListener{

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.repeat_pwd_et)
    EditText repeatPwdEt;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.repeat_pwd_bt)
    Button repeatPwdBt;
    /**
     * Last order from Success, kept so onActivityResult can reopen the pay dialog for the same
     * order.
     */
    LuluEarnInfo lists = new LuluEarnInfo();
    private PaymentPresenter paymentPresenter;
    private WeixinPayPresenter weixinPayPresenter;
    /**
     * Amount text exactly as typed; it is sent to the server and passed to every pay dialog.
     */
    private String money;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom);
        ButterKnife.bind(this);
        setDefBackBtn();
        title.setText("充值");
        // Shows the tv hint only while the amount field is empty and hides it as soon as any
        // character is typed.
        repeatPwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    tv.setVisibility(View.VISIBLE);
                } else {
                    tv.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public LuluearnOrderContract.IPresenter presenter() {
        return new LuluEarnOrderPresenter(this,this);
    }

    @Override
    public void initViewsAndEvents() {
    }

    @Override
    public void init() {
        // Created here beside the main presenter because this screen also implements their view
        // interfaces; they reach the pay dialog through Success and onActivityResult.
        paymentPresenter = new PaymentPresenter(this,this);
        weixinPayPresenter = new WeixinPayPresenter(this,this);
    }

    @Override
    public void onDestoryActivity() {
        getPresenter().destroy();
        paymentPresenter.destroy();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @OnClick(R.id.repeat_pwd_bt)
    public void onViewClicked() {
        money = repeatPwdEt.getText().toString();
        // Only emptiness is checked, so any non-empty text, for example "0", is sent as the money
        // value.
        if (TextUtils.isEmpty(money)){
            T.showShort(this,"请输入充值金额");
        }else {
            getrequest();
        }
    }

    private void getrequest() {
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "add_balance");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        mapParam.put("money", money);
        // HttpUtils.getFullMap receives the key-sorted parameters, and its result is what the
        // order presenter sends.
        getPresenter().getShopData(HttpUtils.getFullMap(mapParam));
    }

    @Override
    public void Success(LuluEarnInfo list) {
        lists = list;
        // The two empty strings mean no voucher id and no voucher amount; onActivityResult calls
        // the same dialog with a chosen voucher instead.
        DialogUtilList.showPayDialog(this,list,paymentPresenter,weixinPayPresenter,"","","1",money);
    }
    /**
     * Alipay's payV2 blocks until the user finishes in the payment UI, so it runs on a new thread
     * and its result map is handed to mHandler1 as a message with what 1.
     */
    public void payV2(final String payOrder) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(CustomActivity.this);
                Map<String, String> result = alipay.payV2(payOrder, true);
                Log.e("msp", result.toString());

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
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
                case 1: {

                    // msg.obj is the result map from payV2; the cast holds because payV2 is the
                    // only sender shown.
                    AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj,
                            true);
                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        T.showShort(CustomActivity.this, "支付成功");
                        Intent intent = new Intent(CustomActivity.this, LuluearnResultActivity.class);
                        // alipayResult_Info was set by AlipaySuccess before payV2 started, so
                        // these extras belong to the order just paid.
                        intent.putExtra("extre_lld", alipayResult_Info.getExtre_lld());
                        intent.putExtra("extre_netbar_integral", alipayResult_Info.getExtre_netbar_integral());
                        intent.putExtra("extre_cash_coupon", alipayResult_Info.getExtre_cash_coupon());
                        startActivity(intent);
                        finish();
                    } else {
                        T.showShort(CustomActivity.this, "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Replaced by AlipaySuccess; until then it is an empty object.
     */
    AlipayResult_Info alipayResult_Info = new AlipayResult_Info();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 0 is handled; any other code leaves the pay dialog closed.
        switch (resultCode) {
            case 0:
                // With data, a voucher id but no amount shows a hint, a voucher id with an amount
                // reopens the dialog with that voucher, and an empty voucher id does nothing.
                // Without data the dialog reopens with no voucher.
                if (data != null) {
                    Log.i("data=", data.toString());
                    VouchersListBean mBean = new VouchersListBean();
                    mBean = (VouchersListBean) data.getSerializableExtra("bean");
                    String vouchers_id = mBean.getVouchers_id();
                    if (!TextUtils.isEmpty(vouchers_id)) {
                        if (TextUtils.isEmpty(mBean.getVouchers_amount())) {
                            T.showShort(this, "尚未选择抵用券！");
                        } else {
                            DialogUtilList.showPayDialog(this,lists,paymentPresenter, weixinPayPresenter,vouchers_id,mBean.getVouchers_amount(),"1",money);
                        }
                    }
                } else {
                    DialogUtilList.showPayDialog(this,lists,paymentPresenter, weixinPayPresenter,"","","1",money);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void YueSuccess(AlipayResult_Info info) {

    }

    @Override
    public void AlipaySuccess(AlipayResult_Info info) {
        // Must be stored before payV2 starts, since mHandler1 reads it once the payment returns.
        alipayResult_Info = info;
        payV2(info.getPayOrder());
    }

    @Override
    public void onDialogMiddleConfirm() {

    }

    @Override
    public void WeixinPay_Success(WeixinpayBean weixinpayBean) {
        weChatPay(weixinpayBean);
    }

    private void weChatPay(WeixinpayBean weixinpayBean) {
        // The app id from the server bean is used to create the API, to register it and in the
        // request, so all three match.
        IWXAPI api = WXAPIFactory.createWXAPI(this, weixinpayBean.getAppid());
        api.registerApp(weixinpayBean.getAppid());

        PayReq req = new PayReq();
        req.appId = weixinpayBean.getAppid();
        req.partnerId = weixinpayBean.getPartnerid();
        req.prepayId = weixinpayBean.getPrepayid();
        // Fixed package value; every other request field is copied from the server's bean.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = weixinpayBean.getNoncestr();
        req.timeStamp = weixinpayBean.getTimestamp();
        req.sign = weixinpayBean.getSign();

        api.sendReq(req);
    }
}
