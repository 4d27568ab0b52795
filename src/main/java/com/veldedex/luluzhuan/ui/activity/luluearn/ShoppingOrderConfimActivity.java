/*
 * Shows an order confirmation screen for a cart handed in through Intent extras, then submits the
 * order and passes it to balance, Alipay or WeChat payment. init creates the three presenters and
 * copies the extras into fields, and initViewsAndEvents renders those fields, so it relies on init
 * having run first. The confirm button sends a "save_order" request. Its Success callback opens a
 * payment dialog that is given the payment and WeChat presenters, whose callbacks (YueSuccess,
 * AlipaySuccess, WeixinPay_Success) lead to a result screen or a payment SDK. Alipay runs on a
 * worker thread and posts its result to a Handler on the main thread, and onActivityResult reopens
 * the dialog with a chosen voucher.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.component.CircleImageView;
import com.veldedex.library.utils.ImageHelper;
import com.veldedex.library.utils.T;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.AlipayResult_Info;
import com.veldedex.luluzhuan.bean.LuluEarnInfo;
import com.veldedex.luluzhuan.bean.ShopCarByShop;
import com.veldedex.luluzhuan.bean.ShopUserBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.bean.VouchersListBean;
import com.veldedex.luluzhuan.bean.WeixinpayBean;
import com.veldedex.luluzhuan.contract.LuluearnOrderContract;
import com.veldedex.luluzhuan.contract.PaymentContract;
import com.veldedex.luluzhuan.contract.WeixinPayContract;
import com.veldedex.luluzhuan.presenter.LuluEarnOrderPresenter;
import com.veldedex.luluzhuan.presenter.PaymentPresenter;
import com.veldedex.luluzhuan.presenter.WeixinPayPresenter;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;
import com.veldedex.luluzhuan.ui.adapter.luluadapter.ShoppingDetailAdapter;
import com.veldedex.luluzhuan.utils.AlipayResult;
import com.veldedex.luluzhuan.utils.BaseUtils;
import com.veldedex.luluzhuan.utils.CollectionUtil;
import com.veldedex.luluzhuan.utils.DialogUtilList;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * luluearn订单确认Activity
 */

