/*
 * Shows an H5 detail page in a WebView and answers two link flags natively. getH5 loads the "url"
 * extra, adding the cached city, location, user id and token when WebviewUtil.isOwnPage accepts
 * it. It then intercepts each navigation: appFlag=contract opens a chat session with the link's
 * friendId, and appFlag=goPlayPay stores money, business_type and order_id and requests the pay
 * channel list. Success opens the pay dialog, and its presenters reply through the payment
 * callbacks. Alipay runs on a worker thread and reports through mHandler1, while a voucher chosen
 * elsewhere returns through onActivityResult. A successful payment ends this screen and opens the
 * result activity.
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
import com.veldedex.luluzhuan.bean.AlipayResult_Info;
import com.veldedex.luluzhuan.bean.LuluEarnInfo;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.bean.VouchersListBean;
import com.veldedex.luluzhuan.bean.WeixinpayBean;
import com.veldedex.luluzhuan.chat.session.SessionHelper;
import com.veldedex.luluzhuan.contract.FriendsContract;
import com.veldedex.luluzhuan.contract.LuluearnOrderContract;
import com.veldedex.luluzhuan.contract.PaymentContract;
import com.veldedex.luluzhuan.contract.WeixinPayContract;
import com.veldedex.luluzhuan.presenter.ChackFriendsPresenter;
import com.veldedex.luluzhuan.presenter.LuluEarnOrderPresenter;
import com.veldedex.luluzhuan.presenter.PaymentPresenter;
import com.veldedex.luluzhuan.presenter.WeixinPayPresenter;
import com.veldedex.luluzhuan.ui.activity.luluearn.LuluearnResultActivity;
import com.veldedex.luluzhuan.utils.AlipayResult;
import com.veldedex.luluzhuan.utils.DialogUtilList;
import com.veldedex.luluzhuan.utils.WebviewUtil;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.TreeMap;

public class PlayDetailActivity extends BaseViewActivity implements FriendsContract.ChackFriendsView, LuluearnOrderContract.IView, PaymentContract.IView, WeixinPayContract.WeixinPayView, DialogUtilList.CallBackTypeClickListener {
    @BindView(R.id.rela_ative_top)
    RelativeLayout relaAtiveTop;
    @BindView(R.id.inten_img_tright)
    ImageView intenImgTright;
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.toolbar_intenttitle)
    TextView toolbarIntenttitle;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Start URL from the "url" extra, reused unchanged every time getH5 builds the load URL.
     */
    private String value;
    /**
     * friendId, appFlag, title, money, business_type and order_id are refreshed from the query of
     * intercepted URLs. The chat and pay paths read them after the link that set them.
     */
    private String friendId;
    private String appFlag;
    private String title;
    private String money;
    private String business_type;
    private PaymentPresenter paymentPresenter;
    private WeixinPayPresenter weixinPayPresenter;
    /**
     * Requests the pay channel list, which comes back in Success.
     */
    private LuluearnOrderContract.IPresenter presenter;
    private String order_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_detail);
        // Views have to be bound before init sets the toolbar title and configures webview.
        ButterKnife.bind(this);
    }

    @Override
    public IBasePresenter presenter() {
        // No base presenter is used; the four presenters are created in init instead.
        return null;
    }

    @Override
    public void initViewsAndEvents() {

    }

    @Override
    public void init() {
        // Has to exist before the page can trigger a contract link, which passes it to
        // SessionHelper.
        chackFriendsPresenter = new ChackFriendsPresenter(PlayDetailActivity.this, this);
        paymentPresenter = new PaymentPresenter(PlayDetailActivity.this, this);
        weixinPayPresenter = new WeixinPayPresenter(PlayDetailActivity.this, this);
        presenter=new LuluEarnOrderPresenter(PlayDetailActivity.this,this);
        value = getIntent().getStringExtra("url");
        // This local hides the title field, so the field stays null until a link's query sets it.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            toolbarIntenttitle.setText(title);
        }
        getH5();
    }

    /**
     * Each call re-applies the WebviewUtil settings, installs a new client and reloads the start
     * URL with current UserBean values.
     */
    void getH5() {
        WebviewUtil.useWebview(this, webview);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Every page start shows the progress dialog, and onPageFinished closes it.
                buildProgressDialog();
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                cancelProgressDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts the load on any certificate error.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Map<String, String> map = WebviewUtil.getParameters(url);
                appFlag = map.get("appFlag");
                // Every pass assigns the same keys from the same map, so the outcome equals a
                // single assignment. For an empty map the body never runs: appFlag is still set
                // above, but the other fields keep the previous link's values.
                for (String key : map.keySet()) {
                    appFlag = map.get("appFlag");
                    title = map.get("title");
                    friendId = map.get("friendId");
                    money=map.get("money");
                    business_type=map.get("business_type");
                    order_id=map.get("order_id");
                }
                // The contract flag is checked first, so a link cannot trigger both chat and
                // payment. Any other or missing flag is treated as plain navigation.
                if (!TextUtils.isEmpty(appFlag) && appFlag.equals("contract")) {
                    SessionHelper.startP2PSessionTest(PlayDetailActivity.this, friendId, chackFriendsPresenter);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("goPlayPay")) {
                    getrequest();
                } else {
                    // Returning true below cancels the WebView's own navigation, so ordinary links
                    // are loaded here by hand. Flagged links are never loaded, and the page stays
                    // put.
                    if (webview != null)
                        webview.loadUrl(url);
                }
                return true;
            }
        });
        // Example: an accepted "p.html?id=5" becomes
        // "p.html?id=5&city_name=...&latitude=...&longitude=...&user_id=...&token=...". The &
        // prefix assumes an existing query. A URL that isOwnPage rejects is loaded as is.
        String url = !WebviewUtil.isOwnPage(value) ? value : value + "&city_name=" + UserBean.getInstance().getCacheCity()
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
     * Assigned in init and used only as an argument for the contract link.
     */
    ChackFriendsPresenter chackFriendsPresenter;

    @Override
    public void onChackSucces(String friend_id_flag, String friendId) {

    }

    /**
     * Last channel list, kept so onActivityResult can reopen the dialog. It is an empty bean
     * before the first Success.
     */
    LuluEarnInfo lists = new LuluEarnInfo();
    /**
     * Keeps the Alipay order reply until the handler reads its extras after the SDK returns.
     */
    AlipayResult_Info alipayResult_Info = new AlipayResult_Info();

    private void getrequest() {
        // TreeMap sorts the keys, so the request parameters come out in a fixed order.
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "get_pay_channel_list");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("internet_bar_id", "");
        // Comes from the last goPlayPay link and is null if that link lacked it.
        mapParam.put("business_type", business_type);
        presenter.getShopData(mapParam);
    }

    @Override
    public void YueSuccess(AlipayResult_Info lulu) {
        T.showShort(this, "支付成功");
        Intent mIntent = new Intent(this, LuluearnResultActivity.class);
        mIntent.putExtra("extre_lld", lulu.getExtre_lld());
        mIntent.putExtra("extre_netbar_integral", lulu.getExtre_netbar_integral());
        mIntent.putExtra("extre_cash_coupon", lulu.getExtre_cash_coupon());
        startActivity(mIntent);
        finish();
    }

    @Override
    public void AlipaySuccess(AlipayResult_Info lulu) {
        // Stored before payV2 starts because mHandler1 reads the reward extras from this field
        // after the SDK thread finishes.
        alipayResult_Info = lulu;
        payV2(alipayResult_Info.getPayOrder());
    }

    @Override
    public void Success(LuluEarnInfo list) {
        // Saved for later voucher reopenings. This first dialog passes empty voucher id and
        // amount.
        lists = list;
        DialogUtilList.showPayOrderDialog(this, list, paymentPresenter, weixinPayPresenter, "", "", business_type,money, order_id);
    }

    @Override
    public void onDialogMiddleConfirm() {

    }

    public void payV2(final String payOrder) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PlayDetailActivity.this);
                // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. The
                // result map is posted to mHandler1 as what=1.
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
                @SuppressWarnings("unchecked")
                AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj, true);
                payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    T.showShort(PlayDetailActivity.this, "支付成功");
                    // The result screen gets the reward extras from the stored order reply, and
                    // finish ends this screen once the activity is started.
                    Intent mIntent = new Intent(PlayDetailActivity.this, LuluearnResultActivity.class);
                    mIntent.putExtra("extre_lld",alipayResult_Info.getExtre_lld());
                    mIntent.putExtra("extre_netbar_integral", alipayResult_Info.getExtre_netbar_integral());
                    mIntent.putExtra("extre_cash_coupon", alipayResult_Info.getExtre_cash_coupon());
                    startActivity(mIntent);
                    finish();
                } else {
                    T.showShort(PlayDetailActivity.this, "支付失败");
                }
                break;
            }
                default:
                    break;
        }
        };
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        VouchersListBean mBean;
        // Only resultCode 0 is handled; requestCode is not examined.
        switch (resultCode) {
            case 0:
                // With data, an empty voucher id does nothing, an id without an amount shows a
                // toast, and an id with an amount reopens the dialog with it; for example, id "12"
                // and amount "5" pass "12" and "5" on. Without data, the dialog reopens with no
                // voucher.
                if (data != null) {
                    Log.i("data=", data.toString());
                    mBean = new VouchersListBean();
                    mBean = (VouchersListBean) data.getSerializableExtra("bean");
                    String vouchers_id = mBean.getVouchers_id();
                    if (!TextUtils.isEmpty(vouchers_id)) {
                        if (TextUtils.isEmpty(mBean.getVouchers_amount())) {
                            T.showShort(this, "尚未选择抵用券！");
                        } else {
                            DialogUtilList.showPayOrderDialog(this, lists, paymentPresenter, weixinPayPresenter, vouchers_id, mBean.getVouchers_amount(), business_type,money, order_id);
                        }
                    }
                } else {
                    DialogUtilList.showPayOrderDialog(this, lists, paymentPresenter, weixinPayPresenter, "", "", business_type,money, order_id);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void WeixinPay_Success(WeixinpayBean weixinpayBean) {
        weChatPay(weixinpayBean);
    }

    private void weChatPay(WeixinpayBean weixinpayBean) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, weixinpayBean.getAppid());
        // The reply's app id is registered on the API object before sendReq.
        api.registerApp(weixinpayBean.getAppid());
        PayReq req = new PayReq();
        req.appId = weixinpayBean.getAppid();
        req.partnerId = weixinpayBean.getPartnerid();
        req.prepayId = weixinpayBean.getPrepayid();
        // The package value is a fixed literal; every other field is copied unchanged from the
        // reply.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = weixinpayBean.getNoncestr();
        req.timeStamp = weixinpayBean.getTimestamp();
        req.sign = weixinpayBean.getSign();
        api.sendReq(req);
    }
}
