/*
 * Binds TiXianActivity's layout. Four text views go into fields, confirm_tixian_bt is both a
 * Button field and a click source, and select_bank_ll is a click source only, with no activity
 * field. Both listeners forward the clicked view to target.onViewClicked. unbind nulls the five
 * fields and then detaches both listeners through the private references kept for that purpose.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class TiXianActivity_ViewBinding<T extends TiXianActivity> implements Unbinder {
    protected T target;

    /**
     * The only reference to select_bank_ll, since the activity has no field for it; unbind needs
     * it to remove that listener.
     */
    private View viewSelectBankLl;
    private View viewConfirmTixianBt;
    @UiThread
    public TiXianActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.bankTv = Utils.findRequiredViewAsType(source, R.id.bank_tv, "field 'bankTv'", TextView.class);
        target.moneyEt = Utils.findRequiredViewAsType(source, R.id.money_et, "field 'moneyEt'", EditText.class);
        target.shijiEt = Utils.findRequiredViewAsType(source, R.id.shiji_et, "field 'shijiEt'", EditText.class);
        target.dictionEt = Utils.findRequiredViewAsType(source, R.id.diction_et, "field 'dictionEt'", EditText.class);
        // Cast to Button, so castView throws IllegalStateException if confirm_tixian_bt is some
        // other view type.
        view = Utils.findRequiredView(source, R.id.confirm_tixian_bt, "field 'confirmTixianBt' and method 'onViewClicked'");
        target.confirmTixianBt = Utils.castView(view, R.id.confirm_tixian_bt, "field 'confirmTixianBt'", Button.class);
        viewConfirmTixianBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The description names only the method, so a missing select_bank_ll is reported against
        // onViewClicked rather than a field.
        view = Utils.findRequiredView(source, R.id.select_bank_ll, "method 'onViewClicked'");
        viewSelectBankLl = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.bankTv = null;
        target.moneyEt = null;
        target.shijiEt = null;
        target.dictionEt = null;
        target.confirmTixianBt = null;

        // Detach order differs from bind order, which has no effect because each listener is
        // independent.
        viewSelectBankLl.setOnClickListener(null);
        viewSelectBankLl = null;
        viewConfirmTixianBt.setOnClickListener(null);
        viewConfirmTixianBt = null;

        this.target = null;
    }
}
