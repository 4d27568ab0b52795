/*
 * Shows a web page in a WebView and turns its navigations into native payment steps. init reads
 * the url and title extras and creates the payment and WeChat presenters, each given this activity
 * as its view, then getH5 installs a WebViewClient and loads the page. A navigation whose appFlag
 * is goPay parses the res parameter into a LuluEarnInfo and opens a payment dialog that receives
 * both presenters. The activity implements their callbacks YueSuccess, AlipaySuccess and
 * WeixinPay_Success, which lead to the success screen, the Alipay SDK or the WeChat SDK. The info
 * and money fields are shared between the web callback and onActivityResult, which reopens the
 * payment dialog after a voucher result.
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
import android.widget.RelativeLayout;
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
import com.veldedex.luluzhuan.contract.PaymentContract;
import com.veldedex.luluzhuan.contract.WeixinPayContract;
import com.veldedex.luluzhuan.presenter.PaymentPresenter;
import com.veldedex.luluzhuan.presenter.WeixinPayPresenter;
import com.veldedex.luluzhuan.utils.AlipayResult;
import com.veldedex.luluzhuan.utils.DialogUtilList;
import com.veldedex.luluzhuan.utils.WebviewUtil;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RentDetailActivity extends BaseViewActivity implements PaymentContract.IView, WeixinPayContract.WeixinPayView {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.toolbar_intenttitle)
    TextView toolbarIntenttitle;
    @BindView(R.id.inten_img_tright)
    ImageView intenImgTright;
    @BindView(R.id.rela_ative_top)
    RelativeLayout relaAtiveTop;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Raw url extra; getH5 loads it unchanged or with query parameters appended.
     */
    private String value;
    /**
     * Overwritten by every intercepted navigation. A parameter missing from that url sets its
     * field to null. money is reused later by onActivityResult.
     */
    private String appFlag;
    private String money;
    private String res;
    private PaymentPresenter paymentPresenter;
    private WeixinPayPresenter weixinPayPresenter;
    /**
     * Last result delivered by YueSuccess or AlipaySuccess. tiaozhuan reads its extras, so it must
     * be assigned before tiaozhuan runs.
     */
    AlipayResult_Info alipayResult_Info = new AlipayResult_Info();
    /**
     * Replaced by each goPay parse. If a voucher result arrives before any goPay, onActivityResult
     * passes this default instance to the dialog.
     */
    LuluEarnInfo info = new LuluEarnInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_detail);
        ButterKnife.bind(RentDetailActivity.this);
    }

    /**
     * No presenter goes to the base class; the two payment presenters are kept in fields instead.
     */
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
        if (!TextUtils.isEmpty(title))
            toolbarIntenttitle.setText(title);
        // Both presenters get this activity as context and as view, so their results come back
        // through the callbacks below.
        paymentPresenter = new PaymentPresenter(this, this);
        weixinPayPresenter = new WeixinPayPresenter(this, this);
        getH5();
    }

    /**
     * Must run after the views are bound, since it configures and loads the bound webview.
     */
    void getH5() {
        WebviewUtil.useWebview(this, webview);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // A progress dialog is shown at each page start and dismissed at each page finish.
                buildProgressDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                cancelProgressDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so that page is never shown.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every requested url is parsed for query parameters, and the fields are refreshed
                // on each navigation.
                Map<String, String> map = WebviewUtil.getParameters(url);
                appFlag = map.get("appFlag");
                money = map.get("money");
                res = map.get("res");

                // For a goPay url, res must be a JSON object whose result_info value is itself
                // JSON text for LuluEarnInfo. If res does not parse, the JSONException is logged
                // and no dialog opens.
                if (!TextUtils.isEmpty(appFlag) && appFlag.equals("goPay")) {
                    JSONObject res1 = null;
                    try {
                        res1 = new JSONObject(res);
                        String war = res1.optString("result_info");
                        info = new Gson().fromJson(war, new TypeToken<LuluEarnInfo>() {
                        }.getType());
                        // The first dialog opens with empty voucher id and amount. The "260" value
                        // is passed through unchanged.
                        DialogUtilList.showPingtaiPayDialog(context, info, paymentPresenter, weixinPayPresenter, "", "", "260", money);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                } else {
                    // Any other url is reloaded in this same WebView. Because the method returns
                    // true, the WebView never navigates on its own.
                    if (webview != null) {
                        webview.loadUrl(url);
                    }
                }
                return true;
            }
        });
        String url = !WebviewUtil.isOwnPage(value) ? value : value + "&city_name=" + UserBean.getInstance().getCacheCity()
                + "&latitude=" + UserBean.getInstance().getLatitude()
                + "&longitude=" + UserBean.getInstance().getLongitude()
                + "&user_id=" + UserBean.getInstance().getCacheUid()
                + "&token=" + UserBean.getInstance().getCacheToken();
        if (webview != null) {

            webview.loadUrl(url);
        }

    }

    @OnClick(R.id.back_ll)
    public void onViewClicked() {
        this.finish();
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Goes straight to the success screen, with no SDK step.
     */
    @Override
    public void YueSuccess(AlipayResult_Info info) {
        alipayResult_Info = info;
        tiaozhuan();
    }

    /**
     * Copies five result fields into extras for ZhiFuSuccessActivity. This activity stays open
     * underneath.
     */
    void tiaozhuan() {
        Intent intent = new Intent(RentDetailActivity.this, ZhiFuSuccessActivity.class);
        intent.putExtra("extre_lld", alipayResult_Info.getExtre_lld());
        intent.putExtra("extre_netbar_integral", alipayResult_Info.getExtre_netbar_integral());
        intent.putExtra("extre_plat_integral", alipayResult_Info.getExtre_plat_integral());
        intent.putExtra("extre_level_expir", alipayResult_Info.getExtre_level_expir());
        intent.putExtra("extre_cash_coupon", alipayResult_Info.getExtre_cash_coupon());
        startActivity(intent);
    }

    /**
     * Keeps the result so that a later successful payment can show it through tiaozhuan, then
     * passes its pay order string to the Alipay SDK.
     */
    @Override
    public void AlipaySuccess(AlipayResult_Info info) {
        alipayResult_Info = info;
        payV2(alipayResult_Info.getPayOrder());
    }

    /**
     * PayTask.payV2 blocks until the user finishes, so it runs off the main thread. Passing true
     * lets the SDK show its own loading view.
     */
    public void payV2(final String payOrder) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(RentDetailActivity.this);
                Map<String, String> result = alipay.payV2(payOrder, true);
                Log.e("msp", result.toString());

                // Message what 1 must match case 1 in mHandler1. obj carries the raw result map.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler1.sendMessage(msg);
            }
        };

        // 支付在子线程中进行，结果经 mHandler1 回到主线程
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * Created as a field during construction, so it is bound to the main thread's looper. Toasts
     * and startActivity therefore run on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj, true);
                    // The value returned here is not used; only resultStatus decides the branch.
                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        T.showShort(RentDetailActivity.this, "支付成功");
                        tiaozhuan();
                    } else {
                        // Any other status, including a cancelled payment, only shows a toast and
                        // stays on this page.
                        T.showShort(RentDetailActivity.this, "支付失败");
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * Switches on resultCode, not requestCode, and handles only 0, which equals RESULT_CANCELED. A
     * returned picker with no data therefore reopens the dialog without a voucher.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {

            case 0: {
                //代金券使用
                if (data != null) {
                    Log.i("data=", data.toString());
                    new VouchersListBean();
                    VouchersListBean mBean = (VouchersListBean) data.getSerializableExtra("bean");

                    // A returned bean with an empty voucher id does nothing. An id without an
                    // amount only shows a toast.
                    String vouchers_id = mBean.getVouchers_id();

                    if (!TextUtils.isEmpty(vouchers_id)) {
                        if (!TextUtils.isEmpty(mBean.getVouchers_amount())) {
                            // Reopens the dialog with the chosen voucher's id and amount, plus the
                            // info and money kept from the last goPay. The "101" value is passed
                            // through unchanged.
                            DialogUtilList.showPayDialog(this, info, paymentPresenter, weixinPayPresenter, vouchers_id, mBean.getVouchers_amount(), "101", money);
                        } else {
                            T.showShort(this, "尚未选择抵用券！");
                        }
                    }
                } else {
                    DialogUtilList.showPayDialog(this, info, paymentPresenter, weixinPayPresenter, "", "", "101", money);
                }
                break;
            }
        }
    }

    /**
     * Registers the bean's app id with the WeChat SDK, then fills a PayReq from the
     * server-provided bean. Only packageValue is fixed, as "Sign=WXPay".
     */
    private void weChatPay(WeixinpayBean weixinpayBean) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, weixinpayBean.getAppid());
        api.registerApp(weixinpayBean.getAppid());
        PayReq req = new PayReq();
        req.appId = weixinpayBean.getAppid();
        req.partnerId = weixinpayBean.getPartnerid();
        req.prepayId = weixinpayBean.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = weixinpayBean.getNoncestr();
        req.timeStamp = weixinpayBean.getTimestamp();
        req.sign = weixinpayBean.getSign();
        api.sendReq(req);
    }

    @Override
    public void WeixinPay_Success(WeixinpayBean weixinpayBean) {
        weChatPay(weixinpayBean);
    }
}
