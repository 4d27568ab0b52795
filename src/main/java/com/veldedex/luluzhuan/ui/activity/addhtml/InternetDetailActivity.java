/*
 * Hosts a web page in a WebView and turns navigations from it into native actions. init reads the
 * url, internet_bar_id and type extras; when type is "2" it requests page-area info from
 * GetH5UrlPresenter instead, and showPersonCenterSuccess loads the first item's jump value through
 * getH5. The WebViewClient intercepts each navigation, parses its query string and dispatches on
 * appFlag to open another screen, dial a number or show the pay dialog, and otherwise loads the
 * URL in place. Payment results come back through presenter callbacks: balance success opens the
 * success screen, Alipay runs its SDK on a worker thread and reports through a Handler, and WeChat
 * Pay sends a PayReq built from the server's fields.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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
import com.veldedex.luluzhuan.ui.activity.luluearn.LuluearnIntentActivity;
import com.veldedex.luluzhuan.ui.activity.luluearn.MatchActivity;
import com.veldedex.luluzhuan.ui.activity.luluearn.ShoppingActivity;
import com.veldedex.luluzhuan.ui.activity.my.JifenShoppingActivity;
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
 * Implements the URL-lookup, payment and WeChat Pay view interfaces, so one screen serves as the
 * view for all three presenters created in init.
 */
