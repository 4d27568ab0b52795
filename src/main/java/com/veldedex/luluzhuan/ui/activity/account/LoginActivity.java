/*
 * Signs a user in with a phone number and password, or through QQ or WeChat via UMShareAPI, then
 * logs into the IM service before opening MainActivity. The password form is checked locally and
 * sent through the presenter as a TreeMap with an MD5 password. A server success comes back in
 * showUserInfo, which stores user data, sets the push alias and calls loginChat. A third-party
 * sign-in stores the profile in fields and asks the presenter about the account; returnHaveNum
 * then opens a register-and-bind dialog whose state (dialogB, receive_code, the flags, the
 * countdown timer) lives in fields shared with showError, showUserInfo and showSignSuccess.
 */
package com.veldedex.luluzhuan.ui.activity.account;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.utils.BaseAppManager;
import com.veldedex.library.utils.Captcha;
import com.veldedex.library.utils.DialogUtils;
import com.veldedex.library.utils.Md5Util;
import com.veldedex.library.utils.T;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.UserContract;
import com.veldedex.luluzhuan.manager.UserManager;
import com.veldedex.luluzhuan.presenter.LoginActivityPresenter;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.luluzhuan.uikit.NimUIKit;
import com.veldedex.luluzhuan.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.veldedex.luluzhuan.utils.AppVarManager;
import com.veldedex.luluzhuan.utils.SpUtil1;
import com.veldedex.luluzhuan.utils.crash.DemoCache;
import com.veldedex.luluzhuan.utils.crash.Preferences;
import com.baidu.location.LocationClient;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;
import java.util.TreeMap;

public class LoginActivity extends BaseViewActivity<UserContract.ILoginPresenter> implements UserContract.ILoginView {

