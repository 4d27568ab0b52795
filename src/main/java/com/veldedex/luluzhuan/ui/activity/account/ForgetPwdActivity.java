/*
 * Screen that resets the login password or the payment password with a verification code sent to a
 * mobile number. The "result" intent extra sets the mode: "1" and "3" send update_pwd, "2" sends
 * update_pay_pwd, and any value other than "1" or "2" shows phone_tv, which leads to
 * EmailChangeActivity. A code request goes through SignPresenter and starts a 60-second countdown
 * on we_time on success. The reset request goes through the JudgePresenter after check() passes,
 * and a successful result closes the screen.
 */
package com.veldedex.luluzhuan.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.utils.Captcha;
import com.veldedex.library.utils.Md5Util;
import com.veldedex.library.utils.T;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.contract.JudgeContract;
import com.veldedex.luluzhuan.contract.SignContract;
import com.veldedex.luluzhuan.presenter.JudgePresenter;
import com.veldedex.luluzhuan.presenter.SignPresenter;

import java.util.TreeMap;

public class ForgetPwdActivity extends BaseViewActivity <JudgeContract.IJudgePresenter> implements SignContract.ISignView,
        JudgeContract.IJudgeView{

    @BindView(R.id.forgot_phone_et)
    EditText forgotPhoneEt;
    @BindView(R.id.we_time)
    TextView weTime;
    @BindView(R.id.forgot_pwd_et)
    EditText forgotPwdEt;
    @BindView(R.id.repeat_pwd_et)
    EditText repeatPwdEt;
    @BindView(R.id.repeat_pwd_bt)
    Button repeatPwdBt;
    @BindView(R.id.phone_tv)
    TextView phoneTv;

    @BindView(R.id.aaa_ll)
    LinearLayout aaaLl;
    @BindView(R.id.forgot_code_et)
    EditText forgotCodeEt;
    @BindView(R.id.title)
    TextView title;

    /**
     * Mode read from the intent in init() and checked again on every submit to choose the request
     * type.
     */
    private String result;
    private SignContract.ISignPresenter signPresenter;
    /**
     * Parameter maps for the code request and the reset request. They are reused, so repeated taps
     * overwrite the same keys.
     */
    TreeMap map = new TreeMap();
    TreeMap map1 = new TreeMap();

    String mobile;//手机号码
    String code;//验证码
    String password;//密码
    String repeatRegisterPwd;//再次输入密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        ButterKnife.bind(this);
        setTitleText("修改密码");
        setDefBackBtn();
    }

    @Override
    public JudgeContract.IJudgePresenter presenter() {
        return new JudgePresenter(this,this);
    }

    @Override
    public void initViewsAndEvents() {

    }

    @Override
    public void init() {
        // The extra must be present. A value other than "1", "2" or "3" shows phone_tv, but a
        // later submit then sends no request.
        result = getIntent().getStringExtra("result");
        if (result.equals("1") || result.equals("2"))
            phoneTv.setVisibility(View.GONE);
        else
            phoneTv.setVisibility(View.VISIBLE);
        signPresenter = new SignPresenter(this,this);
    }

    @Override
    public void onDestoryActivity() {
        // Both presenters are destroyed and any running countdown is cancelled; timer stays null
        // if no code was ever sent.
        getPresenter().destroy();
        signPresenter.destroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Only the first failing rule is shown: empty account, empty code, empty password, a password
     * under 6 characters, then a mismatch with the repeat. The method also refreshes the fields
     * used to build the reset request.
     */
    public boolean check(){
        boolean valid = false;
        mobile = forgotPhoneEt.getText().toString().trim();
        code = forgotCodeEt.getText().toString().trim();
        password = forgotPwdEt.getText().toString().trim();
        repeatRegisterPwd =repeatPwdEt.getText().toString().trim();
        if(TextUtils.isEmpty(mobile))
            T.showShort(context, "账号不能为空！");
        else if(TextUtils.isEmpty(code))
            T.showShort(context, "验证码不能为空！");
        else if(TextUtils.isEmpty(password))
            T.showShort(context, "密码不能为空！");
        else if(password.length()<6)
            T.showShort(context, "密码格式不正确");
        else if(!password.equals(repeatRegisterPwd))
            T.showShort(context, "两次输入密码不同");
        else valid = true;
        return valid;
    }

    @OnClick({R.id.we_time, R.id.phone_tv, R.id.repeat_pwd_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.we_time:
                mobile = forgotPhoneEt.getText().toString().trim();
                if(TextUtils.isEmpty(mobile))
                    T.showShort(context, "手机号不能为空！");
                else if(mobile.toString().length()!=11)
                    T.showShort(context, "手机号输入错误！");
                else {
                    map.put("operation_type","send_verification_code");
                    map.put("version_id", "1.0");
                    map.put("mobile", mobile);
                    signPresenter.getSign(map);
                }
                break;
            case R.id.repeat_pwd_bt:
                if(check()){
                    // "3" is the value EmailChangeActivity passes, so it shares the login-password
                    // request with "1".
                    if (result.equals("1") || result.equals("3")) {
                        map1.put("operation_type","update_pwd");
                        map1.put("version_id","1.0");
                        map1.put("mobile",mobile);
                        map1.put("code",code);
                        map1.put("password",Md5Util.md5(password));
                        getPresenter().getJudge(map1);
                    }
                    else if (result.equals("2")) {
                        // Same fields as the login-password request, except that the hashed value
                        // goes under pay_pwd.
                        map1.put("operation_type","update_pay_pwd");
                        map1.put("version_id","1.0");
                        map1.put("mobile",mobile);
                        map1.put("code",code);
                        map1.put("pay_pwd",Md5Util.md5(password));
                        getPresenter().getJudge(map1);
                    }
                }
                break;
            case R.id.phone_tv:
                // EmailChangeActivity reads no extras, so none are passed. This screen then
                // finishes so the two screens do not stack.
                Intent intent = new Intent(this,EmailChangeActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    private Captcha timer;

    public void captchTime(long vtime){
        // Counts vtime milliseconds down in one-second steps on weTime; 60000 from showSignSuccess
        // gives sixty ticks.
        timer = new Captcha(vtime, 1000, weTime);
        timer.start();
    }

    @Override
    public void showSignSuccess(boolean isSuccess) {
        if(isSuccess){
            captchTime(60000);
        }
    }

    @Override
    public void showJudgeSuccess(boolean isSuccess) {
        if(isSuccess){
            // Only success closes the screen. On failure the inputs stay for another attempt.
            Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
