/*
 * Butter Knife binding for LoginActivity: the constructor fills the activity's account, password,
 * button and image fields from source and attaches debounced click listeners. login_btn calls
 * clickLogin, while driver_qq_rl, driver_weixin_rl, forgot_pwd_tv and register_tv all call
 * onViewClicked with the clicked view. unbind clears the six fields and all five listeners, and
 * succeeds only once per binding.
 */
package com.veldedex.luluzhuan.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
    protected T target;

    /**
     * Every view given a listener is kept here, including forgot_pwd_tv and register_tv, which
     * have no field on the activity.
     */
    private View viewLoginBtn;
    private View viewForgotPwdTv;
    private View viewRegisterTv;
    private View viewDriverQqRl;
    private View viewDriverWeixinRl;
    @UiThread
    public LoginActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Field names differ from their ids: loginName is bound to account, loginPwd to pwd and
        // login to login_btn, so renaming either side means updating this mapping.
        target.loginName = Utils.findRequiredViewAsType(source, R.id.account, "field 'loginName'", EditText.class);
        target.loginPwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'loginPwd'", EditText.class);
        // login_btn is both a field and a click source, so it is looked up once, cast to TextView,
        // and kept for unbind.
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'login' and method 'clickLogin'");
        target.login = Utils.castView(view, R.id.login_btn, "field 'login'", TextView.class);
        viewLoginBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the other four listeners, the login button calls a method with no
                // argument, so clickLogin never needs to inspect the view.
                target.clickLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.driver_qq_rl, "field 'driverQqRl' and method 'onViewClicked'");
        target.driverQqRl = Utils.castView(view, R.id.driver_qq_rl, "field 'driverQqRl'", RelativeLayout.class);
        viewDriverQqRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The view is passed so onViewClicked can tell the four views that share it apart
                // by id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.driver_weixin_rl, "field 'driverWeixinRl' and method 'onViewClicked'");
        target.driverWeixinRl = Utils.castView(view, R.id.driver_weixin_rl, "field 'driverWeixinRl'", RelativeLayout.class);
        viewDriverWeixinRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imageView13 = Utils.findRequiredViewAsType(source, R.id.imageView13, "field 'imageView13'", ImageView.class);
        // Only a listener is bound here; the description names just the method because no activity
        // field receives this view.
        view = Utils.findRequiredView(source, R.id.forgot_pwd_tv, "method 'onViewClicked'");
        viewForgotPwdTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_tv, "method 'onViewClicked'");
        viewRegisterTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.loginName = null;
        target.loginPwd = null;
        target.login = null;
        target.driverQqRl = null;
        target.driverWeixinRl = null;
        target.imageView13 = null;

        // All five listener views are reset, including the two without fields, so no click reaches
        // the activity after unbind.
        viewLoginBtn.setOnClickListener(null);
        viewLoginBtn = null;
        viewForgotPwdTv.setOnClickListener(null);
        viewForgotPwdTv = null;
        viewRegisterTv.setOnClickListener(null);
        viewRegisterTv = null;
        viewDriverQqRl.setOnClickListener(null);
        viewDriverQqRl = null;
        viewDriverWeixinRl.setOnClickListener(null);
        viewDriverWeixinRl = null;

        // Marks this binding cleared and drops the reference to the activity.
        this.target = null;
    }
}