    /**
     * Request code for the runtime permission request in showContacts; onRequestPermissionsResult
     * only reacts to this code.
     */
    private static final int BAIDU_READ_PHONE_STATE = 100;
    @BindView(R.id.account)
    EditText loginName;
    @BindView(R.id.pwd)
    EditText loginPwd;
    @BindView(R.id.login_btn)
    TextView login;
    @BindView(R.id.driver_qq_rl)
    RelativeLayout driverQqRl;
    @BindView(R.id.driver_weixin_rl)
    RelativeLayout driverWeixinRl;
    private volatile boolean isFristLocation = true;
    private LocationClient mLocationClient;
    private final int BASIC_PERMISSION_REQUEST_CODE = 110;
    private int type = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind below, because binding looks the
        // annotated views up in it.
        setContentView(R.layout.login_activity);
        // Runtime permissions exist only from API 23, so older devices skip the request.
        if (Build.VERSION.SDK_INT >= 23) {
            showContacts();
        }
        ButterKnife.bind(this);
        //不是第一次安装 判断有无保存的userBean
        if (!getIntent().getBooleanExtra(KICK_OUT, false) && !TextUtils.isEmpty(UserBean.getInstance().getCacheUid())) {
            // A cached uid means a saved session, so the user goes straight to MainActivity unless
            // this launch came from a kick-out, where the cache is about to be cleared; finish()
            // only schedules destruction, so the lines below still run.
            Intent show = new Intent(this, MainActivity.class);
            show.putExtra("flag", "1");
            startActivity(show);
            finish();
        }
        // Translucent status and navigation bar flags need API 19.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // Prefills the account field with the name stored by saveLoginName in showUserInfo after
        // the last successful login.
        loginName.setText(UserManager.getInstance().getLoginName());
        // Runs the kick-out logout and notice only when KICK_OUT is true.
        onParseIntent();
    }

    /**
     * Requests all five permissions together if any one of them is missing; when all are granted
     * it does nothing.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void showContacts() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WAKE_LOCK) != PackageManager.PERMISSION_GRANTED
                ||ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                ||ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                ||ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED
                ||ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WAKE_LOCK,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, BAIDU_READ_PHONE_STATE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case BAIDU_READ_PHONE_STATE:
                // Only grantResults[0] is checked, which is the first permission in the array
                // built in showContacts; if it was denied the request repeats, and an empty result
                // array is ignored.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showContacts();
                }
                break;
            default: break;
        }
    }

    @Override
    public UserContract.ILoginPresenter presenter() {
        // Builds the presenter with this activity as both the context and the ILoginView that
        // receives its callbacks.
        return new LoginActivityPresenter(this, this);
    }

    @Override
    public void initViewsAndEvents() {
    }
    @BindView(R.id.imageView13)
    ImageView imageView13;
    @Override
    public void init() {
        // The cast needs imageView13's parent to be a LinearLayout. On a 1080 by 1920 screen the
        // image becomes 270 wide and 320 high.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) imageView13.getLayoutParams();
        linearParams.width = AppVarManager.getInstance().getScreenWidth() / 4;
        linearParams.height = AppVarManager.getInstance().getScreenHeight() / 6;
        imageView13.setLayoutParams(linearParams);
    }

    @Override
    public void onDestoryActivity() {
        // Releases the share API and stops any running code countdown so it no longer updates
        // receive_code once the activity is gone.
        UMShareAPI.get(this).release();
        if (timer != null) {
            timer.cancel();
        }
    }

    private void testShareWx() {
    }

    @OnClick(R.id.login_btn)
    void clickLogin() {

        // Checks run in order and the first failure shows its toast and stops; for example a
        // 10-character account fails the length check before the password is looked at.
        if (TextUtils.isEmpty(loginName.getText().toString())) {
            T.showShort(context, "账号不能为空！");
        } else if (loginName.getText().toString().length() != 11) {
            T.showShort(context, "账号格式不正确！");
        } else if (TextUtils.isEmpty(loginPwd.getText().toString())) {
            T.showShort(context, "账号密码不能为空！");
        } else if (loginPwd.getText().toString().length() < 6) {
            T.showShort(context, "账号密码格式不正确");
        } else {
            // The loading dialog is hidden again by showError or, after IM login, by onLoginDone.
            DialogUtils.showLoginLoading(this);
            // TreeMap keeps the request keys in sorted order.
            TreeMap<String, Object> mapParam = new TreeMap<>();
            mapParam.put("operation_type", "do_login");
            mapParam.put("version_id","1.0");
            mapParam.put("mobile", loginName.getText().toString().trim());
            // Only the MD5 digest of the trimmed password is sent, never the plain text.
            mapParam.put("password", Md5Util.md5(loginPwd.getText().toString().trim()));
            mapParam.put("terminal_type","2");
            mapParam.put("terminal_sys_info","");
            getPresenter().login(mapParam);
        }
    }

    /**
     * Pending IM login from loginChat; onLoginDone sets it back to null.
     */
    private AbortableFuture<LoginInfo> loginRequest;

    /**
     * Every IM callback calls this, so the loading dialog closes on success, failure and exception
     * alike.
     */
    private void onLoginDone() {
        loginRequest = null;
        DialogUtils.hideLoading();
    }

    public static void start(Context context) {
        start(context, false);
    }

    public static void start(Context context, boolean kickOut) {
        Intent intent = new Intent(context, LoginActivity.class);
        // CLEAR_TASK, which only works together with NEW_TASK, empties the current task so the
        // login screen is the only activity left; NEW_TASK also allows starting from a
        // non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(KICK_OUT, kickOut);
        context.startActivity(intent);
    }

    /**
     * Intent extra key; true marks a launch after the account was logged in elsewhere, read by
     * onCreate and onParseIntent.
     */
    public static final String KICK_OUT = "KICK_OUT";

    @Override
    public void showError(String error) {
        // Hides the login loading dialog and closes the bind dialog if one exists, so the user can
        // retry from the main form.
        super.showError(error);
        DialogUtils.hideLoading();
        T.showShort(context, error);
        if (dialogB != null) {
            dialogB.cancel();
        }

    }

    @Override
    protected View getLoadingTargetView() {
        // Returns null, so no view is given as the loading target.
        return null;
    }

    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long exitTime;

    @Override
    public void onBackPressed() {

        // With a press at 10000 ms stored, a second press at 11500 ms gives 1500, not over 2000,
        // and exits the app; a press at 12500 ms shows the hint again and resets the time.
        if ((System.currentTimeMillis() - exitTime) > 2000) {

            T.showShort(context, "再按一次退出应用");

            exitTime = System.currentTimeMillis();

        } else {

            BaseAppManager.getInstance().AppExit(context);

        }

    }

    @Override
    public void showUserInfo(UserBean userBean) {

        // Closes the register-and-bind dialog if one was shown.
        if (dialogB != null) {
            dialogB.cancel();
        }
        // Stores the pay password under the key pay_pwd, then sets the push alias with sequence 1.
        SpUtil1.putString(context, "pay_pwd", userBean.getPay_pwd());
        JPushInterface.setAlias(LoginActivity.this, 1, userBean.getUser().getAlias_id());
        // Saves the typed account name so onCreate can prefill it next time.
        UserManager.getInstance().saveLoginName(loginName.getText().toString());
        //login 登录成功的时候记住用户信息
        UserManager.getInstance().saveUserInfo(userBean.getUser());
        // The IM login comes last, after user info is saved.
        loginChat(userBean);
    }

    private void loginChat(UserBean userBean){

        // Account and token are read from the UserBean cache, not from the userBean argument, so
        // the cache must already hold this user's uid and token.
        final String account = UserBean.getInstance().getCacheUid();
        String token = UserBean.getInstance().getCacheToken();
        // 云信只提供消息通道，并不包含用户资料逻辑。开发者需要在管理后台或通过服务器接口将用户帐号和token同步到云信服务器。
        // 在这里直接使用同步到云信服务器的帐号和token登录。
        loginRequest = NimUIKit.login(new LoginInfo(account, token, "YOUR_NIM_APP_KEY"), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                // On success it records the IM account and login time, opens MainActivity and
                // finishes this screen.
                LoginActivity.this.onLoginDone();
                DemoCache.setAccount(account);
                UserManager.getInstance().saveLoginImTime();
                goMain();
                finish();
            }

            @Override
            public void onFailed(int code) {
                // Closes the loading dialog and shows the IM error code in a toast; the screen
                // stays open for another try.
                LoginActivity.this.onLoginDone();
                if (code == 302 || code == 404) {
                    Toast.makeText(LoginActivity.this, "登录IM失败: " + code, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(LoginActivity.this, "登录IM失败: " + code, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onException(Throwable exception) {
                // Shows the login_exception text and closes the loading dialog.
                Toast.makeText(LoginActivity.this, R.string.login_exception, Toast.LENGTH_LONG).show();
                LoginActivity.this.onLoginDone();
            }
        });
    }

    /**
     * Starts MainActivity with flag "1", the same extra used by the auto-forward in onCreate;
     * callers must call finish themselves.
     */
    private void goMain() {
        Intent show = new Intent(this, MainActivity.class);
        show.putExtra("flag", "1");
        startActivity(show);
    }

    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }


    @Override
    public void responseIsBindMobile(boolean isBind, String mobile) {

    }

    /**
     * Kept as a field because captchTime, reached later through showSignSuccess, needs this view;
     * it stays null until returnHaveNum has built the dialog.
     */
    TextView receive_code;
    @Override
    public void returnHaveNum(boolean isHave) {
        // Builds the register-and-bind dialog; the view is inflated without a parent because the
        // AlertDialog hosts it.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_third_login, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("注册并绑定");
        ImageView r_back = (ImageView) view.findViewById(R.id.back);
        EditText r_phone = (EditText) view.findViewById(R.id.phone);
        EditText r_code = (EditText) view.findViewById(R.id.code);
        receive_code = (TextView) view.findViewById(R.id.receive_code);
        EditText r_pwd = (EditText) view.findViewById(R.id.pwd);
        Button r_comfit = (Button) view.findViewById(R.id.comfit);
        final ImageView r_pwd_flag = (ImageView) view.findViewById(R.id.pwd_flag);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Translucent_NoTitle);
        builder.setView(view);
        // show() creates and displays the dialog; keeping it in dialogB lets showError and
        // showUserInfo cancel it.
        dialogB = builder.show();

        // The three watchers share phoneflag, codeflag and passwordflag, and the confirm button is
        // enabled only when all are true: 11-character phone, 4-character code, password of at
        // least 6; any failing field disables it.
        r_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() == 11) {
                    phoneflag = true;
                    if (phoneflag && codeflag && passwordflag) {
                        r_comfit.setEnabled(true);
                        r_comfit.setBackgroundResource(R.drawable.shape_bg_button_onpress);
                    }
                } else {
                    phoneflag = false;
                    r_comfit.setEnabled(false);
                    r_comfit.setBackgroundResource(R.drawable.shape_bg_button_unpress);
                }
            }
        });
        r_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // With phone and password already valid, typing "123" keeps the button disabled,
                // and the fourth digit sets codeflag and enables it.
                if (editable.toString().length() == 4) {
                    codeflag = true;
                    if (phoneflag && codeflag && passwordflag) {
                        r_comfit.setEnabled(true);
                        r_comfit.setBackgroundResource(R.drawable.shape_bg_button_onpress);
                    }
                } else {
                    codeflag = false;
                    r_comfit.setEnabled(false);
                    r_comfit.setBackgroundResource(R.drawable.shape_bg_button_unpress);
                }
            }
        });
        r_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Password length is checked here without trimming.
                if (editable.toString().length() >= 6) {
                    passwordflag = true;
                    if (phoneflag && codeflag && passwordflag) {
                        r_comfit.setEnabled(true);
                        r_comfit.setBackgroundResource(R.drawable.shape_bg_button_onpress);
                    }

                } else {
                    passwordflag = false;
                    r_comfit.setEnabled(false);
                    r_comfit.setBackgroundResource(R.drawable.shape_bg_button_unpress);
                }
            }
        });
        // pwdflag true means the password is shown as plain text; each tap flips it and swaps the
        // icon.
        r_pwd_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pwdflag) {
                    pwdflag = false;
                    // Changing the input type moves the cursor to the start, so the selection is
                    // set back to the end of the text.
                    r_pwd.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    r_pwd_flag.setImageResource(R.mipmap.pwd_hide);
                    r_pwd.setSelection(r_pwd.getText().toString().length());
                } else {
                    pwdflag = true;
                    r_pwd.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    r_pwd_flag.setImageResource(R.mipmap.pwd_display);
                    r_pwd.setSelection(r_pwd.getText().toString().length());
                }
            }
        });
        r_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling only hides the dialog; dialogB keeps the reference.
                dialogB.cancel();
            }
        });
        receive_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends a code request only for a non-empty, 11-character trimmed number; the map
                // goes through HttpUtils.getFullMap before getSign, and a true result in
                // showSignSuccess starts the 60-second countdown.
                String mobile = r_phone.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    T.showShort(context, "账号不能为空！");
                } else if (mobile.toString().length() != 11) {
                    T.showShort(context, "账号输入错误！");
                } else {
                    TreeMap<String, Object> map = new TreeMap<>();
                    map.put("operation_type", "send_verification_code");
                    map.put("version_id","1.0");
                    map.put("mobile", mobile);
                    getPresenter().getSign(HttpUtils.getFullMap(map));
                }
            }
        });
        r_comfit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same account and password checks as clickLogin, plus a non-empty code, even
                // though the watchers already gate the button.
                if (TextUtils.isEmpty(r_phone.getText().toString())) {
                    T.showShort(context, "账号不能为空！");
                } else if (r_phone.getText().toString().length() != 11) {
                    T.showShort(context, "账号格式不正确！");
                } else if (TextUtils.isEmpty(r_pwd.getText().toString())) {
                    T.showShort(context, "账号密码不能为空！");
                } else if (r_pwd.getText().toString().length() < 6) {
                    T.showShort(context, "账号密码格式不正确");
                } else if (TextUtils.isEmpty(r_code.getText().toString())) {
                    T.showShort(context, "验证码不能为空！");
                } else {
                    // The request combines the form fields with thirdtype and the profile stored
                    // by thirdRegister, so a third-party sign-in must have completed first.
                    TreeMap<String, Object> map = new TreeMap<>();
                    map.put("operation_type", "do_register_third");
                    map.put("version_id","1.0");
                    map.put("mobile", r_phone.getText().toString());
                    map.put("password", Md5Util.md5(r_pwd.getText().toString().trim()));
                    map.put("code", r_code.getText().toString());
                    map.put("type", thirdtype);
                    map.put("openid", uid);
                    map.put("name", name);
                    map.put("iconurl", iconurl);
                    map.put("unionGender", unionGender);
                    getPresenter().thirdRegisterBind(map);
                }
            }
        });
    }

    /**
     * Null until returnHaveNum first runs; the flags below start false and keep their values
     * between dialogs.
     */
    AlertDialog dialogB;
    boolean pwdflag = false;
    boolean phoneflag = false;
    boolean codeflag = false;
    boolean passwordflag = false;

    /**
     * "1" for QQ or "2" for WeChat, set before the platform request so thirdRegister sends the
     * matching type.
     */
    String thirdtype;

    @OnClick({R.id.forgot_pwd_tv, R.id.register_tv, R.id.driver_qq_rl, R.id.driver_weixin_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forgot_pwd_tv: {
                Intent intent1 = new Intent(this, ForgetPwdActivity.class);
                intent1.putExtra("result", "3");
                startActivity(intent1);
                break;
            }
            case R.id.register_tv: {
                Intent intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.driver_qq_rl:
                thirdtype = "1";
                // The profile arrives at authListener; onActivityResult forwards the result to
                // UMShareAPI so that callback can fire.
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                break;
            case R.id.driver_weixin_rl:
                thirdtype = "2";
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                break;
        }
    }

    String uid;
    String name;
    String iconurl;
    String unionGender;
    /**
     * Stores the profile in fields for the later bind request, then asks the presenter to log in
     * by open id; the answer comes back through returnHaveNum or showUserInfo.
     */
    private void thirdRegister(Map<String, String> data){
        uid = data.get("openid");
        name = data.get("name");
        iconurl = data.get("iconurl");
        unionGender = data.get("gender");
        TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
        mapParam.put("operation_type", "login_by_third_open_id");
        mapParam.put("version_id","1.0");
        mapParam.put("type", thirdtype); //类型1qq2微信
        mapParam.put("third_open_id", uid);
        mapParam.put("terminal_type","2");
        mapParam.put("terminal_sys_info", "");
        getPresenter().thirdHaveNum(mapParam);
    }


    /**
     * Only onComplete moves the flow on; error and cancel just show a toast.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            thirdRegister(data);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(LoginActivity.this, "快捷登录失败", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(LoginActivity.this, "快捷登录被取消", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Countdown on the send-code view, created in captchTime and cancelled in onDestoryActivity.
     */
    private Captcha timer;

    /**
     * 获取验证码倒计时
     */
    public void captchTime(long vtime) {
        // Counts down vtime milliseconds in 1000 ms steps on receive_code; the 60000 passed from
        // showSignSuccess gives 60 steps.
        timer = new Captcha(vtime, 1000, receive_code);
        timer.start();
    }


    @Override
    public void showSignSuccess(boolean result) {
        if(result){
            captchTime(60000);
        }
    }

    /**
     * 被其他设备踢下线时，登出并弹出提示
     */
    private void onParseIntent() {
        // Logs out of the IM service, clears the cached user and UserManager session, logs out the
        // UI kit and stops push if it is running, then tells the user why.
        if (getIntent().getBooleanExtra(KICK_OUT, false)) {
            NIMClient.getService(AuthService.class).logout();
            UserBean.getInstance().cleanUserCache();
            UserManager.getInstance().logout();
            NimUIKit.logout();
            if(!JPushInterface.isPushStopped(getApplicationContext())){
                JPushInterface.stopPush(getApplicationContext());
            }
            EasyAlertDialogHelper.showOneButtonDiolag(this, getString(R.string.kickout_notify),
                    String.format("您的账号已在其他设备登录"),
                    getString(R.string.ok), true, null);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI, which QQ and WeChat authorization need for
        // authListener to get its callback.
        UMShareAPI.get(LoginActivity.this).onActivityResult(requestCode, resultCode, data);
    }
}
