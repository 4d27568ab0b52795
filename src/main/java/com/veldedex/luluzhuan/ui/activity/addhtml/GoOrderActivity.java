/*
 * Hosts an order page in a WebView and connects it to payment. Each intercepted link updates the
 * shared fields money, business_type and order_id from its query string. An appFlag of "goPlayPay"
 * requests the pay-channel list through LuluEarnOrderPresenter, and Success then opens the payment
 * dialog with the payment and WeChat presenters. Any other flag is passed to
 * JumpActivityUtil.judge. A balance payment (YueSuccess) goes straight to ZhiFuSuccessActivity. An
 * Alipay payment runs PayTask on a worker thread and posts the result to mHandler1 on the main
 * thread, which opens the success screen only when the status is "9000". onActivityResult reopens
 * the dialog with a chosen voucher, reusing the last channel info and order fields.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.utils.T;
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
import com.veldedex.luluzhuan.utils.AlipayResult;
import com.veldedex.luluzhuan.utils.DialogUtilList;
import com.veldedex.luluzhuan.utils.JumpActivityUtil;
import com.veldedex.luluzhuan.utils.WebviewUtil;
import com.alipay.sdk.app.PayTask;

import java.util.Map;
import java.util.TreeMap;

public class GoOrderActivity extends BaseViewActivity implements LuluearnOrderContract.IView, PaymentContract.IView, WeixinPayContract.WeixinPayView, DialogUtilList.CallBackTypeClickListener {

    @BindView(R.id.wv_content_normal)
    WebView mWebView;
    @BindView(R.id.tv_title_normal)
    TextView mTv_title;
    @BindView(R.id.back_ll_normal)
    LinearLayout backLlNormal;

    /**
     * Address from the "url" extra; getH5 builds the first loaded URL from it.
     */
    private String value;
    /**
     * business_type, order_id and money are replaced on every intercepted link and become null
     * when the link lacks them. getrequest and every dialog call read whatever the latest link
     * set.
     */
    private String business_type;
    private String order_id;
    private LuluearnOrderContract.IPresenter presenter;
    LuluEarnInfo info = new LuluEarnInfo();
    /**
     * Starts as an empty object and is replaced by each payment callback; tiaozhuan reads its five
     * extre_* values.
     */
    AlipayResult_Info alipayResult_Info = new AlipayResult_Info();
    private PaymentPresenter paymentPresenter;
    private WeixinPayPresenter weixinPayPresenter;
    private String money;
    /**
     * Last pay-channel info passed to Success. It starts as an empty object, so onActivityResult
     * can open the dialog even before any Success.
     */
    LuluEarnInfo lists=new LuluEarnInfo();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_webview);
        ButterKnife.bind(this);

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
        value = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        mTv_title.setText(title);
        // All three presenters are created before getH5 so an intercepted "goPlayPay" link, and
        // the dialog it opens, always find them set.
        presenter = new LuluEarnOrderPresenter(this, this);
        paymentPresenter = new PaymentPresenter(this, this);
        weixinPayPresenter = new WeixinPayPresenter(this, this);
        getH5();

    }

    private void getH5() {
        WebviewUtil.useWebview(this, mWebView);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                buildProgressDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                cancelProgressDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("urlurlurl", url);
                String appFlag;
                String title;
                Map<String, String> map = WebviewUtil.getParameters(url);

                title = map.get("title");
                appFlag = map.get("appFlag");
                money = map.get("money");
                business_type = map.get("business_type");
                order_id = map.get("order_id");
                // The isEmpty check also covers a missing flag, since Map.get returns null. The
                // match is exact and case-sensitive.
                if (!TextUtils.isEmpty(appFlag) && appFlag.equals("goPlayPay")) {
                    getrequest();
                } else {
                    // Every other case, including a null flag, is passed to JumpActivityUtil.judge
                    // together with the WebView and the URL. This method does not load the URL
                    // itself on that branch.
                    JumpActivityUtil.judge(mWebView, GoOrderActivity.this, appFlag, title, url);
                }


                return true;
            }
        });
        // As with the order fields, the extras are joined with "&" and assume the own page's value
        // already has a query string.
        String url = !WebviewUtil.isOwnPage(value) ? value : value + "&city_name=" + UserBean.getInstance().getCacheCity() +
                "&latitude=" + UserBean.getInstance().getLatitude() + "&longitude=" + UserBean.getInstance().getLongitude() + "&user_id=" + UserBean.getInstance().getCacheUid() +
                "&token=" + UserBean.getInstance().getCacheToken();
        if (mWebView != null) {
            mWebView.loadUrl(url);
        }
        // log only the base url, the full one carries the token
        Log.e("urlurlurl", value);
    }

    private void getrequest() {
        // Parameters go in a TreeMap, so they reach getShopData sorted by key. business_type is
        // whatever the last intercepted link supplied and may be null.
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "get_pay_channel_list");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("business_type", business_type);
        presenter.getShopData(mapParam);
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Copies the five extre_* values of the latest payment result into the intent for
     * ZhiFuSuccessActivity. This activity stays on the back stack.
     */
    void tiaozhuan() {
        Intent intent = new Intent(GoOrderActivity.this, ZhiFuSuccessActivity.class);
        intent.putExtra("extre_lld", alipayResult_Info.getExtre_lld());
        intent.putExtra("extre_netbar_integral", alipayResult_Info.getExtre_netbar_integral());
        intent.putExtra("extre_plat_integral", alipayResult_Info.getExtre_plat_integral());
        intent.putExtra("extre_level_expir", alipayResult_Info.getExtre_level_expir());
        intent.putExtra("extre_cash_coupon", alipayResult_Info.getExtre_cash_coupon());
        startActivity(intent);
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //支付
                    AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj, true);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // TextUtils.equals handles null, so a result without a status falls into the
                    // failure branch.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        T.showShort(GoOrderActivity.this, "支付成功");
                        tiaozhuan();
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        T.showShort(GoOrderActivity.this, "支付失败");

                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 支付宝支付业务
     *
     * @param payOrder
     */
    public void payV2(final String payOrder) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(GoOrderActivity.this);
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
    public void YueSuccess(AlipayResult_Info mAlipayResult) {
        alipayResult_Info = mAlipayResult;
        tiaozhuan();
    }

    @Override
    public void AlipaySuccess(final AlipayResult_Info mAlipayResult) {
        alipayResult_Info = mAlipayResult;
        payV2(alipayResult_Info.getPayOrder());
    }

    @Override
    public void WeixinPay_Success(WeixinpayBean weixinpayBean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 0 is acted on, whatever the requestCode. Without data the dialog reopens
        // with no voucher. With data but an empty vouchers_id nothing happens. With an id but no
        // amount the user sees a toast instead of the dialog.
        switch (resultCode) {
            case 0:
                if (data != null) {
                    Log.i("data=", data.toString());
                    VouchersListBean mBean = new VouchersListBean();
                    mBean = (VouchersListBean) data.getSerializableExtra("bean");
                    final String vouchers_id = mBean.getVouchers_id();
                    if (!TextUtils.isEmpty(vouchers_id)) {
                        if (!TextUtils.isEmpty(mBean.getVouchers_amount())) {
                            DialogUtilList.showPayOrderDialog(GoOrderActivity.this, lists, paymentPresenter, weixinPayPresenter, vouchers_id, mBean.getVouchers_amount(), business_type, money, order_id);
                        } else {
                            T.showShort(this, "尚未选择抵用券！");
                        }
                    }
                } else {
                    DialogUtilList.showPayOrderDialog(GoOrderActivity.this, lists, paymentPresenter, weixinPayPresenter, "", "", business_type, money, order_id);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onDialogMiddleConfirm() {

    }

    @OnClick(R.id.back_ll_normal)
    public void onClick() {
        finish();
    }

    @Override
    public void Success(LuluEarnInfo info) {
        // Kept in lists so a later voucher selection in onActivityResult can rebuild the dialog
        // with the same channel data.
        lists=info;
        DialogUtilList.showPayOrderDialog(GoOrderActivity.this, info, paymentPresenter, weixinPayPresenter, "", "", business_type, money, order_id);
    }
}