public class InternetDetailActivity extends BaseViewActivity
        implements GetH5UrlContract.IGetH5UrlView, PaymentContract.IView, WeixinPayContract.WeixinPayView {


    @BindView(R.id.webview)
    WebView webview;


    /**
     * State shared by init, the WebViewClient and the payment callbacks: appFlag, contact_phone,
     * title, res and money are taken from the query of each intercepted URL and read later by the
     * goPay branch and onActivityResult.
     */
    private String value,internet_bar_id,res,type,appFlag,contact_phone,title,money;

    private GetH5UrlContract.IGetH5UrlPresenter getH5UrlPresenter;

    private PaymentPresenter paymentPresenter;
    private WeixinPayPresenter weixinPayPresenter;
    /**
     * Order info parsed in the goPay branch, kept so that onActivityResult can reopen the pay
     * dialog for the same order after a voucher is picked.
     */
    LuluEarnInfo info = new LuluEarnInfo();
    /**
     * Last payment result handed over by a presenter; tiaozhuan reads its extre_* fields, so it
     * has to be set before tiaozhuan runs.
     */
    AlipayResult_Info alipayResult_Info = new AlipayResult_Info();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internet_detail);
        ButterKnife.bind(this);
    }

    @Override
    public IBasePresenter presenter() {
        // No base presenter; the three presenters this screen uses are created in init instead.
        return null;
    }

    @Override
    public void initViewsAndEvents() {

    }

    @Override
    public void init() {
        // The presenters are built before anything else in init, because getrequest and the pay
        // dialog use them.
        getH5UrlPresenter = new GetH5UrlPresenter(this, this);
        paymentPresenter = new PaymentPresenter(this,this);
        weixinPayPresenter = new WeixinPayPresenter(this,this);
        value = getIntent().getStringExtra("url");
        internet_bar_id = getIntent().getStringExtra("internet_bar_id");
        type = getIntent().getStringExtra("type");
        // The null check sends a missing type extra down the direct path, where the url extra is
        // loaded as it is.
        if (type!=null&&type.equals("2")){
            getrequest();
        }else {
            getH5(value);
        }
    }

    /**
     * 请求页面区域信息以获取H5地址
     */
    void getrequest(){
        // TreeMap keeps the request keys in sorted order; the trailing 10 passed with the map is a
        // request code for the presenter.
        TreeMap<String, Object> mapParam1 = new TreeMap<>();
        mapParam1.put("operation_type", "get_page_area_info");
        mapParam1.put("version_id", "1.0");
        mapParam1.put("area_type", "");
        mapParam1.put("id", "801000001");
        getH5UrlPresenter.getH5Url(mapParam1, 10);
    }

    void getH5(String value){
        // Shared WebView settings are applied before the client is attached and the first URL is
        // loaded.
        WebviewUtil.useWebview(this,webview);
        webview.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // A progress dialog covers each page load and is closed again in onPageFinished.
                buildProgressDialog();
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                cancelProgressDialog();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("urlurlurl",url);
                // The query parameters of the clicked URL drive the dispatch below.
                Map<String,String> map = WebviewUtil.getParameters(url);
                // appFlag is cleared so that a URL with no parameters falls through to the
                // in-place load; the other four fields are not cleared and keep their previous
                // values when the map is empty. Each loop pass reads the same keys, so any
                // non-empty map gives the result of a single pass.
                appFlag = null;
                for (String s : map.keySet()) {
                    appFlag = map.get("appFlag");
                    contact_phone =  map.get("contact_phone");
                    title = map.get("title");
                    res = map.get("res");
                    money = map.get("money");
                }
                // Each branch checks appFlag for emptiness before comparing it; for example, a URL
                // ending in ?appFlag=jifen opens JifenShoppingActivity with the current
                // internet_bar_id, while ?appFlag=back closes this screen.
                if (!TextUtils.isEmpty(appFlag)&&appFlag.equals("back")){
                    finish();
                }else if (!TextUtils.isEmpty(appFlag)&&appFlag.equals("baoye")){
                    // The full URL is forwarded so that the next screen can load it, together with
                    // type "1" and an empty page_area_id.
                    Intent intent = new Intent(InternetDetailActivity.this,HRechargeNightActivity.class);
                    intent.putExtra("url",url);
                    intent.putExtra("title",title);
                    intent.putExtra("type","1");
                    intent.putExtra("internet_bar_id",internet_bar_id);
                    intent.putExtra("page_area_id", "");
                    startActivity(intent);
                }else if (!TextUtils.isEmpty(appFlag)&&appFlag.equals("gouwu")){
                    Intent intentgw = new Intent(InternetDetailActivity.this, ShoppingActivity.class);
                    Bundle bundlegw = new Bundle();
                    bundlegw.putString("internet_bar_id",internet_bar_id);
                    intentgw.putExtras(bundlegw);
                    startActivity(intentgw);
                }else if (!TextUtils.isEmpty(appFlag)&&appFlag.equals("luluzhuan")){
                    Intent intentck = new Intent(InternetDetailActivity.this, LuluearnIntentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("internet_bar_id",internet_bar_id);
                    intentck.putExtras(bundle);
                    startActivity(intentck);
                }else if (!TextUtils.isEmpty(appFlag)&&appFlag.equals("jifen")){
                    Intent intentjs = new Intent(InternetDetailActivity.this, JifenShoppingActivity.class);
                    intentjs.putExtra("internet_bar_id",internet_bar_id);
                    startActivity(intentjs);
                }else if (!TextUtils.isEmpty(appFlag)&&appFlag.equals("wb_choujian")){//上分抽奖
                    Intent intent = new Intent(InternetDetailActivity.this,InternetDrawActivity.class);
                    intent.putExtra("url",url);
                    intent.putExtra("internet_bar_id",internet_bar_id);
                    startActivity(intent);
                }else if (!TextUtils.isEmpty(appFlag)&&appFlag.equals("match")){//竞技模式
                    Intent intent = new Intent(InternetDetailActivity.this,ArenaMatchActivity.class);
                    intent.putExtra("url",url);
                    intent.putExtra("internet_bar_id",internet_bar_id);
                    startActivity(intent);
                }else if (!TextUtils.isEmpty(appFlag)&&appFlag.equals("replacePlay")){//带打
                    Intent intent = new Intent(InternetDetailActivity.this,PlayDLActivity.class);
                    intent.putExtra("url",url);
                    startActivity(intent);
                }else if (!TextUtils.isEmpty(appFlag)&&appFlag.equals("rent")){//租号
                    Intent intent = new Intent(InternetDetailActivity.this,RentNumberActivity.class);
                    intent.putExtra("url",url);
                    intent.putExtra("internet_bar_id",internet_bar_id);
                    intent.putExtra("title",title);
                    startActivity(intent);
                }else if (!TextUtils.isEmpty(appFlag)&&appFlag.equals("msg_details")){//活动中心列表的列表
                    Intent intent = new Intent(InternetDetailActivity.this,InterntZhuanshuActivity.class);
                    intent.putExtra("url",url);
                    intent.putExtra("title",title);
                    startActivity(intent);
                }else if (!TextUtils.isEmpty(appFlag)&&appFlag.equals("zhuanshu")){//专属
                    Intent intent = new Intent(InternetDetailActivity.this,InterntZhuanshuActivity.class);
                    intent.putExtra("url",url);
                    intent.putExtra("internet_bar_id",internet_bar_id);
                    startActivity(intent);
                }else if (!TextUtils.isEmpty(appFlag)&&appFlag.equals("call")){//打电话
                    // contact_phone comes from the same query; ACTION_DIAL only opens the dialer
                    // with the number filled in, and a null contact_phone makes the URI
                    // "tel:null".
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact_phone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }else if (!TextUtils.isEmpty(appFlag)&&appFlag.equals("msgDetail")){//资讯详情
                    Intent intentjs = new Intent(InternetDetailActivity.this, InformationDetailActivity.class);
                    intentjs.putExtra("url",url);
                    intentjs.putExtra("title",title);
                    startActivity(intentjs);
                }else if (!TextUtils.isEmpty(appFlag)&&appFlag.equals("matchDetails")){//活动支付
                    Intent intent = new Intent(InternetDetailActivity.this,HEnsureZhifuActivity.class);
                    intent.putExtra("url",url);
                    intent.putExtra("title",title);
                    startActivity(intent);
                }else if (!TextUtils.isEmpty(appFlag)&&appFlag.equals("guess")){
                    Intent intent2  = new Intent(InternetDetailActivity.this,MatchActivity.class);
                    startActivity(intent2);// 活动竞猜
                }else if (!TextUtils.isEmpty(appFlag)&&appFlag.equals("goPay")){
                    try {
                        // res must be a JSON string whose result_info member holds the order; a
                        // res that is not valid JSON is caught and only logged, so no dialog
                        // appears.
                        String war = new JSONObject(res).optString("result_info");//关键信息
                        info = new Gson().fromJson(war,new TypeToken<LuluEarnInfo>(){}.getType());
                        // Opens the pay dialog without a voucher (empty id and amount), with the
                        // order's own business type and the money from the URL, and hands it both
                        // payment presenters.
                        DialogUtilList.showPayDialog(context,info,paymentPresenter,weixinPayPresenter,"","",info.getBusiness_type(),money);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any other URL, flagged or not, is loaded in this same WebView.
                    if (webview != null) {
                        webview.loadUrl(url);
                    }
                }
                // Returning true stops the WebView from handling the navigation itself, so every
                // branch above replaces the default load.
                return true;
            }
        });
        // Only pages that WebviewUtil counts as the app's own get the bar id, type, cached city,
        // coordinates, user id and token appended; the join starts with '&', so value is expected
        // to carry a query string already. Other URLs load unchanged.
        String url = !WebviewUtil.isOwnPage(value) ? value : value + "&internet_bar_id=" + internet_bar_id + "&type=" + type + "&city_name=" + UserBean.getInstance().getCacheCity() + "&latitude=" + UserBean.getInstance().getLatitude() + "&longitude=" + UserBean.getInstance().getLongitude()+ "&user_id=" + UserBean.getInstance().getCacheUid() + "&token=" + UserBean.getInstance().getCacheToken();
        if (webview != null) {
            webview.loadUrl(url);
        }
        Log.e("urlurlurl",value);
    }

    @Override
    public void onDestoryActivity() {}

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void showHomePageSuccess(GetH5UrlBean b) {

    }

    @Override
    public void showPersonCenterSuccess(List<PersonalCenterBean> list) {
        // Loads the jump value of the first item; an empty list throws IndexOutOfBoundsException
        // here.
        getH5(list.get(0).getJump_value());
    }

    /**
     * 余额支付成功
     * @param info
     */
    @Override
    public void YueSuccess(AlipayResult_Info info) {
        // Stored before tiaozhuan, which reads the result from this field rather than from the
        // parameter.
        alipayResult_Info = info;
        tiaozhuan();
    }

    /**
     * 跳转到支付成功页面
     */
    void tiaozhuan(){
        Intent intent = new Intent(InternetDetailActivity.this, ZhiFuSuccessActivity.class);
        // All five extras come from alipayResult_Info, so it has to hold the result of the latest
        // payment.
        intent.putExtra("extre_lld",alipayResult_Info.getExtre_lld());
        intent.putExtra("extre_netbar_integral",alipayResult_Info.getExtre_netbar_integral());//网币
        intent.putExtra("extre_plat_integral",alipayResult_Info.getExtre_plat_integral());//平台币
        intent.putExtra("extre_level_expir",alipayResult_Info.getExtre_level_expir());//等级有效期
        intent.putExtra("extre_cash_coupon",alipayResult_Info.getExtre_cash_coupon());//优惠券
        startActivity(intent);
    }

    /**
     * 支付宝调起的回调
     * @param info
     */
    @Override
    public void AlipaySuccess(AlipayResult_Info info) {
        alipayResult_Info = info;
        // The order string from the server is what the Alipay SDK consumes in payV2.
        payV2(alipayResult_Info.getPayOrder());
    }

    /**
     * Message code that ties the worker thread's result in payV2 to mHandler1.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj, true);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        T.showShort(InternetDetailActivity.this, "支付成功");
                        // Only this status leads to the success screen, which uses the
                        // alipayResult_Info stored in AlipaySuccess.
                        tiaozhuan();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        T.showShort(InternetDetailActivity.this, "支付失败");
                    }
                    break;
                }
            }
        }
    };
    /**
     * 支付宝支付业务
     */
    public void payV2(final String payOrder) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // PayTask.payV2 blocks until the Alipay flow ends, which is why it runs on its own
                // thread.
                PayTask alipay = new PayTask(InternetDetailActivity.this);
                Map<String, String> result = alipay.payV2(payOrder, true);
                Log.e("msp", result.toString());
                // The result goes to mHandler1 so that it is handled back on the main thread.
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 0 is handled, whatever the request code; with no data the pay dialog
        // reopens without a voucher.
        switch (resultCode) {
            case 0:
                if (data!=null){
                    Log.i("data=",data.toString());
                    VouchersListBean mBean = new VouchersListBean();
                    // The returned bean replaces the empty one created just above; if the bean
                    // extra is missing, the next line throws NullPointerException.
                    mBean = (VouchersListBean) data.getSerializableExtra("bean");
                    String vouchers_id = mBean.getVouchers_id();
                    // An empty voucher id leaves the dialog closed.
                    if (TextUtils.isEmpty(vouchers_id)) {

                    } else {
                        if (!TextUtils.isEmpty(mBean.getVouchers_amount())){
                            // Reopens the dialog with the saved order info, the chosen voucher and
                            // its amount, and business type "101".
                            DialogUtilList.showPayDialog(this,info,paymentPresenter,weixinPayPresenter,vouchers_id,mBean.getVouchers_amount(),"101",money);
                        }else {
                            T.showShort(this, "尚未选择抵用券！");
                        }
                    }
                }else{
                    DialogUtilList.showPayDialog(this,info,paymentPresenter,weixinPayPresenter,"","","101",money);
                }
                break;
            default:
                break;
        }
    }

    private void weChatPay(WeixinpayBean weixinpayBean) {

        // appid, partnerid, prepayid, noncestr, timestamp and sign all come from the server
        // response and go into the request unchanged, since WeChat checks the sign against exactly
        // these values; packageValue is the fixed "Sign=WXPay".
        final IWXAPI api = WXAPIFactory.createWXAPI(this, weixinpayBean.getAppid());

        // The app id is registered with WeChat before the request is sent.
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
