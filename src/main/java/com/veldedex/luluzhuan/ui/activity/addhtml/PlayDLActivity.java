/*
 * Shows an H5 page in a WebView and turns the page's link clicks into native screens or payment
 * steps. init creates three presenters and reads the start URL and title, then getH5 sets up the
 * WebView client and loads the page, adding the user's city, location and session to the app's own
 * pages. Every intercepted link overwrites the appFlag, title, money, business_type and order_id
 * fields from its query, and later steps read those fields. A goPlayPay link fetches the pay
 * channel list; Success then opens the pay dialog, whose presenters report back through
 * YueSuccess, AlipaySuccess or WeixinPay_Success. onActivityResult reopens the dialog with a
 * chosen voucher, or reloads the page when the edit screen returns code 2.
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

/**
 * Implements four callback interfaces, so the presenters and the pay dialog report their results
 * back to this activity.
 */
public class PlayDLActivity extends BaseViewActivity implements LuluearnOrderContract.IView, PaymentContract.IView, WeixinPayContract.WeixinPayView, DialogUtilList.CallBackTypeClickListener {


    @BindView(R.id.toolbar_intenttitle)
    TextView toolbarIntenttitle;
    @BindView(R.id.inten_img_tright)
    ImageView intenImgTright;
    @BindView(R.id.rela_ative_top)
    RelativeLayout relaAtiveTop;
    @BindView(R.id.webview)
    WebView webview;

    /**
     * Used only to fetch the pay channel list; its answer arrives in Success.
     */
    private LuluearnOrderContract.IPresenter presenter;
    private PaymentPresenter paymentPresenter;
    private WeixinPayPresenter weixinPayPresenter;
    /**
     * Start URL from the "url" extra; kept so getH5 can rebuild the same address on every reload.
     */
    private String value;
    private String title;
    /**
     * These fields are overwritten by every intercepted link, so getrequest and the pay dialog use
     * the values of the most recent link.
     */
    private String appFlag;
    private String business_type;
    private String money;
    private String order_id;



