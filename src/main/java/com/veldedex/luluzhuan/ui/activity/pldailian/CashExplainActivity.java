/*
 * Lets the user pick a new deposit amount from six fixed buttons and submit it. init shows the
 * current amount from the "money" extra. Each button tap runs its btN toggle, which sets
 * selectmoney and restyles all six buttons, then money() shows the choice. Six state flags make
 * the buttons act as one group with at most one selected, and tapping the selected one clears the
 * choice. Confirming compares the choice with the current amount and sends update_money_margin
 * through the sign presenter.
 */
package com.veldedex.luluzhuan.ui.activity.pldailian;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.SignContract;
import com.veldedex.luluzhuan.presenter.SignPresenter;

import java.util.TreeMap;

public class CashExplainActivity extends BaseViewActivity<SignContract.ISignPresenter> implements SignContract.ISignView {


    @BindView(R.id.cash_money_bt1)
    TextView cashMoneyBt1;
    @BindView(R.id.cash_money_bt2)
    TextView cashMoneyBt2;
    @BindView(R.id.cash_money_bt3)
    TextView cashMoneyBt3;
    @BindView(R.id.cash_money_bt4)
    TextView cashMoneyBt4;
    @BindView(R.id.cash_money_bt5)
    TextView cashMoneyBt5;
    @BindView(R.id.cash_money_bt6)
    TextView cashMoneyBt6;
    @BindView(R.id.cash_money_tv)
    TextView cashMoneyTv;
    @BindView(R.id.select_tv)
    TextView selectTv;
    @BindView(R.id.ensure_bt)
    Button ensureBt;
    @BindView(R.id.content_et)
    TextView contentEt;

