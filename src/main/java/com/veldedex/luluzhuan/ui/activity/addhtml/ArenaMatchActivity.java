/*
 * Hosts an H5 match page in a WebView and turns the links it navigates to into native actions. A
 * "goPay" link carries order JSON that is parsed into LuluEarnInfo and shown in the pay-method
 * dialog, a "matchDetails" link opens HEnsureZhifuActivity, and any other link loads in place. The
 * dialog drives the two presenters, which call back into this activity through YueSuccess,
 * AlipaySuccess or WeixinPay_Success. The Alipay SDK call runs on a worker thread and reports back
 * through mHandler1 on the main thread. YueSuccess and an Alipay status of "9000" both end in
 * tiaozhuan, which opens the success screen.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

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

public class ArenaMatchActivity extends BaseViewActivity implements PaymentContract.IView, WeixinPayContract.WeixinPayView {

    @BindView(R.id.webview)
    WebView webview;
    /**
     * Start URL taken from the "url" extra in init; getH5 appends user parameters to it when it is
     * an own page.
     */
    private String value;
    /**
     * appFlag, res, money and title hold the parameters of the most recently intercepted link, and
     * later callbacks such as onActivityResult read money from here.
     */
    private String appFlag;
    private String res;
    private String money;
    private String title;
    private String internet_bar_id;
    private PaymentPresenter paymentPresenter;
    private WeixinPayPresenter weixinPayPresenter;
    /**
     * Starts as an empty LuluEarnInfo, so a voucher result arriving before any goPay link still
     * has an object to pass to the dialog; each successful goPay parse replaces it.
     */
    LuluEarnInfo info = new LuluEarnInfo();
    /**
     * Latest payment result from a presenter callback; tiaozhuan reads its extre_ fields, so it
     * must be stored before tiaozhuan runs.
     */
    AlipayResult_Info alipayResult_Info = new AlipayResult_Info();
    private String pay_channel_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arena_match);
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
        // Both presenters get this activity as context and as view, and they must exist before
        // getH5 because the goPay branch hands them to the pay dialog.
        paymentPresenter = new PaymentPresenter(this, this);
        weixinPayPresenter = new WeixinPayPresenter(this, this);
        value = getIntent().getStringExtra("url");
        internet_bar_id = getIntent().getStringExtra("internet_bar_id");
        getH5();
    }


    void getH5() {
        WebviewUtil.useWebview(this, webview);
        webview.setWebViewClient(new WebViewClient() {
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
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // The loop reads the same keys once per map entry, which has the same effect as
                // reading them once. For a link with no parameters the loop does not run, so res,
                // money and title keep the previous link's values while appFlag becomes null from
                // the lookup above.
                Map<String, String> map = WebviewUtil.getParameters(url);
                appFlag = map.get("appFlag");
                for (String key : map.keySet()) {
                    appFlag = map.get("appFlag");
                    res = map.get("res");
                    money = map.get("money");
                    title = map.get("title");

                }
                if (!TextUtils.isEmpty(appFlag) && appFlag.equals("goPay")) {
                    JSONObject object = null;
                    try {
                        // res must be JSON text whose "result_info" field is itself JSON for
                        // LuluEarnInfo; optString yields an empty string when that field is
                        // missing.
                        object = new JSONObject(res);
                        String war = object.optString("result_info");
                        Gson gson = new Gson();
                        info= gson.fromJson(war, new TypeToken<LuluEarnInfo>() {
                        }.getType());
                        //支付方式列表
                        DialogUtilList.showPayDialog(context, info, paymentPresenter, weixinPayPresenter, "", "", info.getBusiness_type(), money);

                    } catch (JSONException e) {
                        // A malformed res is only logged, so no dialog is shown and info keeps its
                        // earlier value.
                        e.printStackTrace();
                    }

                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("matchDetails")) {
                    // The detail page receives the full link and its title; nothing is loaded in
                    // this WebView for this flag.
                    Intent intent = new Intent(ArenaMatchActivity.this, HEnsureZhifuActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", title);
                    startActivity(intent);
                } else if (webview != null) {
                    webview.loadUrl(url);
                }

                // Returning true always stops the WebView's own navigation, so ordinary links are
                // loaded explicitly in the branch above instead.
                return true;
            }


        });


       // Only own pages, as judged by isOwnPage, get internet_bar_id, city, coordinates, user id
       // and token appended. Each is joined with "&", so value is expected to already carry a
       // query: a value ending in "?a=1" becomes "?a=1&internet_bar_id=…&city_name=…" and so on.
       String url = !WebviewUtil.isOwnPage(value) ? value : value + "&internet_bar_id=" + internet_bar_id
                + "&city_name=" + UserBean.getInstance().getCacheCity()
                + "&latitude=" + UserBean.getInstance().getLatitude()
                + "&longitude=" + UserBean.getInstance().getLongitude()
                + "&user_id=" + UserBean.getInstance().getCacheUid()
                + "&token=" + UserBean.getInstance().getCacheToken();
        if (webview != null) {
            webview.loadUrl(url);
        }
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();

    }

    /**
     * 支付成功回调
     *
     * @param info
     */
    @Override
    public void YueSuccess(AlipayResult_Info info) {
        // Unlike the Alipay path, this result goes straight to the success page with no SDK step.
        alipayResult_Info = info;
        tiaozhuan();
    }

    /**
     * 调转至成功页面
     */
    void tiaozhuan() {
        Intent intent = new Intent(ArenaMatchActivity.this, ZhiFuSuccessActivity.class);
        // Every extra comes from whichever result was stored last; if none was stored, the initial
        // empty object supplies its default getter values.
        intent.putExtra("extre_lld", alipayResult_Info.getExtre_lld());
        intent.putExtra("extre_netbar_integral", alipayResult_Info.getExtre_netbar_integral());
        intent.putExtra("extre_plat_integral", alipayResult_Info.getExtre_plat_integral());
        intent.putExtra("extre_level_expir", alipayResult_Info.getExtre_level_expir());
        intent.putExtra("extre_cash_coupon", alipayResult_Info.getExtre_cash_coupon());
        startActivity(intent);


    }

    /**
     * 支付宝订单获取成功回调，发起支付
     *
     * @param info
     */
    @Override
    public void AlipaySuccess(AlipayResult_Info info) {
        alipayResult_Info = info;
        // getPayOrder is the signed order string that payV2 hands to the Alipay SDK.
        payV2(alipayResult_Info.getPayOrder());
    }

    /**
     * PayTask.payV2 blocks until the user finishes paying, so it runs on a new thread and posts
     * its result map as a message tagged SDK_PAY_FLAG for mHandler1.
     */
    public void payV2(final String payOrder) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(ArenaMatchActivity.this);
                Map<String, String> result = alipay.payV2(payOrder, true);
                Log.e("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler1.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler1 = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj,
                            true);
                    // resultInfo is read but not used; only resultStatus decides the outcome.
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        T.showShort(ArenaMatchActivity.this, "支付成功");
                        // Reuses the alipayResult_Info stored by AlipaySuccess before the SDK
                        // call, so the success page shows that order's extre_ values.
                        tiaozhuan();
                    } else {
                        T.showShort(ArenaMatchActivity.this, "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * 选择抵用券返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode, not requestCode. Code 0 equals RESULT_CANCELED, so a
        // cancelled return with no data reopens the dialog without a voucher, and any other code
        // does nothing.
        switch (resultCode) {
            case 0:
                if (data != null) {
                    Log.i("data=", data.toString());
                    VouchersListBean mBean = new VouchersListBean();
                    mBean = (VouchersListBean) data.getSerializableExtra("bean");
                    String vouID = mBean.getVouchers_id();
                    // When the returned voucher has no id, nothing happens: no dialog and no
                    // toast.
                    if (!TextUtils.isEmpty(vouID)) {
                        if (!TextUtils.isEmpty(mBean.getVouchers_amount())) {
                            // The business type is fixed to "101" here, while the goPay path uses
                            // info.getBusiness_type().
                            DialogUtilList.showPayDialog(this, info,
                                    paymentPresenter, weixinPayPresenter,
                                    vouID, mBean.getVouchers_amount(),
                                    "101", money);
                        } else {
                            T.showShort(this, "尚未选择抵用券！");
                        }
                    }

                } else {
                    DialogUtilList.showPayDialog(this, info,
                            paymentPresenter, weixinPayPresenter,
                            "", "",
                            "101", money);
                }

                break;
            default:
                break;
        }
    }


    @Override
    public void WeixinPay_Success(WeixinpayBean weixinpayBean) {
        // The presenter's prepay data goes straight into a WeChat pay request.
        weChatPay(weixinpayBean);
    }

    private void weChatPay(WeixinpayBean weixinpayBean) {
        // The WeChat API is created and registered with the appid from the server response, so the
        // app id is not fixed in this class.
        IWXAPI api = WXAPIFactory.createWXAPI(this, weixinpayBean.getAppid());
        api.registerApp(weixinpayBean.getAppid());
        PayReq req = new PayReq();//一个微信支付请求对象
        req.appId = weixinpayBean.getAppid();//微信开放平台审核通过的应用AppID
        req.partnerId = weixinpayBean.getPartnerid(); //微信支付分配的商户号
        req.prepayId = weixinpayBean.getPrepayid();   //预支付交易会话ID
        req.packageValue = "Sign=WXPay";//扩展字段,这里固定为Sign=WXPay
        req.nonceStr = weixinpayBean.getNoncestr(); //随机字符串
        req.timeStamp = weixinpayBean.getTimestamp(); //时间戳
        req.sign = weixinpayBean.getSign();       //签名

        // sendReq only dispatches the request; no method in this class reacts to the WeChat
        // payment outcome.
        api.sendReq(req);
    }

}
