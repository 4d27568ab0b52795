/*
 * Shows the signed-in user's order and record lists on one screen. A drawer picks which list is
 * shown (listType) and four tabs pick a filter (oper_type). getrequest turns that pair, plus
 * currentPage, into a request for myPublishPresenter. Results come back through the show*
 * callbacks, which replace or extend the rows of the adapter that initViewsAndEvents attached to
 * the single shared list view; showError instead offers a retry from page 1. EventBus events
 * posted from list rows start cancel requests, which end in showSignSuccess reloading the list, or
 * a voucher lookup whose answer opens a payment dialog that finishes through Alipay, WeChat Pay or
 * YueSuccess.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.utils.T;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.AlipayResult_Info;
import com.veldedex.luluzhuan.bean.EatShopBean;
import com.veldedex.luluzhuan.bean.EatShopDetailBean;
import com.veldedex.luluzhuan.bean.JifenExchangeBean;
import com.veldedex.luluzhuan.bean.LudouRechargeBean;
import com.veldedex.luluzhuan.bean.LuluEarnInfo;
import com.veldedex.luluzhuan.bean.MyCompetitionBean;
import com.veldedex.luluzhuan.bean.MyOrderBean;
import com.veldedex.luluzhuan.bean.MyPublishBean;
import com.veldedex.luluzhuan.bean.RenewNightBean;
import com.veldedex.luluzhuan.bean.RentPlayBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.bean.VouchersListBean;
import com.veldedex.luluzhuan.bean.WangbaLuluBean;
import com.veldedex.luluzhuan.bean.WeixinpayBean;
import com.veldedex.luluzhuan.bean.WinRecordBean;
import com.veldedex.luluzhuan.contract.LuluearnOrderContract;
import com.veldedex.luluzhuan.contract.MyPublishContract;
import com.veldedex.luluzhuan.contract.PaymentContract;
import com.veldedex.luluzhuan.contract.SignContract;
import com.veldedex.luluzhuan.contract.WeixinPayContract;
import com.veldedex.luluzhuan.customview.MyListView;
import com.veldedex.luluzhuan.presenter.LuluEarnOrderPresenter;
import com.veldedex.luluzhuan.presenter.MyPublishPresenter;
import com.veldedex.luluzhuan.presenter.PaymentPresenter;
import com.veldedex.luluzhuan.presenter.SignPresenter;
import com.veldedex.luluzhuan.presenter.WeixinPayPresenter;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;
import com.veldedex.luluzhuan.ui.activity.luluearn.LuluearnOrderActivity;
import com.veldedex.luluzhuan.ui.activity.luluearn.LuluearnResultActivity;
import com.veldedex.luluzhuan.ui.adapter.mineadapter.EatShopAdapter;
import com.veldedex.luluzhuan.ui.adapter.mineadapter.JifenExchangeAdapter;
import com.veldedex.luluzhuan.ui.adapter.mineadapter.LudouExchangeAdapter;
import com.veldedex.luluzhuan.ui.adapter.mineadapter.MyCompetitionAdapter;
import com.veldedex.luluzhuan.ui.adapter.mineadapter.MyOrderAdapter;
import com.veldedex.luluzhuan.ui.adapter.mineadapter.MyPublishAdapter;
import com.veldedex.luluzhuan.ui.adapter.mineadapter.RenewNightAdapter;
import com.veldedex.luluzhuan.ui.adapter.mineadapter.RentPlayAdapter;
import com.veldedex.luluzhuan.ui.adapter.mineadapter.WangbaLuluAdapter;
import com.veldedex.luluzhuan.ui.adapter.mineadapter.WinRecordAdapter;
import com.veldedex.luluzhuan.utils.AlipayResult;
import com.veldedex.luluzhuan.utils.CollectionUtil;
import com.veldedex.luluzhuan.utils.DialogUtilList;
import com.veldedex.luluzhuan.utils.Utils;
import com.alipay.sdk.app.PayTask;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the view for five presenters at once. Each presenter is built with this activity as both
 * context and view, so every callback below runs on this one object and reads the same listType,
 * oper_type and currentPage fields.
 */
