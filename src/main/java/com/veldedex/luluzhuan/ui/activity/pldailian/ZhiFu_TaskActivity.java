/*
 * Shows a task that is about to be published and lets the user pay for it through the presenters
 * and the Alipay or WeChat SDKs. init reads a PublishTaskBean from the "list" intent extra and
 * fills the labels. The confirm button and the voucher result in onActivityResult both open
 * DialogUtilList's pay dialog and pass it both presenters so it can start payment. The presenter
 * callbacks finish the flow: YueSuccess opens the result screen directly, and AlipaySuccess runs
 * the Alipay SDK on a worker thread and posts the outcome to mHandler1. WeixinPay_Success hands a
 * request to the WeChat app.
 */
package com.veldedex.luluzhuan.ui.activity.pldailian;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.utils.T;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.AlipayResult_Info;
import com.veldedex.luluzhuan.bean.PublishTaskBean;
import com.veldedex.luluzhuan.bean.VouchersListBean;
import com.veldedex.luluzhuan.bean.WeixinpayBean;
import com.veldedex.luluzhuan.contract.PaymentContract;
import com.veldedex.luluzhuan.contract.WeixinPayContract;
import com.veldedex.luluzhuan.customview.NoScrollGridView;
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

public class ZhiFu_TaskActivity extends BaseViewActivity implements PaymentContract.IView, DialogUtilList.CallBackTypeClickListener, WeixinPayContract.WeixinPayView {
    /**
     * Set only in init from the intent extra. The click handler and onActivityResult pass it
     * unchanged to the pay dialog.
     */
    private PublishTaskBean publishTaskBean;
    @BindView(R.id.qr_task_btn)
    Button qr_task_btn;
    @BindView(R.id.task_type)
    TextView taskType;
    @BindView(R.id.game)
    TextView game;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.jiezhiTime)
    TextView jiezhiTime;
    @BindView(R.id.task_time_tv)
    TextView taskTimeTv;
    @BindView(R.id.task_address)
    TextView taskAddress;
    @BindView(R.id.task_desc)
    TextView taskDesc;
    @BindView(R.id.games_gridview)
    NoScrollGridView gamesGridview;
    private PaymentPresenter paymentPresenter;
    private WeixinPayPresenter weixinPayPresenter;
    /**
     * The order's money string exactly as received. It is shown on screen and passed to every pay
     * dialog as the amount.
     */
    private String total;


    @OnClick({R.id.qr_task_btn})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.qr_task_btn:
                // Empty voucher id and amount mean no voucher is applied. This call passes "102",
                // while both paths in onActivityResult pass "210".
                DialogUtilList.showReleasePayDialog(ZhiFu_TaskActivity.this,publishTaskBean,paymentPresenter,weixinPayPresenter, "","","102",total);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhifu_task);
        ButterKnife.bind(this);
        setTitleText("发布任务");
        setMenuText("取消");
        setDefBackBtn();
        // Each presenter gets this activity twice, once as context and once as callback view, so
        // its results arrive in the interface methods below.
        paymentPresenter = new PaymentPresenter(this, this);//支付宝
        weixinPayPresenter = new WeixinPayPresenter(this, this);//微信
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.lb_user_center:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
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
        // Needs a PublishTaskBean under "list". If the extra is missing, publishTaskBean is null
        // and the next line throws a NullPointerException.
        publishTaskBean = (PublishTaskBean) getIntent().getSerializableExtra("list");
        // Task types "1", "2" and "3" each pick a label. Any other value leaves taskType with its
        // layout text.
        if (publishTaskBean.getTask_order().getTask_type().equals("1")) {
            taskType.setText("陪练");
        } else if (publishTaskBean.getTask_order().getTask_type().equals("2")) {
            taskType.setText("代练");
        } else if (publishTaskBean.getTask_order().getTask_type().equals("3")) {
            taskType.setText("陪练和代练");
        }
        game.setText(publishTaskBean.getTask_order().getGame_name());
        total = publishTaskBean.getTask_order().getMoney();
        money.setText(total);
        jiezhiTime.setText(publishTaskBean.getTask_order().getTime_last_sign_up());
        // Joins the start-work time and the last sign-up time with a tilde, so 10:00 and 18:00
        // show as 10:00~18:00.
        taskTimeTv.setText(publishTaskBean.getTask_order().getTime_start_work() + "~" + publishTaskBean.getTask_order().getTime_last_sign_up());
        taskAddress.setText(publishTaskBean.getTask_order().getTask_address());
        taskDesc.setText(publishTaskBean.getTask_order().getTask_desc());
    }

    @Override
    public void onDestoryActivity() {
        // The presenters are created in onCreate, so this relies on onCreate having finished.
        paymentPresenter.destroy();
        weixinPayPresenter.destroy();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void YueSuccess(AlipayResult_Info info) {
        // This path has no SDK step, so the reward extras for the result screen come straight from
        // info.
        T.showShort(this, "支付成功");
        Intent intent = new Intent(this, LuluearnResultActivity.class);
        intent.putExtra("extre_lld", info.getExtre_lld());
        intent.putExtra("extre_netbar_integral", info.getExtre_netbar_integral());
        intent.putExtra("extre_cash_coupon", info.getExtre_cash_coupon());
        startActivity(intent);
        finish();
    }

    @Override
    public void AlipaySuccess(AlipayResult_Info info) {
        // Kept in a field because the SDK result arrives later in mHandler1. The handler takes the
        // reward extras from this object, not from the Alipay result map.
        alipayResult_Info = info;
        payV2(alipayResult_Info.getPayOrder());
    }

    /**
     * Starts as an empty object, so the handler has an instance to read even before AlipaySuccess
     * runs.
     */
    AlipayResult_Info alipayResult_Info = new AlipayResult_Info();

    @Override
    public void onDialogMiddleConfirm() {

    }

    /**
     * The Alipay SDK's payV2 blocks until the payment flow ends, so it runs on a new thread. The
     * result map then goes through mHandler1 to reach the UI thread.
     */
    public void payV2(final String payOrder) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ZhiFu_TaskActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(payOrder, true);
                Log.e("msp", result.toString());
                // The message carries the raw result map in obj and SDK_PAY_FLAG in what.
                // SDK_PAY_FLAG is the only value the handler acts on.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler1.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private static final int SDK_PAY_FLAG = 1;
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
                        T.showShort(ZhiFu_TaskActivity.this, "支付成功");
                        Intent intent = new Intent(ZhiFu_TaskActivity.this, LuluearnResultActivity.class);
                        intent.putExtra("extre_lld", alipayResult_Info.getExtre_lld());
                        intent.putExtra("extre_netbar_integral", alipayResult_Info.getExtre_netbar_integral());
                        intent.putExtra("extre_cash_coupon", alipayResult_Info.getExtre_cash_coupon());
                        startActivity(intent);
                        finish();
                    } else {
                        // Any status other than "9000" shows the failure toast and keeps this
                        // screen open, so the pay dialog can be opened again.
                        T.showShort(ZhiFu_TaskActivity.this, "支付失败");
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
        // Only request code 0 is handled. Other codes do nothing beyond the superclass call.
        switch (requestCode) {
            case 0:
                // With data, the dialog reopens with the chosen voucher. A result without data
                // reopens it with no voucher.
                if (data != null) {
                    Log.i("data=", data.toString());
                    VouchersListBean mBean = new VouchersListBean();
                    // If the result has no "bean" extra, mBean becomes null and the getter on the
                    // next line throws.
                    mBean = (VouchersListBean) data.getSerializableExtra("bean");
                    String vouchers_id = mBean.getVouchers_id();
                    // An empty voucher id shows nothing. An id with an empty amount only shows a
                    // toast saying no voucher was chosen, and the dialog is not reopened.
                    if (!TextUtils.isEmpty(vouchers_id)) {
                        if (!TextUtils.isEmpty(mBean.getVouchers_amount())) {
                            DialogUtilList.showReleasePayDialog(ZhiFu_TaskActivity.this,publishTaskBean,paymentPresenter,weixinPayPresenter, vouchers_id,mBean.getVouchers_amount(),"210",total);
                        }else {
                            T.showShort(ZhiFu_TaskActivity.this,"尚未选择抵用券！");
                        }
                    }
                } else {
                    DialogUtilList.showReleasePayDialog(ZhiFu_TaskActivity.this,publishTaskBean,paymentPresenter,weixinPayPresenter, "","","210",total);
                }
                break;
        }
    }
    @Override
    public void WeixinPay_Success(WeixinpayBean weixinpayBean) {
        weChatPay(weixinpayBean);
    }
    private void weChatPay(WeixinpayBean weixinpayBean) {
        // The app id from weixinpayBean is used both to create and to register the API, so the
        // request goes out under that id.
        final IWXAPI api = WXAPIFactory.createWXAPI(ZhiFu_TaskActivity.this, weixinpayBean.getAppid());
        api.registerApp(weixinpayBean.getAppid());

        PayReq req = new PayReq();
        req.appId = weixinpayBean.getAppid();
        req.partnerId = weixinpayBean.getPartnerid();
        req.prepayId = weixinpayBean.getPrepayid();
        // The packageValue is a constant string; every other request field is copied from
        // weixinpayBean.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = weixinpayBean.getNoncestr();
        req.timeStamp = weixinpayBean.getTimestamp();
        req.sign = weixinpayBean.getSign();
        // sendReq hands the request to the WeChat app and returns. This class has no callback that
        // receives the payment outcome.
        api.sendReq(req);
    }
}
