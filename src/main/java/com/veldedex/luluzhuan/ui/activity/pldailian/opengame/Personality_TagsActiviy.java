/*
 * Sells a personality tag for a chosen number of days and takes payment for it. init creates the
 * four presenters and requests the tag list, and showPersonalitytagsSuccess fills at most two
 * product slots and a horizontal list of recent openings. The confirm button runs check, computes
 * money and sends update_person_tag, and the order returned to Success opens a payment dialog that
 * shares paymentPresenter and weixinPayPresenter. Balance, Alipay and WeChat replies arrive in
 * YueSuccess, AlipaySuccess and WeixinPay_Success, and a voucher picked elsewhere comes back
 * through onActivityResult, which reopens the dialog with the same order and money.
 */
package com.veldedex.luluzhuan.ui.activity.pldailian.opengame;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.utils.ImageHelper;
import com.veldedex.library.utils.T;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.AlipayResult_Info;
import com.veldedex.luluzhuan.bean.LuluEarnInfo;
import com.veldedex.luluzhuan.bean.PersonalitytagsBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.bean.VouchersListBean;
import com.veldedex.luluzhuan.bean.WeixinpayBean;
import com.veldedex.luluzhuan.contract.LuluearnOrderContract;
import com.veldedex.luluzhuan.contract.PaymentContract;
import com.veldedex.luluzhuan.contract.PersonalitytagsContract;
import com.veldedex.luluzhuan.contract.WeixinPayContract;
import com.veldedex.luluzhuan.presenter.LuluEarnOrderPresenter;
import com.veldedex.luluzhuan.presenter.PaymentPresenter;
import com.veldedex.luluzhuan.presenter.PersonalitytagsPresenter;
import com.veldedex.luluzhuan.presenter.WeixinPayPresenter;
import com.veldedex.luluzhuan.ui.activity.luluearn.LuluearnResultActivity;
import com.veldedex.luluzhuan.ui.adapter.pldailianadapter.PersonTagsAdapter;
import com.veldedex.luluzhuan.utils.AlipayResult;
import com.veldedex.luluzhuan.utils.DialogUtilList;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.TreeMap;

public class Personality_TagsActiviy extends BaseViewActivity implements PersonalitytagsContract.IPersonalitytagsView,LuluearnOrderContract.IView,PaymentContract.IView,WeixinPayContract.WeixinPayView {
    @BindView(R.id.imageview1)
    ImageView imageview1;
    @BindView(R.id.chack_iv)
    ImageView chackIv;
    @BindView(R.id.price1)
    TextView price1;
    @BindView(R.id.sign1_rl)
    RelativeLayout sign1Rl;
    @BindView(R.id.imageview2)
    ImageView imageview2;
    @BindView(R.id.youshou_chack_iv)
    ImageView youshouChackIv;
    @BindView(R.id.price2)
    TextView price2;
    @BindView(R.id.sign2_rl)
    RelativeLayout sign2Rl;
    @BindView(R.id.day_num_et)
    EditText dayNumEt;
    @BindView(R.id.rl)
    RecyclerView rl;
    @BindView(R.id.ensure_bt)
    Button ensureBt;
    @BindView(R.id.text1_tv)
    TextView text1Tv;
    @BindView(R.id.text2_tv)
    TextView text2Tv;
    @BindView(R.id.select1_cb)
    CheckBox select1Cb;
    @BindView(R.id.select2_cb)
    CheckBox select2Cb;

    private PersonalitytagsContract.IPersonalitytagsPresenter personalitytagsPresenter;
    /**
     * Starts as an empty bean and is replaced by the tag-list reply; check reads product ids and
     * prices from its list by position 0 and 1.
     */
    PersonalitytagsBean personalitytags = new PersonalitytagsBean();
    /**
     * Holds the last order from Success so onActivityResult can reopen the payment dialog for the
     * same order after a voucher is chosen.
     */
    LuluEarnInfo lists = new LuluEarnInfo();
    private PersonTagsAdapter personTagsAdapter;
    /*****************
     *luluzhuan
     ********************/
    private LuluEarnOrderPresenter presenter;
    /**
     * Raw text of the day field, set in check; it is both sent as product_num and multiplied by
     * the price to get money.
     */
    private  String product_num;
    private PaymentPresenter paymentPresenter;
    private WeixinPayPresenter weixinPayPresenter;

    /**
     * Kept from AlipaySuccess so the handler can copy its extras into the result screen once the
     * Alipay thread reports back.
     */
    AlipayResult_Info alipayResult_Info = new AlipayResult_Info();
    /**
     * state and flag track the two check boxes so they act as one choice; state true means the
     * next click on box one checks it, flag true means the next click on box two checks it.
     */
    boolean state = true;
    boolean flag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // the content view.
        setContentView(R.layout.personality_tags_activity);
        ButterKnife.bind(this);
        setTitleText("个性标签");
        setDefBackBtn();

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
        presenter = new LuluEarnOrderPresenter(this, this);
        paymentPresenter = new PaymentPresenter(this, this);
        weixinPayPresenter = new WeixinPayPresenter(this,this);
        personalitytagsPresenter = new  PersonalitytagsPresenter(this,this);
        // The reply arrives in showPersonalitytagsSuccess, which sets the adapter; the layout
        // manager set below is already in place by then.
        getData();

         LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
         // Horizontal orientation makes the recent-openings list scroll sideways.
         linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//核心是这里哟
         rl.setLayoutManager(linearLayoutManager);


    }

    /**
     * Keys go into a TreeMap, so they reach HttpUtils.getFullMap in sorted order; the same pattern
     * is used in getrequest.
     */
    void getData(){
        TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
        mapParam.put("operation_type", "get_person_tag_list");
        mapParam.put("version_id", "1.0");
        personalitytagsPresenter.getPersonalitytagsData(HttpUtils.getFullMap(mapParam));
    }

    @Override
    public void onDestoryActivity() {
        personalitytagsPresenter.destroy();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void showPersonalitytagsSuccess(PersonalitytagsBean personalitytagsBean) {
        personalitytags = personalitytagsBean;

        // With one product only slot one is filled and slot two is hidden; with two both are
        // filled; any other count leaves both slots as laid out.
        if(personalitytagsBean.getPerson_tag_list().size()==1){
            ImageHelper.getInstance().displayDefinedImage((personalitytagsBean.getPerson_tag_list().get(0).getProduct_image_url()),imageview1,R.mipmap.head,R.mipmap.head);
            price1.setText("￥"+personalitytagsBean.getPerson_tag_list().get(0).getProduct_price_money());
            text1Tv.setText(personalitytagsBean.getPerson_tag_list().get(0).getProduct_name());
            sign2Rl.setVisibility(View.GONE);
        }
         if(personalitytagsBean.getPerson_tag_list().size()==2){
            ImageHelper.getInstance().displayDefinedImage((personalitytagsBean.getPerson_tag_list().get(0).getProduct_image_url()),imageview1,R.mipmap.head,R.mipmap.head);
            price1.setText("￥"+personalitytagsBean.getPerson_tag_list().get(0).getProduct_price_money());
            text1Tv.setText(personalitytagsBean.getPerson_tag_list().get(0).getProduct_name());

            text2Tv.setText(personalitytagsBean.getPerson_tag_list().get(1).getProduct_name());
             ImageHelper.getInstance().displayDefinedImage((personalitytagsBean.getPerson_tag_list().get(1).getProduct_image_url()),imageview2,R.mipmap.head,R.mipmap.head);
             price2.setText("￥"+personalitytagsBean.getPerson_tag_list().get(1).getProduct_price_money());
        }

         // A new adapter is built on every reply from the recent-open list, so repeated replies
         // replace the old list.
         personTagsAdapter = new PersonTagsAdapter(personalitytags.getRecent_open_list());
         rl.setAdapter(personTagsAdapter);
         personTagsAdapter.notifyDataSetChanged();
    }


    @OnClick({R.id.ensure_bt, R.id.select2_cb,R.id.select1_cb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ensure_bt:

                if(check()){
                    // The total is rounded to cents and turned to text. For example, price
                    // "10" with days "3" gives "30.0". It is kept in money for every payment
                    // dialog this screen opens.
                    money = String.valueOf(Math.round(Double.valueOf(product_price_money)*Double.valueOf(product_num)*100)/100.0);
                    getrequest();
                }
                break;
            case R.id.select1_cb:

                  // A CheckBox toggles itself before this handler runs. When state is true, box
                  // one is forced on and box two off, and flag is reset so box two's next click
                  // checks it. Otherwise the platform's toggle stands and state flips back, so the
                  // next click on box one forces it on again.
                  if(state==true){
                      select1Cb.setChecked(true);
                      select2Cb.setChecked(false);
                      state = !state;
                      flag = true;
                  }else if(state==false){
                      state = !state;

                  }

                break;
            case R.id.select2_cb:

                // Mirror of box one: forces box two on and box one off, then resets state so box
                // one's next click checks it.
                if(flag==true){
                    select1Cb.setChecked(false);
                    select2Cb.setChecked(true);
                    flag = !flag;
                    state = true;
                }else if(flag==false){
                    flag = !flag;
                }

                break;
        }
    }

    /**************************
     * 卢噜赚请求方法
     ******************************/
    String product_id;
    /**
     * Must run after check, which sets product_id and product_num; the reply to getShopData
     * arrives in Success.
     */
    private void getrequest(){
        TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
        mapParam.put("operation_type","update_person_tag");
        mapParam.put("version_id", "1.0");
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("product_id",product_id);
        mapParam.put("product_num",product_num);

       presenter.getShopData(HttpUtils.getFullMap(mapParam));
    }

    String product_price_money;
    /**
     * If both boxes are checked, select1 wins. product_id and product_price_money are cleared
     * when no box is checked.
     */
    public boolean check(){
        if (select1Cb.isChecked()){
            product_id=personalitytags.getPerson_tag_list().get(0).getProduct_id();
            product_price_money = personalitytags.getPerson_tag_list().get(0).getProduct_price_money();
        }else
            if (select2Cb.isChecked()){
                product_id=personalitytags.getPerson_tag_list().get(1).getProduct_id();
                product_price_money = personalitytags.getPerson_tag_list().get(1).getProduct_price_money();
            }else{
                product_id = null;
                product_price_money = null;
            }

        // Only emptiness is tested here; the money step in onViewClicked parses this text with
        // Double.valueOf.
        product_num = dayNumEt.getText().toString();


        // The tag is tested before the days, so with neither set only the tag message is shown.
        if(TextUtils.isEmpty(product_id)){
            T.showShort(context, "请选择所要点亮的标签");
            return false;
        }   else if(TextUtils.isEmpty(product_num)){
            T.showShort(context, "请输入购买天数");
            return false;
        }
        return true;
    }

    @Override
    public void Success(LuluEarnInfo list) {
        /***********************
         * 拉起支付弹框
         *******************************/
        lists = list;
        // Empty voucher id and amount open the dialog with no voucher applied.
        DialogUtilList.showPersonTagDialog(this, lists, paymentPresenter, weixinPayPresenter,"","",lists.getBusiness_type(),money);

    }

    @Override
    public void YueSuccess(AlipayResult_Info info) {
        // Balance payment is complete here, so the result screen gets the reward extras from info
        // and this screen finishes to leave the back stack.
        T.showShort(this,"支付成功");
        Intent intent = new Intent(this, LuluearnResultActivity.class);
        intent.putExtra("extre_lld",info.getExtre_lld());
        intent.putExtra("extre_netbar_integral",info.getExtre_netbar_integral());
        intent.putExtra("extre_cash_coupon",info.getExtre_cash_coupon());
        startActivity(intent);
        finish();
    }

    @Override
    public void AlipaySuccess(AlipayResult_Info info) {
        alipayResult_Info = info;
        /*********************
         * 拉起支付宝支付
         ***************************/

        payV2(alipayResult_Info.getPayOrder());
    }

    /**
     * The handler is created while the activity is built on the main thread, so handleMessage runs
     * there and may show toasts and start activities.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler1 = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj, true);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();

                    // Only result status "9000" counts as success; any other status shows the
                    // failure toast and keeps this screen open.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        T.showShort(Personality_TagsActiviy.this, "支付成功");
                        Intent intent = new Intent(Personality_TagsActiviy.this, LuluearnResultActivity.class);
                        intent.putExtra("extre_lld",alipayResult_Info.getExtre_lld());
                        intent.putExtra("extre_netbar_integral",alipayResult_Info.getExtre_netbar_integral());
                        intent.putExtra("extre_cash_coupon",alipayResult_Info.getExtre_cash_coupon());
                        startActivity(intent);
                        finish();
                    } else {
                        T.showShort(Personality_TagsActiviy.this, "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }

    };

    /**
     * PayTask.payV2 blocks until the user ends the Alipay flow, so it runs on its own thread and
     * posts the result map to mHandler1 with what set to 1.
     */
    public void payV2(final String payOrder) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(Personality_TagsActiviy.this);
                Map<String, String> result = alipay.payV2(payOrder,true);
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

    /**
     * Stays null until the confirm button passes check; every dialog opened later, including after
     * a voucher returns, reuses this value.
     */
    private String money ;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 0 is handled. Without data the dialog reopens with no voucher. With a
        // voucher id and amount it reopens with them; an id with an empty amount only shows a
        // toast, and an empty id does nothing.
        switch (resultCode) {
            case 0:
                if (data != null) {
                    Log.i("data=", data.toString());

                    VouchersListBean mBean = new VouchersListBean();
                    mBean = (VouchersListBean) data.getSerializableExtra("bean");
                    String vouchers_id = mBean.getVouchers_id();

                    if(!TextUtils.isEmpty(vouchers_id)){
                        if(!TextUtils.isEmpty(mBean.getVouchers_amount())){
                             DialogUtilList.showPersonTagDialog(this, lists, paymentPresenter, weixinPayPresenter,vouchers_id,mBean.getVouchers_amount(),lists.getBusiness_type(),money);
                        }else{
                            T.showShort(this,"尚未选择抵用券！");
                        }

                    }
                } else {
                    DialogUtilList.showPersonTagDialog(this, lists, paymentPresenter, weixinPayPresenter,"","",lists.getBusiness_type(),money);
                }
                break;
        }


    }

    @Override
    public void WeixinPay_Success(WeixinpayBean weixinpayBean) {
        /**************************
         * 拉起微信支付
         *****************************/
        weChatPay(weixinpayBean);
    }
    /**
     * Every PayReq field except packageValue comes from the server's reply; the app is registered
     * under that app id before the request is sent.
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

}
