/*
 * Hosts a web page in a WebView and turns the links that page opens into app actions, including
 * payment. init reads the "url" and "title" extras, and getH5 loads the page. When
 * WebviewUtil.isOwnPage accepts the url, getH5 first appends the cached city, coordinates, user id
 * and token. Each link goes through shouldOverrideUrlLoading, which reads appFlag, res and money
 * from its query. On "goPay" it parses res into the shared info field and opens the pay dialog
 * with both presenters. The presenters answer through YueSuccess, AlipaySuccess or
 * WeixinPay_Success; the first two store alipayResult_Info, which tiaozhuan reads to start the
 * result screen.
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
import com.veldedex.luluzhuan.contract.PaymentContract;
import com.veldedex.luluzhuan.contract.WeixinPayContract;
import com.veldedex.luluzhuan.presenter.PaymentPresenter;
import com.veldedex.luluzhuan.presenter.WeixinPayPresenter;
import com.veldedex.luluzhuan.ui.activity.luluearn.LuluearnResultActivity;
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

public class HEnsureZhifuActivity extends BaseViewActivity implements PaymentContract.IView, WeixinPayContract.WeixinPayView {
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
     * value is the page url from the intent and title the toolbar text. appFlag, res and money are
     * rewritten by each intercepted link, and money is passed to every pay dialog.
     */
    private String value,title,res,appFlag,money;//买家支付

    /**
     * Replaced by the parsed result_info on each goPay link and reused by onActivityResult when
     * the dialog is reopened, so it starts as an empty bean instead of null.
     */
    LuluEarnInfo info=new LuluEarnInfo();//支付的bean
    private PaymentPresenter paymentPresenter;//支付
    private WeixinPayPresenter weixinPayPresenter;//微信支付

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hensure_zhifu);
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
        // Both presenters get this activity as their view, so their results arrive at YueSuccess,
        // AlipaySuccess and WeixinPay_Success below.
        paymentPresenter = new PaymentPresenter(this, this);
        weixinPayPresenter = new WeixinPayPresenter(this, this);

        // The url extra is what getH5 loads; the title extra only replaces the toolbar text when
        // it is non-empty.
        value=getIntent().getStringExtra("url");

        title=getIntent().getStringExtra("title");
        if(!TextUtils.isEmpty(title)){
            toolbarIntenttitle.setText(title);
        }
        getH5();
    }

    /**
     * Must run after init has set value, because it both installs the client and starts the first
     * load.
     */
    void getH5(){
       //初始化webview
        WebviewUtil.useWebview(this,webview);
        // The progress dialog opens on each page start and closes on finish, so every navigation,
        // including reloads from shouldOverrideUrlLoading, goes through that pair.
        webview.setWebViewClient(new WebViewClient(){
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
                // Any SSL error cancels the load, so a page with a rejected certificate is not
                // shown.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("urlurlurl",url);
                // 从跳转链接的参数中读取页面传给客户端的指令
                Map<String,String> map =WebviewUtil.getParameters(url);
                // appFlag is cleared first so that a link without the flag falls to the plain
                // reload branch. The loop reads the same three entries for every key, so all that
                // matters is whether the map has any key; with an empty map, res and money keep
                // their values from the previous link.
                appFlag=null;
                for (String key :map.keySet()) {
                    appFlag=map.get("appFlag");
                    res=map.get("res");
                    money=map.get("money");

                }
                // This branch and the final else both load the url in this WebView; the true
                // returned at the end means the WebView never navigates by itself.
                if(!TextUtils.isEmpty(appFlag) && appFlag.equals("finishReleaseTask")){//完成订单
                    if(webview!=null){
                        webview.loadUrl(url);
                    }

                }else if(!TextUtils.isEmpty(appFlag) && appFlag.equals("goPay")){//支付
                    try {
                        // res must be a JSON object whose "result_info" string holds the
                        // LuluEarnInfo JSON. Malformed res only prints the JSONException and shows
                        // no dialog.
                        JSONObject jsonObject=new JSONObject(res);
                        String war=jsonObject.optString("result_info");
                        info = new Gson().fromJson(war, new TypeToken<LuluEarnInfo>() {
                        }.getType());
                        // Empty voucher id and amount open the dialog without a voucher; the
                        // business type comes from the parsed info.
                        DialogUtilList.showPayDialog(context, info,paymentPresenter, weixinPayPresenter,"","",info.getBusiness_type(),money);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else if(!TextUtils.isEmpty(appFlag) && appFlag.equals("goBackPlayList")){
                    Intent intent=new Intent();
                    // Returns result code 4 with an empty intent to the caller and closes this
                    // screen.
                    HEnsureZhifuActivity.this.setResult(4, intent);
                    finish();

                }else if(!TextUtils.isEmpty(appFlag) && appFlag.equals("add_members3")){//跳转到我的战队
                    // Opens ZhanDuiActivity on top and leaves this page loaded underneath.
                    Intent intent=new Intent(HEnsureZhifuActivity.this,ZhanDuiActivity.class);
                    startActivity(intent);

                }else{
                    if(webview!=null){
                        webview.loadUrl(url);
                    }
                }
             


                Log.e("urlurlurl",url);

                return true;
            }
        });

        String busid =!WebviewUtil.isOwnPage(value) ? value : value+"&city_name=" + UserBean.getInstance().getCacheCity()+
                "&latitude="+ UserBean.getInstance().getLatitude()
                +"&longitude="+ UserBean.getInstance().getLongitude()
                +"&user_id="+ UserBean.getInstance().getCacheUid()
                +"&token="+ UserBean.getInstance().getCacheToken();

        if(webview!=null){
            webview.loadUrl(busid);
        }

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
    public void YueSuccess(AlipayResult_Info infoll) {
        alipayResult_Info = infoll;
        T.showShort(HEnsureZhifuActivity.this, "支付成功");
        tiaozhuan();
    }

    /**
     * Reads alipayResult_Info, so YueSuccess or AlipaySuccess must have set it first. It forwards
     * the lld, netbar integral and cash coupon values to LuluearnResultActivity, then closes this
     * screen.
     */
    void tiaozhuan(){
        Intent intent = new Intent(HEnsureZhifuActivity.this, LuluearnResultActivity.class);

        intent.putExtra("extre_lld", alipayResult_Info.getExtre_lld());
        intent.putExtra("extre_netbar_integral", alipayResult_Info.getExtre_netbar_integral());
        //抵用券
        intent.putExtra("extre_cash_coupon",alipayResult_Info.getExtre_cash_coupon());

        startActivity(intent);

        finish();
    }

    @Override
    public void AlipaySuccess(AlipayResult_Info infoo) {
        alipayResult_Info = infoo;
        payV2(alipayResult_Info.getPayOrder());
    }

    AlipayResult_Info alipayResult_Info = new AlipayResult_Info();

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map
     * goes to mHandler1 as message 1 to get back to the main thread.
     */
    public void payV2(final String payOrder) {

        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(HEnsureZhifuActivity.this);
                final Map<String, String> result = alipay.payV2(payOrder, true);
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
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj,
                            true);
                    payResult.getResult();
                    // Only the status tested below opens the result screen; any other status shows
                    // a failure toast and leaves this screen open.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        T.showShort(HEnsureZhifuActivity.this,
                                "支付成功");
                        tiaozhuan();
                        finish();

                    } else {
                        T.showShort(HEnsureZhifuActivity.this,
                                "支付失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Reacts only to result code 0, whatever the request code. With data, it reopens the pay
     * dialog using the chosen VouchersListBean's id and amount and business type "101". Without
     * data, it reopens the dialog with no voucher.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (resultCode) {//返回码
            case 0:
                if (data != null) {

                    Log.i("data=", data.toString());
                    new VouchersListBean();
                    VouchersListBean mBean = (VouchersListBean) data.getSerializableExtra("bean");
                    String vouchers_id = mBean.getVouchers_id();// 抵用券id
                    // An empty voucher id does nothing; an id with an empty amount shows a toast
                    // instead of the dialog.
                    if (!TextUtils.isEmpty(vouchers_id)) {
                        if (!TextUtils.isEmpty(mBean.getVouchers_amount())) {

                            DialogUtilList.showPayDialog(HEnsureZhifuActivity.this,info,paymentPresenter, weixinPayPresenter,vouchers_id,mBean.getVouchers_amount(),"101",money);

                        } else {
                            T.showShort(HEnsureZhifuActivity.this, "尚未选择抵用券！");
                        }
                    }
                } else {

                    DialogUtilList.showPayDialog(HEnsureZhifuActivity.this,info,paymentPresenter, weixinPayPresenter,"","","101",money);

                }

                break;
            default:
                break;
        }
    }

    /**
     * Copies the server-signed fields of bean into a PayReq, fixes the package value to
     * "Sign=WXPay", registers the app id and hands the request to the WeChat SDK.
     */
    private void weChatPay(WeixinpayBean bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(HEnsureZhifuActivity.this, bean.getAppid());
        api.registerApp(bean.getAppid());

        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();

        api.sendReq(req);
    }

    @Override
    public void WeixinPay_Success(WeixinpayBean bean) {
        weChatPay(bean);
    }



}