    /**
     * Kept so onActivityResult can rebuild the pay dialog; until Success runs it is an empty
     * LuluEarnInfo.
     */
    LuluEarnInfo lists = new LuluEarnInfo();
    /**
     * Holds the order data between AlipaySuccess and mHandler1, because the result screen is
     * opened only after the payment call returns.
     */
    AlipayResult_Info alipayResult_Info = new AlipayResult_Info();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_dl);
        ButterKnife.bind(this);

    }

    @Override
    public IBasePresenter presenter() {
        // No presenter is handed to the base class; the three presenters live in fields created by
        // init.
        return null;
    }

    @Override
    public void initViewsAndEvents() {

    }

    @Override
    public void init() {
        // Presenters are created before getH5, since the first intercepted link may already call
        // getrequest.
        paymentPresenter = new PaymentPresenter(this, this);
        weixinPayPresenter = new WeixinPayPresenter(this, this);
        presenter = new LuluEarnOrderPresenter(PlayDLActivity.this, this);
        value = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // A missing or empty title leaves the toolbar text from the layout.
        if (!TextUtils.isEmpty(title)) {
            toolbarIntenttitle.setText(title);
        }
        getH5();
    }


    void getH5() {
        // getH5 also runs when the edit screen returns, so settings and a fresh client are applied
        // again before the reload.
        WebviewUtil.useWebview(PlayDLActivity.this, webview);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // A progress dialog is shown at each page start and closed in onPageFinished.
                buildProgressDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                cancelProgressDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so such a page is not shown.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("urlurlurl dl", url);
                // All five fields are replaced, including title, so later screens get the title
                // carried by this link rather than the start title.
                Map<String, String> map = WebviewUtil.getParameters(url);
                appFlag = map.get("appFlag");
                title = map.get("title");
                money = map.get("money");
                business_type = map.get("business_type");
                order_id = map.get("order_id");

                // Each branch checks one appFlag value; a missing or empty flag, or an unknown
                // one, falls through to JumpActivityUtil.
                if (!TextUtils.isEmpty(appFlag) && appFlag.equals("releaseTask")) {
                    Intent intent = new Intent(PlayDLActivity.this, HReleaseTaskActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", title);
                    startActivity(intent);

                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("playDetail")) {
                    Intent intent = new Intent(PlayDLActivity.this, PlayDetailActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", title);
                    startActivity(intent);

                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("others")) {
                    Intent intent = new Intent(PlayDLActivity.this, OrthersPersonActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", title);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("editSkill")) {//代练基本信息编辑
                    Intent intent = new Intent(PlayDLActivity.this, PlayerDetailActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", title);
                    // onActivityResult switches on the result code. The page reloads when the
                    // result code is 2, whichever screen sent it; a return without a result from
                    // this request is ignored.
                    startActivityForResult(intent, 2);

                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("hallType")) { //任务大厅

                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("makeOrder")) { // 点击下单，进入填写订单界面
                    Intent intent = new Intent(PlayDLActivity.this, PlayDLOrderActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", title);
                    startActivity(intent);


                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("goPlayPay")) { //请求支付

                    // Starts the payment chain: the channel list request, then Success opens the
                    // pay dialog.
                    getrequest();

                } else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("userInfoTA")) { // 编辑代练号资料界面
                    Intent intent = new Intent(PlayDLActivity.this, HEditSkillActivity.class);
                    // Same extras as the other branches, passed through a Bundle.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    bundle.putString("title", title);
                    intent.putExtras(bundle);
                    startActivity(intent);

                } else {
                    // Remaining flags are handed to JumpActivityUtil together with the WebView and
                    // the raw URL.
                    JumpActivityUtil.judge(webview, PlayDLActivity.this, appFlag, title, url);
                }

                // Returning true for every URL stops the WebView from following links itself, so
                // pages change only through loadUrl.
                return true;
            }
        });

        // Only the app's own pages get user data, joined with "&", so value must already hold a
        // query; for example "page?id=5" becomes "page?id=5&city_name=…&user_id=…&token=…". Other
        // pages load unchanged.
        String url = !WebviewUtil.isOwnPage(value) ? value : value + "&city_name=" + UserBean.getInstance().getCacheCity() +
                "&latitude=" + UserBean.getInstance().getLatitude() + "&longitude=" + UserBean.getInstance().getLongitude() +
                "&user_id=" + UserBean.getInstance().getCacheUid() + "&token=" + UserBean.getInstance().getCacheToken();

        // token 不写入日志
        Log.e("urlurlurl dl", url.substring(0, url.lastIndexOf("&token=")));

        // Loads only while the view is bound.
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


    /**
     * The left toolbar image closes this screen.
     */
    @OnClick(R.id.inten_img_tleft)
    public void onViewClicked() {
        finish();

    }


    private void getrequest() {
        // A TreeMap iterates its keys in alphabetical order, so the request map always lists them
        // that way.
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "get_pay_channel_list");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("internet_bar_id", "");
        // Comes from the most recent intercepted link.
        mapParam.put("business_type", business_type);
        presenter.getShopData(mapParam);

    }

    @Override
    public void YueSuccess(AlipayResult_Info info) {
        // Opens the result screen at once with type "1", with no payment SDK step.
        T.showShort(PlayDLActivity.this, "支付成功");
        Intent intent = new Intent(PlayDLActivity.this, LuluearnResultActivity.class);
        intent.putExtra("extre_lld", info.getExtre_lld());
        intent.putExtra("extre_netbar_integral", info.getExtre_netbar_integral());
        intent.putExtra("extre_cash_coupon", info.getExtre_cash_coupon());
        intent.putExtra("type", "1");
        intent.putExtra("order_id", info.getOrder_id());
        startActivity(intent);
    }

    @Override
    public void AlipaySuccess(AlipayResult_Info info) {
        // Stored before payV2 because mHandler1 reads it later on the main thread.
        alipayResult_Info = info;
        payV2(alipayResult_Info.getPayOrder());

    }

    @Override
    public void Success(LuluEarnInfo list) {

        lists = list;
        DialogUtilList.showPayOrderDialog(PlayDLActivity.this, list, paymentPresenter, weixinPayPresenter, "", "", business_type, money, order_id);

    }

    @Override
    public void onDialogMiddleConfirm() {

    }

    public void payV2(final String payOrder) {
        // 支付宝支付须在子线程中调用，结果交给 mHandler1 处理
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PlayDLActivity.this);
                // Blocks this worker thread until the payment flow returns its result map.
                Map<String, String> result = alipay.payV2(payOrder, true);
                Log.e("msp", result.toString());

                // what = 1 matches case 1 in mHandler1, and obj carries the result map.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler1.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The switch is on resultCode, not requestCode: 0 is the cancelled or empty result, 2 is
        // the code that triggers a reload.
        switch (resultCode) {
            case 0:
                // The editSkill screen (request code 2) returning without a result is ignored.
                if (requestCode == 2) {
                    break;
                }
                // With a VouchersListBean under "bean": an id plus an amount reopens the dialog
                // with that voucher, an id without an amount shows a notice, and an empty id does
                // nothing. With no data, the dialog reopens without a voucher.
                if (data != null) {
                    Log.i("data=", data.toString());
                    VouchersListBean mBean = new VouchersListBean();
                    mBean = (VouchersListBean) data.getSerializableExtra("bean");
                    String vouchers_id = mBean.getVouchers_id();
                    if (!TextUtils.isEmpty(vouchers_id)) {
                        if (!TextUtils.isEmpty(mBean.getVouchers_amount())) {
                            DialogUtilList.showPayOrderDialog(PlayDLActivity.this, lists, paymentPresenter, weixinPayPresenter, vouchers_id, mBean.getVouchers_amount(), business_type, money, order_id);
                        } else {
                            T.showShort(PlayDLActivity.this, "尚未选择抵用券！");
                        }
                    }
                    break;
                } else {
                    DialogUtilList.showPayOrderDialog(PlayDLActivity.this, lists, paymentPresenter, weixinPayPresenter, "", "", business_type, money, order_id);
                }

                break;
            // Reload rebuilds the URL from value and fresh user data through getH5.
            case 2:
                if (resultCode == 2) {
                    getH5();
                }
                break;
        }

    }

    //在支付宝支付结果回调中判断最终支付状态
    @SuppressLint("HandlerLeak")
    private Handler mHandler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Created as a field on the main thread, so handleMessage runs on the main thread even
            // though payV2 posts from a worker.
            switch (msg.what) {
                case 1: {
                    // Wraps the raw result map so its status can be read.
                    AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj, true);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        T.showShort(PlayDLActivity.this, "支付成功");
                        Intent intent = new Intent(PlayDLActivity.this, LuluearnResultActivity.class);
                        // Uses the order data saved by AlipaySuccess, not the result map.
                        intent.putExtra("extre_lld", alipayResult_Info.getExtre_lld());
                        intent.putExtra("extre_netbar_integral", alipayResult_Info.getExtre_netbar_integral());
                        intent.putExtra("extre_cash_coupon", alipayResult_Info.getExtre_cash_coupon());
                        intent.putExtra("order_id", alipayResult_Info.getOrder_id());
                        intent.putExtra("type", "1");
                        startActivity(intent);

                    } else {
                        // Every status other than "9000" is shown as a failure.
                        T.showShort(PlayDLActivity.this, "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Override
    public void WeixinPay_Success(WeixinpayBean weixinpayBean) {
        // Forwards the server's pay parameters straight to the WeChat SDK request.
        weChatPay(weixinpayBean);
    }


    private void weChatPay(WeixinpayBean weixinpayBean) {


        // The appid from the server response is used both to create the API and to register it.
        IWXAPI api = WXAPIFactory.createWXAPI(PlayDLActivity.this, weixinpayBean.getAppid());
        api.registerApp(weixinpayBean.getAppid());
        // 将该app注册到微信
        PayReq req = new PayReq();
        req.appId = weixinpayBean.getAppid();
        req.partnerId = weixinpayBean.getPartnerid();
        req.prepayId = weixinpayBean.getPrepayid();
        // Fixed package value; all the other request fields come from the bean.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = weixinpayBean.getNoncestr();
        req.timeStamp = weixinpayBean.getTimestamp();
        req.sign = weixinpayBean.getSign();
        // Hands the request to the WeChat app; nothing in this activity receives the payment
        // outcome.
        api.sendReq(req);


    }

}
