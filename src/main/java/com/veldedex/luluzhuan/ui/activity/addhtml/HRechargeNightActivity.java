/*
 * Shows a web page in a WebView and turns links clicked on it into native actions, including a
 * payment dialog and the Alipay and WeChat payment flows. init reads the intent extras, then
 * either loads the url extra directly or, when type is "2", asks the page-lookup presenter for the
 * page; showPersonCenterSuccess then loads the jump value of the first item it receives. getH5
 * appends location, user id and token to the address and routes each clicked link by its appFlag
 * parameter. The presenters report back through YueSuccess, AlipaySuccess and WeixinPay_Success.
 * YueSuccess and an Alipay status of "9000" both end in tiaozhuan, which opens
 * ZhiFuSuccessActivity.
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
import com.veldedex.luluzhuan.bean.GetH5UrlBean;
import com.veldedex.luluzhuan.bean.LuluEarnInfo;
import com.veldedex.luluzhuan.bean.PersonalCenterBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.bean.VouchersListBean;
import com.veldedex.luluzhuan.bean.WeixinpayBean;
import com.veldedex.luluzhuan.contract.GetH5UrlContract;
import com.veldedex.luluzhuan.contract.PaymentContract;
import com.veldedex.luluzhuan.contract.WeixinPayContract;
import com.veldedex.luluzhuan.presenter.GetH5UrlPresenter;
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

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements three view contracts so that the payment, WeChat pay and page-lookup presenters can
 * call back into this activity. init creates each of them with this activity as their view.
 */
public class HRechargeNightActivity extends BaseViewActivity implements PaymentContract.IView, WeixinPayContract.WeixinPayView, GetH5UrlContract.IGetH5UrlView {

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