public class MyOrderActivity extends PullToRefreshBaseActivity implements MyPublishContract.IMyPublishView,
        SignContract.ISignView, LuluearnOrderContract.IView, PaymentContract.IView, WeixinPayContract.WeixinPayView {

    /**
     * The four tab labels. Every drawer case in onViewClicked rewrites the first three, and
     * textView4 is relabelled only for lists whose fourth tab stays visible.
     */
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;
    /**
     * The one list view every adapter is attached to; initViewsAndEvents swaps which adapter it
     * shows.
     */
    @BindView(R.id.my_order_list)
    MyListView myOrderList;
    /**
     * Pull-to-refresh container around the list, passed to initScrollView after every load that
     * yields rows.
     */
    @BindView(R.id.my_order_scoll)
    PullToRefreshScrollView myOrderScoll;
    @BindView(R.id.my_publish_bt)
    Button myPublishBt;
    @BindView(R.id.my_order_bt)
    Button myOrderBt;
    @BindView(R.id.jifen_exchange_bt)
    Button jifenExchangeBt;
    @BindView(R.id.my_competition_bt)
    Button myCompetitionBt;
    @BindView(R.id.eat_shop_bt)
    Button eatShopBt;
    @BindView(R.id.wangba_lulu_bt)
    Button wangbaLuluBt;
    @BindView(R.id.pingtai_lulu_bt)
    Button pingtaiLuluBt;
    @BindView(R.id.renew_night_bt)
    Button renewNightBt;
    @BindView(R.id.lubi_recharge_bt)
    Button lubiRechargeBt;
    @BindView(R.id.ludou_recharge_bt)
    Button ludouRechargeBt;
    @BindView(R.id.rent_play_bt)
    Button rentPlayBt;
    /**
     * Right-side drawer holding the list-type buttons. The menu opens it and every drawer case
     * closes it.
     */
    @BindView(R.id.dl)
    DrawerLayout dl;
    /**
     * Quantity and pay panel for buying an item again. It is hidden on create and on every list
     * switch, and only againjoin shows it.
     */
    @BindView(R.id.again_join_ll)
    LinearLayout againJoinLl;
    @BindView(R.id.luluearn_reduce)
    ImageView luluearnReduce;
    /**
     * Holds the chosen quantity as plain decimal text, which the plus and minus buttons parse back
     * with Integer.decode.
     */
    @BindView(R.id.luluearn_num)
    TextView luluearn_num;
    /**
     * Holds the total with a leading "￥", which the pay-confirm case strips with substring(1).
     */
    @BindView(R.id.luluearn_text_money)
    TextView luluearn_text_money;
    /**
     * yellow1 to yellow4 mark the selected tab, and the tite methods keep exactly one of them
     * visible.
     */
    @BindView(R.id.yellow_1)
    TextView yellow1;
    @BindView(R.id.title1_ll)
    LinearLayout title1Ll;
    @BindView(R.id.yellow_2)
    TextView yellow2;
    @BindView(R.id.title2_ll)
    LinearLayout title2Ll;
    @BindView(R.id.yellow_3)
    TextView yellow3;
    @BindView(R.id.title3_ll)
    LinearLayout title3Ll;
    @BindView(R.id.yellow_4)
    TextView yellow4;
    /**
     * Its visibility also records whether the current list has a fourth tab, and
     * reloadFromFirstPage reads it for that.
     */
    @BindView(R.id.title4_ll)
    LinearLayout title4Ll;
    /**
     * Empty-state view, shown when a load leaves the accumulated list empty.
     */
    @BindView(R.id.noreult)
    RelativeLayout noreult;

    /**
     * Shared by every getrequest branch, cleared before each request and then filled with put. As
     * a TreeMap it hands its keys to HttpUtils.getFullMap in sorted order.
     */
    TreeMap mapParam = new TreeMap();
    /**
     * oper_type is "0" to "3", set by tite1 to tite4. Switching the list type from the drawer
     * keeps the current value, unless a list without a fourth tab would get "3", which falls back
     * to "0". business_type is read only by listType 6, "200" for the net-bar
     * list and "101" for the platform list.
     */
    String oper_type, business_type;
    /**
     * Selects the list: 1, 2, 3, 4, 5, 6, 8, 9, 11 or 12. Any other value matches no branch in
     * getrequest, initViewsAndEvents or showError, so nothing is requested or shown for it.
     */
    int listType;
    /**
     * Created on first use by initViewsAndEvents. The show* callbacks and showError call it
     * without a null check, so getrequest must have run for this list type before its result
     * arrives.
     */
    private MyPublishAdapter adapter;
    /**
     * Accumulates every page loaded for list 1. It drives only the emptiness test in
     * showMyPublishSuccess; the visible rows are handed to the adapter directly.
     */
    List<MyPublishBean> myPublishBeen = new ArrayList<>();
    /**
     * Both are built in init. The signing presenter carries the two cancel requests and answers
     * through showSignSuccess.
     */
    private MyPublishContract.IMyPublishPresenter myPublishPresenter;
    private SignContract.ISignPresenter signPresenter;
    /**
     * Child orders of list 2, filled from MyOrderBean.getPlay_training_child_list.
     */
    List<MyOrderBean.PlayTrainingChildListBean> myOrderBean = new ArrayList<>();
    private MyOrderAdapter orderAdapter;
    // 积分兑换
    private JifenExchangeAdapter jifenExchangeAdapter;
    List<JifenExchangeBean> jifenExchangeBeen = new ArrayList<>();
    // 我的竞猜
    private MyCompetitionAdapter competitionAdapter;
    List<MyCompetitionBean> competitionBeanList = new ArrayList<>();
    // 吃饭购物
    private EatShopAdapter eatShopAdapter;
    List<EatShopBean> eatShopBeen = new ArrayList<>();
    // 网吧噜噜赚
    private WangbaLuluAdapter wangbaLuluAdapter;
    List<WangbaLuluBean> wangbaLuluBeen = new ArrayList<>();
    // 噜豆充值
    private LudouExchangeAdapter ludouExchangeAdapter;
    List<LudouRechargeBean> ludouRechargeBeen = new ArrayList<>();
    // 续费包夜
    private RenewNightAdapter renewNightAdapter;
    List<RenewNightBean> renewNightBeen = new ArrayList<>();
    // 租号玩
    private RentPlayAdapter rentPlayAdapter;
    List<RentPlayBean> rentPlayBeen = new ArrayList<>();
    // 中奖纪录
    private WinRecordAdapter winRecordAdapter;
    List<WinRecordBean> winRecordBeen = new ArrayList<>();
    /**
     * Built in onCreate and passed into the payment dialogs together with weixinPayPresenter,
     * which init builds.
     */
    private PaymentPresenter paymentPresenter;
    private WeixinPayPresenter weixinPayPresenter;
    /**
     * Set by againjoin from the tapped item. inventory_num_remain is the upper bound for the plus
     * button, and product_id is passed on to LuluearnOrderActivity.
     */
    private String product_id, inventory_num_remain, inventory_num_totle;
    /**
     * Answers the voucher lookup from mypublish through Success.
     */
    LuluEarnOrderPresenter presenter;
    /**
     * Info from the last Success call, reused when onActivityResult reopens the pay dialog.
     */
    private LuluEarnInfo lists = new LuluEarnInfo();
    /**
     * Starts as an empty bean. Until againjoin replaces it, its price is empty and the plus and
     * minus buttons do nothing.
     */
    WangbaLuluBean wangbaLuluBean = new WangbaLuluBean();
    /**
     * Item from the last mypublish event. Success and onActivityResult read its order id, business
     * type and total from here.
     */
    MyPublishBean bean = new MyPublishBean();
    /**
     * Kept by AlipaySuccess so that mHandler1 can still read the result extras after the
     * asynchronous pay call returns.
     */
    AlipayResult_Info alipayResult_Info = new AlipayResult_Info();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        // Views are bound before the visibility calls below, which would otherwise act on null
        // fields.
        ButterKnife.bind(this);
        // Registration lets the @Subscribe methods receive events; onDestoryActivity removes it
        // again.
        EventBus.getDefault().register(this);
        presenter = new LuluEarnOrderPresenter(this, this);
        paymentPresenter = new PaymentPresenter(this, this);
        setDefBackBtn();
        setMenuText("分类");
        lubiRechargeBt.setVisibility(View.GONE);
        againJoinLl.setVisibility(View.GONE);
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {
        // Stored before getrequest because getrequest reads the field for its page parameter, and
        // the show* callbacks compare it with 1 to choose between replacing and appending rows.
        this.currentPage = currentPage;
        getrequest(listType, oper_type);
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        // Works the same as pull-down; only the page number supplied by the base class differs.
        this.currentPage = currentPage;
        getrequest(listType, oper_type);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the user-center item has an action here: it opens the drawer from the right edge.
        switch (item.getItemId()) {
            case R.id.lb_user_center:
                dl.openDrawer(Gravity.RIGHT);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Receives a MyPublishBean posted on the default EventBus. The item is stored first so that
     * Success and onActivityResult can later read its order id, business type and total. Flag "1"
     * sends a signed cancel through signPresenter, flag "2" asks LuluEarnOrderPresenter for
     * vouchers, and any other flag only stores the item.
     */
    @Subscribe
    public void mypublish(MyPublishBean item) {
        bean = item;
        if (item.getFlag().equals("1")) {
            // A local map shadows the shared mapParam field, so this request neither clears nor
            // overwrites the parameters of the list request.
            TreeMap<String, Object> mapParam = new TreeMap<>();
            mapParam.put("operation_type", "cancel_play_training");
            mapParam.put("version_id", "1.0");
            mapParam.put("token", UserBean.getInstance().getCacheToken());
            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
            mapParam.put("order_id", item.getOrder_id());
            // getFullMap receives the sorted parameters, and its result is what the signing
            // presenter sends.
            signPresenter.getSign(HttpUtils.getFullMap(mapParam));
        } else if (item.getFlag().equals("2")) {
            TreeMap<String, Object> mapParam = new TreeMap<>();
            mapParam.put("operation_type", "get_vouchers");
            mapParam.put("version_id", "1.0");
            mapParam.put("business_type", item.getBusiness_type());
            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
            mapParam.put("internet_bar_id", item.getInternet_bar_id());
            mapParam.put("product_id", "");
            // Unlike every other request in this class, the raw TreeMap goes to the presenter
            // without passing through HttpUtils.getFullMap.
            presenter.getShopData(mapParam);
        }
    }

    /**
     * EventBus delivers events by type, so every String posted on the default bus reaches this
     * method and is treated as a child order id to cancel. The request is signed like the flag-"1"
     * cancel in mypublish, and its result also lands in showSignSuccess.
     */
    @Subscribe
    public void cancel(String child_order_id) {
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type", "cancel_play_training_child");
        mapParam.put("version_id", "1.0");
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("child_order_id", child_order_id);
        signPresenter.getSign(HttpUtils.getFullMap(mapParam));
    }

    /**
     * Opens the buy-again panel for a tapped item. The quantity resets to 1, the total shows one
     * unit price, and the item's price, remaining stock and product id are kept for the plus,
     * minus and confirm buttons.
     */
    @Subscribe
    public void againjoin(WangbaLuluBean item) {
        // The price string is shown exactly as received here, while the plus and minus buttons
        // reformat it with Utils.decimaloValueOf.
        luluearn_text_money.setText("￥" + item.getProduct_price_money());
        luluearn_num.setText("1");
        againJoinLl.setVisibility(View.VISIBLE);
        wangbaLuluBean = item;
        inventory_num_remain = item.getInventory_num_remain();
        inventory_num_totle = item.getInventory_num_totle();
        product_id = item.getProduct_id();
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    /**
     * Attaches the adapter for the current listType to the shared list, creating it on first use.
     * A reused adapter keeps its rows, so going from list 1 to list 3 and back to list 1 shows the
     * earlier list-1 rows again until the new page replaces them. Values 7 and 10 have no branch,
     * so the previous adapter stays attached.
     */
    @Override
    public void initViewsAndEvents() {
        if (listType == 1) {
            if (adapter == null) {
                adapter = new MyPublishAdapter(context);
                myOrderList.setAdapter(adapter);
            } else {
                myOrderList.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        } else if (listType == 2) {
            if (orderAdapter == null) {
                orderAdapter = new MyOrderAdapter(context);
                myOrderList.setAdapter(orderAdapter);
            } else {
                myOrderList.setAdapter(orderAdapter);
                orderAdapter.notifyDataSetChanged();
            }
        } else if (listType == 3) {
            if (jifenExchangeAdapter == null) {
                jifenExchangeAdapter = new JifenExchangeAdapter(context);
                myOrderList.setAdapter(jifenExchangeAdapter);
            } else {
                myOrderList.setAdapter(jifenExchangeAdapter);
                jifenExchangeAdapter.notifyDataSetChanged();
            }
        } else if (listType == 4) {
            if (competitionAdapter == null) {
                competitionAdapter = new MyCompetitionAdapter(context);
                myOrderList.setAdapter(competitionAdapter);
            } else {
                myOrderList.setAdapter(competitionAdapter);
                competitionAdapter.notifyDataSetChanged();
            }
        } else if (listType == 5) {
            if (eatShopAdapter == null) {
                eatShopAdapter = new EatShopAdapter(context);
                myOrderList.setAdapter(eatShopAdapter);
            } else {
                myOrderList.setAdapter(eatShopAdapter);
                eatShopAdapter.notifyDataSetChanged();
            }
        } else if (listType == 6) {
            if (wangbaLuluAdapter == null) {
                wangbaLuluAdapter = new WangbaLuluAdapter(context);
                myOrderList.setAdapter(wangbaLuluAdapter);
            } else {
                myOrderList.setAdapter(wangbaLuluAdapter);
                wangbaLuluAdapter.notifyDataSetChanged();
            }
        } else if (listType == 8) {
            if (renewNightAdapter == null) {
                renewNightAdapter = new RenewNightAdapter(context);
                myOrderList.setAdapter(renewNightAdapter);
            } else {
                myOrderList.setAdapter(renewNightAdapter);
                renewNightAdapter.notifyDataSetChanged();
            }
        } else if (listType == 9) {
            if (ludouExchangeAdapter == null) {
                ludouExchangeAdapter = new LudouExchangeAdapter(context);
                myOrderList.setAdapter(ludouExchangeAdapter);
            } else {
                myOrderList.setAdapter(ludouExchangeAdapter);
                ludouExchangeAdapter.notifyDataSetChanged();
            }
        } else if (listType == 11) {
            if (rentPlayAdapter == null) {
                rentPlayAdapter = new RentPlayAdapter(context);
                myOrderList.setAdapter(rentPlayAdapter);
            } else {
                myOrderList.setAdapter(rentPlayAdapter);
                rentPlayAdapter.notifyDataSetChanged();
            }
        } else if (listType == 12) {
            if (winRecordAdapter == null) {
                winRecordAdapter = new WinRecordAdapter(context);
                myOrderList.setAdapter(winRecordAdapter);
            } else {
                myOrderList.setAdapter(winRecordAdapter);
                winRecordAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Runs the first load. The launching intent must carry a "flag" string extra. "2" opens the
     * integral exchange list (listType 3) with its four tab labels; any other value opens list 1
     * with the layout's own labels. oper_type starts at "0", the first tab.
     */
    @Override
    public void init() {
        // These presenters must exist before the getrequest call below, which uses
        // myPublishPresenter.
        myPublishPresenter = new MyPublishPresenter(this, this);
        signPresenter = new SignPresenter(this, this);
        weixinPayPresenter = new WeixinPayPresenter(this, this);
        oper_type = "0";
        if (getIntent().getStringExtra("flag").equals("2")) {
            dl.closeDrawer(Gravity.RIGHT);
            setTitleText("积分兑换");
            textView1.setText("全部");
            textView2.setText("待处理");
            textView3.setText("已兑换");
            textView4.setText("兑换失败");
            title4Ll.setVisibility(View.VISIBLE);
            againJoinLl.setVisibility(View.GONE);
            listType = 3;
            getrequest(listType, oper_type);
        } else {
            setTitleText("我的发布");
            listType = 1;
            // The literal 1 matches the listType set on the line above.
            getrequest(1, oper_type);
        }
    }

    /**
     * Builds and sends the request for one list. initViewsAndEvents runs first so the matching
     * adapter exists before any callback touches it. Key spellings differ by list: lists 3, 4 and
     * 8 page with pageNo/pageSize and the others with page_no/page_size; the tab filter is sent as
     * oper_type, type or order_type; lists 9, 11 and 12 send no token. Every list asks for 10
     * rows, and the page number comes from the currentPage field, not from a parameter.
     */
    void getrequest(int listType, String oper_type) {
        initViewsAndEvents();
        // The field map is reused by every call, so it is cleared first. Otherwise a key such as
        // business_type from list 6 would still be sent with a later list-3 request.
        mapParam.clear();
        if (listType == 1) {
            mapParam.put("operation_type", "get_play_task_publish_list");
            mapParam.put("version_id", "1.0");
            // Worked example: list 1 on the second tab at page 2 sends oper_type "1", page_no "2"
            // and page_size "10".
            mapParam.put("oper_type", oper_type);
            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
            mapParam.put("token", UserBean.getInstance().getCacheToken());
            mapParam.put("page_no", String.valueOf(currentPage));
            mapParam.put("page_size", "10");
            myPublishPresenter.getMyPublishData(HttpUtils.getFullMap(mapParam), listType);
        } else if (listType == 2) {
            mapParam.put("operation_type", "get_play_training_child_list");
            mapParam.put("version_id", "1.0");
            mapParam.put("oper_type", oper_type);
            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
            mapParam.put("token", UserBean.getInstance().getCacheToken());
            mapParam.put("page_no", String.valueOf(currentPage));
            mapParam.put("page_size", "10");
            myPublishPresenter.getMyPublishData(HttpUtils.getFullMap(mapParam), listType);
        } else if (listType == 3) {
            mapParam.put("operation_type", "get_integral_order_list");
            mapParam.put("version_id", "1.0");
            mapParam.put("oper_type", oper_type);
            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
            mapParam.put("token", UserBean.getInstance().getCacheToken());
            mapParam.put("pageNo", String.valueOf(currentPage));
            mapParam.put("pageSize", "10");
            myPublishPresenter.getMyPublishData(HttpUtils.getFullMap(mapParam), listType);
        } else if (listType == 4) {
            mapParam.put("operation_type", "user_competition_list");
            mapParam.put("version_id", "1.0");
            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
            mapParam.put("token", UserBean.getInstance().getCacheToken());
            // For this list the tab filter is sent under the key type.
            mapParam.put("type", oper_type);
            mapParam.put("pageNo", String.valueOf(currentPage));
            mapParam.put("pageSize", "10");
            myPublishPresenter.getMyPublishData(HttpUtils.getFullMap(mapParam), listType);
        } else if (listType == 5) {
            mapParam.put("operation_type", "get_shop_order_list");
            mapParam.put("version_id", "1.0");
            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
            mapParam.put("token", UserBean.getInstance().getCacheToken());
            // Here the tab filter is named order_type.
            mapParam.put("order_type", oper_type);
            mapParam.put("page_no", String.valueOf(currentPage));
            mapParam.put("page_size", "10");
            myPublishPresenter.getMyPublishData(HttpUtils.getFullMap(mapParam), listType);
        } else if (listType == 6) {
            mapParam.put("operation_type", "get_lulu_order_list");
            mapParam.put("version_id", "1.0");
            // business_type is "200" or "101", set by the net-bar or platform drawer button just
            // before this list loads.
            mapParam.put("business_type", business_type);
            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
            mapParam.put("token", UserBean.getInstance().getCacheToken());
            mapParam.put("type", oper_type);
            mapParam.put("page_no", String.valueOf(currentPage));
            mapParam.put("page_size", "10");
            myPublishPresenter.getMyPublishData(HttpUtils.getFullMap(mapParam), listType);
        } else if (listType == 8) {
            mapParam.put("operation_type", "get_renewal_night_list");
            mapParam.put("version_id", "1.0");
            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
            mapParam.put("token", UserBean.getInstance().getCacheToken());
            mapParam.put("pageNo", String.valueOf(currentPage));
            mapParam.put("pageSize", "10");
            mapParam.put("oper_type", oper_type);
            myPublishPresenter.getMyPublishData(HttpUtils.getFullMap(mapParam), listType);
        } else if (listType == 9) {
            // No token is sent for this list, and none for lists 11 and 12 either.
            mapParam.put("operation_type", "get_lulu_bean_order_list");
            mapParam.put("version_id", "1.0");
            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
            mapParam.put("page_no", String.valueOf(currentPage));
            mapParam.put("page_size", "10");
            mapParam.put("order_type", oper_type);
            myPublishPresenter.getMyPublishData(HttpUtils.getFullMap(mapParam), listType);
        } else if (listType == 11) {
            mapParam.put("operation_type", "get_rent_order_list");
            mapParam.put("version_id", "1.0");
            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
            mapParam.put("page_no", String.valueOf(currentPage));
            mapParam.put("page_size", "10");
            mapParam.put("type", oper_type);
            myPublishPresenter.getMyPublishData(HttpUtils.getFullMap(mapParam), listType);
        } else if (listType == 12) {
            mapParam.put("operation_type", "get_lucky_draw_list");
            mapParam.put("version_id", "1.0");
            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
            mapParam.put("page_no", String.valueOf(currentPage));
            mapParam.put("page_size", "10");
            mapParam.put("type", oper_type);
            myPublishPresenter.getMyPublishData(HttpUtils.getFullMap(mapParam), listType);
        }
    }

    /**
     * Pairs with onCreate: the EventBus registration made there is removed here, and the list
     * presenter is released.
     */
    @Override
    public void onDestoryActivity() {
        myPublishPresenter.destroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * After the base error handling, the current list's accumulated items are dropped and a retry
     * listener is installed. The listener reads listType and oper_type when clicked, not when
     * installed, so a retry after switching lists reloads the newer list from page 1. Only the
     * branch for the current listType runs, and its adapter already exists because getrequest
     * created it.
     */
    @Override
    public void showError(String error) {
        super.showError(error);
        if (listType == 1) {
            myPublishBeen.clear();
            adapter.notifyDataSetChanged();
            // This overload takes the retry action. Page 1 is forced so that the result replaces
            // rows instead of appending to them.
            showError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentPage = 1;
                    getrequest(listType, oper_type);
                }
            });
        } else if (listType == 2) {
            myOrderBean.clear();
            orderAdapter.notifyDataSetChanged();
            showError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentPage = 1;
                    getrequest(listType, oper_type);
                }
            });
        } else if (listType == 3) {
            jifenExchangeBeen.clear();
            jifenExchangeAdapter.notifyDataSetChanged();
            showError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentPage = 1;
                    getrequest(listType, oper_type);
                }
            });
        } else if (listType == 4) {
            competitionBeanList.clear();
            competitionAdapter.notifyDataSetChanged();
            showError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentPage = 1;
                    getrequest(listType, oper_type);
                }
            });
        } else if (listType == 5) {
            eatShopBeen.clear();
            eatShopAdapter.notifyDataSetChanged();
            showError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentPage = 1;
                    getrequest(listType, oper_type);
                }
            });
        } else if (listType == 6) {
            wangbaLuluBeen.clear();
            wangbaLuluAdapter.notifyDataSetChanged();
            showError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentPage = 1;
                    getrequest(listType, oper_type);
                }
            });
        } else if (listType == 8) {
            renewNightBeen.clear();
            renewNightAdapter.notifyDataSetChanged();
            showError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentPage = 1;
                    getrequest(listType, oper_type);
                }
            });
        } else if (listType == 9) {
            ludouRechargeBeen.clear();
            ludouExchangeAdapter.notifyDataSetChanged();
            showError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentPage = 1;
                    getrequest(listType, oper_type);
                }
            });
        } else if (listType == 11) {
            rentPlayBeen.clear();
            rentPlayAdapter.notifyDataSetChanged();
            showError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentPage = 1;
                    getrequest(listType, oper_type);
                }
            });
        } else if (listType == 12) {
            winRecordBeen.clear();
            winRecordAdapter.notifyDataSetChanged();
            showError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentPage = 1;
                    getrequest(listType, oper_type);
                }
            });
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    /**
     * Each show* callback follows one pattern. An empty page passes false to initScrollView, and a
     * non-empty page passes true. Page 1 replaces the adapter rows, and later pages append to
     * them. The field list is reset on page 1, so an empty first page empties the rows and shows
     * noreult.
     */
    @Override
    public void showMyPublishSuccess(List<MyPublishBean> list) {
        // Worked example: page 1 brings 10 items and page 2 brings none. The field list still
        // holds 10, so noreult stays hidden, initScrollView gets false and appendData receives the
        // empty page.
        adapter.notifyDataSetChanged();
        if (currentPage == 1) {
            myPublishBeen.clear();
        }
        // Only the accumulated count matters for the test below; the rows the user sees come from
        // refreshAdapter or appendData.
        myPublishBeen.addAll(list);

        if (!CollectionUtil.isEmpty(myPublishBeen)) {
            noreult.setVisibility(View.GONE);
            if (list.size() == 0) {
                initScrollView(myOrderScoll, false);//数据为空的时候调用此方法
            } else {
                initScrollView(myOrderScoll, true);
            }


            if (currentPage == 1) {
                adapter.refreshAdapter(list);
            } else {
                adapter.appendData(list);
            }
        } else {
            // Reached when no page so far has brought any item, so the empty result replaces the
            // rows before noreult is shown.
            adapter.refreshAdapter(list);
            noreult.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Follows the same flow as showMyPublishSuccess, for list 2, except that the rows sit inside
     * MyOrderBean and are read through getPlay_training_child_list each time they are needed.
     */
    @Override
    public void showMyOrderSuccess(MyOrderBean orderBean) {

        orderAdapter.notifyDataSetChanged();
        if (currentPage == 1) {
            myOrderBean.clear();
        }
        myOrderBean.addAll(orderBean.getPlay_training_child_list());

        if (!CollectionUtil.isEmpty(myOrderBean)) {
            noreult.setVisibility(View.GONE);

            if (orderBean.getPlay_training_child_list().size() == 0) {
                initScrollView(myOrderScoll, false);//数据为空的时候调用此方法
            } else {
                initScrollView(myOrderScoll, true);
            }

            if (currentPage == 1) {
                orderAdapter.refreshAdapter(orderBean.getPlay_training_child_list());
            } else {
                orderAdapter.appendData(orderBean.getPlay_training_child_list());
            }
        } else {
            orderAdapter.refreshAdapter(orderBean.getPlay_training_child_list());
            noreult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Integral exchange results for list 3, handled with the shared page pattern.
     */
    @Override
    public void showJifenExchange(List<JifenExchangeBean> jifenExchangeBeanList) {
        jifenExchangeAdapter.notifyDataSetChanged();
        if (currentPage == 1) {
            jifenExchangeBeen.clear();
        }
        jifenExchangeBeen.addAll(jifenExchangeBeanList);

        if (!CollectionUtil.isEmpty(jifenExchangeBeen)) {
            noreult.setVisibility(View.GONE);

            if (jifenExchangeBeanList.size() == 0) {
                initScrollView(myOrderScoll, false);//数据为空的时候调用此方法
            } else {
                initScrollView(myOrderScoll, true);
            }

            if (currentPage == 1) {
                jifenExchangeAdapter.refreshAdapter(jifenExchangeBeanList);
            } else {
                jifenExchangeAdapter.appendData(jifenExchangeBeanList);
            }
        } else {
            jifenExchangeAdapter.refreshAdapter(jifenExchangeBeanList);
            noreult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Competition results for list 4, handled with the shared page pattern.
     */
    @Override
    public void showMyCompetition(List<MyCompetitionBean> myCompetitionBeanList) {
        competitionAdapter.notifyDataSetChanged();
        if (currentPage == 1) {
            competitionBeanList.clear();
        }
        competitionBeanList.addAll(myCompetitionBeanList);

        if (!CollectionUtil.isEmpty(competitionBeanList)) {
            noreult.setVisibility(View.GONE);

            if (myCompetitionBeanList.size() == 0) {
                initScrollView(myOrderScoll, false);//数据为空的时候调用此方法
            } else {
                initScrollView(myOrderScoll, true);
            }

            if (currentPage == 1) {
                competitionAdapter.refreshAdapter(myCompetitionBeanList);
            } else {
                competitionAdapter.appendData(myCompetitionBeanList);
            }
        } else {
            competitionAdapter.refreshAdapter(myCompetitionBeanList);
            noreult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shop order results for list 5, handled with the shared page pattern.
     */
    @Override
    public void showEatShop(List<EatShopBean> eatShopBeanList) {
        eatShopAdapter.notifyDataSetChanged();
        if (currentPage == 1) {
            eatShopBeen.clear();
        }
        eatShopBeen.addAll(eatShopBeanList);

        if (!CollectionUtil.isEmpty(eatShopBeen)) {
            noreult.setVisibility(View.GONE);

            if (eatShopBeanList.size() == 0) {
                initScrollView(myOrderScoll, false);//数据为空的时候调用此方法
            } else {
                initScrollView(myOrderScoll, true);
            }

            if (currentPage == 1) {
                eatShopAdapter.refreshAdapter(eatShopBeanList);
            } else {
                eatShopAdapter.appendData(eatShopBeanList);
            }
        } else {
            eatShopAdapter.refreshAdapter(eatShopBeanList);
            noreult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Required by the contract; this screen shows no shop detail, so the call does nothing.
     */
    @Override
    public void showEatShopDetail(List<EatShopDetailBean> eatShopDetailBeanList) {

    }

    /**
     * Renewal results for list 8, handled with the shared page pattern.
     */
    @Override
    public void showRenewNight(List<RenewNightBean> renewNightBeanList) {

        if (!renewNightBeanList.equals("")) {

            renewNightAdapter.notifyDataSetChanged();
            if (currentPage == 1) {
                renewNightBeen.clear();
            }
            renewNightBeen.addAll(renewNightBeanList);

            if (!CollectionUtil.isEmpty(renewNightBeen)) {
                noreult.setVisibility(View.GONE);

                if (renewNightBeanList.size() == 0) {
                    initScrollView(myOrderScoll, false);//数据为空的时候调用此方法
                } else {
                    initScrollView(myOrderScoll, true);
                }
                if (currentPage == 1) {
                    renewNightAdapter.refreshAdapter(renewNightBeanList);
                } else {
                    renewNightAdapter.appendData(renewNightBeanList);
                }
            } else {
                renewNightAdapter.refreshAdapter(renewNightBeanList);
                noreult.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Results for list 9; the rows go to the LudouExchangeAdapter.
     */
    @Override
    public void showLudouRecharge(List<LudouRechargeBean> ludouRechargeBeanList) {

        ludouExchangeAdapter.notifyDataSetChanged();
        if (currentPage == 1) {
            ludouRechargeBeen.clear();
        }
        ludouRechargeBeen.addAll(ludouRechargeBeanList);

        if (!CollectionUtil.isEmpty(ludouRechargeBeen)) {
            noreult.setVisibility(View.GONE);

            if (ludouRechargeBeanList.size() == 0) {
                initScrollView(myOrderScoll, false);//数据为空的时候调用此方法
            } else {
                initScrollView(myOrderScoll, true);
            }

            if (currentPage == 1) {
                ludouExchangeAdapter.refreshAdapter(ludouRechargeBeanList);
            } else {
                ludouExchangeAdapter.appendData(ludouRechargeBeanList);
            }
        } else {
            ludouExchangeAdapter.refreshAdapter(ludouRechargeBeanList);
            noreult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Results for list 6, covering both the net-bar and the platform variant, which share one
     * adapter and one accumulated list.
     */
    @Override
    public void showWangbaLulu(List<WangbaLuluBean> wangbaLuluBeanList) {

        wangbaLuluAdapter.notifyDataSetChanged();
        if (currentPage == 1) {
            wangbaLuluBeen.clear();
        }
        wangbaLuluBeen.addAll(wangbaLuluBeanList);

        if (!CollectionUtil.isEmpty(wangbaLuluBeen)) {
            noreult.setVisibility(View.GONE);

            if (wangbaLuluBeanList.size() == 0) {
                initScrollView(myOrderScoll, false);//数据为空的时候调用此方法
            } else {
                initScrollView(myOrderScoll, true);
            }

            if (currentPage == 1) {
                wangbaLuluAdapter.refreshAdapter(wangbaLuluBeanList);
            } else {
                wangbaLuluAdapter.appendData(wangbaLuluBeanList);
            }
        } else {
            wangbaLuluAdapter.refreshAdapter(wangbaLuluBeanList);
            noreult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rent results for list 11, handled with the shared page pattern.
     */
    @Override
    public void showRentPlay(List<RentPlayBean> rentPlayBeanList) {
        rentPlayAdapter.notifyDataSetChanged();
        if (currentPage == 1) {
            rentPlayBeen.clear();
        }
        rentPlayBeen.addAll(rentPlayBeanList);

        if (!CollectionUtil.isEmpty(rentPlayBeen)) {
            noreult.setVisibility(View.GONE);

            if (rentPlayBeanList.size() == 0) {
                initScrollView(myOrderScoll, false);//数据为空的时候调用此方法
            } else {
                initScrollView(myOrderScoll, true);
            }

            if (currentPage == 1) {
                rentPlayAdapter.refreshAdapter(rentPlayBeanList);
            } else {
                rentPlayAdapter.appendData(rentPlayBeanList);
            }
        } else {
            rentPlayAdapter.refreshAdapter(rentPlayBeanList);
            noreult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Win records for list 12, handled with the shared page pattern.
     */
    @Override
    public void showWinRecord(List<WinRecordBean> winRecordBeanList) {
        winRecordAdapter.notifyDataSetChanged();
        if (currentPage == 1) {
            winRecordBeen.clear();
        }
        winRecordBeen.addAll(winRecordBeanList);

        if (!CollectionUtil.isEmpty(winRecordBeen)) {
            noreult.setVisibility(View.GONE);

            if (winRecordBeanList.size() == 0) {
                initScrollView(myOrderScoll, false);//数据为空的时候调用此方法
            } else {
                initScrollView(myOrderScoll, true);
            }

            if (currentPage == 1) {
                winRecordAdapter.refreshAdapter(winRecordBeanList);
            } else {
                winRecordAdapter.appendData(winRecordBeanList);
            }
        } else {
            winRecordAdapter.refreshAdapter(winRecordBeanList);
            noreult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One click handler for the tabs, the buy-again panel and the drawer. Every drawer case below
     * closes the drawer, sets the title and tab labels, shows or hides the fourth tab, hides the
     * buy-again panel, sets listType and reloads through reloadFromFirstPage. That call keeps the
     * current tab when the new list has it.
     */
    @OnClick({R.id.title1_ll, R.id.title2_ll, R.id.luluearn_reduce, R.id.luluearn_add, R.id.luluearn_button_payconfirm,
            R.id.my_publish_bt, R.id.my_order_bt, R.id.jifen_exchange_bt, R.id.my_competition_bt, R.id.eat_shop_bt,
            R.id.wangba_lulu_bt, R.id.pingtai_lulu_bt, R.id.renew_night_bt, R.id.lubi_recharge_bt, R.id.ludou_recharge_bt,
            R.id.rent_play_bt, R.id.win_record_bt, R.id.title3_ll, R.id.title4_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title1_ll:
                tite1();
                break;
            case R.id.title2_ll:
                tite2();
                break;
            case R.id.luluearn_reduce:
                try {
                    // Acts only after againjoin has stored stock and price. A parse failure in the
                    // price or the quantity is caught below and leaves the panel unchanged.
                    if (!TextUtils.isEmpty(inventory_num_remain) && !TextUtils.isEmpty(wangbaLuluBean.getProduct_price_money())) {
                        // The total starts at one unit price, so at quantity 1 it is reset to the
                        // single price. Example: price "12.5" at quantity 3 gives quantity 2 and a
                        // total of 25.0.
                        double money = Double.valueOf(wangbaLuluBean.getProduct_price_money());
                        String StruNum = luluearn_num.getText().toString().trim();
                        int num = Integer.decode(StruNum);
                        if (num > 1) {
                            num--;
                            money = Double.valueOf(wangbaLuluBean.getProduct_price_money()) * num;
                        } else {
                            Toast.makeText(this, "数量不能小于1", Toast.LENGTH_LONG).show();
                        }
                        luluearn_num.setText(String.valueOf(num));
                        luluearn_text_money.setText("￥" + Utils.decimaloValueOf(money));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.luluearn_add:
                try {
                    // Uses the same guard as the minus button; inventory_num_remain must also
                    // parse as an integer for the comparison below.
                    if (!TextUtils.isEmpty(inventory_num_remain) && !TextUtils.isEmpty(wangbaLuluBean.getProduct_price_money())) {
                        double money = Double.valueOf(wangbaLuluBean.getProduct_price_money());
                        String StruNum = luluearn_num.getText().toString().trim();
                        int num = Integer.decode(StruNum);
                        // Remaining stock caps the quantity. With 3 left, quantity 3 stays 3, the
                        // stock toast shows and the total stays 3 times the price.
                        if (num < (Integer.decode(inventory_num_remain))) {
                            num++;
                            money = Double.valueOf(wangbaLuluBean.getProduct_price_money()) * num;
                        } else {
                            Toast.makeText(this, "库存不足", Toast.LENGTH_LONG).show();
                            money = Double.valueOf(wangbaLuluBean.getProduct_price_money()) * num;
                        }
                        luluearn_num.setText(String.valueOf(num));
                        luluearn_text_money.setText("￥" + Utils.decimaloValueOf(money));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Hands the chosen product, quantity and total to LuluearnOrderActivity; this activity
            // stays open.
            case R.id.luluearn_button_payconfirm:
                Intent intent = new Intent(MyOrderActivity.this, LuluearnOrderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("product_id", product_id);
                bundle.putString("shop_name", wangbaLuluBean.getProduct_name());
                bundle.putString("luluearn_num_totle", luluearn_num.getText().toString().trim());
                // substring(1) drops the "￥" that againjoin and the plus and minus buttons put in
                // front of the total.
                bundle.putString("luluearn_total_money", luluearn_text_money.getText().toString().trim().substring(1));
                bundle.putString("create_time", wangbaLuluBean.getCreate_time());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.my_publish_bt:
                dl.closeDrawer(Gravity.RIGHT);
                setTitleText("我的发布");
                textView1.setText("全部");
                textView2.setText("待接单");
                textView3.setText("进行中");
                textView4.setText("已完成");
                title4Ll.setVisibility(View.VISIBLE);
                againJoinLl.setVisibility(View.GONE);
                listType = 1;
                // The fourth tab is visible for this list, so the current tab is kept.
                reloadFromFirstPage();
                break;
            case R.id.my_order_bt:
                dl.closeDrawer(Gravity.RIGHT);
                setTitleText("我的接单");
                textView1.setText("全部");
                textView2.setText("接单中");
                textView3.setText("进行中");
                textView4.setText("已结束");
                title4Ll.setVisibility(View.VISIBLE);
                againJoinLl.setVisibility(View.GONE);
                listType = 2;
                reloadFromFirstPage();
                break;
            case R.id.jifen_exchange_bt:
                dl.closeDrawer(Gravity.RIGHT);
                setTitleText("积分兑换");
                textView1.setText("全部");
                textView2.setText("待处理");
                textView3.setText("已兑换");
                textView4.setText("兑换失败");
                title4Ll.setVisibility(View.VISIBLE);
                againJoinLl.setVisibility(View.GONE);
                listType = 3;
                reloadFromFirstPage();
                break;
            case R.id.my_competition_bt:
                dl.closeDrawer(Gravity.RIGHT);
                setTitleText("我的竞猜");
                textView1.setText("全部");
                textView2.setText("竞猜中");
                textView3.setText("开奖中");
                textView4.setText("已结束");
                title4Ll.setVisibility(View.VISIBLE);
                againJoinLl.setVisibility(View.GONE);
                listType = 4;
                reloadFromFirstPage();
                break;
            case R.id.eat_shop_bt:
                dl.closeDrawer(Gravity.RIGHT);
                setTitleText("餐饮购物");
                textView1.setText("全部");
                textView2.setText("待处理");
                textView3.setText("已完成");
                textView4.setText("购买失败");
                title4Ll.setVisibility(View.VISIBLE);
                againJoinLl.setVisibility(View.GONE);
                listType = 5;
                reloadFromFirstPage();
                break;
            case R.id.wangba_lulu_bt:
                dl.closeDrawer(Gravity.RIGHT);
                setTitleText("网吧噜噜赚");
                textView1.setText("全部");
                textView2.setText("未开奖");
                textView3.setText("已开奖");
                // The net-bar and platform lists both use listType 6 and differ only in
                // business_type; both have three tabs.
                title4Ll.setVisibility(View.GONE);
                againJoinLl.setVisibility(View.GONE);
                listType = 6;
                business_type = "200";
                reloadFromFirstPage();
                break;
            case R.id.pingtai_lulu_bt:
                dl.closeDrawer(Gravity.RIGHT);
                setTitleText("平台噜噜赚");
                textView1.setText("全部");
                textView2.setText("未开奖");
                textView3.setText("已开奖");
                title4Ll.setVisibility(View.GONE);
                againJoinLl.setVisibility(View.GONE);
                listType = 6;
                business_type = "101";
                reloadFromFirstPage();
                break;
            // Lists 8, 9, 11 and 12 also have three tabs, so a selected fourth tab falls back to
            // the first one in reloadFromFirstPage.
            case R.id.renew_night_bt:
                dl.closeDrawer(Gravity.RIGHT);
                setTitleText("续费包夜");
                textView1.setText("全部");
                textView2.setText("待处理");
                textView3.setText("已完成");
                title4Ll.setVisibility(View.GONE);
                againJoinLl.setVisibility(View.GONE);
                listType = 8;
                reloadFromFirstPage();
                break;
            case R.id.ludou_recharge_bt:
                dl.closeDrawer(Gravity.RIGHT);
                setTitleText("噜豆充值");
                textView1.setText("全部");
                textView2.setText("待处理");
                textView3.setText("已完成");
                title4Ll.setVisibility(View.GONE);
                againJoinLl.setVisibility(View.GONE);
                listType = 9;
                reloadFromFirstPage();
                break;
            case R.id.rent_play_bt:
                dl.closeDrawer(Gravity.RIGHT);
                setTitleText("租号玩");
                textView1.setText("全部订单");
                textView2.setText("待支付");
                textView3.setText("订单完成");
                title4Ll.setVisibility(View.GONE);
                againJoinLl.setVisibility(View.GONE);
                listType = 11;
                reloadFromFirstPage();
                break;
            // This is the only drawer button with no bound field; it is reached only through the
            // @OnClick id list.
            case R.id.win_record_bt:
                dl.closeDrawer(Gravity.RIGHT);
                setTitleText("中奖纪录");
                textView1.setText("全部订单");
                textView2.setText("已中奖");
                textView3.setText("未中奖");
                title4Ll.setVisibility(View.GONE);
                againJoinLl.setVisibility(View.GONE);
                listType = 12;
                reloadFromFirstPage();
                break;
            case R.id.title3_ll:
                tite3();
                break;
            case R.id.title4_ll:
                tite4();
                break;
        }
    }

    /**
     * The tite methods set the tab filter, show only the matching yellow marker, and reload the
     * current list from page 1.
     */
    void tite1() {
        oper_type = "0";
        // The page is reset before the request because getrequest sends the field's value and the
        // show* callbacks replace rows only on page 1.
        currentPage = 1;
        yellow1.setVisibility(View.VISIBLE);
        yellow2.setVisibility(View.GONE);
        yellow3.setVisibility(View.GONE);
        yellow4.setVisibility(View.GONE);
        getrequest(listType, oper_type);
    }

    void tite2() {
        oper_type = "1";
        currentPage = 1;
        yellow1.setVisibility(View.GONE);
        yellow2.setVisibility(View.VISIBLE);
        yellow3.setVisibility(View.GONE);
        yellow4.setVisibility(View.GONE);
        getrequest(listType, oper_type);
    }

    void tite3() {
        oper_type = "2";
        currentPage = 1;
        yellow1.setVisibility(View.GONE);
        yellow2.setVisibility(View.GONE);
        yellow3.setVisibility(View.VISIBLE);
        yellow4.setVisibility(View.GONE);
        getrequest(listType, oper_type);
    }

    void tite4() {
        // "3" is the value reloadFromFirstPage looks for when a list without a fourth tab is
        // chosen.
        oper_type = "3";
        currentPage = 1;
        yellow1.setVisibility(View.GONE);
        yellow2.setVisibility(View.GONE);
        yellow3.setVisibility(View.GONE);
        yellow4.setVisibility(View.VISIBLE);
        getrequest(listType, oper_type);
    }

    /**
     * Reloads the current list from page 1. A list whose fourth tab is hidden falls back to the
     * first tab when the fourth was selected.
     */
    private void reloadFromFirstPage() {
        // title4Ll's visibility is set by the drawer case before this runs, so the test sees the
        // new list's tabs. Example: on list 1 with the fourth tab selected (oper_type "3"),
        // choosing renew night hides title4Ll, so tite1 switches to oper_type "0", moves the
        // yellow marker and loads page 1.
        currentPage = 1;
        if (title4Ll.getVisibility() != View.VISIBLE && "3".equals(oper_type)) {
            tite1();
        } else {
            getrequest(listType, oper_type);
        }
    }

    @Override
    public void showSignSuccess(boolean success) {
        // After a successful cancel, the current list and tab are fetched again from page 1. A
        // false result shows nothing.
        if (success) {
            currentPage = 1;
            getrequest(listType, oper_type);
            T.showShort(this, "操作成功");
        }
    }

    /**
     * Answer to the voucher lookup started by mypublish flag "2". The stored item's order id is
     * copied onto the info before it is kept in lists, so this dialog and any dialog reopened in
     * onActivityResult both carry it. No voucher is applied yet: both voucher arguments are empty
     * strings.
     */
    @Override
    public void Success(LuluEarnInfo list) {
        list.setOrder_id(bean.getOrder_id());
        lists = list;
        DialogUtilList.showPingtaiPayDialog(this, lists, paymentPresenter, weixinPayPresenter, "", "", bean.getBusiness_type(), bean.getMoney_total());
    }

    /**
     * Called when the presenter reports a completed payment. The three result values go to
     * LuluearnResultActivity and this screen closes.
     */
    @Override
    public void YueSuccess(AlipayResult_Info info) {
        T.showShort(this, "支付成功");
        Intent intent = new Intent(this, LuluearnResultActivity.class);
        intent.putExtra("extre_lld", info.getExtre_lld());
        intent.putExtra("extre_netbar_integral", info.getExtre_netbar_integral());
        intent.putExtra("extre_cash_coupon", info.getExtre_cash_coupon());
        startActivity(intent);
        finish();
    }

    /**
     * The info is stored before payV2 starts, because the pay result comes back later in
     * mHandler1, which reads the extras from the field.
     */
    @Override
    public void AlipaySuccess(AlipayResult_Info info) {
        alipayResult_Info = info;
        payV2(alipayResult_Info.getPayOrder());
    }

    // 拿到 message 进行处理
    @SuppressLint("HandlerLeak")
    private Handler mHandler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // payV2 posts its result as message 1, and other message codes are ignored. Only
                // status "9000" counts as success: it opens LuluearnResultActivity with the values
                // kept by AlipaySuccess and closes this screen. Any other status shows the failure
                // toast.
                case 1: {
                    // 获得 resultInfo 之后，调用 AlipayResult 解析结果
                    AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj, true);
                    // 获取 FinalPayResult
                    payResult.getResult();
                    // 查看支付结果
                    String resultStatus = payResult.getResultStatus();
                    // 判断支付结果
                    if (TextUtils.equals(resultStatus, "9000")) {
                        T.showShort(MyOrderActivity.this, "支付成功");
                        //启动支付成功界面
                        Intent intent = new Intent(MyOrderActivity.this, LuluearnResultActivity.class);
                        intent.putExtra("extre_lld", alipayResult_Info.getExtre_lld());
                        intent.putExtra("extre_netbar_integral", alipayResult_Info.getExtre_netbar_integral());
                        intent.putExtra("extre_cash_coupon", alipayResult_Info.getExtre_cash_coupon());
                        startActivity(intent);
                        finish();
                    } else {
                        T.showShort(MyOrderActivity.this, "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * PayTask.payV2 blocks until the pay flow returns, so it runs on a new thread. Its result map
     * goes back through mHandler1 as message 1, because the toasts and activity starts in
     * handleMessage must run on the activity's thread.
     */
    public void payV2(String payOrder) {
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(MyOrderActivity.this);
                Map<String, String> result = alipay.payV2(payOrder, true);
                // The raw result map is logged under the tag "msp" before it is posted.
                Log.e("msp", result.toString());
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler1.sendMessage(msg);
            }
        };
        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    //优惠券抵扣金额返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 0 is handled. With data, a voucher bean is read from the "bean" extra:
        // an empty voucher id does nothing, an id with no amount shows a toast, and an id with an
        // amount reopens the pay dialog with that voucher. Without data, the dialog reopens with
        // no voucher. Both paths reuse lists and the item stored by mypublish.
        switch (resultCode) {
            case 0:
                if (data != null) {
                    //可以选择优惠券列表进行优惠券抵扣操作
                    Log.i("data=", data.toString());
                    // The fresh bean is replaced right away by the one deserialized from the
                    // "bean" extra.
                    VouchersListBean mBean = new VouchersListBean();
                    mBean = (VouchersListBean) data.getSerializableExtra("bean");
                    String vouchers_id = mBean.getVouchers_id();
                    if (!TextUtils.isEmpty(vouchers_id)) {
                        if (!TextUtils.isEmpty(mBean.getVouchers_amount())) {
                            // The business type is the stored item's own type, as in Success.
                            DialogUtilList.showPayDialog(this, lists, paymentPresenter, weixinPayPresenter, vouchers_id, mBean.getVouchers_amount(), bean.getBusiness_type(), bean.getMoney_total());
                        } else {
                            T.showShort(this, "尚未选择抵用券！");
                        }
                    }
                } else {
                    //系统默认支付方式
                    DialogUtilList.showPayDialog(this, lists, paymentPresenter, weixinPayPresenter, "", "", bean.getBusiness_type(), bean.getMoney_total());
                }
                break;
        }
    }

    /**
     * The presenter's prepay data goes straight into the WeChat request.
     */
    @Override
    public void WeixinPay_Success(WeixinpayBean weixinpayBean) {
        weChatPay(weixinpayBean);
    }

    /**
     * 微信支付
     */
    private void weChatPay(WeixinpayBean weixinpayBean) {
        // The app id from the response is used both to create and to register the API before the
        // request is sent. Every other PayReq field is copied from the same response, except
        // packageValue, which is fixed.
        IWXAPI api = WXAPIFactory.createWXAPI(this, weixinpayBean.getAppid());
        api.registerApp(weixinpayBean.getAppid());
        PayReq req = new PayReq();
        req.appId = weixinpayBean.getAppid();// 微信开放平台审核通过的应用APPID
        req.partnerId = weixinpayBean.getPartnerid();// 微信支付分配的商户号
        req.prepayId = weixinpayBean.getPrepayid();// 微信返回的支付交易会话ID
        req.packageValue = "Sign=WXPay";// 固定值Sign=WXPay
        req.nonceStr = weixinpayBean.getNoncestr();// 随机字符串
        req.timeStamp = weixinpayBean.getTimestamp();// 这是时间戳
        req.sign = weixinpayBean.getSign();// 这是签名
        api.sendReq(req);
    }
}
