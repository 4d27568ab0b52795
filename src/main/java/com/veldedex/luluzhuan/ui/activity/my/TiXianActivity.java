/*
 * Withdrawal screen. It reads a fee rate (`diction`) and a spendable balance (`lulu_coin`) from
 * the launching Intent and shows them as hints. It gets the chosen bank card's name and id back
 * from `MyBankcardActivity`. As the amount is typed, a `TextWatcher` keeps it to at most two
 * decimals, fills in the fee and net amount, and enables the confirm button only when the amount
 * does not exceed the balance. The watcher and `onActivityResult` store `money`, `diction1`,
 * `shiji` and `bank_id` in fields. The confirm click reads those fields after `check()` passes and
 * sends them through the presenter's `getSign`, and `showSignSuccess` closes the screen.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.utils.T;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.SignContract;
import com.veldedex.luluzhuan.presenter.SignPresenter;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TiXianActivity extends BaseViewActivity<SignContract.ISignPresenter> implements SignContract.ISignView {
    @BindView(R.id.bank_tv)
    TextView bankTv;
    @BindView(R.id.money_et)
    EditText moneyEt;
    @BindView(R.id.shiji_et)
    EditText shijiEt;
    @BindView(R.id.diction_et)
    EditText dictionEt;
    @BindView(R.id.confirm_tixian_bt)
    Button confirmTixianBt;
    /**
     * Raw `TreeMap` reused across submissions: keys stay sorted, and each `put` overwrites the
     * value left from an earlier attempt.
     */
    TreeMap mapParam = new TreeMap();
    private String lulu_coin;
    private String diction;
    private String bank_id;
    String poundage_money;
    String bankname;
    String actual_money;
    String money;
    private String diction1;
    private String shiji;
    private boolean watcherAdded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ti_xian);
        ButterKnife.bind(this);
        setTitleText("账户提现");
        setDefBackBtn();
        // Numeric keyboard with a decimal point; the watcher's regex further limits the text to
        // two decimal places.
        moneyEt.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);//输入数字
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
        diction = getIntent().getStringExtra("diction");
        lulu_coin = getIntent().getStringExtra("lulu_coin");
        moneyEt.setHint("可提现噜币("+lulu_coin+")");
        // `diction` must be a numeric string, or `parseDouble` throws; for example "0.05" gives a
        // hint built from 0.05*100.
        dictionEt.setHint("费率" +Double.parseDouble(diction)*100+ "%");

    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @OnClick({R.id.select_bank_ll, R.id.confirm_tixian_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_bank_ll:
                Intent intent =new Intent(this,MyBankcardActivity.class);
                // Request code 11 is the one `onActivityResult` checks for.
                startActivityForResult(intent,11);
                break;
            case R.id.confirm_tixian_bt:
                // `check()` only tests that the bank label and amount are non-empty; the fee and
                // net values sent below are whatever the watcher last computed.
                if(check()){
                    mapParam.put("operation_type","withdraw_deposit");//提现
                    mapParam.put("version_id","1.0");
                    mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                    mapParam.put("token",UserBean.getInstance().getCacheToken());
                    mapParam.put("money",money);
                    // The fee goes out as `poundage_money` and the net amount as `actual_money`,
                    // both already formatted to two decimals.
                    mapParam.put("poundage_money",diction1);
                    mapParam.put("actual_money",shiji);
                    mapParam.put("bank_id",bank_id);
                    getPresenter().getSign(HttpUtils.getFullMap(mapParam));
                }
                break;
        }
    }

    /*
    * 监听*/
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume; the `watcherAdded` flag inside keeps the listener from being
        // attached again each time the screen returns to the foreground.
        addMessage();
    }
    public void addMessage() {
        if (watcherAdded) {
            return;
        }
        // Set before attaching, so later resumes return at the guard above.
        watcherAdded = true;
        //检测敲得时候+监听
        moneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //s：变化前的字符串，start：字符串开始变化的位置，count：接下来要被替换的子字符串的长度，after：被替换的新子字符串的长度。
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the whole text fails the two-decimal pattern, the final character is cut
                // and the cursor moved to the end, e.g. "12.345" becomes "12.34". An emptied field
                // also fails the pattern, but the length check leaves it alone. The `setText` call
                // re-enters this watcher with the shortened text.
                if(!isOnlyPointNumber(moneyEt.getText().toString())){
                    if(s.length()>0){
                        CharSequence t=s.toString().substring(0,s.length()-1);
                        moneyEt.setText(t);
                        moneyEt.setSelection(t.length());
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                //获取到值
                money = moneyEt.getText().toString();
                if(!TextUtils.isEmpty(money)&&!TextUtils.isEmpty(diction)){
                    // Fee is amount times rate and net is amount minus fee; e.g. money 100 and
                    // diction 0.05 give v = 5.0 and v1 = 95.0, shown as "5.00" and "95.00".
                    double v = Double.parseDouble(money) * Double.parseDouble(diction);
                    double v1 = Double.parseDouble(money) - v;
                    // Always two decimals and at least one integer digit, no grouping separators;
                    // `HALF_UP` decides the last kept digit.
                    DecimalFormat df = new DecimalFormat("#####0.00");
                    df.setRoundingMode(RoundingMode.HALF_UP);
                    diction1 = df.format(v);
                    shiji = df.format(v1);
                    shijiEt.setText(shiji);
                    dictionEt.setText(diction1);
                    // Needs a non-negative remainder, so the whole balance can be withdrawn.
                    if((Double.parseDouble(lulu_coin)-Double.parseDouble(money))>=0){
                        confirmTixianBt.setEnabled(true);
                    }else{
                        Toast.makeText(context, "提现金额不能大于账户余额", Toast.LENGTH_SHORT).show();
                        confirmTixianBt.setEnabled(false);
                    }
                }else{
                    // With no amount or no rate, the derived fee and net fields are blanked
                    // instead of left stale.
                    shijiEt.setText("");
                    dictionEt.setText("");
                }
            }
        });
    }

    /**
     * Checks the bank label first, then the trimmed amount, so only the first missing item is
     * reported.
     */
    public boolean check() {
        boolean flag = true;
        money = moneyEt.getText().toString().trim();
        bankname = bankTv.getText().toString().trim();
        if (TextUtils.isEmpty(bankname)) {
            T.showShort(context, "银行名字不能为空！");
            flag = false;
        } else if (TextUtils.isEmpty(money)) {
            T.showShort(context, "提现金额不能为空！");
            flag = false;
        } else {
            flag = true;
        }
        return flag;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 11:
                // The picker must reply with result code 11; any other code leaves the bank label
                // and `bank_id` unchanged.
                if (resultCode == 11) {
                    String bank_name = data.getStringExtra("bank_name");
                    bank_id = data.getStringExtra("bank_id");
                    bankTv.setText(bank_name);
                }
                break;
        }
    }
     /*过滤非数字，只能保留两位小数*/
     public boolean isOnlyPointNumber(String number) {
        // Accepts one or more digits, an optional point, then up to two digits: "12", "12." and
        // "12.34" match, while "", ".5" and "1.234" do not.
        Pattern p = Pattern.compile("^\\d+\\.?\\d{0,2}$");
        Matcher m = p.matcher(number);
        return m.matches();
    }

    @Override
    public void showSignSuccess(boolean show) {
        // A false result does nothing, so the screen stays open for another try.
        if(show){
            Toast.makeText(this, "提现成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