public class ShoppingOrderConfimActivity extends PullToRefreshBaseActivity implements LuluearnOrderContract.IView
        , PaymentContract.IView, WeixinPayContract.WeixinPayView, DialogUtilList.CallBackTypeClickListener {
    /**
     * The view fields below are filled by ButterKnife.bind in onCreate through
     * ShoppingOrderConfimActivity_ViewBinding; they are null before binding and after unbind.
     */
    @BindView(R.id.head_image_url)
    CircleImageView head_image_url;
    @BindView(R.id.nick_name)
    TextView nick_name;
    @BindView(R.id.image_sex)
    ImageView image_sex;
    @BindView(R.id.text_view_yl)
    TextView text_view_yl;
    @BindView(R.id.text_view_shoppingname)
    TextView text_view_shoppingname;
    @BindView(R.id.text_view_time)
    TextView text_view_time;
    @BindView(R.id.text_member_dj)
    TextView text_member_dj;
    @BindView(R.id.recycleview)
    ListView recycleview;
    @BindView(R.id.text_total_money)
    TextView text_total_money;
    @BindView(R.id.text_save)
    TextView text_save;

    @BindView(R.id.edittext_ludo)
    EditText edittextLudo;

    /**
     * Cart lines from the "shopCarList" extra; the empty default lets initViewsAndEvents skip the
     * adapter refresh when the extra is absent, and the list is forwarded to the result screen
     * after a balance payment.
     */
    private List<ShopCarByShop> shopCarList = new ArrayList<>();
    private List<VouchersListBean> vouchersList = new ArrayList<>();
    /**
     * The field has the same name as its type, so a bare ShopUserBean in an expression means this
     * field, while inside a cast it means the type.
     */
    private ShopUserBean ShopUserBean;
    /**
     * Member saving from the "save" extra, shown only when vip_fig is "1".
     */
    String mStrSave;
    private LuluearnOrderContract.IPresenter presenter;
    private PaymentPresenter paymentPresenter;
    private WeixinPayPresenter weixinPayPresenter;
    ShoppingDetailAdapter madapter;
    /**
     * Member flag from the "vip_fig" extra; "1" shows the saving line, and the value is also
     * passed to the list adapter and the result screen.
     */
    private String vip_fig;
    /**
     * Sent as a parameter of the save_order request.
     */
    private String internet_bar_id;
    /**
     * Captured from the remark EditText at click time, just before the request is built.
     */
    private String remark;
    /**
     * Order total as text from the "total" extra; shown on screen and passed to the payment
     * dialog.
     */
    String total;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoppingcar_orderconfirm);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        setTitleText("订单确认");
        setDefBackBtn();
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {
        // The header is filled only when a "user" extra was supplied; otherwise the layout's
        // defaults stay.
        if (ShopUserBean != null) {
            ImageHelper.getInstance().displayDefinedImage(ShopUserBean.getHead_image_url(), head_image_url, R.mipmap.app_default_icon, R.mipmap.app_default_icon);
            nick_name.setText(ShopUserBean.getNick_name());
            // Gender "2" shows the girl icon and "1" the man icon; any other value hides the icon.
            if (ShopUserBean.getGender().equals("2")) {
                image_sex.setVisibility(View.VISIBLE);
                image_sex.setBackgroundResource(R.mipmap.img_sexgril);
            } else if (ShopUserBean.getGender().equals("1")) {
                image_sex.setVisibility(View.VISIBLE);
                image_sex.setBackgroundResource(R.mipmap.img_sexman);
            } else {
                image_sex.setVisibility(View.GONE);
            }
            text_member_dj.setText("Lv" + ShopUserBean.getVip_level());
            // Keeps the first three and last three characters of the mobile number, e.g.
            // "12345678901" becomes "123*****901".
            text_view_shoppingname.setText("账号：" + ShopUserBean.getMobile().substring(0, 3) + "*****" + ShopUserBean.getMobile().substring(ShopUserBean.getMobile().length() - 3, ShopUserBean.getMobile().length()));
        }
        // String.valueOf turns a missing total into the text "null" before it is formatted.
        text_total_money.setText("￥" + BaseUtils.subZeroAndDot(String.valueOf(total)));
        if (vip_fig.equals("1")) {
            text_save.setText("会员已优惠￥" + BaseUtils.subZeroAndDot(String.valueOf(mStrSave)));
        }
        // The adapter receives vip_fig so each row can choose which price to show; it is refreshed
        // only when the cart has entries.
        madapter = new ShoppingDetailAdapter(this, vip_fig);
        recycleview.setAdapter(madapter);
        if (!CollectionUtil.isEmpty(shopCarList)) {
            madapter.refreshAdapter(shopCarList);
        }
    }

    @Override
    public void init() {
        // All three presenters take this activity as their view, so their replies come back to the
        // callbacks below.
        paymentPresenter = new PaymentPresenter(this, this);
        weixinPayPresenter = new WeixinPayPresenter(this, this);
        presenter = new LuluEarnOrderPresenter(this, this);
        Bundle bundle = getIntent().getExtras();
        // Every key is optional; a missing key leaves the field's default (an empty list or null).
        if (bundle != null) {
            if (bundle.containsKey("shopCarList")) {
                // Unchecked cast: the sender must put a Serializable List of ShopCarByShop under
                // this key.
                shopCarList = (List<ShopCarByShop>) bundle.getSerializable("shopCarList");
                Log.e("=shopCarList=", shopCarList.toString());
            }
            if (bundle.containsKey("user")) {
                ShopUserBean = (ShopUserBean) bundle.getSerializable("user");
                Log.e("=user=", ShopUserBean.toString());
            }
            if (bundle.containsKey("vouchersList")) {
                vouchersList = (List<VouchersListBean>) bundle.getSerializable("vouchersList");
                Log.e("=vouchersList=", vouchersList.toString());
            }
            if (bundle.containsKey("vip_fig")) {
                vip_fig = bundle.getString("vip_fig");
                Log.e("=vip_fig=", vip_fig);
            }
            if (bundle.containsKey("save")) {
                mStrSave = bundle.getString("save");
            }
            if (bundle.containsKey("total")) {
                total = bundle.getString("total");
            }
            if (bundle.containsKey("internet_bar_id")) {
                internet_bar_id = bundle.getString("internet_bar_id");
            }
        }
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected void pullUpToRefresh(int currentPage) {

    }

    @Override
    protected void pullDownToRefresh(int currentPage) {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @OnClick({R.id.butn_confirm_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.butn_confirm_pay:
                // The remark is read at the moment of the click, so edits made after submitting
                // are not sent.
                remark = edittextLudo.getText().toString();
                getrequest();
                break;
        }
    }

    private void getrequest() {
        // TreeMap keeps the parameters sorted by key; the token and user id come from the cached
        // UserBean, and the map passes through HttpUtils.getFullMap before the presenter sends it.
        // The reply arrives in Success or showError.
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "save_order");
        mapParam.put("version_id", "1.0");
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("internet_bar_id", internet_bar_id);
        mapParam.put("remark", remark);
        presenter.getShopData(HttpUtils.getFullMap(mapParam));
    }

    @Override
    public void YueSuccess(AlipayResult_Info info) {
        T.showShort(this, "支付成功");
        Intent intent = new Intent(this, ShoppingOrderResultActivity.class);
        Bundle bundl = new Bundle();
        bundl.putSerializable("shopCarList", (Serializable) shopCarList);
        // "zongji" carries the text with its leading ￥; ShoppingOrderResultActivity drops that
        // first character to get the bare number.
        bundl.putString("zongji", text_total_money.getText().toString());
        bundl.putString("vip_fig", vip_fig);
        bundl.putString("extre_lld", info.getExtre_lld());
        bundl.putString("extre_netbar_integral", info.getExtre_netbar_integral());
        bundl.putString("extre_cash_coupon", info.getExtre_cash_coupon());
        bundl.putString("extre_plat_integral", info.getExtre_plat_integral());
        bundl.putString("extre_level_expir", info.getExtre_level_expir());
        intent.putExtras(bundl);
        startActivity(intent);
        finish();
    }


    /**
     * Kept in a field so mHandler1 can still read the reward values after the Alipay SDK returns.
     */
    AlipayResult_Info alipayResult_Info = new AlipayResult_Info();

    @Override
    public void AlipaySuccess(AlipayResult_Info info) {
        // The reply is stored first, because the success branch of the Handler reads it later.
        alipayResult_Info = info;
        payV2(alipayResult_Info.getPayOrder());
    }

    /**
     * Holds the save_order reply so onActivityResult can reopen the payment dialog with the same
     * order.
     */
    LuluEarnInfo lists = new LuluEarnInfo();

    @Override
    public void Success(LuluEarnInfo list) {
        // The payment dialog first opens with an empty voucher id and amount and the total with
        // trailing zeros removed.
        lists = list;
        //调出支付框
        DialogUtilList.showPayOrderDialog(this, list, paymentPresenter, weixinPayPresenter, "", "", "210", BaseUtils.subZeroAndDot(String.valueOf(total)));
    }

    @Override
    public void showError(String error) {
        // Any reported error also closes the screen, so a failed save_order ends the confirmation.
        super.showError(error);
        finish();
    }

    @Override
    public void onDialogMiddleConfirm() {
    }

    /**
     * 支付宝支付业务
     */
    public void payV2(String payOrder) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread; the result
        // map is sent to mHandler1 as what = 1.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(ShoppingOrderConfimActivity.this);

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
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        T.showShort(ShoppingOrderConfimActivity.this, "支付成功");
                        Intent intent = new Intent(ShoppingOrderConfimActivity.this, LuluearnResultActivity.class);
                        intent.putExtra("extre_lld", alipayResult_Info.getExtre_lld());
                        intent.putExtra("extre_netbar_integral", alipayResult_Info.getExtre_netbar_integral());
                        intent.putExtra("extre_cash_coupon", alipayResult_Info.getExtre_cash_coupon());
                        startActivity(intent);
                        finish();
                    } else {
                        T.showShort(ShoppingOrderConfimActivity.this, "支付失败");
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 0:
                // With data, a voucher with both an id and an amount reopens the dialog with that
                // voucher, an id without an amount shows a hint, and an empty id does nothing.
                // Without data the dialog reopens without a voucher.
                if (data != null) {
                    Log.i("data=", data.toString());
                    VouchersListBean mBean = new VouchersListBean();
                    mBean = (VouchersListBean) data.getSerializableExtra("bean");
                    String vouchers_id = mBean.getVouchers_id();
                    if (!TextUtils.isEmpty(vouchers_id)) {
                        if (!TextUtils.isEmpty(mBean.getVouchers_amount())) {
                            // Here total is passed as received, unlike Success, which trims it
                            // first.
                            DialogUtilList.showPayOrderDialog(this, lists, paymentPresenter, weixinPayPresenter, vouchers_id, mBean.getVouchers_amount(), "210", total);
                        } else {
                            T.showShort(this, "尚未选择抵用券！");
                        }
                    }
                } else {
                    DialogUtilList.showPayOrderDialog(this, lists, paymentPresenter, weixinPayPresenter, "", "", "210", total);
                }
                break;
            case 1:
                break;
        }
    }

    @Override
    public void WeixinPay_Success(WeixinpayBean weixinpayBean) {
        weChatPay(weixinpayBean);
    }

    /**
     * Registers the app id from the server reply, copies the signed fields into a PayReq and hands
     * it to WeChat.
     */
    private void weChatPay(WeixinpayBean wechatPayBean) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, wechatPayBean.getAppid());
        api.registerApp(wechatPayBean.getAppid());
        PayReq req = new PayReq();
        req.appId = wechatPayBean.getAppid();
        req.partnerId = wechatPayBean.getPartnerid(); //商家id
        req.prepayId = wechatPayBean.getPrepayid(); //预支付id
        // "Sign=WXPay" is the fixed package value that WeChat app payment expects.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wechatPayBean.getNoncestr(); //随机字符串
        req.timeStamp = wechatPayBean.getTimestamp();//时间戳
        req.sign = wechatPayBean.getSign(); //签名
        api.sendReq(req);
        // The screen closes right after sendReq, without waiting for the payment outcome.
        finish();
    }
}
