/*
 * Lets the user place a bet on one match. init copies the match id, name, teams, bean balance and
 * bet limits from the Intent extras and creates the presenter, and initViewsAndEvents puts them on
 * screen. The plus and minus buttons double or halve the amount in numEt within the balance and
 * money_max, and the team buttons set team_type. The submit button checks the amount against the
 * balance before focus sends the order. A non-empty reply from the presenter opens
 * MatchSuccessActivity.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.utils.T;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.MatchBettingContract;
import com.veldedex.luluzhuan.presenter.MatchSavePresenter;
import com.veldedex.luluzhuan.ui.activity.PullToRefreshBaseActivity;

import java.util.TreeMap;

public class MatchBettingActivity extends PullToRefreshBaseActivity implements MatchBettingContract.IView{
    @BindView(R.id.edittext_name)
    EditText edittext_name;
    @BindView(R.id.edittext_ludo)
    TextView edittext_ludo;
    MatchSavePresenter presenter;
    @BindView(R.id.num_et)
    EditText numEt;
    /**
     * Last text read from numEt by the plus and minus buttons.
     */
    private String num;
    @BindView(R.id.min_tv)
    TextView minTv;
    @BindView(R.id.team_a)
    TextView team_a;
    @BindView(R.id.team_b)
    TextView team_b;

    private View view;
    TreeMap<String, Object> mapOrderParam = new TreeMap<>();
    /**
     * Team picked for the bet, "1" for team A and "2" for team B; team A is preselected.
     */
    private String team_type = "1";
    private String order_id;//赛事id
    private String match_name;//赛事名字
    private String lulu_bean;//总共多少噜豆
    private String teama;//a队
    private String teamb;//b队
    private String money_min;//最少投注金额
    private String money_max;//最大投注金额
    private String money_total;//投注多少金额

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_xz);
        ButterKnife.bind(this);
        setDefBackBtn();
        setTitleText("赛事投注");
    }

    /**
     * Sends the bet. mapOrderParam is reused with each key overwritten, and the map passes through
     * HttpUtils.getFullMap before reaching the presenter. money_total must already hold the amount
     * checked by the submit button.
     */
    private void focus() {

        mapOrderParam.put("operation_type", "insert_competition_child");
        mapOrderParam.put("version_id", "1.0");
        mapOrderParam.put("team_type", team_type);
        mapOrderParam.put("token", UserBean.getInstance().getCacheToken());
        mapOrderParam.put("user_id", UserBean.getInstance().getCacheUid());
        mapOrderParam.put("order_id", order_id);
        mapOrderParam.put("money_total", money_total);

       presenter.getData(HttpUtils.getFullMap(mapOrderParam));
    }


    @Override
    protected void pullDownToRefresh(int currentPage) {

    }

    @Override
    protected void pullUpToRefresh(int currentPage) {

    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {
        edittext_name.setText(match_name);
        team_a.setText(teama);
        team_b.setText(teamb);
        // A missing balance is shown as "0" and later parsed that way by the plus button and the
        // submit check.
        if (TextUtils.isEmpty(lulu_bean)){
            lulu_bean = "0";
        }
        edittext_ludo.setHint("剩余噜豆：" + lulu_bean);
    }

    @Override
    public void init() {
        // Each extra is optional; a missing key leaves its field null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("order_id")) {
                order_id = bundle.getString("order_id");
            }
            if (bundle.containsKey("match_name")) {
                match_name = bundle.getString("match_name");
            }
            if (bundle.containsKey("lulu_bean")) {
                lulu_bean = bundle.getString("lulu_bean");
            }
            if (bundle.containsKey("teama")) {
                teama = bundle.getString("teama");
            }
            if (bundle.containsKey("teamb")) {
                teamb = bundle.getString("teamb");
            }
            if (bundle.containsKey("money_min")) {
                money_min = bundle.getString("money_min");
            }
            if (bundle.containsKey("money_max")) {
                money_max = bundle.getString("money_max");
            }
        }

        minTv.setText("投注说明：投注额"+money_min+"起，以百累加");
        // focus relies on this presenter, so a bet can only be sent after init has run.
        presenter = new MatchSavePresenter(this, this);
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @OnClick({R.id.add_bt, R.id.reduce_bt, R.id.setting_settingbtn, R.id.team_a, R.id.team_b,R.id.text_ludou_match})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.text_ludou_match:
                Intent intent = new Intent(context, RechargeActivity.class);
                startActivity(intent);
                break;
            case R.id.reduce_bt:
                num = numEt.getText().toString();
                if (TextUtils.isEmpty(num)) {
                    T.showShort(context,"输入投注金额");
                    break;
                }
                // Halves with integer division while the amount is above 100, e.g. 400 becomes 200
                // and 150 becomes 75. At 100 or below, the box is disabled and the minimum message
                // shows.
                if (Integer.valueOf(num) > 100) {
                    numEt.setEnabled(true);
                    numEt.setText(String.valueOf(Integer.valueOf(num) / 2));
                } else {
                    T.showShort(context,"数量不得小于100");
                    numEt.setEnabled(false);
                }
                break;
            case R.id.add_bt:
                // Balance from the extras, defaulted to "0" in initViewsAndEvents.
                int shengyu = Integer.valueOf(lulu_bean);
                num = numEt.getText().toString();
                if (TextUtils.isEmpty(num)) {
                    T.showShort(context,"输入投注金额");
                    break;
                }
                // Without money_max, only the balance limits doubling.
                int maxMoney = TextUtils.isEmpty(money_max) ? Integer.MAX_VALUE : Integer.valueOf(money_max);
                // "0" jumps straight to 100. Otherwise the amount doubles, capped at money_max,
                // only while it is below both the balance and money_max, e.g. 100 → 200 → 400.
                if (num.equals("0")) {
                    numEt.setText("100");
                } else {
                    // The balance is checked before doubling, not after, so the result can pass
                    // it, e.g. balance 300 and amount 200 gives 400; the submit check then refuses
                    // that amount.
                    if (shengyu > Integer.valueOf(num) && Integer.valueOf(num) < maxMoney) {
                        numEt.setEnabled(true);
                        // E.g. amount 300 with money_max 500 and balance 1000 becomes 500, and the
                        // next press shows the maximum message.
                        numEt.setText(String.valueOf(Math.min(Integer.valueOf(num) * 2, maxMoney)));
                    } else {
                        numEt.setEnabled(false);
                        // The "maximum reached" message appears only when the amount is at or above
                        // money_max and the balance still covers it. Every other case gets the
                        // insufficient-balance message.
                        if (Integer.valueOf(num) >= maxMoney && shengyu > Integer.valueOf(num)) {
                            T.showShort(context,"数量已达到最大值");
                        } else {
                            T.showShort(context,"噜豆不足，请去兑换");
                        }
                    }

                }
                break;
            case R.id.team_a:
                // The chosen team gets the change_renew background and dark text, and the other
                // team gets the yellow background and text; the team_b case mirrors this.
                team_type = "1";
                team_b.setBackgroundResource(R.drawable.bt_menu_yellow);
                team_b.setTextColor(context.getResources().getColor(R.color.sky_color_ecac00));
                team_a.setBackgroundResource(R.drawable.change_renew);
                team_a.setTextColor(context.getResources().getColor(R.color.sky_color_101010));
                break;
            case R.id.team_b:
                team_type = "2";
                team_b.setBackgroundResource(R.drawable.change_renew);
                team_b.setTextColor(context.getResources().getColor(R.color.sky_color_101010));
                team_a.setBackgroundResource(R.drawable.bt_menu_yellow);
                team_a.setTextColor(context.getResources().getColor(R.color.sky_color_ecac00));

                break;
            case R.id.setting_settingbtn:

                // The amount is compared to the balance as doubles, so "150" against a balance of
                // "100" is refused and "100" against "100" goes through.
                money_total = numEt.getText().toString().trim();
                if (TextUtils.isEmpty(money_total)) {
                    Toast.makeText(this,"输入投注金额",Toast.LENGTH_LONG).show();
                } else if (Double.valueOf(money_total) > Double.valueOf(lulu_bean)){
                    Toast.makeText(this,"噜豆不足，请充值",Toast.LENGTH_LONG).show();
                }else {

                    focus();
                }


                break;
        }
    }

    @Override
    public void Success(String list) {
        // Any non-empty reply counts as success, and the success screen gets an empty extras
        // bundle.
        if (!TextUtils.isEmpty(list)){
            Intent intent = new Intent(context,MatchSuccessActivity.class);
            Bundle bundle = new Bundle();
            intent.putExtras(bundle);
            startActivity(intent);

        }else {

            Toast.makeText(this,list,Toast.LENGTH_LONG).show();

        }


    }
}
