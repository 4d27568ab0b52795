/*
 * ButterKnife binding that fills EmailChangeActivity's @BindView fields from the given source view
 * and sends clicks on we_time, phone_tv and repeat_pwd_bt to onViewClicked. The constructor looks
 * each view up with the "required" helpers, which throw if the id is absent or the view has the
 * wrong type. The three clickable views are also kept in fields so that unbind() can detach their
 * listeners. unbind() nulls every bound field and listener and may run only once.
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

public class EmailChangeActivity_ViewBinding<T extends EmailChangeActivity> implements Unbinder {
    /**
     * Activity being bound. It becomes null after unbind(), which is how a second unbind is
     * detected.
     */
    protected T target;

    /**
     * Clickable views kept only so unbind() can remove their click listeners.
     */
    private View view2131755233;
    private View view2131755284;
    private View view2131755263;
    @UiThread
    public EmailChangeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.forgotPhoneEt = Utils.findRequiredViewAsType(source, R.id.forgot_phone_et, "field 'forgotPhoneEt'", EditText.class);
        target.forgotCodeEt = Utils.findRequiredViewAsType(source, R.id.forgot_code_et, "field 'forgotCodeEt'", EditText.class);
        // Looked up once and then cast, because both the field and the click handler need the same
        // view. The description string is used in the error if the lookup or the cast fails.
        view = Utils.findRequiredView(source, R.id.we_time, "field 'weTime' and method 'onViewClicked'");
        target.weTime = Utils.castView(view, R.id.we_time, "field 'weTime'", TextView.class);
        view2131755233 = view;
        // The debouncing listener collapses rapid repeated taps, so a double tap triggers
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.forgotPwdEt = Utils.findRequiredViewAsType(source, R.id.forgot_pwd_et, "field 'forgotPwdEt'", EditText.class);
        target.repeatPwdEt = Utils.findRequiredViewAsType(source, R.id.repeat_pwd_et, "field 'repeatPwdEt'", EditText.class);
        target.aaaLl = Utils.findRequiredViewAsType(source, R.id.aaa_ll, "field 'aaaLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.phone_tv, "field 'phoneTv' and method 'onViewClicked'");
        target.phoneTv = Utils.castView(view, R.id.phone_tv, "field 'phoneTv'", TextView.class);
        view2131755284 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.repeat_pwd_bt, "field 'repeatPwdBt' and method 'onViewClicked'");
        target.repeatPwdBt = Utils.castView(view, R.id.repeat_pwd_bt, "field 'repeatPwdBt'", Button.class);
        view2131755263 = view;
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
        // A second call fails loudly here instead of nulling fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.forgotPhoneEt = null;
        target.forgotCodeEt = null;
        target.weTime = null;
        target.forgotPwdEt = null;
        target.repeatPwdEt = null;
        target.aaaLl = null;
        target.phoneTv = null;
        target.repeatPwdBt = null;

        // Listeners are removed as well as the fields, so the views stop holding the anonymous
        // listeners that reference the activity.
        view2131755233.setOnClickListener(null);
        view2131755233 = null;
        view2131755284.setOnClickListener(null);
        view2131755284 = null;
        view2131755263.setOnClickListener(null);
        view2131755263 = null;

        // Cleared last; this marks the binding as used up.
        this.target = null;
    }
}
