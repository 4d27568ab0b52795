/*
 * Lets the user set a payment password and save it from a menu item. On a tap, the trimmed input
 * is checked for emptiness and a minimum length of six. The code then builds a sorted parameter
 * map holding the MD5 digest of the password, expands it with HttpUtils.getFullMap, and hands it
 * to the presenter's getSign. The presenter replies through showSignSuccess, which records a local
 * flag and closes the screen.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.library.utils.T;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.SignContract;
import com.veldedex.luluzhuan.presenter.SignPresenter;
import com.veldedex.luluzhuan.utils.MD5Util;
import com.veldedex.luluzhuan.utils.SpUtil1;

import java.util.TreeMap;

/*
    设置支付密码接口
 */
public class SetPaypwdActivtiy extends BaseViewActivity<SignContract.ISignPresenter> implements SignContract.ISignView {


    @BindView(R.id.content_et)
    EditText contentEt;
    /**
     * A TreeMap keeps keys in sorted order. It is a field, so each save overwrites the same five
     * keys instead of adding new ones.
     */
    TreeMap mapParam = new TreeMap<>();
    private String pay_pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_paypwd_activtiy);
        setTitleText("设置支付密码");
        setDefBackBtn();
        setMenuText("保存");

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.lb_user_center:
                // Trimming means surrounding spaces do not count. For example, " 12345 " becomes
                // "12345", which has length 5, so the code shows the length message and sends no
                // request.
                pay_pwd = contentEt.getText().toString().trim();
                if (TextUtils.isEmpty(pay_pwd)) {
                    T.showShort(context,"密码不能为空！");
                    break;
                }
                if (pay_pwd.length() < 6) {
                    T.showShort(context,"密码不能小于六位");
                    break;
                }
                mapParam.put("operation_type", "set_pay_pwd");
                mapParam.put("version_id", "1.0");
                mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                mapParam.put("token", UserBean.getInstance().getCacheToken());
                // Only the MD5 digest of the password goes into the request, never the typed text.
                mapParam.put("pay_pwd", MD5Util.md5(pay_pwd));
                getPresenter().getSign(HttpUtils.getFullMap(mapParam));
                break;
        }
        // Every item, including a click that failed validation, is passed on to the base handler.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public SignContract.ISignPresenter presenter() {
        return new SignPresenter(this, this);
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

    //  	密码设置
    @Override
    public void showSignSuccess(boolean b) {
        // Only a true result stores the flag and finishes. False leaves the screen open without
        // any message.
        if (b) {
            T.showShort(context,"密码设置成功");
            // Stores "1" under "pay_pwd" so other screens can tell that a payment password has
            // been set.
            SpUtil1.putString(context, "pay_pwd", "1");
            finish();
        }
    }
}
