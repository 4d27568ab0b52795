/*
 * Binds CashExplainActivity's layout: six cash_money_bt views, an ensure_bt Button and three
 * further text views. The six cash_money_bt views and ensure_bt each get a debounced listener that
 * forwards the clicked view to target.onViewClicked, so one handler receives clicks from all
 * seven. cash_money_tv, select_tv and content_et are bound as fields only. unbind clears all ten
 * fields, detaches the seven listeners through the private references, and nulls target so a
 * second call throws.
 */
package com.veldedex.luluzhuan.ui.activity.pldailian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class CashExplainActivity_ViewBinding<T extends CashExplainActivity> implements Unbinder {
    protected T target;

    /**
     * One reference per clickable view, declared in bind order. They let unbind reach the views
     * after the target fields are cleared.
     */
    private View viewCashMoneyBt1;
    private View viewCashMoneyBt2;
    private View viewCashMoneyBt3;
    private View viewCashMoneyBt4;
    private View viewCashMoneyBt5;
    private View viewCashMoneyBt6;
    private View viewEnsureBt;
    @UiThread
    public CashExplainActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The six cash_money_bt views are cast to TextView, so any TextView subclass in the layout
        // passes the type check.
        view = Utils.findRequiredView(source, R.id.cash_money_bt1, "field 'cashMoneyBt1' and method 'onViewClicked'");
        target.cashMoneyBt1 = Utils.castView(view, R.id.cash_money_bt1, "field 'cashMoneyBt1'", TextView.class);
        viewCashMoneyBt1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the view itself; for example, tapping cash_money_bt3 delivers the
                // cash_money_bt3 view, so onViewClicked can pick among its seven sources.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cash_money_bt2, "field 'cashMoneyBt2' and method 'onViewClicked'");
        target.cashMoneyBt2 = Utils.castView(view, R.id.cash_money_bt2, "field 'cashMoneyBt2'", TextView.class);
        viewCashMoneyBt2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cash_money_bt3, "field 'cashMoneyBt3' and method 'onViewClicked'");
        target.cashMoneyBt3 = Utils.castView(view, R.id.cash_money_bt3, "field 'cashMoneyBt3'", TextView.class);
        viewCashMoneyBt3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cash_money_bt4, "field 'cashMoneyBt4' and method 'onViewClicked'");
        target.cashMoneyBt4 = Utils.castView(view, R.id.cash_money_bt4, "field 'cashMoneyBt4'", TextView.class);
        viewCashMoneyBt4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cash_money_bt5, "field 'cashMoneyBt5' and method 'onViewClicked'");
        target.cashMoneyBt5 = Utils.castView(view, R.id.cash_money_bt5, "field 'cashMoneyBt5'", TextView.class);
        viewCashMoneyBt5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cash_money_bt6, "field 'cashMoneyBt6' and method 'onViewClicked'");
        target.cashMoneyBt6 = Utils.castView(view, R.id.cash_money_bt6, "field 'cashMoneyBt6'", TextView.class);
        viewCashMoneyBt6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two are fields only, with no listener and no private reference.
        target.cashMoneyTv = Utils.findRequiredViewAsType(source, R.id.cash_money_tv, "field 'cashMoneyTv'", TextView.class);
        target.selectTv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'selectTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ensure_bt, "field 'ensureBt' and method 'onViewClicked'");
        // ensure_bt alone is cast to Button, so a plain TextView under this id would make castView
        // throw IllegalStateException at bind time.
        target.ensureBt = Utils.castView(view, R.id.ensure_bt, "field 'ensureBt'", Button.class);
        viewEnsureBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // content_et is cast to TextView, so the target field must be declared as TextView or a
        // supertype for this assignment to compile.
        target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Null target means unbind already ran, and throwing here keeps a second call from
        // dereferencing the already-null View fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.cashMoneyBt1 = null;
        target.cashMoneyBt2 = null;
        target.cashMoneyBt3 = null;
        target.cashMoneyBt4 = null;
        target.cashMoneyBt5 = null;
        target.cashMoneyBt6 = null;
        target.cashMoneyTv = null;
        target.selectTv = null;
        target.ensureBt = null;
        target.contentEt = null;

        // Listeners are removed after the fields are nulled, since the private references are the
        // only path left to the seven views.
        viewCashMoneyBt1.setOnClickListener(null);
        viewCashMoneyBt1 = null;
        viewCashMoneyBt2.setOnClickListener(null);
        viewCashMoneyBt2 = null;
        viewCashMoneyBt3.setOnClickListener(null);
        viewCashMoneyBt3 = null;
        viewCashMoneyBt4.setOnClickListener(null);
        viewCashMoneyBt4 = null;
        viewCashMoneyBt5.setOnClickListener(null);
        viewCashMoneyBt5 = null;
        viewCashMoneyBt6.setOnClickListener(null);
        viewCashMoneyBt6 = null;
        viewEnsureBt.setOnClickListener(null);
        viewEnsureBt = null;

        this.target = null;
    }
}
