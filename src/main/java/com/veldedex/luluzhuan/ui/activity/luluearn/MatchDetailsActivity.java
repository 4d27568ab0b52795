/*
 * Shows one betting match, identified by the order_id extra, and lets the user stake beans on team
 * A, team B or a draw. Every request goes through the two presenters built in init, and the
 * answers come back through the IView callbacks further down. Success(MatchDetailsInfo) caches the
 * details in mMatchDetailsInfo. The click handlers and the stake dialog later read names, odds,
 * image URLs and the bean balance from that cache. Pull gestures and onResume fetch the bet list
 * again, and a successful bet fetches the details again.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.utils.ImageHelper;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.BettingBean;
import com.veldedex.luluzhuan.bean.MatchDetailsInfo;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.MatchBettingContract;
import com.veldedex.luluzhuan.contract.MatchDetailsContract;
import com.veldedex.luluzhuan.customview.MyListView;
import com.veldedex.luluzhuan.presenter.MatchDetailsPresenter;
import com.veldedex.luluzhuan.presenter.MatchSavePresenter;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.MatchRuleActivity;
import com.veldedex.luluzhuan.ui.adapter.luluadapter.MatchDetailsAdapter;
import com.veldedex.library.component.CircleImageView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

/**
 * Description : 竞猜详情
 */

public class MatchDetailsActivity extends PullToRefreshBaseActivity implements MatchDetailsContract.IView, MatchBettingContract.IView {
    @BindView(R.id.inten_img_tright)
    ImageView inten_img_tright;
    @BindView(R.id.intent_img_back)
    ImageView intentImgBack;
    @BindView(R.id.intent_img_title)
    TextView intentImgTitle;
    @BindView(R.id.time_begin_start)
    TextView time_begin_start;
    @BindView(R.id.void_bg_up)
    ImageView void_bg_up;
    @BindView(R.id.time_beginafter_start)
    TextView time_beginafter_start;
    @BindView(R.id.flag)
    TextView flag;
    @BindView(R.id.play1_icon)
    CircleImageView mIv_play1_icon;
    @BindView(R.id.play1_name)
    TextView mTv_play1_name;
    @BindView(R.id.play1_per)
    TextView mTv_play1_per;
    @BindView(R.id.play1_num)
    TextView mTv_play1_num;
    @BindView(R.id.play2_icon)
    ImageView mIv_play2_icon;

    @BindView(R.id.play3_icon)
    CircleImageView mIv_play3_icon;

    @BindView(R.id.play3_name)
    TextView mTv_play3_name;

    @BindView(R.id.play3_per)
    TextView mTv_play3_per;