    /**
     * Current deposit from the caller; when null, confirming does nothing.
     */
    String money;
    /**
     * Picked amount as a string: null before any tap and "" after a deselect, and either one
     * blocks confirming.
     */
    String selectmoney;
    /**
     * "1" when the choice is above the current deposit, "2" otherwise; sent with the request.
     */
    String type;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_explain);
        ButterKnife.bind(this);
        setTitleText("保证金说明");
        setDefBackBtn();

    }

    @Override
    public SignContract.ISignPresenter presenter() {

        return new SignPresenter(this,this);
    }

    @Override
    public void initViewsAndEvents() {


    }

    @Override
    public void init() {

        money = getIntent().getStringExtra("money");
        cashMoneyTv.setText(money);

    }

    @Override
    public void onDestoryActivity() {
        getPresenter().destroy();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @OnClick({R.id.cash_money_bt1,R.id.cash_money_bt2,R.id.cash_money_bt3,R.id.cash_money_bt4,R.id.cash_money_bt5,R.id.cash_money_bt6,R.id.ensure_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cash_money_bt1:
                bt1();
                money();
                break;
            case R.id.cash_money_bt2:
                bt2();
                money();

                break;
            case R.id.cash_money_bt3:
                bt3();
                money();

                break;
            case R.id.cash_money_bt4:
                bt4();
                money();

                break;
            case R.id.cash_money_bt5:
                bt5();
                money();

                break;
            case R.id.cash_money_bt6:
                bt6();
                money();
                break;
            case R.id.ensure_bt:
                // Nothing is sent without a choice or without a known current amount.
                if (selectmoney == null || selectmoney.isEmpty() || money == null) {
                    break;
                }
                // Both strings must parse as numbers for Double.valueOf. For example, with a
                // current deposit of "500", picking 1000 gives type "1", while 500 or 200 gives
                // "2", since equal amounts fall to the else branch.
                if (Double.valueOf(selectmoney) > Double.valueOf(money)) {
                    type = "1";
                } else {
                    type = "2";
                }
                getData();

                break;

        }


    }

    void getData(){
        TreeMap<String, Object> mapParam = new TreeMap<>();
        mapParam.put("operation_type","update_money_margin");
        mapParam.put("version_id","1.0");
        mapParam.put("token", UserBean.getInstance().getCacheToken());
        mapParam.put("user_id",UserBean.getInstance().getCacheUid());
        mapParam.put("type",type);
        mapParam.put("money",selectmoney);

        // The answer arrives in showSignSuccess.
        getPresenter().getSign(HttpUtils.getFullMap(mapParam));


    }

    void money(){
        // After a deselect selectmoney is "", so the label shows only the currency sign.
        selectTv.setText("￥"+selectmoney);

    }

    /**
     * stateN is true while button N is unselected, meaning its next tap selects it. Selecting any
     * button sets its own flag false and every other flag true, so at most one flag is false at a
     * time.
     */
    boolean state1 = true;
    boolean state2 = true;
    boolean state3 = true;
    boolean state4 = true;
    boolean state5 = true;
    boolean state6 = true;

    /**
     * Selects 200, or clears the choice if 200 is already selected. bt2 to bt6 repeat this pattern
     * for 500, 800, 1000, 5000 and 10000, each resetting the other five flags and styles.
     */
    void  bt1(){
        if(state1){
            selectmoney = "200";
            state1 = !state1;
            state2 = true;
            state3 = true;
            state4 = true;
            state5 = true;
            state6 = true;
            getSelect(cashMoneyBt1);
            getNoSelect(cashMoneyBt2);
            getNoSelect(cashMoneyBt3);
            getNoSelect(cashMoneyBt4);
            getNoSelect(cashMoneyBt5);
            getNoSelect(cashMoneyBt6);

        }else{
            selectmoney = "";
            state1 = !state1;
            getNoSelect(cashMoneyBt1);
        }
    }

    void  bt2(){
        if(state2){
            selectmoney = "500";
            state2 = !state2;
            state1 = true;
            state3 = true;
            state4 = true;
            state5 = true;
            state6 = true;
            getSelect(cashMoneyBt2);
            getNoSelect(cashMoneyBt1);
            getNoSelect(cashMoneyBt3);
            getNoSelect(cashMoneyBt4);
            getNoSelect(cashMoneyBt5);
            getNoSelect(cashMoneyBt6);
        }else{
            selectmoney = "";
            state2 = !state2;
            getNoSelect(cashMoneyBt2);
        }
    }

    void  bt3(){
        if(state3){
            selectmoney = "800";
            state3 = !state3;
            state2 = true;
            state1 = true;
            state4 = true;
            state5 = true;
            state6 = true;
            getSelect(cashMoneyBt3);
            getNoSelect(cashMoneyBt2);
            getNoSelect(cashMoneyBt1);
            getNoSelect(cashMoneyBt4);
            getNoSelect(cashMoneyBt5);
            getNoSelect(cashMoneyBt6);
        }else{
            selectmoney = "";
            state3 = !state3;
            getNoSelect(cashMoneyBt3);
        }
    }

    void  bt4(){
        if(state4){
            selectmoney = "1000";
            state4 = !state4;
            state2 = true;
            state3 = true;
            state1 = true;
            state5 = true;
            state6 = true;
            getSelect(cashMoneyBt4);
            getNoSelect(cashMoneyBt2);
            getNoSelect(cashMoneyBt3);
            getNoSelect(cashMoneyBt1);
            getNoSelect(cashMoneyBt5);
            getNoSelect(cashMoneyBt6);
        }else{
            selectmoney = "";
            state4 = !state4;
            getNoSelect(cashMoneyBt4);
        }
    }

    void  bt5(){
        if(state5){
            selectmoney = "5000";
            state5 = !state5;
            state2 = true;
            state3 = true;
            state4 = true;
            state1 = true;
            state6 = true;
            getSelect(cashMoneyBt5);
            getNoSelect(cashMoneyBt2);
            getNoSelect(cashMoneyBt3);
            getNoSelect(cashMoneyBt4);
            getNoSelect(cashMoneyBt1);
            getNoSelect(cashMoneyBt6);
        }else{
            selectmoney = "";
            state5 = !state5;
            getNoSelect(cashMoneyBt5);
        }
    }

    void  bt6(){
        if(state6){
            selectmoney = "10000";
            state6 = !state6;
            state2 = true;
            state3 = true;
            state4 = true;
            state5 = true;
            state1 = true;
            getSelect(cashMoneyBt6);
            getNoSelect(cashMoneyBt2);
            getNoSelect(cashMoneyBt3);
            getNoSelect(cashMoneyBt4);
            getNoSelect(cashMoneyBt5);
            getNoSelect(cashMoneyBt1);
        }else{
            selectmoney = "";
            state6 = !state6;
            getNoSelect(cashMoneyBt6);
        }
    }
    /**
     * Selected and unselected looks differ only in background drawable and text colour.
     */
    void getSelect(TextView v){
        v.setBackgroundResource(R.drawable.dengji);
        v.setTextColor(getResources().getColor(R.color.sky_color_010101));
    }
    void getNoSelect(TextView v){
        v.setBackgroundResource(R.drawable.bt_color);
        v.setTextColor(getResources().getColor(R.color.sky_color_ffcc0d));
    }

    @Override
    public void showSignSuccess(boolean success) {

    }
}
