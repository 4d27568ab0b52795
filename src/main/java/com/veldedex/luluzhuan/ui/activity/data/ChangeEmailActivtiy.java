/*
 * Lets a logged-in user change the bound email in two steps. Tapping weTime with a non-empty email
 * puts operation_type get_email_code and the email into map and hands it to the SignPresenter; a
 * true showSignSuccess then starts a Captcha on weTime with 60000 and 1000. The lb_user_center
 * menu item runs check, then builds an update_email request in map1 with the cached user id and
 * token, the email and the code, and sends it through the judge presenter. A true showJudgeSuccess
 * sets result code 4 with the email as an extra and finishes.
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

public class ChangeEmailActivtiy extends BaseViewActivity<JudgeContract.IJudgePresenter> implements SignContract.ISignView,JudgeContract.IJudgeView{

    @BindView(R.id.forgot_phone_et)
    EditText forgotPhoneEt;
    @BindView(R.id.forgot_code_et)
    EditText forgotCodeEt;
    @BindView(R.id.we_time)
    TextView weTime;

    String email;
    String code;
    /**
     * map and map1 are fields that are reused, so each request overwrites the same keys. map
     * carries only the code request and map1 only the update request.
     */
    TreeMap<String, Object> map = new TreeMap<>();
    private SignContract.ISignPresenter signPresenter;
    private Captcha timer;
    TreeMap<String, Object> map1 = new TreeMap<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_email_activtiy);
        ButterKnife.bind(this);
        setTitleText("更改绑定邮箱");
        setDefBackBtn();
        setMenuText("保存");
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only lb_user_center is handled, but every item still falls through to
        // super.onOptionsItemSelected for the return value.
        switch (item.getItemId()) {
            case R.id.lb_user_center:
                if (check()) {
                    map1.put("operation_type", "update_email");
                    map1.put("version_id", "1.0");
                    map1.put("user_id", UserBean.getInstance().getCacheUid());
                    map1.put("token", UserBean.getInstance().getCacheToken());
                    map1.put("email", email);
                    map1.put("code", code);
                    getPresenter().getJudge(HttpUtils.getFullMap(map1));
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public JudgeContract.IJudgePresenter presenter() {
        // The activity implements both IJudgeView and ISignView, so it can be passed as the view
        // to this JudgePresenter and to the SignPresenter built in initViewsAndEvents.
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
     * check stores the trimmed inputs in email and code, so the request built afterwards uses the
     * trimmed values. It reports only the first empty field, email before code, and returns true
     * only when both are non-empty.
     */
    public boolean check() {
        boolean flag = false;
        email = forgotPhoneEt.getText().toString().trim();
        code = forgotCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            T.showShort(context, "邮箱不能为空！");
        } else if (TextUtils.isEmpty(code)) {
            T.showShort(context, "验证码不能为空！");
        } else {
            flag = true;
        }
        return flag;
    }
    @Override
    public void onDestoryActivity() {
        // signPresenter.destroy is called without a null test, so this relies on
        // initViewsAndEvents having run.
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



    @OnClick(R.id.we_time)
    public void onViewClicked() {
        email = forgotPhoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            T.showShort(context, "邮箱不能为空！");
        }else {
            map.put("operation_type", "get_email_code");
            map.put("version_id", "1.0");
            map.put("email", email);
            signPresenter.getSign(map);

        }
    }
    public void captchTime(long vtime) {
        // timer stays null until the first successful code request, which is why onDestoryActivity
        // tests it before cancelling.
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
            intent.putExtra("email",email);
            // Result code 4, with the new address in the email extra, marks this screen's outcome;
            // ChangePhoneActivity uses 5.
            setResult(4,intent);
            finish();
        }
    }

}
