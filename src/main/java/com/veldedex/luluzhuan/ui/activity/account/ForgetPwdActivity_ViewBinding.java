/*
 * Butter Knife view binding for ForgetPwdActivity: the constructor looks up each required view in
 * source, stores it in the activity's fields, and routes clicks on we_time, repeat_pwd_bt and
 * phone_tv to the activity's onViewClicked. unbind reverses this, clearing the fields and the
 * three click listeners, and can succeed only once per binding.
 */
package com.veldedex.luluzhuan.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class ForgetPwdActivity_ViewBinding<T extends ForgetPwdActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; its being null is how a second unbind is
     * detected.
     */
    protected T target;

    /**
     * The three clickable views are kept here so unbind can remove their listeners.
     */
    private View viewWeTime;
    private View viewPhoneTv;
    private View viewRepeatPwdBt;
    @UiThread
    public ForgetPwdActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType looks up and casts in one step; the quoted text names the field
        // in the error Butter Knife raises when the id is missing or of the wrong type.
        target.forgotPhoneEt = Utils.findRequiredViewAsType(source, R.id.forgot_phone_et, "field 'forgotPhoneEt'", EditText.class);
        // we_time is both a field and a click source, so it is found once with findRequiredView
        // and then cast, and the same view is reused for the listener.
        view = Utils.findRequiredView(source, R.id.we_time, "field 'weTime' and method 'onViewClicked'");
        target.weTime = Utils.castView(view, R.id.we_time, "field 'weTime'", TextView.class);
        viewWeTime = view;
        // The debouncing listener suppresses rapid repeat clicks; it passes the clicked view so
        // onViewClicked can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.forgotPwdEt = Utils.findRequiredViewAsType(source, R.id.forgot_pwd_et, "field 'forgotPwdEt'", EditText.class);
        target.repeatPwdEt = Utils.findRequiredViewAsType(source, R.id.repeat_pwd_et, "field 'repeatPwdEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.repeat_pwd_bt, "field 'repeatPwdBt' and method 'onViewClicked'");
        target.repeatPwdBt = Utils.castView(view, R.id.repeat_pwd_bt, "field 'repeatPwdBt'", Button.class);
        viewRepeatPwdBt = view;
        // The confirm button shares onViewClicked with we_time and phone_tv, so the activity must
        // tell the three apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.phone_tv, "field 'phoneTv' and method 'onViewClicked'");
        target.phoneTv = Utils.castView(view, R.id.phone_tv, "field 'phoneTv'", TextView.class);
        viewPhoneTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.aaaLl = Utils.findRequiredViewAsType(source, R.id.aaa_ll, "field 'aaaLl'", LinearLayout.class);
        target.forgotCodeEt = Utils.findRequiredViewAsType(source, R.id.forgot_code_et, "field 'forgotCodeEt'", EditText.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one ends by nulling target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every bound field lets the views be collected even while the activity object is
        // still referenced.
        target.forgotPhoneEt = null;
        target.weTime = null;
        target.forgotPwdEt = null;
        target.repeatPwdEt = null;
        target.repeatPwdBt = null;
        target.phoneTv = null;
        target.aaaLl = null;
        target.forgotCodeEt = null;
        target.title = null;

        // Listeners are removed so clicks after unbind no longer reach the activity.
        viewWeTime.setOnClickListener(null);
        viewWeTime = null;
        viewPhoneTv.setOnClickListener(null);
        viewPhoneTv = null;
        viewRepeatPwdBt.setOnClickListener(null);
        viewRepeatPwdBt = null;

        // Marks the binding cleared and drops the reference to the activity.
        this.target = null;
    }
}