    @BindView(R.id.play3_num)
    TextView mTv_play3_num;
    @BindView(R.id.play2_name)
    TextView mTv_play2_name;
    @BindView(R.id.play2_per)
    TextView mTv_play2_per;
    @BindView(R.id.play2_num)
    TextView mTv_play2_num;
    @BindView(R.id.iv_play1)
    ImageView mIv_play1;
    @BindView(R.id.iv_play2)
    ImageView mIv_play2;
    @BindView(R.id.iv_play3)
    ImageView mIv_play3;
    @BindView(R.id.team_a_image_url)
    ImageView team_a_image_url;
    @BindView(R.id.team_b_image_url)
    ImageView team_b_image_url;
    @BindView(R.id.competition_name)
    TextView competition_name;
    @BindView(R.id.team_a_name)
    TextView team_a_name;
    @BindView(R.id.team_b_name)
    TextView team_b_name;
    @BindView(R.id.intentcofe_surplus_tv)
    TextView intentcofe_surplus_tv;
    @BindView(R.id.intentcafe_progress)
    ProgressBar intentcafe_progress;
    @BindView(R.id.money_actual_all_b)
    TextView money_actual_all_b;
    @BindView(R.id.intentcafe_bprogress)
    ProgressBar intentcafe_bprogress;
    @BindView(R.id.intentcafe_top_win)
    ImageView intentcafe_top_win;
    @BindView(R.id.intentcafe_bot_win)
    ImageView intentcafeBotWin;
    @BindView(R.id.ll_tz_buttons)
    LinearLayout ll_tz_buttons;
    @BindView(R.id.team_a_odd)
    TextView team_a_odd;
    @BindView(R.id.team_b_odd)
    TextView team_b_odd;
    @BindView(R.id.ping)
    LinearLayout ping;
    @BindView(R.id.renwu_listview)
    MyListView renwu_listview;
    @BindView(R.id.pullscrollview)
    PullToRefreshScrollView pullscrollview;
    @BindView(R.id.match_button_send)
    Button match_button_send;
    /**
     * Created in init. The request methods dereference it, so they need init to have run first.
     */
    MatchDetailsPresenter presenter;
    /**
     * Used only to send the bet insert from the stake dialog.
     */
    MatchSavePresenter MSPresenter;
    @BindView(R.id.rela_tive_top)
    RelativeLayout relaTiveTop;
    MatchDetailsAdapter adapter;
    @BindView(R.id.text_rule)
    TextView textRule;
    @BindView(R.id.void_btn)
    ImageView void_btn;
    /**
     * Request maps are kept as fields and reused. Each call writes the same keys again, so a later
     * put replaces the earlier value instead of adding a new entry.
     */
    TreeMap<String, Object> mapParam = new TreeMap<>();
    TreeMap<String, Object> mapParamd = new TreeMap<>();
    /**
     * Shared by both focus requests, so keys written by one are still present when the other is
     * sent.
     */
    TreeMap<String, Object> mapOrderParam = new TreeMap<>();
    /**
     * Read from the launching Intent's extras in init. If the key is absent it stays null, and
     * that null goes into every request map.
     */
    private String order_id;
    /**
     * Mirrors the server's focus flag. Success sets it from onFocus and FoucsSuccess flips it.
     * True shows the guanzhu_y icon and false shows guanzhu.
     */
    private boolean is_selected = false;
    /**
     * Starts as an empty bean so handlers have an object before the first details response
     * replaces it.
     */
    MatchDetailsInfo mMatchDetailsInfo = new MatchDetailsInfo();
    /**
     * Countdown text written by TimeDifference and read right after it in Success.
     */
    String startEnd;
    @BindView(R.id.down)
    FrameLayout down;
    /**
     * Parameters of the bet insert, reused by every stake dialog.
     */
    TreeMap<String, Object> touZhuParams = new TreeMap<>();

    /**
     * Only inflates and binds the views. The bound fields must exist before any presenter callback
     * touches them.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_details);
        ButterKnife.bind(this);
    }

    /**
     * Asks the details presenter for the match, its money totals, the focus flag and the bean
     * balance of the current user.
     */
    private void getMatch() {
        mapParam.put("operation_type", "get_competition");
        mapParam.put("version_id", "1.0");
        mapParam.put("order_id", order_id);
        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
        presenter.getData(mapParam);
    }

    /**
     * Asks for one page of ten bets placed on this match.
     */
    private void getBetting() {
        mapParamd.put("operation_type", "get_competition_child_list");
        mapParamd.put("version_id", "1.0");
        mapParamd.put("order_id", order_id);
        mapParamd.put("user_id", UserBean.getInstance().getCacheUid());
        // currentPage is set by the pull handlers, or reset to 1 by onResume, before this runs.
        mapParamd.put("pageNo", String.valueOf(currentPage));
        mapParamd.put("pageSize", "10");
        presenter.getBettingData(mapParamd);
    }

    /**
     * Sends an on_focus request of type 2 for this match, passing the map through
     * HttpUtils.getFullMap first. The icon changes only when FoucsSuccess reports back.
     */
    private void focus() {
        mapOrderParam.put("operation_type", "on_focus");
        mapOrderParam.put("version_id", "1.0");//版本号
        mapOrderParam.put("type", "2");//关注类型
        mapOrderParam.put("token", UserBean.getInstance().getCacheToken());//token 登录后得到
        mapOrderParam.put("user_id", UserBean.getInstance().getCacheUid());//user_id 登录后得到
        mapOrderParam.put("id_value", order_id);//关注ID
        presenter.getFocusData(HttpUtils.getFullMap(mapOrderParam));
    }