    private PaymentPresenter paymentPresenter;
    /**
     * Holds the result of the latest payment call, which tiaozhuan reads. It must therefore be set
     * before tiaozhuan runs.
     */
    AlipayResult_Info alipayResult_Info = new AlipayResult_Info();
    private WeixinPayPresenter weixinPayPresenter;
    /**
     * Holds the order parsed from a goPay link's res parameter. onActivityResult reuses it to
     * reopen the pay dialog, so until a goPay link is clicked it is only an empty LuluEarnInfo.
     */
    LuluEarnInfo info = new LuluEarnInfo();
    private GetH5UrlContract.IGetH5UrlPresenter getH5UrlPresenter;
    private String value;
    private String title;
    private String internet_bar_id;
    private String page_area_id;
    /**
     * appFlag, res and money are rewritten by shouldOverrideUrlLoading on each clicked link. money
     * is also reused later when the dialog reopens after a voucher result.
     */
    private String appFlag;
    private String res;
    private String type;
    private String money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hrecharge_night);
        // Binding must follow setContentView, because the binding looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);

    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {

    }

    /**
     * Creates the presenters and reads all extras before any page load, because getrequest and
     * getH5 both read these fields.
     */
    @Override
    public void init() {
        paymentPresenter = new PaymentPresenter(this, this);
        weixinPayPresenter = new WeixinPayPresenter(this, this);
        getH5UrlPresenter = new GetH5UrlPresenter(this,this);
        value = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        internet_bar_id = getIntent().getStringExtra("internet_bar_id");
        type = getIntent().getStringExtra("type");
        page_area_id = getIntent().getStringExtra("page_area_id");
        // With an empty or missing title, the toolbar keeps the text set by the layout.
        if (!TextUtils.isEmpty(title)) {
            toolbarIntenttitle.setText(title);
        }
        // Only the exact string "2" takes the lookup path; any other type loads the url extra as
        // the page.
        if (type.equals("2")){
            getrequest();
        }else{
            getH5(value);
        }
    }

    /**
     * Requests the page area named by page_area_id through the page-lookup presenter. TreeMap
     * keeps the parameters in key order.
     */
    void getrequest(){
        TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
        mapParam.put("operation_type", "get_page_area_info");
        mapParam.put("version_id", "1.0");
        mapParam.put("id", page_area_id);
        getH5UrlPresenter.getH5Url(mapParam,10);
    }

    /**
     * Configures the WebView and installs a client that intercepts every link, then loads url with
     * extra query parameters. It is called from init or from showPersonCenterSuccess.
     */
    void getH5(String url) {

        WebviewUtil.useWebview(this, webview);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each navigation opens the progress dialog here, and onPageFinished closes it
                // again.
                buildProgressDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                cancelProgressDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("urlurlurl", url);
                Map<String, String> map = WebviewUtil.getParameters(url);
                // appFlag is reset before parsing. A link without appFlag, or with no parameters
                // at all (an empty map, so the loop body never runs), therefore falls through to
                // the plain load.
                appFlag = null;
                // The lookups do not depend on s, so any number of keys yields the same three
                // values. When the map is empty, res and money keep their values from the previous
                // link.
                for (String s : map.keySet()) {
                    appFlag = map.get("appFlag");
                    res = map.get("res");
                    money = map.get("money");
                }

                // Example: a link carrying appFlag=goPay, a JSON res whose result_info holds the
                // order, and money. result_info is parsed into info, and the dialog opens with no
                // voucher id or amount and with the order's own business type.
                if (!TextUtils.isEmpty(appFlag) && appFlag.equals("goPay")) {
                    //续费包夜
                    try {
                        String war = new JSONObject(res).optString("result_info");
                        info = new Gson().fromJson(war, new TypeToken<LuluEarnInfo>() {
                        }.getType());

                        DialogUtilList.showxufeibaoyePayDialog(context, info, paymentPresenter, weixinPayPresenter, "", "", info.getBusiness_type(),money);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else if (!TextUtils.isEmpty(appFlag) && appFlag.equals("userInfoTA")){
                    // Instead of loading the link here, it hands the full clicked URL and the
                    // current title to HEditSkillActivity.
                    Intent intent = new Intent(HRechargeNightActivity.this, HEditSkillActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    bundle.putString("title",title);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    if (webview != null) {
                        webview.loadUrl(url);
                    }
                }
                return true;
            }
        });

        // Parameters are appended with a leading &, so url is expected to already carry a query.
        // For example, page?a=1 becomes
        // page?a=1&internet_bar_id=...&city_name=...&latitude=...&longitude=...&user_id=...&token=...,
        // with values read from UserBean at call time.
        String a = url + "&internet_bar_id=" + internet_bar_id + "&city_name=" + UserBean.getInstance().getCacheCity() + "&latitude=" + UserBean.getInstance().getLatitude() + "&longitude=" + UserBean.getInstance().getLongitude()
                + "&user_id=" + UserBean.getInstance().getCacheUid() + "&token=" + UserBean.getInstance().getCacheToken();
        if (webview != null) {
            webview.loadUrl(a);
        }
        Log.e("urlurlurl", url);
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    /**
     * Called through the view binding's click listener on back_ll.
     */
    @OnClick(R.id.back_ll)
    public void onViewClicked() {
        finish();
    }

    /**
     * Presenter callback that needs no client-side payment step. It stores the result and goes
     * straight to the success screen.
     */
    @Override
    public void YueSuccess(AlipayResult_Info data) {
        T.showShort(this, "支付成功");
        alipayResult_Info = data;
        tiaozhuan();
    }

    /**
     * Opens ZhiFuSuccessActivity with the five extre_ values of alipayResult_Info. Both callers,
     * YueSuccess and the 9000 branch of mHandler1, rely on the field already holding the latest
     * result.
     */
    void tiaozhuan() {
        Intent intent = new Intent(this, ZhiFuSuccessActivity.class);
        intent.putExtra("extre_lld", alipayResult_Info.getExtre_lld());
        intent.putExtra("extre_netbar_integral", alipayResult_Info.getExtre_netbar_integral());
        intent.putExtra("extre_plat_integral", alipayResult_Info.getExtre_plat_integral());
        intent.putExtra("extre_level_expir", alipayResult_Info.getExtre_level_expir());
        intent.putExtra("extre_cash_coupon", alipayResult_Info.getExtre_cash_coupon());
        startActivity(intent);
    }
    /**
     * Receives the order created by the server and keeps it so tiaozhuan can read its extras once
     * payment succeeds. It then passes the order string to the Alipay SDK.
     */
    @Override
    public void AlipaySuccess(AlipayResult_Info data) {
        alipayResult_Info = data;
        payV2(alipayResult_Info.getPayOrder());
    }

    /**
     * PayTask.payV2 blocks until the user leaves the Alipay flow. It therefore runs on a new
     * thread, and the result map is posted as message 1 to mHandler1, where toasts and
     * startActivity can run on the main thread.
     */
    public void payV2(final String payOrder) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(HRechargeNightActivity.this);
                // The true argument asks the SDK to show its own loading indicator while it works.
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

    @SuppressLint("HandlerLeak")
    private Handler mHandler1 = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj, true);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // TextUtils.equals accepts null, so a missing status simply counts as a failed
                    // payment.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        T.showShort(HRechargeNightActivity.this, "支付成功");
                        tiaozhuan();
                    } else {
                        T.showShort(HRechargeNightActivity.this, "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Only resultCode 0 is handled, whatever the requestCode. It reopens the pay dialog for the
     * order held in info and the last money, with business type "101".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (resultCode) {
            case 0:
                // When a bean is returned, an empty vouchers_id leaves the dialog closed, and a
                // voucher without an amount shows a toast. Otherwise the dialog reopens with that
                // voucher's id and amount. With no data, the dialog reopens without a voucher.
                if(data!=null) {
                    Log.i("data=",data.toString());
                    VouchersListBean mBean = new VouchersListBean();
                    mBean = (VouchersListBean) data.getSerializableExtra("bean");
                    String vouchers_id = mBean.getVouchers_id();
                    if(TextUtils.isEmpty(vouchers_id)){

                    }else{
                        if(TextUtils.isEmpty(mBean.getVouchers_amount())){
                            T.showShort(this, "尚未选择抵用券！");
                        }else{



                            DialogUtilList.showxufeibaoyePayDialog(this, info, paymentPresenter, weixinPayPresenter, vouchers_id, mBean.getVouchers_amount(), "101",money);
                        }
                    }
                }else{
                    DialogUtilList.showxufeibaoyePayDialog(this, info, paymentPresenter, weixinPayPresenter, "", "", "101",money);
                }

                break;
        }

    }

    /**
     * Registers the app id from the server response and sends a PayReq built from that response,
     * apart from the fixed package value. Nothing here waits for or handles the payment outcome.
     */
    private void weChatPay(WeixinpayBean pay_info) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, pay_info.getAppid());
        api.registerApp(pay_info.getAppid());
        PayReq req = new PayReq();
        req.appId = pay_info.getAppid();//微信开放平台审核通过的应用APPID
        req.partnerId = pay_info.getPartnerid();//微信支付分配的商户号
        req.prepayId = pay_info.getPrepayid();//预支付订单号
        req.packageValue = "Sign=WXPay";
        req.nonceStr = pay_info.getNoncestr();//随机字符串
        req.timeStamp = pay_info.getTimestamp();//时间戳
        req.sign = pay_info.getSign();
        api.sendReq(req);
    }
    /**
     * Presenter callback carrying the prepay data. It starts the WeChat request at once.
     */
    @Override
    public void WeixinPay_Success(WeixinpayBean bean) {
        weChatPay(bean);
    }

    @Override
    public void showHomePageSuccess(GetH5UrlBean info) {

    }

    /**
     * Expects a non-empty list. The first item's jump value becomes the url for getH5, which still
     * appends the query parameters.
     */
    @Override
    public void showPersonCenterSuccess(List<PersonalCenterBean> info) {
        getH5(info.get(0).getJump_value());
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
    }
}
