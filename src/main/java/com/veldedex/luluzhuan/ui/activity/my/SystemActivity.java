/*
 * A settings screen that routes taps on its rows to other screens or actions. All clicks arrive in
 * onViewClicked and are dispatched by view id. The two password rows open one shared screen with
 * different extras, and one row clears app data. The contact row opens the phone dialer. Logout
 * asks for confirmation, then clears the cached user data, signs out of the NIM and UIKit layers,
 * stops JPush, and restarts at LoginActivity in a fresh task.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.utils.dialog.DialogUtil;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.manager.UserManager;
import com.veldedex.luluzhuan.ui.activity.account.ForgetPwdActivity;
import com.veldedex.luluzhuan.ui.activity.account.LoginActivity;
import com.veldedex.luluzhuan.uikit.NimUIKit;
import com.veldedex.luluzhuan.utils.DataCleanManagerUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

/*
    系统设置的界面
 */
public class SystemActivity extends BaseViewActivity  {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system);
        ButterKnife.bind(this);
        setTitleText("系统设置");
        setDefBackBtn();

    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {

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

    /**
     * A clicked id without a matching case below does nothing.
     */
    @OnClick({2131755731, 2131755732, 2131755733, 2131755734, 2131755735, 2131755736, 2131755737, 2131755738})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both password rows open ForgetPwdActivity, which tells them apart by the "result"
            // extra: "1" for the login password and "2" for the payment password.
            case R.id.forgot_pwd_ll:
                //登录密码修改
                Intent intent = new Intent(SystemActivity.this, ForgetPwdActivity.class);
                intent.putExtra("result", "1");
                startActivity(intent);

                break;
            case R.id.zhifu_pwd_ll:
                //支付密码修改
                Intent intent1 = new Intent(SystemActivity.this, ForgetPwdActivity.class);
                intent1.putExtra("result", "2");
                startActivity(intent1);
                break;
            case R.id.clean_ll:
                //清除缓存
                DataCleanManagerUtils.cleanApplicationData(context);

                break;
            case R.id.about_our_ll:
                //关于我们的界面
                Intent intent3 = new Intent(SystemActivity.this, AboutOurActivity.class);
                startActivity(intent3);
                break;
            case R.id.lianxi_ll:
                //联系我们
                Intent intent4 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "12345678900"));
                intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent4);
                break;
            case R.id.fankui_ll:
                //意见反馈
                Intent intent5 = new Intent(SystemActivity.this, UserFankuiActivity.class);
                startActivity(intent5);
                break;
            case R.id.exit_login_rl:

                //退出登录
                new DialogUtil(this).showConfirmDialog("", "是否退出账号？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //清除缓存
                        UserBean.getInstance().cleanUserCache();
                        //用户数据缓存的清除
                        UserManager.getInstance().logout();
                        //退出云信登录
                        NimUIKit.logout();
                        // Signs out of the NIM SDK's auth service after the UIKit logout above.
                        NIMClient.getService(AuthService.class).logout();
                        // stopPush is called only while push is still running.
                        if (!JPushInterface.isPushStopped(getApplicationContext())) {
                            JPushInterface.stopPush(getApplicationContext());
                        }
                        Intent intent15 = new Intent(SystemActivity.this, LoginActivity.class);
                        // CLEAR_TASK together with NEW_TASK removes the existing activities,
                        // including this one, so Back cannot return to logged-in screens.
                        intent15.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent15);
                        // Dismissed after LoginActivity is started, once all logout steps have
                        // run.
                        dialog.dismiss();

                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                break;

        }
    }

}