    /**
     * Sends delete_focus with the match id under c_f_s_id. Because mapOrderParam is reused, type
     * and id_value from an earlier focus call are still in the map.
     */
    private void Cancelfocus() {
        mapOrderParam.put("operation_type", "delete_focus");
        mapOrderParam.put("version_id", "1.0");//版本号
        mapOrderParam.put("token", UserBean.getInstance().getCacheToken());//token 登录后得到
        mapOrderParam.put("user_id", UserBean.getInstance().getCacheUid());//user_id 登录后得到
        mapOrderParam.put("c_f_s_id", order_id);//关注ID
        presenter.getCancleFocusData(HttpUtils.getFullMap(mapOrderParam));
    }

    /**
     * Both pull directions store the page number given by the base class and reload.
     * BettingSuccess then uses that page to choose between replacing and appending rows.
     */
    @Override
    protected void pullDownToRefresh(int currentPage) {
        this.currentPage = currentPage;
        getBetting();
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        this.currentPage = currentPage;
        getBetting();
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    /**
     * The adapter has to exist before BettingSuccess fills it.
     */
    @Override
    public void initViewsAndEvents() {
        adapter = new MatchDetailsAdapter(context);
        renwu_listview.setAdapter(adapter);
    }

    /**
     * Details and the first bet page are fetched again each time the screen returns to the
     * foreground, so totals and balance changed meanwhile are shown. Setting currentPage to 1
     * before getBetting makes BettingSuccess replace the list instead of appending to it.
     */
    @Override
    protected void onResume() {
        getMatch();
        currentPage = 1;
        getBetting();
        super.onResume();

    }

    /**
     * Reads order_id from the extras and builds both presenters with this activity as their view.
     * Only then does it load the details and a bet page.
     */
    @Override
    public void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("order_id")) {
            order_id = bundle.getString("order_id");

        }
        presenter = new MatchDetailsPresenter(this, this);
        MSPresenter = new MatchSavePresenter(this, this);
        getMatch();
        getBetting();
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Dispatches taps on the back arrow, the banner, the three bet buttons, the rule link and the
     * bottom button.
     */
    @OnClick({R.id.intent_img_back, R.id.void_bg_up, R.id.iv_play1, R.id.iv_play2, R.id.iv_play3,R.id.text_rule,R.id.match_button_send})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.intent_img_back:
                finish();
                break;
            // Opens competition_jump in whichever app handles ACTION_VIEW for that URI. Nothing
            // happens when the value is null.
            case R.id.void_bg_up:
                Intent intt = new Intent();
                intt.setAction("android.intent.action.VIEW");
                if (mMatchDetailsInfo.getCompetition().getCompetition_jump() != null) {
                    Uri content_url = Uri.parse(mMatchDetailsInfo.getCompetition().getCompetition_jump());
                    intt.setData(content_url);
                    startActivity(intt);
                }
                break;
            // The team buttons pass type 1 for A and 2 for B. The draw button passes 3 with a
            // placeholder icon string that initDialog ignores for that type.
            case R.id.iv_play1:
                initDialog(mMatchDetailsInfo.getCompetition().getTeam_a_image_url(), mMatchDetailsInfo.getCompetition().getTeam_a_name(), mMatchDetailsInfo.getCompetition().getTeam_a_odd(), 1);
                break;
            case R.id.iv_play2:
                initDialog("ping", "平局", mMatchDetailsInfo.getCompetition().getTeam_o_odd(), 3);
                break;
            case R.id.iv_play3:
                initDialog(mMatchDetailsInfo.getCompetition().getTeam_b_image_url(), mMatchDetailsInfo.getCompetition().getTeam_b_name(), mMatchDetailsInfo.getCompetition().getTeam_b_odd(), 2);
                break;
            case R.id.text_rule:
                 // Opens the rules page, selected by the fixed area_type code.
                 Intent intentmr = new Intent(this, MatchRuleActivity.class);
                intentmr.putExtra("area_type", "APP10502");
                startActivity(intentmr);

