/*
 * Lets a logged-in user change the bound mobile number in two steps. Tapping weTime checks the
 * trimmed number and sends a send_verification_code request through the SignPresenter. When
 * showSignSuccess reports true, it restarts a Captcha on weTime with 60000 and 1000. The
 * lb_user_center menu item runs check and sends an update_mobile request through the judge
 * presenter, with the cached user id and token, the number and the code. A true showJudgeSuccess
 * returns result code 5 with the number in the mobile extra, then finishes.
 */
package com.veldedex.luluzhuan.ui.activity.data;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.utils.Captcha;
import com.veldedex.library.utils.T;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.JudgeContract;
import com.veldedex.luluzhuan.contract.SignContract;
import com.veldedex.luluzhuan.presenter.JudgePresenter;
import com.veldedex.luluzhuan.presenter.SignPresenter;

import java.util.TreeMap;

public class ChangePhoneActivity extends BaseViewActivity<JudgeContract.IJudgePresenter> implements SignContract.ISignView,JudgeContract.IJudgeView {

    @BindView(R.id.forgot_phone_et)
    EditText forgotPhoneEt;
    @BindView(R.id.forgot_code_et)
    EditText forgotCodeEt;
    @BindView(R.id.we_time)
    TextView weTime;
    String mobile;
    String code;

    /**
     * map is used only for the code request and map1 only for the update request. Both are fields,
     * so each send overwrites the same keys instead of starting from an empty map.
     */
    TreeMap<String, Object> map = new TreeMap<>();
    private SignContract.ISignPresenter signPresenter;
    TreeMap<String, Object> map1 = new TreeMap<>();
    private Captcha timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        ButterKnife.bind(this);
        setTitleText("更改绑定手机");
        setDefBackBtn();
        setMenuText("保存");
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.lb_user_center:
                if (check()) {
                    map1.put("operation_type", "update_mobile");
                    map1.put("version_id", "1.0");
                    map1.put("user_id", UserBean.getInstance().getCacheUid());
                    map1.put("token", UserBean.getInstance().getCacheToken());
                    map1.put("mobile", mobile);
                    map1.put("code", code);
                    getPresenter().getJudge(HttpUtils.getFullMap(map1));
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public JudgeContract.IJudgePresenter presenter() {
        return new JudgePresenter(this,this);
    }

    @Override
    public void initViewsAndEvents() {
        signPresenter = new SignPresenter(this, this);
    }

    @Override
    public void init() {

    }
    /**
     * check only tests that both fields are non-empty, reporting the number first. The
     * 11-character rule applies only when requesting a code, so a number of any other length still
     * passes here.
     */
    public boolean check() {
        boolean flag = false;
        mobile = forgotPhoneEt.getText().toString().trim();
        code = forgotCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            T.showShort(context, "账号不能为空！");
        } else if (TextUtils.isEmpty(code)) {
            T.showShort(context, "验证码不能为空！");
        } else {
            flag = true;
        }
        return flag;
    }
    @Override
    public void onDestoryActivity() {
        // timer is null until the first successful code request, hence the test. signPresenter is
        // destroyed without one, so this needs initViewsAndEvents to have run.
        if (timer != null) {
            timer.cancel();
        }
        signPresenter.destroy();
        getPresenter().destroy();
    }


    @Override
    protected View getLoadingTargetView() {
        return null;
    }



    @OnClick(R.id.we_time)
    public void onViewClicked() {
        mobile = forgotPhoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            T.showShort(context, "手机号不能为空！");
        }else if(mobile.toString().length()!=11){
            T.showShort(context, "手机号输入错误！");
        }
        else  {


            map.put("operation_type", "send_verification_code");
            map.put("version_id", "1.0");
            map.put("mobile", mobile);
            signPresenter.getSign(map);

        }
    }
    public void captchTime(long vtime) {
        // Cancelling the previous Captcha before replacing it means that after repeated successful
        // code requests, only the newest one is left uncancelled.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Captcha(vtime, 1000, weTime);

        timer.start();

    }

    @Override
    public void showSignSuccess(boolean b) {
        if (b) {
            captchTime(60000);

        }
    }
    @Override
    public void showJudgeSuccess(boolean b) {
        if (b){
            Toast.makeText(this,"更改成功",Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.putExtra("mobile",mobile);
            // Result code 5, with the number in the mobile extra, marks this screen's outcome,
            // separate from the 4 used by ChangeEmailActivtiy.
            setResult(5,intent);
            finish();
        }
    }
}
