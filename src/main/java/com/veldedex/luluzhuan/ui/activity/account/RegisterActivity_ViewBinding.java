/*
 * Butter Knife binding for RegisterActivity: the constructor stores nine views from source in the
 * activity's fields and gives four of them, exit_app, we_time, user_agreement and register_btn,
 * debounced listeners that all call onViewClicked with the clicked view. unbind nulls those
 * fields, removes the four listeners and clears target, so a second unbind throws.
 */
package com.veldedex.luluzhuan.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the four clickable views so unbind can detach their listeners; the order they are
     * declared and cleared in differs from the binding order, which does not matter here.
     */
    private View viewWeTime;
    private View viewExitApp;
    private View viewRegisterBtn;
    private View viewUserAgreement;
    @UiThread
    public RegisterActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // exit_app is both a field and a click source, so it is looked up once, cast to ImageView,
        // and the same view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.exit_app, "field 'exitApp' and method 'onViewClicked'");
        target.exitApp = Utils.castView(view, R.id.exit_app, "field 'exitApp'", ImageView.class);
        viewExitApp = view;
        // All four listeners forward the clicked view, so onViewClicked must branch on its id to
        // tell exit, code timer, agreement and register apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Input fields use findRequiredViewAsType, which looks up and casts in one step and adds
        // no listener.
        target.registerAccount = Utils.findRequiredViewAsType(source, R.id.register_account, "field 'registerAccount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.we_time, "field 'weTime' and method 'onViewClicked'");
        target.weTime = Utils.castView(view, R.id.we_time, "field 'weTime'", TextView.class);
        viewWeTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.registerPwd = Utils.findRequiredViewAsType(source, R.id.register_pwd, "field 'registerPwd'", EditText.class);
        // The user_agreement text is clickable, so it follows the same find, cast, store and
        // listen sequence as the buttons.
        view = Utils.findRequiredView(source, R.id.user_agreement, "field 'userAgreement' and method 'onViewClicked'");
        target.userAgreement = Utils.castView(view, R.id.user_agreement, "field 'userAgreement'", TextView.class);
        viewUserAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onViewClicked'");
        target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", Button.class);
        viewRegisterBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A missing or mistyped view here raises an error naming the field from the quoted text,
        // so a layout change that drops an id fails at bind time.
        target.imageView13 = Utils.findRequiredViewAsType(source, R.id.imageView13, "field 'imageView13'", ImageView.class);
        target.registerYanzhengEt = Utils.findRequiredViewAsType(source, R.id.register_yanzheng_et, "field 'registerYanzhengEt'", EditText.class);
        target.repeatRegisterPwd = Utils.findRequiredViewAsType(source, R.id.repeat_register_pwd, "field 'repeatRegisterPwd'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws on a repeat call, because target is null after the first unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Every bound field is nulled so the activity no longer holds the views after unbind.
        target.exitApp = null;
        target.registerAccount = null;
        target.weTime = null;
        target.registerPwd = null;
        target.userAgreement = null;
        target.registerBtn = null;
        target.imageView13 = null;
        target.registerYanzhengEt = null;
        target.repeatRegisterPwd = null;

        // Removing each listener stops clicks from reaching the activity once bindings are
        // cleared.
        viewWeTime.setOnClickListener(null);
        viewWeTime = null;
        viewExitApp.setOnClickListener(null);
        viewExitApp = null;
        viewRegisterBtn.setOnClickListener(null);
        viewRegisterBtn = null;
        viewUserAgreement.setOnClickListener(null);
        viewUserAgreement = null;

        // Marks the binding cleared and releases the activity.
        this.target = null;
    }
}
