/*
 * Registration screen that requests an SMS code and then submits a new account. Tapping we_time
 * checks for an 11-character mobile number and asks the sign presenter for a code. When that
 * succeeds, showSignSuccess starts a 60-second Captcha countdown on the same view. The register
 * button runs its checks in order and then passes a do_register map with an MD5-hashed password to
 * the register presenter. On the showUserInfo callback the hash is cached and MainActivity is
 * opened, and onDestroy cancels any running countdown.
 */
package com.veldedex.luluzhuan.ui.activity.account;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.utils.Captcha;
import com.veldedex.library.utils.DialogUtils;
import com.veldedex.library.utils.Md5Util;
import com.veldedex.library.utils.SPUtil;
import com.veldedex.library.utils.T;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.RegisterContract;
import com.veldedex.luluzhuan.contract.SignContract;
import com.veldedex.luluzhuan.presenter.RegisterPresenter;
import com.veldedex.luluzhuan.presenter.SignPresenter;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.MatchRuleActivity;
import com.veldedex.luluzhuan.utils.AppVarManager;

import java.util.TreeMap;

/**
 * Acts as the view for two presenters: the register presenter comes from presenter(), and the sign
 * presenter is built by hand in onCreate.
 */
public class RegisterActivity extends BaseViewActivity<RegisterContract.IRegisterPresenter> implements RegisterContract.IRegisterView, SignContract.ISignView {

    @BindView(R.id.exit_app)
    ImageView exitApp;
    @BindView(R.id.register_account)
    EditText registerAccount;
    @BindView(R.id.we_time)
    TextView weTime;
    @BindView(R.id.register_pwd)
    EditText registerPwd;
    @BindView(R.id.user_agreement)
    TextView userAgreement;
    @BindView(R.id.register_btn)
    Button registerBtn;
    @BindView(R.id.imageView13)
    ImageView imageView13;
    @BindView(R.id.register_yanzheng_et)
    EditText registerYanzhengEt;
    /**
     * Trimmed account text captured only when a code is requested; the register button reads the
     * field again on its own.
     */
    String mobile;
    String login_pwd;
    @BindView(R.id.repeat_register_pwd)
    EditText repeatRegisterPwd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // On API 19 and above the status and navigation bars are made translucent so the layout
        // draws behind them.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        }
        // The sign presenter is created after binding and given this activity as its view, so its
        // result arrives in showSignSuccess.
        signPresenter = new SignPresenter(this, this);
    }

    private SignContract.ISignPresenter signPresenter;


    /**
     * Raw sorted map reused by every code request; each press overwrites the same three keys
     * rather than adding new ones.
     */
    TreeMap map = new TreeMap();

    @Override
    public RegisterContract.IRegisterPresenter presenter() {
        return new RegisterPresenter(this, this);
    }

    @Override
    public void initViewsAndEvents() {

    }




    @Override
    public void init() {
        // Sizes the image from the screen size; for example, a 1080x1920 screen gives 270 wide by
        // 320 high.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) imageView13.getLayoutParams();
        linearParams.width = AppVarManager.getInstance().getScreenWidth() / 4;
        linearParams.height = AppVarManager.getInstance().getScreenHeight() / 6;
        imageView13.setLayoutParams(linearParams);
    }

    @Override
    public void onDestoryActivity() {

    }

    @Override
    protected void onDestroy() {
        // captcha stays null until a code has been sent; cancelling stops the countdown from
        // ticking after the screen is gone.
        if (captcha != null) {
            captcha.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void showError(String error) {
        // Hides any loading dialog before showing the error as a toast.
        super.showError(error);
        DialogUtils.hideLoading();
        T.showShort(context, error);
    }

    @OnClick({R.id.we_time, R.id.exit_app, R.id.register_btn, R.id.user_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.we_time:

                mobile = registerAccount.getText().toString().trim();
                // The number is trimmed before checking, so " 13800000000 " passes with 11
                // characters while a 10-character entry is rejected.
                if (TextUtils.isEmpty(mobile)) {
                    T.showShort(context, "账号不能为空！");
                } else if (mobile.toString().length() != 11) {
                    T.showShort(context, "账号输入错误！");
                } else {
                    map.put("operation_type", "send_verification_code");
                    map.put("version_id", "1.0");
                    map.put("mobile", mobile);
                    // getFullMap builds the final request from the three keys; the presenter
                    // reports back through showSignSuccess.
                    signPresenter.getSign(HttpUtils.getFullMap(map));
                }


                break;
            case R.id.exit_app:
                finish();
                break;
            case R.id.register_btn:
                // Checks stop at the first failure, in this order: account empty, account not 11
                // characters, password empty, password under 6 characters, passwords differ, code
                // empty. Here the account length is measured on the untrimmed text.
                if (TextUtils.isEmpty(registerAccount.getText().toString())) {
                    T.showShort(context, "账号不能为空！");
                } else if (registerAccount.getText().toString().length() != 11) {
                    T.showShort(context, "账号格式不正确！");
                } else if (TextUtils.isEmpty(registerPwd.getText().toString())) {
                    T.showShort(context, "密码不能为空！");
                } else if (registerPwd.getText().toString().length() < 6) {
                    T.showShort(context, "密码格式不正确");
                } else if (!registerPwd.getText().toString().equals(repeatRegisterPwd.getText().toString())) {
                    T.showShort(context, "两次输入密码不同");
                } else if (TextUtils.isEmpty(registerYanzhengEt.getText().toString())) {
                    T.showShort(context, "验证码不能为空");
                } else {
                    TreeMap<String, Object> mapParam = new TreeMap<>();
                    mapParam.put("operation_type", "do_register");
                    mapParam.put("version_id", "1.0");
                    mapParam.put("mobile", registerAccount.getText().toString().trim());
                    // The password is trimmed and MD5-hashed before sending, so only the hash
                    // leaves the device.
                    mapParam.put("password", Md5Util.md5(registerPwd.getText().toString().trim()));
                    mapParam.put("code", registerYanzhengEt.getText().toString());
                    getPresenter().Register(mapParam);
                }


                break;
            case R.id.user_agreement:
                // The agreement screen is told which content to show through the area_type extra.
                Intent intentmr = new Intent(this, MatchRuleActivity.class);
                intentmr.putExtra("area_type", "APP10501");
                startActivity(intentmr);
                break;
        }


    }


    @Override
    public void showUserInfo() {
        // Stores the same MD5 hash that was sent at registration under "password" in the
        // app_cache_user_info preferences, then opens MainActivity without finishing this screen.
        SPUtil.put("app_cache_user_info", "password", Md5Util.md5(registerPwd.getText().toString().trim()));

        Log.e("====u============", UserBean.getInstance().getCacheUid());

        Log.e("========n====", UserBean.getInstance().getUser().getNick_name());
        Log.e("======m========", UserBean.getInstance().getUser().getMobile());
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    private Captcha captcha;

    /**
     * Each call builds a fresh Captcha with a 1000 ms tick on weTime and replaces any earlier
     * reference, which onDestroy then cancels.
     */
    public void captchTime(long vtime) {
        captcha = new Captcha(vtime, 1000, weTime);
        captcha.start();

    }

    @Override
    public void showSignSuccess(boolean isSign) {
        // Only a true result starts the 60,000 ms countdown; false leaves the screen unchanged.
        if (isSign) {
            // 开启验证倒计时
            captchTime(60 * 1000);
            return;
        }
    }
}
