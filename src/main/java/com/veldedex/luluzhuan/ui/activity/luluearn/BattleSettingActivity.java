/*
 * Edits the team name and optional password for an order. The screen is prefilled from intent
 * extras, and a checkbox shows or hides the password row. The save button checks the input,
 * records what it will send, and calls getArequest with update_clan_a or update_clan_b depending
 * on the "type" extra. The presenter replies through Success, which returns the saved values to
 * the caller on the string "success" and otherwise shows the reply as a toast.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.BattleSettingContract;
import com.veldedex.luluzhuan.presenter.BattleSettingPresenter;

import java.util.TreeMap;

public class BattleSettingActivity extends BaseViewActivity implements BattleSettingContract.IView {
    @BindView(R.id.warsetting_account)
    EditText warsetting_account;
    @BindView(R.id.war_checkbox)
    CheckBox war_checkbox;
    @BindView(R.id.war_passwrod)
    EditText war_passwrod;
    @BindView(R.id.linea_battle)
    LinearLayout linea_battle;

    /**
     * The first line holds values taken from the launching intent. name, passwrd and pwd_flag hold
     * what Onclick last submitted, and Success reads them back.
     */
    String order_id, team_name,pwd;
    String name, passwrd,pwd_flag;
    /**
     * Reused for every request; each key is rewritten on each call.
     */
    TreeMap<String, Object> mapParamA = new TreeMap<>();
    BattleSettingPresenter presenter;
    String mStrType;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_battle);
        ButterKnife.bind(this);
        setTitleText("战队设置");
        setDefBackBtn();

    }

    /**
     * order_id must already be set from the extras, and pwd_flag must be set by Onclick before
     * this runs; the operation_type string selects which team is updated.
     */
    void getArequest(String operation_type,String name,String pwdf) {
        mapParamA.put("operation_type", operation_type);
        mapParamA.put("version_id", "1.0");
        mapParamA.put("user_id", UserBean.getInstance().getCacheUid());
        mapParamA.put("token", UserBean.getInstance().getCacheToken());
        mapParamA.put("order_id", order_id);
        mapParamA.put("team_name", name);
        mapParamA.put("pwd", pwdf);
        mapParamA.put("pwd_flag", pwd_flag);
        presenter.getData(HttpUtils.getFullMap(mapParamA));
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {
        // The presenter is created here and kept in this field, which getArequest calls;
        // presenter() returns null.
        presenter = new BattleSettingPresenter(this, this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("order_id")) {
                order_id = bundle.getString("order_id");
            }
            if (bundle.containsKey("team_name")) {
                team_name = bundle.getString("team_name");
            }
            if (bundle.containsKey("pwd")) {
                pwd = bundle.getString("pwd");
            }
            if (bundle.containsKey("type")) {
                mStrType = bundle.getString("type");
            }
        }
        // Prefilling name and passwrd also leaves them holding the incoming values until a save
        // overwrites them.
        if (!TextUtils.isEmpty(team_name)) {
            name = team_name;
            warsetting_account.setText(team_name);
        }
        if (!TextUtils.isEmpty(pwd)) {
            passwrd = pwd;
            war_passwrod.setText(passwrd);
        }
    }

    @Override
    public void init() {

    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void Success(String list) {
        // Only the exact string "success" counts as success. Any other reply is shown to the user,
        // and the screen stays open.
        if (list.equals("success")) {

            Intent mIntent = new Intent();
            mIntent.putExtra("team_name", name);
            // The password is returned only when the flag is "1". With "0" the caller gets no
            // "pwd" extra at all.
            if (Integer.parseInt(pwd_flag) == 1) {
                mIntent.putExtra("pwd", passwrd);
            }
            mIntent.putExtra("type", mStrType);
            // The result code is 0, and "type" is echoed back so the caller can tell which team
            // changed.
            setResult(0, mIntent);
            finish();
        } else {
            Toast.makeText(this, list, Toast.LENGTH_LONG).show();
        }
    }

    @OnClick({R.id.war_checkbox, R.id.setting_btn})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.war_checkbox:
                // The checkbox only shows or hides the password row here; its checked state
                // decides pwd_flag when saving.
                if (war_checkbox.isChecked()) {
                    linea_battle.setVisibility(View.VISIBLE);
                } else {
                    linea_battle.setVisibility(View.GONE);
                }
                break;
            case R.id.setting_btn:
                // A name that is empty after trimming blocks the save.
                if (TextUtils.isEmpty(warsetting_account.getText().toString().trim())) {
                    Toast.makeText(this, "战队名称不为空", Toast.LENGTH_LONG).show();
                } else {
                    if (war_checkbox.isChecked()) {
                        pwd_flag = "1";
                        if (TextUtils.isEmpty(war_passwrod.getText().toString().trim())) {
                            Toast.makeText(this, "战队密码不为空", Toast.LENGTH_LONG).show();
                            // break leaves the switch, so no request is sent, though pwd_flag is
                            // already "1".
                            break;
                        } else {
                            passwrd = war_passwrod.getText().toString().trim();
                        }
                    } else {
                        // With the box unchecked the request carries an empty password and flag
                        // "0".
                        pwd_flag = "0";
                        passwrd = "";
                    }
                    name =  warsetting_account.getText().toString().trim();
                    // Type 1 sends update_clan_a and type 2 sends update_clan_b; any other number
                    // sends nothing.
                    if (Integer.parseInt(mStrType) == 1) {
                        getArequest("update_clan_a"   ,   name,  passwrd);
                    } else if (Integer.parseInt(mStrType) == 2) {

                        getArequest("update_clan_b"   , name,  passwrd);
                    }
                }
                break;

        }
    }
}
