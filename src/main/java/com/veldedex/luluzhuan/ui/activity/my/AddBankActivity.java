/*
 * Collects a bank card's bank, branch, account holder name and card number, and submits them as a
 * new card. Tapping the bank row sends a "diction_bank" request through the bank-card presenter.
 * addBank turns the returned entries into the list field and opens a single-column picker, and the
 * choice fills the bank name. The confirm menu item runs check, builds the "insert_bank" map with
 * the cached user id and token, and hands it through HttpUtils.getFullMap to the sign presenter. A
 * true showSignSuccess sets result code 2 and closes the screen.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.utils.T;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.AddBankBean;
import com.veldedex.luluzhuan.bean.MyAddressBean;
import com.veldedex.luluzhuan.bean.MyBankcardBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.MyBankcardContract;
import com.veldedex.luluzhuan.contract.SignContract;
import com.veldedex.luluzhuan.presenter.MyBankcardPresenter;
import com.veldedex.luluzhuan.presenter.SignPresenter;
import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * The base class's presenter is the sign presenter returned by presenter(); the bank-card
 * presenter is kept separately in myBankcardPresenter, so one screen serves both view contracts.
 */
public class AddBankActivity extends BaseViewActivity<SignContract.ISignPresenter> implements MyBankcardContract.IMyBankcardView, SignContract.ISignView {
    @BindView(R.id.card_name_et)
    EditText cardNameEt;
    @BindView(R.id.select_bank_ll)
    LinearLayout selectBankLl;
    @BindView(R.id.zhihang_tv)
    EditText zhihangTv;
    @BindView(R.id.bank_num_et)
    EditText bankNumEt;
    @BindView(R.id.bank_name_tv)
    TextView bankNameTv;
    private MyBankcardContract.IMyBankcardPresenter myBankcardPresenter;
    String bank_name;
    String bank_name_sub;
    String bank_user_name;
    String bank_no;
    /**
     * mapParam and map are fields, so their keys persist between taps; each request overwrites the
     * same keys rather than building a fresh map.
     */
    TreeMap mapParam = new TreeMap();
    TreeMap map = new TreeMap();
    /**
     * Bank names shown in the picker; the picker's selected index is looked up in this same list,
     * so it must not change while the picker is open.
     */
    List<String> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank);
        ButterKnife.bind(this);
        setTitleText("新增银行卡");
        setDefBackBtn();
        setMenuText("确认");
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.lb_user_center:
                // Nothing is sent unless all four inputs are filled; check also copies the trimmed
                // values into the fields read below.
                if (check()){
                    map.put("operation_type", "insert_bank");
                    map.put("version_id", "1.0");
                    map.put("user_id", UserBean.getInstance().getCacheUid());
                    map.put("token", UserBean.getInstance().getCacheToken());
                    map.put("bank_name", bank_name);
                    map.put("bank_name_sub",bank_name_sub);
                    map.put("bank_user_name",bank_user_name);
                    map.put("bank_no", bank_no);
                    getPresenter().getSign(HttpUtils.getFullMap(map));
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Validates in the order bank name, branch, account holder, card number, and shows a toast
     * only for the first empty one; returns true only when all four are non-empty after trimming,
     * so a field of only spaces counts as empty.
     */
    public boolean check(){
        boolean flag = false;
        // The bank name comes from a TextView filled by the picker, not from typed input.
        bank_name= bankNameTv.getText().toString().trim();
        bank_name_sub = zhihangTv.getText().toString().trim();
        bank_user_name = cardNameEt.getText().toString().trim();
        bank_no= bankNumEt.getText().toString().trim();
        if (TextUtils.isEmpty(bank_name)){
            T.showShort(context,"银行名字不能为空！");
            flag = false;
        }else if(TextUtils.isEmpty(bank_name_sub)){
            T.showShort(context,"支行名字不能为空！");
            flag = false;
        }else if (TextUtils.isEmpty(bank_user_name)){
            T.showShort(context,"开户名称不能为空！");
            flag = false;
        }else if(TextUtils.isEmpty(bank_no)){
            T.showShort(context,"银行卡号不能为空！");
            flag = false;
        }else {
            flag = true;
        }
        return flag;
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
        // onViewClicked uses this presenter, so it depends on init having run before the bank row
        // is tapped.
        myBankcardPresenter = new MyBankcardPresenter(this, this);

    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void showUserInfo(List<MyBankcardBean> myBankcardBeen) {

    }

    @Override
    public void addBank(List<AddBankBean> addBankBeen) {
        // Cleared first so repeated taps on the bank row replace the entries instead of appending
        // duplicates.
        list.clear();
        for (int i = 0; i < addBankBeen.size(); i++) {
            list.add(addBankBeen.get(i).getValue());
        }
        ShowPickerView(list);
    }

    @Override
    public void showMyAddresSuccess(List<MyAddressBean> myAddressBeen) {

    }

    @OnClick(R.id.select_bank_ll)
    public void onViewClicked() {
        mapParam.put("operation_type", "diction_bank");
        mapParam.put("version_id", "1.0");
        // The 2 is passed to the bank-card presenter together with the "diction_bank" operation;
        // the bank entries come back through addBank.
        myBankcardPresenter.getMyBankcard(mapParam, 2);

    }
    private void ShowPickerView(List<String> message) {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes list, the same object passed to setPicker, so picking the third
                // row reads list.get(2).
                String tx = list.get(options1);
                bankNameTv.setText(tx);


            }
        })
                .setTitleText("银行")
                .setDividerColor(getResources().getColor(R.color.sanji_black))
                .setTextColorCenter(getResources().getColor(R.color.yiji_black))
                .setContentTextSize(20)
                .setTitleBgColor(getResources().getColor(R.color.bask_shop))
                .setSubmitColor(getResources().getColor(R.color.sky_color_424242))
                .setCancelColor(getResources().getColor(R.color.sky_color_424242))
                .setOutSideCancelable(false)
                .build();
        pvOptions.setPicker(message);//一级选择器
        pvOptions.show();

    }

    @Override
    public void showSignSuccess(boolean b) {
        // A false result leaves the screen open with the entered values intact.
        if (b){
            Intent intent= new Intent();
            // Result code 2 with an empty Intent tells the caller a card was added; no card data
            // is passed back.
            setResult(2, intent);
            finish();
        }

    }
}