                break;
            // Tapping the bottom button only shows a toast saying the match has ended.
            case R.id.match_button_send:
                Toast.makeText(getApplicationContext(),"比赛已结束",Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * Builds and shows the stake dialog for one side. The type becomes team_type in the insert
     * request: 1 for team A, 2 for team B, 3 for a draw. For type 3 the icon argument is not used
     * and vs_center is shown instead.
     */
    private void initDialog(@Nullable String icon, String name, String per, int type) {
        /*初始化投注Dialog*/
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View v = LayoutInflater.from(this).inflate(R.layout.alertdialog_touzhu, null);
        CircleImageView iv_icon = (CircleImageView) v.findViewById(R.id.dialog_icon);
        TextView tv_name = (TextView) v.findViewById(R.id.dialog_name);
        TextView tv_per = (TextView) v.findViewById(R.id.dialog_per);
        final EditText et_money = (EditText) v.findViewById(R.id.et_money);
        Button btn_tz = (Button) v.findViewById(R.id.btn_tz_tz);
        ImageView iv_back = (ImageView) v.findViewById(R.id.iv_dialog_down);
        TextView tv_change = (TextView) v.findViewById(R.id.tv_to_change);
        final String typeId = "" + type;//1 投注A方，2 投注B方，3 平局
        if (type == 3) {
            iv_icon.setImageResource(R.mipmap.vs_center);
        } else {
            ImageHelper.getInstance().displayDefinedImage(icon, iv_icon, R.mipmap.app_default_icon, R.mipmap.app_default_icon);
        }
        tv_name.setText(name);
        // Odds arrive in hundredths, so "185" becomes 1.85 and is shown as 赔率 1:1.85. A
        // non-numeric value makes Double.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(per)) {
            tv_per.setText("赔率  1:" + String.valueOf(Double.valueOf(per) / 100));
        }
        // The hint shows the current bean balance, the same value the upper stake limit is checked
        // against.
        et_money.setHint("剩余噜豆" + mMatchDetailsInfo.getLulu_bean());
        final Dialog dialog = builder.create();

        // The content view is set after show() because AlertDialog installs its own layout when it
        // is shown. A view set earlier would be replaced.
        dialog.show();
        dialog.getWindow().setContentView(v);

        // A transparent background leaves only the custom layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the amount field. An
        // AlertDialog without its own focusable content would otherwise keep the keyboard away.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Outside touches do not dismiss the dialog. It closes through the back icon or after a
        // valid bet is sent.
        dialog.setCanceledOnTouchOutside(false);
        /*bt(投注)监听*/
        btn_tz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: empty, fewer than three characters, last two characters not
                // 00, then greater than the balance. With a balance of "1000", "50" fails as too
                // small and "250" fails the multiple-of-100 rule. "1200" fails the limit because
                // compareTo returns 1, while "100" passes.
                String money = et_money.getText().toString();
                if (money == null || (money.equals(""))) {
                    Toast.makeText(context, "投注金额必须 为整数", Toast.LENGTH_SHORT).show();
                } else {
                    if (money.length() < 3) {
                        Toast.makeText(context, "投注金额必须大于最小投注金额", Toast.LENGTH_SHORT).show();
                    } else {
                        // Taking the last two characters is in range because the length is at
                        // least 3 at this point.
                        String end = money.substring(money.length() - 2, money.length());
                        if (!end.equals("00")) {
                            Toast.makeText(context, "投注金额只能是100的整数倍", Toast.LENGTH_SHORT).show();
                        } else if (new BigDecimal(money).compareTo(new BigDecimal(mMatchDetailsInfo.getLulu_bean())) == 1) {
                            Toast.makeText(context, "投注金额不能超过最大投注金额!", Toast.LENGTH_SHORT).show();
                        } else {
                            touZhuParams.put("operation_type", "insert_competition_child");
                            touZhuParams.put("version_id", "1.0");
                            touZhuParams.put("team_type", typeId);
                            touZhuParams.put("token", UserBean.getInstance().getCacheToken());
                            touZhuParams.put("user_id", UserBean.getInstance().getCacheUid());
                            touZhuParams.put("order_id", order_id);
                            // The amount is read again from the field and is the same text that
                            // was just validated.
                            touZhuParams.put("money_total", et_money.getText().toString());
                            MSPresenter.getData(HttpUtils.getFullMap(touZhuParams));
                            // The dialog closes as soon as the request is sent. The outcome is
                            // reported later by a toast.
                            dialog.cancel();
                        }
                    }
                }

            }

        });
        /*返回按钮的监听*/
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        /*充值按钮的监听*/
        tv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, RechargeActivity.class);
                startActivity(intent);

            }
        });

    }

    /**
     * Stores the details and fills every section of the header from them. Each Double.valueOf on
     * the totals and odds throws NumberFormatException if its string is not numeric.
     */
    @Override
    public void Success(MatchDetailsInfo list) {
        mMatchDetailsInfo = list;
        // A competition_type of 0 hides the draw column and its bet button. INVISIBLE keeps their
        // space, so the other two columns stay in place.
        if (mMatchDetailsInfo.getCompetition().getCompetition_type().equals("0")) {
            ping.setVisibility(View.INVISIBLE);
            mIv_play2.setVisibility(View.INVISIBLE);
        } else {
            ping.setVisibility(View.VISIBLE);
            mIv_play2.setVisibility(View.VISIBLE);
        }
        // An onFocus value of 1 means the user already follows this match.
        if (mMatchDetailsInfo.getOnFocus().equals("1")) {
            Log.e("flag", "关注");
            is_selected = true;
            inten_img_tright.setBackgroundResource(R.mipmap.guanzhu_y);
        } else {
            Log.e("flag", "未关注");
            is_selected = false;
            inten_img_tright.setBackgroundResource(R.mipmap.guanzhu);
        }
        competition_name.setText(list.getCompetition().getCompetition_name());
        time_begin_start.setText("比赛时间：" + list.getCompetition().getTime_begin_start());
        ImageHelper.getInstance().displayDefinedImage(mMatchDetailsInfo.getCompetition().getCompetition_image_url(), void_bg_up, R.mipmap.saishi_def_bg, R.mipmap.saishi_def_bg);
        team_a_name.setText(list.getCompetition().getTeam_a_name());
        ImageHelper.getInstance().displayDefinedImage(list.getCompetition().getTeam_a_image_url(), team_a_image_url, R.mipmap.app_default_icon, R.mipmap.app_default_icon);
        // Odds are written only when present. An empty value leaves whatever text the view already
        // had.
        if (!TextUtils.isEmpty(list.getCompetition().getTeam_a_odd())) {
            team_a_odd.setText("1:" + String.valueOf(Double.valueOf(list.getCompetition().getTeam_a_odd()) / 100));
        }
        intentcofe_surplus_tv.setText(list.getMoney_actual_all_a());
        // The bar uses team A's share of the A plus B total and ignores the draw money. A 300 and
        // B 100 give a total of 400 and pro 75. When both are 0 the division gives NaN, and the
        // int cast turns that into 0.
        double totle = Double.valueOf(list.getMoney_actual_all_a()) + Double.valueOf(list.getMoney_actual_all_b());
        double pro = Double.valueOf(list.getMoney_actual_all_a()) / totle * 100;
        intentcafe_progress.setProgress((int) pro);
        team_b_name.setText(list.getCompetition().getTeam_b_name());
        ImageHelper.getInstance().displayDefinedImage(list.getCompetition().getTeam_b_image_url(), team_b_image_url, R.mipmap.app_default_icon, R.mipmap.app_default_icon);
        money_actual_all_b.setText(list.getMoney_actual_all_b());
        // bpro is 100 minus B's share. With the same numbers that is 100 minus 25, which is also
        // 75.
        double bpro = 100 - Double.valueOf(list.getMoney_actual_all_b()) / totle * 100;
        intentcafe_bprogress.setProgress((int) bpro);
        mTv_play1_num.setText(list.getMoney_actual_all_a());
        mTv_play3_num.setText(list.getMoney_actual_all_b());
        mTv_play2_num.setText(list.getMoney_actual_all_ping());
        ImageHelper.getInstance().displayDefinedImage(list.getCompetition().getTeam_a_image_url(), mIv_play1_icon, R.mipmap.app_default_icon, R.mipmap.app_default_icon);
        ImageHelper.getInstance().displayDefinedImage(list.getCompetition().getTeam_b_image_url(), mIv_play3_icon, R.mipmap.app_default_icon, R.mipmap.app_default_icon);
        mTv_play1_name.setText(list.getCompetition().getTeam_a_name());
        mTv_play3_name.setText(list.getCompetition().getTeam_b_name());
        if (!TextUtils.isEmpty(list.getCompetition().getTeam_a_odd())) {
            mTv_play1_per.setText("1:" + String.valueOf(Double.valueOf(list.getCompetition().getTeam_a_odd()) / 100));
        }
        if (!TextUtils.isEmpty(list.getCompetition().getTeam_b_odd())) {
            mTv_play3_per.setText("1:" + String.valueOf(Double.valueOf(list.getCompetition().getTeam_b_odd()) / 100));
        }
        if (!TextUtils.isEmpty(list.getCompetition().getTeam_o_odd())) {
            mTv_play2_per.setText("1:" + String.valueOf(Double.valueOf(list.getCompetition().getTeam_o_odd()) / 100));
        }
        /*
        *判断比赛状态   1 投注  2 开奖中   其他 结束
        * */
        if (list.getCompetition().getState().equals("1")) {
            // TimeDifference must run before flag reads startEnd.
            TimeDifference(list.getCompetition().getTime_begin_start());
            flag.setText(startEnd);
            match_button_send.setVisibility(View.GONE);
            match_button_send.setEnabled(true);
            match_button_send.setText("投注竞猜");
            match_button_send.setBackgroundResource(R.color.sky_color_ffcc0d);
            intentcafeBotWin.setVisibility(View.GONE);
            intentcafe_top_win.setVisibility(View.GONE);
        } else if (list.getCompetition().getState().equals("2")) {
            flag.setText("开奖中");
            match_button_send.setVisibility(View.VISIBLE);
            match_button_send.setText("开奖中");
            match_button_send.setBackgroundResource(R.color.sky_color_a9a9a9);
            intentcafeBotWin.setVisibility(View.GONE);
            intentcafe_top_win.setVisibility(View.GONE);
            ll_tz_buttons.setVisibility(View.GONE);
        } else {
            flag.setText("已结束");
            match_button_send.setVisibility(View.VISIBLE);
            match_button_send.setText("比赛结束");
            match_button_send.setBackgroundResource(R.color.sky_color_a9a9a9);
            intentcafeBotWin.setVisibility(View.VISIBLE);
            intentcafe_top_win.setVisibility(View.VISIBLE);
            ll_tz_buttons.setVisibility(View.GONE);
            // A winner value of 1 marks team A with sheng and B with fu, and switches the vs image
            // to the left version with 50 px of right padding. A value of 2 mirrors that. Any
            // other value leaves the marks and image as they were.
            if (list.getCompetition().getWin_team_type().equals("1")) {
                intentcafe_top_win.setBackgroundResource(R.mipmap.sheng);
                intentcafeBotWin.setBackgroundResource(R.mipmap.fu);
                mIv_play2_icon.setImageResource(R.mipmap.vs_left_new);
                mIv_play2_icon.setPadding(0, 0, 50, 0);
            } else if (list.getCompetition().getWin_team_type().equals("2")) {
                intentcafe_top_win.setBackgroundResource(R.mipmap.fu);
                intentcafeBotWin.setBackgroundResource(R.mipmap.sheng);
                mIv_play2_icon.setImageResource(R.mipmap.vs_right_new);
                mIv_play2_icon.setPadding(50, 0, 0, 0);
            }
        }
    }

    /**
     * An empty page turns off pull-up loading. Page 1 replaces the adapter contents and any later
     * page is appended, so a pull-down or onResume reload does not duplicate rows.
     */
    @Override
    public void BettingSuccess(List<BettingBean> list) {
        if (list.size() == 0) {
            initScrollView(pullscrollview, false);//隐藏上拉加载布局
        } else {
            initScrollView(pullscrollview, true);
        }
        if (currentPage == 1) {
            adapter.refreshAdapter(list);
        } else {
            adapter.appendData(list);
        }

    }

    /**
     * Flips the flag and the icon on each success without reading the focus string.
     */
    @Override
    public void FoucsSuccess(String focus) {
        if (is_selected == true) {
            is_selected = false;
            inten_img_tright.setBackgroundResource(R.mipmap.guanzhu);
        } else {
            is_selected = true;
            inten_img_tright.setBackgroundResource(R.mipmap.guanzhu_y);
        }
    }

    /**
     * Only shows a fixed toast.
     */
    @Override
    public void CancleFoucsSuccess(String focus) {
        Toast.makeText(this, "CancleFoucsSuccess", Toast.LENGTH_LONG).show();
    }

    /**
     * Turns a start time into a countdown in startEnd. A start 1 day 3 hours away gives days 1 and
     * the day text. A start 2 hours 40 minutes away gives hours 2. A start 59 seconds away gives
     * minutes 0 and 即将开始, and so does any time already past.
     */
    public void TimeDifference(String start) {
        try {
            DateFormat df;
            // A value without seconds is 16 characters long and one with seconds is 19, so the
            // threshold of 18 separates the two patterns.
            if (start.length() < 18) {
                df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            } else {
                df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            }
            Date d1 = df.parse(start);
            Date d2 = new Date(System.currentTimeMillis());
            long diff = d1.getTime() - d2.getTime();
            if (diff > 0) {
                // Each unit is taken from what remains after the larger ones are removed, and
                // integer division drops the rest.
                long days = diff / (1000 * 60 * 60 * 24);
                long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                if (days > 0) {
                    startEnd = days + "天后开始";
                } else if (hours > 0) {
                    startEnd = hours + "小时后开始";
                } else if (minutes > 0) {
                    startEnd = minutes + "分钟后开始";
                } else {
                    startEnd = "即将开始";
                }
            } else {
                startEnd = "即将开始";
            }
        } catch (Exception e) {

        }
    }

    /**
     * Tapping the header icon sends the on_focus request whatever is_selected holds. FoucsSuccess
     * then toggles the icon.
     */
    @OnClick(R.id.inten_img_tright)
    public void viewOnClik(View view) {
        switch (view.getId()) {
            case R.id.inten_img_tright:
                if (is_selected == false) {
                    focus();
                } else {
                    focus();
                }
                break;
        }
    }

    /**
     * Handles the bet response text. The exact text saying betting time is over shows that notice.
     * Any other non-empty text counts as success and reloads the details so the balance and totals
     * update. An empty string shows nothing.
     */
    @Override
    public void Success(String list) {
        if (!TextUtils.isEmpty(list)) {
            if (list.equals("投注时间已过"))
                Toast.makeText(context, "投注时间已过", Toast.LENGTH_SHORT).show();
            else {
                Toast.makeText(context, "投注成功", Toast.LENGTH_SHORT).show();
                getMatch();
            }
        }
    }
}
