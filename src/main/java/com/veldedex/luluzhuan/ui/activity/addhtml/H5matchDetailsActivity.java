/*
 * Shows a web page in a WebView and turns link clicks from that page into app actions, mainly
 * starting a payment. init reads the url and title extras, then getH5 installs a WebViewClient and
 * loads the page, adding the cached location and login values for pages that WebviewUtil.isOwnPage
 * accepts. Each intercepted link is split into query parameters, and its appFlag decides whether
 * to close the screen, ask the order presenter for pay channels, or hand off to JumpActivityUtil.
 * The channel list comes back in Success, which opens the pay dialog. Alipay results return
 * through a worker thread and mHandler1, while WeChat requests go straight to the WeChat API. The
 * business_type, money and order_id taken from the last link are shared state, reused by the
 * dialog and by onActivityResult.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.utils.T;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.api.AppUrlContent;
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
import com.veldedex.luluzhuan.utils.JumpActivityUtil;
import com.veldedex.luluzhuan.utils.WebviewUtil;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.TreeMap;

public class H5matchDetailsActivity extends BaseViewActivity implements LuluearnOrderContract.IView, PaymentContract.IView, WeixinPayContract.WeixinPayView, DialogUtilList.CallBackTypeClickListener {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.toolbar_intenttitle)
    TextView toolbarIntenttitle;
    @BindView(R.id.inten_img_tright)
    ImageView intenImgTright;
    @BindView(R.id.rela_ative_top)
    RelativeLayout relaAtiveTop;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * title starts as the intent extra but is overwritten by each intercepted link's title
     * parameter. order_id, money and business_type are set only from links, so they stay null
     * until a link carrying them is clicked.
     */
    private String title, value, order_id;
    private String appFlag, money, business_type;
    /**
     * All three presenters are created in init, so getrequest and the payment callbacks rely on
     * init having run first.
     */
    private LuluearnOrderContract.IPresenter presenter;
    private PaymentPresenter paymentPresenter;
    private WeixinPayPresenter weixinPayPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5match_details);
        ButterKnife.bind(this);
    }

    @Override
    public IBasePresenter presenter() {
        // No presenter is handed to BaseViewActivity; this activity creates and holds its three
        // presenters itself.
        return null;
    }

    @Override
    public void initViewsAndEvents() {
    }


    @Override
    public void init() {
        paymentPresenter = new PaymentPresenter(this, this);
        weixinPayPresenter = new WeixinPayPresenter(this, this);
        presenter = new LuluEarnOrderPresenter(this, this);
        // value keeps the starting address, and getH5 reloads from it each time it runs.
        value = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            toolbarIntenttitle.setText(title);
        }
        getH5();
    }

    /**
     * Can be run more than once: onActivityResult calls it again on result code 2, which installs
     * a fresh client and reloads the starting page.
     */
    void getH5() {
        WebviewUtil.useWebview(this, webview);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The dialog opens on each page start and closes on each page finish, so every
                // navigation inside the WebView shows it briefly.
                buildProgressDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                cancelProgressDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of proceeding, so a page with a
                // certificate problem is not displayed.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("urlurlurl", url);
                Map<String, String> map = WebviewUtil.getParameters(url);
                // appFlag is cleared first, so a link without that parameter reaches
                // JumpActivityUtil.judge with null instead of acting on the previous link's flag.
                appFlag = null;
                // The body does not use key and repeats the same lookups on every pass. With an
                // empty parameter map it never runs, which leaves title, money, business_type and
                // order_id at their values from an earlier link.
                for (String key : map.keySet()) {

                    appFlag = map.get("appFlag");
                    title = map.get("title");
                    money = map.get("money");
                    business_type = map.get("business_type");
                    order_id = map.get("order_id");

                }
                // Example: a link with appFlag=back closes the screen, appFlag=goPlayPay requests
                // pay channels, and any other value, including none, goes to
                // JumpActivityUtil.judge along with the full URL.
                if (!TextUtils.isEmpty(appFlag) && appFlag.equals("back")) {
                    finish();
                } else {
                    if (!TextUtils.isEmpty(appFlag) && appFlag.equals("goPlayPay")) {
                        getrequest();
                    } else {
                        JumpActivityUtil.judge(webview, H5matchDetailsActivity.this, appFlag, title, url);
                    }
                }
                // Returning true stops the WebView from following the link by itself; what happens
                // next depends only on the branches above.
                return true;
            }
        });
        // The appended text starts with '&', so a page that isOwnPage accepts is expected to
        // already carry a '?' query part. Other pages load unchanged.
        String url = !WebviewUtil.isOwnPage(value) ? value : value + "&city_name=" + UserBean.getInstance().getCacheCity() + "&latitude=" + UserBean.getInstance().getLatitude()
                + "&longitude=" + UserBean.getInstance().getLongitude() + "&user_id=" + UserBean.getInstance().getCacheUid()
                + "&token=" + UserBean.getInstance().getCacheToken();
        webview.loadUrl(url);
        Log.e("urlurlurl", url);
    }

    /**
     * Builds the pay-channel-list request using the business_type from the last link, and sends
     * internet_bar_id as an empty string. TreeMap keeps the parameters in key order. The answer
     * arrives in Success.
     */
    private void getrequest() {
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "get_pay_channel_list");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("internet_bar_id", "");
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


    @OnClick(R.id.back_ll)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void YueSuccess(AlipayResult_Info info) {
//显示信息
        T.showShort(this, "支付成功");
        Intent intent = new Intent(this, HujiaoPeilianActivity.class);
        intent.putExtra("url", AppUrlContent.BASEURL + "/wait_order.html?");
        intent.putExtra("title", "呼叫陪练");
        intent.putExtra("order_id", info.getOrder_id());
        startActivity(intent);
    }

    @Override
    public void AlipaySuccess(AlipayResult_Info info) {
        alipayResult_Info = info;
        payV2(alipayResult_Info.getPayOrder());
    }

    /**
     * Holds the channel list from the last Success so onActivityResult can reopen the pay dialog
     * with it. Before any Success arrives it is an empty LuluEarnInfo.
     */
    LuluEarnInfo lists = new LuluEarnInfo();

    @Override
    public void Success(LuluEarnInfo list) {
        lists = list;
        // The two empty strings mean no voucher is applied; onActivityResult passes a real voucher
        // id and amount after one is chosen.
        DialogUtilList.showPayOrderDialog(this, list, paymentPresenter, weixinPayPresenter, "", "", business_type, money, order_id);
    }

    @Override
    public void onDialogMiddleConfirm() {

    }
    AlipayResult_Info alipayResult_Info = new AlipayResult_Info();

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map
     * is posted to mHandler1 with what = 1, which brings it back to the main thread.
     */
    public void payV2(final String payOrder) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(H5matchDetailsActivity.this);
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
                case 1:
                    @SuppressWarnings("unchecked")
                    AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj, true);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo1 = payResult.getResult();//同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                    if (TextUtils.equals(resultStatus, "9000")) {

                        //显示信息
                        T.showShort(H5matchDetailsActivity.this, "支付成功");
                        // The reward amounts and order id come from the alipayResult_Info stored
                        // by AlipaySuccess, not from the SDK result.
                        Intent intent = new Intent(H5matchDetailsActivity.this, LuluearnResultActivity.class);
                        intent.putExtra("extre_lld", alipayResult_Info.getExtre_lld());//路路币
                        intent.putExtra("extre_netbar_integral", alipayResult_Info.getExtre_netbar_integral());//网吧积分
                        intent.putExtra("extre_cash_coupon", alipayResult_Info.getExtre_cash_coupon()); //代金券
                        intent.putExtra("order_id", alipayResult_Info.getOrder_id());//订单id
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        T.showShort(H5matchDetailsActivity.this, "支付失败");

                    }
                    break;

            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 0:
                if (data != null) {
                    Log.i("data=", data.toString());
                    VouchersListBean mBean = new VouchersListBean();
                    mBean = (VouchersListBean) data.getSerializableExtra("bean");

                    String vouchers_id = mBean.getVouchers_id();
                    if (!TextUtils.isEmpty(vouchers_id)) {
                        if (!TextUtils.isEmpty(mBean.getVouchers_amount())) {
                            DialogUtilList.showPayOrderDialog(this, lists, paymentPresenter, weixinPayPresenter, vouchers_id, mBean.getVouchers_amount(), business_type, money, order_id);
                        } else {
                            T.showShort(this, "尚未选择抵用券！");
                        }
                    }

                } else {
                    DialogUtilList.showPayOrderDialog(this, lists, paymentPresenter, weixinPayPresenter, "", "", business_type, money, order_id);
                }
                break;
            case 2:
                if (resultCode == 2) {
                    getH5();
                }
                break;
        }
    }


    @Override
    public void WeixinPay_Success(WeixinpayBean weixinpayBean) {
        weChatPay(weixinpayBean);
    }

    /**
     * Registers the app id from the server response, then fills PayReq from the same response and
     * sends it. Only packageValue is fixed here.
     */
    private void weChatPay(WeixinpayBean weixinpayBean) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, weixinpayBean.getAppid());
        api.registerApp(weixinpayBean.getAppid());
        PayReq req = new PayReq();
        req.appId = weixinpayBean.getAppid();//微信应用ID
        req.partnerId = weixinpayBean.getPartnerid();//商户号
        req.prepayId = weixinpayBean.getPrepayid();//预支付ID
        req.packageValue = "Sign=WXPay";//固定值
        req.nonceStr = weixinpayBean.getNoncestr();
        req.timeStamp = weixinpayBean.getTimestamp();
        req.sign = weixinpayBean.getSign();
        api.sendReq(req);
    }

}
