/*
 * One screen with four modes, lubi, ludou, dengji and diyongjuan, picked in init from the "LB"
 * extra and afterwards by the tab clicks. Each mode method sets type to "1"–"4", resets
 * currentPage to 1, toggles the header panels and calls request. The presenter answers in
 * showLubiSuccess and, for dengji only, in showUserAcount. Types 1–3 fill LubiAdapter with detail
 * rows, and type 4 fills DiyongjuanAdapter with vouchers. type, currentPage and a single mapParam
 * are shared by every request, and onResume refetches page 1 of whichever type is current.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.component.CircleImageView;
import com.veldedex.library.component.MyToolbar;
import com.veldedex.library.utils.ImageHelper;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.DiyongjuanBean;
import com.veldedex.luluzhuan.bean.LubiBean;
import com.veldedex.luluzhuan.bean.UserAcountBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.LubiContract;
import com.veldedex.luluzhuan.customview.MyListView;
import com.veldedex.luluzhuan.presenter.LubiPresenter;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;
import com.veldedex.luluzhuan.ui.activity.luluearn.MatchActivity;
import com.veldedex.luluzhuan.ui.adapter.mineadapter.DiyongjuanAdapter;
import com.veldedex.luluzhuan.ui.adapter.mineadapter.LubiAdapter;
import com.veldedex.luluzhuan.utils.CollectionUtil;
import com.veldedex.luluzhuan.utils.StepArcView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class MyLubiActivity extends PullToRefreshBaseActivity implements LubiContract.ILubiView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.my_order_list)
    MyListView myOrderList;
    /**
     * request and getmessage share this map. A getmessage call therefore also carries the type,
     * token, pageNo and pageSize keys left by an earlier request, and request overwrites
     * operation_type again.
     */
    TreeMap mapParam = new TreeMap();
    @BindView(R.id.my_order_scoll)
    PullToRefreshScrollView myOrderScoll;
    @BindView(R.id.photo_iv)
    ImageView photoIv;
    @BindView(R.id.lubi_tv)
    TextView lubiTv;
    @BindView(R.id.yue_tv)
    TextView yueTv;
    @BindView(R.id.chongzhi_tv)
    TextView chongzhiTv;
    @BindView(R.id.tixian_tv)
    TextView tixianTv;
    @BindView(R.id.zhang_tv)
    TextView zhangTv;
    @BindView(R.id.lubi_sa)
    StepArcView lubiSa;
    @BindView(R.id.experience_tv)
    TextView experienceTv;
    @BindView(R.id.jingyan_ll)
    LinearLayout jingyanLl;
    @BindView(R.id.ludou2_ll)
    LinearLayout ludou2Ll;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.dengji1_bt)
    Button dengji1Bt;
    @BindView(R.id.dengji2_bt)
    Button dengji2Bt;
    @BindView(R.id.dengji1_iv)
    CircleImageView dengji1Iv;
    @BindView(R.id.dengji2_iv)
    CircleImageView dengji2Iv;
    @BindView(R.id.dengji3_iv)
    CircleImageView dengji3Iv;
    @BindView(R.id.dengji4_iv)
    CircleImageView dengji4Iv;
    @BindView(R.id.dengji5_iv)
    CircleImageView dengji5Iv;
    @BindView(R.id.dengji6_iv)
    CircleImageView dengji6Iv;
    @BindView(R.id.dengji_rl)
    RelativeLayout dengjiRl;
    @BindView(R.id.dibu_ll)
    LinearLayout dibuLl;
    @BindView(R.id.dengji_ll)
    LinearLayout dengjill;
    @BindView(R.id.dengji_fl)
    FrameLayout dengjiFl;
    @BindView(R.id.lubi_ll)
    LinearLayout lubiLl;
    @BindView(R.id.no)
    ImageView no;
    @BindView(R.id.all_1)
    TextView all1;
    @BindView(R.id.baoming_ing_2)
    TextView baomingIng2;
    @BindView(R.id.in_progress_3)
    TextView inProgress3;
    @BindView(R.id.completed_4)
    TextView completed4;
    @BindView(R.id.all_ly)
    LinearLayout allLy;
    @BindView(R.id.baoming_ing_ly)
    LinearLayout baomingIngLy;
    @BindView(R.id.in_progress_ly)
    LinearLayout inProgressLy;
    @BindView(R.id.completed_ly)
    LinearLayout completedLy;
    @BindView(R.id.saishi_jincai_btn)
    Button saishi_jincai_btn;
    /**
     * Stays null until a mode method runs. It picks the adapter in initViewsAndEvents, the branch
     * in showLubiSuccess, and the type key sent in request.
     */
    private String type;
    private LubiAdapter adapter;
    /**
     * Collects vouchers across pages; page 1 clears it. It only decides whether the no-result view
     * shows in voucher mode.
     */
    List<DiyongjuanBean> diyongjuanBeen = new ArrayList<>();
    private DiyongjuanAdapter adapter1;
    private LubiContract.ILubiPresenter lubiPresenter;
    @BindView(R.id.noreult)
    LinearLayout noreult;
    /**
     * Taken from the latest list response and handed to TiXianActivity when its button is clicked.
     */
    private String diction;
    @BindView(R.id.lubi_flag)
    TextView lubi_flag;
    private String vouchersNum;
    private String lulu_coin;
    private String lulu_bean;
    private String vip_level;
    private String headphone;
    private String lb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_lubi);
        ButterKnife.bind(this);
        setDefBackBtn();

    }

    @Override
    protected void pullDownToRefresh(int currentPage) {
        this.currentPage = currentPage;
        request();
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = currentPage;
        request();
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    /**
     * Types "1" to "3" share LubiAdapter and "4" uses DiyongjuanAdapter. Each adapter is created
     * once and reused, so switching modes back and forth reattaches the same instances. type must
     * already be set, since equals is called on it.
     */
    @Override
    public void initViewsAndEvents() {
        if (type.equals("1") || type.equals("2") || type.equals("3")) {

            if (adapter == null) {
                adapter = new LubiAdapter(context);
            }

            myOrderList.setAdapter(adapter);
        } else {
            if (adapter1 == null) {
                adapter1 = new DiyongjuanAdapter(context);
            }

            myOrderList.setAdapter(adapter1);
        }
    }

    @Override
    public void init() {

        lubiPresenter = new LubiPresenter(this, this);
        // These extras are read once. lb and vip_level have to be present, because select and
        // imagedengji call equals on them; dengji also parses vip_level as an integer.
        vouchersNum = getIntent().getStringExtra("vouchersNum");
        lulu_coin = getIntent().getStringExtra("lulu_coin");
        lulu_bean = getIntent().getStringExtra("lulu_bean");
        vip_level = getIntent().getStringExtra("vip_level");
        headphone = getIntent().getStringExtra("headphone");
        lb = getIntent().getStringExtra("LB");
        // select runs the first mode, which sets type and sends the first request.
        select();
        imagedengji();
    }

    /**
     * Loads the avatar into exactly one of the six level circles, the one matching vip_level. A
     * value outside "1" to "6" loads no image.
     */
    void imagedengji() {

        if (vip_level.equals("1")) {
            ImageHelper.getInstance().displayDefinedImage(headphone, dengji1Iv, R.mipmap.head, R.mipmap.head);
        } else if (vip_level.equals("2")) {
            ImageHelper.getInstance().displayDefinedImage(headphone, dengji2Iv, R.mipmap.head, R.mipmap.head);
        } else if (vip_level.equals("3")) {
            ImageHelper.getInstance().displayDefinedImage(headphone, dengji3Iv, R.mipmap.head, R.mipmap.head);
        } else if (vip_level.equals("4")) {
            ImageHelper.getInstance().displayDefinedImage(headphone, dengji4Iv, R.mipmap.head, R.mipmap.head);
        } else if (vip_level.equals("5")) {
            ImageHelper.getInstance().displayDefinedImage(headphone, dengji5Iv, R.mipmap.head, R.mipmap.head);
        } else if (vip_level.equals("6")) {
            ImageHelper.getInstance().displayDefinedImage(headphone, dengji6Iv, R.mipmap.head, R.mipmap.head);
        }

    }

    /**
     * Maps LB "2", "3", "4" and "5" to the four modes. Any other value picks no mode and leaves
     * type null.
     */
    public void select() {

        if (lb.equals("2")) {
            lubi();
        } else if (lb.equals("3")) {
            ludou();
        } else if (lb.equals("4")) {
            dengji();
        } else if (lb.equals("5")) {
            diyongjuan();
        }

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    /**
     * Refetches whenever the screen comes back, for example after the recharge or withdrawal
     * screen. It starts again from page 1.
     */
    @Override
    protected void onResume() {
        super.onResume();


        //请求数据
        currentPage = 1;
        request();
    }

    @Override
    public void onDestoryActivity() {
        lubiPresenter.destroy();
    }

    /**
     * Hides the no-result view and redraws LubiAdapter only; the voucher adapter is not notified.
     * The retry restarts page 1 of the current type.
     */
    @Override
    public void showError(String error) {
        super.showError(error);
        noreult.setVisibility(View.GONE);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        showError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPage = 1;
                request();
            }
        });
    }


    @Override
    public void showLubiSuccess(LubiBean lubiBean) {

        // Calling this first guarantees the adapter for the current type exists and is attached
        // before the branches below use it.
        initViewsAndEvents();
        diction = lubiBean.getDiction();
        if (type.equals("3")) {
            no.setVisibility(View.GONE);
        }

        if (type.equals("1") || type.equals("2") || type.equals("3")) {
            // An empty page passes false to initScrollView and, on page 1, hides the scroll view;
            // a page with rows shows it and passes true.
            if (lubiBean.getUserDetailList().size() == 0) {
                myOrderScoll.setVisibility(currentPage == 1 ? View.GONE : View.VISIBLE);
                initScrollView(myOrderScoll, false);
            } else {
                myOrderScoll.setVisibility(View.VISIBLE);
                initScrollView(myOrderScoll, true);
            }
            if (currentPage == 1) {
                adapter.refreshAdapter(lubiBean.getUserDetailList());
            } else {
                adapter.appendData(lubiBean.getUserDetailList());
            }
            // The no-result view follows everything in the adapter, not just this page. For
            // example, an empty page 2 after 10 rows on page 1 keeps it hidden.
            if (!CollectionUtil.isEmpty(adapter.getDataSet())) {
                noreult.setVisibility(View.GONE);
            } else {
                noreult.setVisibility(View.VISIBLE);
            }

        } else {
            // Page 1 clears the voucher list before adding; later pages are appended.
            if (currentPage == 1) {
                diyongjuanBeen.clear();
            }
            diyongjuanBeen.addAll(lubiBean.getVouchersList());
            if (!CollectionUtil.isEmpty(diyongjuanBeen)) {
                noreult.setVisibility(View.GONE);
                if (lubiBean.getVouchersList().size() == 0) {
                    myOrderScoll.setVisibility(currentPage == 1 ? View.GONE : View.VISIBLE);
                    initScrollView(myOrderScoll, false);
                } else {
                    myOrderScoll.setVisibility(View.VISIBLE);
                    initScrollView(myOrderScoll, true);
                }
                if (currentPage == 1) {
                    adapter1.refreshAdapter(lubiBean.getVouchersList());
                } else {
                    adapter1.appendData(lubiBean.getVouchersList());
                }
            } else {
                // Reached when no vouchers are stored, for example when page 1 is empty. The
                // adapter is refreshed with the empty page and the no-result view shown, but the
                // scroll view's visibility is left as it was.
                adapter1.refreshAdapter(lubiBean.getVouchersList());
                noreult.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showUserAcount(UserAcountBean bean) {
        // Shows level minus integral as the remaining points. For example, level "500" and
        // integral "320" display "180积分". Integer.valueOf throws NumberFormatException if either
        // value is not numeric.
        int remaining = Integer.valueOf(bean.getLevel()) - Integer.valueOf(bean.getAccountInfo().getIntegral());
        experienceTv.setText(remaining + "积分");
        lubiSa.setCurrentCount(Integer.valueOf(bean.getLevel()), Integer.valueOf(bean.getAccountInfo().getIntegral()));
    }


    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Uses the page in currentPage. Switching mode resets it to 1.
     */
    void request() {
        mapParam.put("operation_type", "user_account_detail_list");
        mapParam.put("version_id", "1.0");
        mapParam.put("type", type);
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        // The keys here are pageNo and pageSize, and the size is fixed at 10, so page 2 asks for
        // rows 11 to 20.
        mapParam.put("pageNo", String.valueOf(currentPage));
        mapParam.put("pageSize", "10");
        lubiPresenter.getLubiData(HttpUtils.getFullMap(mapParam));
    }

    /**
     * Sends the shared map itself rather than HttpUtils.getFullMap(mapParam). dengji calls this
     * after request, so the map still holds request's keys apart from operation_type.
     */
    void getmessage() {
        mapParam.put("operation_type", "get_user_account");
        mapParam.put("version_id", "1.0");
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        lubiPresenter.getUserAcount(mapParam);
    }

    /**
     * Only this mode shows dibuLl and chongzhiTv and calls clearMneu. The other modes never set
     * chongzhiTv, and this one never sets dengjiRl, so those views keep whatever state the
     * previous mode left.
     */
    public void lubi() {
        type = "1";
        currentPage = 1;

        lubiLl.setVisibility(View.VISIBLE);
        dengjiFl.setVisibility(View.GONE);
        photoIv.setImageResource(R.mipmap.lubi1);
        lubiTv.setText("噜币余额");
        zhangTv.setVisibility(View.GONE);
        jingyanLl.setVisibility(View.GONE);
        ludou2Ll.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        dibuLl.setVisibility(View.VISIBLE);
        all1.setVisibility(View.VISIBLE);
        baomingIng2.setVisibility(View.GONE);
        inProgress3.setVisibility(View.GONE);
        completed4.setVisibility(View.GONE);
        setTitleText("我的噜币");
        yueTv.setText(lulu_coin);
        chongzhiTv.setVisibility(View.VISIBLE);
        lubi_flag.setText("您还没有噜币的变化数据");
        clearMneu();
        request();
    }

    public void ludou() {
        type = "2";
        currentPage = 1;
        lubiLl.setVisibility(View.VISIBLE);
        dengjiFl.setVisibility(View.GONE);
        photoIv.setImageResource(R.mipmap.ludou1);
        lubiTv.setText("噜豆余额");
        zhangTv.setVisibility(View.GONE);
        jingyanLl.setVisibility(View.GONE);
        ludou2Ll.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        dengjiRl.setVisibility(View.GONE);
        dibuLl.setVisibility(View.GONE);
        all1.setVisibility(View.GONE);
        baomingIng2.setVisibility(View.VISIBLE);
        inProgress3.setVisibility(View.GONE);
        completed4.setVisibility(View.GONE);
        yueTv.setText(lulu_bean);
        setTitleText("我的噜豆");
        lubi_flag.setText("您还没有噜豆的变化数据");
        request();
    }

    /**
     * The next-level label is vip_level plus one: "3" shows Lv3 and Lv4. This is the only mode
     * that also fetches the account for the progress arc, and it runs request before getmessage,
     * which matters because they share mapParam.
     */
    public void dengji() {
        type = "3";
        currentPage = 1;
        lubiLl.setVisibility(View.GONE);
        dengjiFl.setVisibility(View.VISIBLE);
        zhangTv.setVisibility(View.GONE);
        jingyanLl.setVisibility(View.VISIBLE);
        ludou2Ll.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
        dengjiRl.setVisibility(View.VISIBLE);
        dibuLl.setVisibility(View.GONE);
        all1.setVisibility(View.GONE);
        baomingIng2.setVisibility(View.GONE);
        inProgress3.setVisibility(View.VISIBLE);
        completed4.setVisibility(View.GONE);
        dengji1Bt.setText("Lv" + vip_level);
        dengji2Bt.setText("Lv" + (Integer.valueOf(vip_level) + 1));
        setTitleText("我的等级");
        lubi_flag.setText("您还没有积分数据");
        request();
        getmessage();
    }


    /**
     * Type "4" sends responses down the voucher branch of showLubiSuccess into DiyongjuanAdapter.
     */
    public void diyongjuan() {
        type = "4";
        currentPage = 1;
        lubiLl.setVisibility(View.VISIBLE);
        dengjiFl.setVisibility(View.GONE);
        photoIv.setImageResource(R.mipmap.diyong);
        zhangTv.setVisibility(View.VISIBLE);
        jingyanLl.setVisibility(View.GONE);
        lubiTv.setText("可用抵用券");
        ludou2Ll.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        dengjiRl.setVisibility(View.GONE);
        dibuLl.setVisibility(View.GONE);
        all1.setVisibility(View.GONE);
        baomingIng2.setVisibility(View.GONE);
        inProgress3.setVisibility(View.GONE);
        completed4.setVisibility(View.VISIBLE);
        yueTv.setText(vouchersNum);
        setTitleText("我的抵用券");
        lubi_flag.setText("您还没有可用的抵用券");

        request();
    }


    /**
     * The four tabs switch mode, and each switch starts again at page 1 of the new type. The other
     * three targets open other screens; the withdrawal screen receives diction and lulu_coin.
     */
    @OnClick({R.id.all_ly, R.id.baoming_ing_ly, R.id.in_progress_ly, R.id.completed_ly, R.id.saishi_jincai_btn, R.id.chongzhi_tv, R.id.tixian_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_ly:
                lubi();
                break;
            case R.id.baoming_ing_ly:
                ludou();
                break;
            case R.id.in_progress_ly:
                dengji();
                break;
            case R.id.completed_ly:
                diyongjuan();
                break;
            case R.id.saishi_jincai_btn:
                Intent intent1 = new Intent(MyLubiActivity.this, MatchActivity.class);
                startActivity(intent1);
                break;
            case R.id.chongzhi_tv:
                Intent ii = new Intent(MyLubiActivity.this, CustomActivity.class);
                startActivity(ii);
                break;
            case R.id.tixian_tv:
                Intent i1 = new Intent(MyLubiActivity.this, TiXianActivity.class);
                i1.putExtra("diction", diction);
                i1.putExtra("lulu_coin", lulu_coin);
                startActivity(i1);

                break;
        }
    }
}
