/*
 * Binds Apply_PLDLActivity's layout. Six views become both activity fields and click sources, and
 * rl is bound only as a RecyclerView field. Each of the six gets its own debounced listener, but
 * every listener calls target.onViewClicked with the clicked view, so that one handler decides by
 * which view it gets. The six private View fields mirror the clickable fields, letting unbind
 * detach listeners after the activity's fields are nulled. unbind then nulls target to mark the
 * binding spent.
 */
package com.veldedex.luluzhuan.ui.activity.pldailian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class Apply_PLDLActivity_ViewBinding<T extends Apply_PLDLActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these six holds the same object as the matching target field. They are set in the
     * constructor and nulled in unbind.
     */
    private View viewMoneyMarginTv;
    private View viewLossRatioTv;
    private View viewInternetBarNameTv;
    private View viewLabelLl;
    private View viewTaDescEt;
    private View viewOpengameLl;
    @UiThread
    public Apply_PLDLActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each clickable view is looked up once uncast, cast into its field, and then given a
        // listener, so the field and the listener share one object.
        view = Utils.findRequiredView(source, R.id.money_margin_tv, "field 'moneyMarginTv' and method 'onViewClicked'");
        target.moneyMarginTv = Utils.castView(view, R.id.money_margin_tv, "field 'moneyMarginTv'", TextView.class);
        viewMoneyMarginTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.loss_ratio_tv, "field 'lossRatioTv' and method 'onViewClicked'");
        target.lossRatioTv = Utils.castView(view, R.id.loss_ratio_tv, "field 'lossRatioTv'", TextView.class);
        viewLossRatioTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.internet_bar_name_tv, "field 'internetBarNameTv' and method 'onViewClicked'");
        target.internetBarNameTv = Utils.castView(view, R.id.internet_bar_name_tv, "field 'internetBarNameTv'", TextView.class);
        viewInternetBarNameTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ta_desc_et is cast to TextView, not EditText, so the activity's field must be declared
        // as TextView or a supertype for this assignment to compile.
        view = Utils.findRequiredView(source, R.id.ta_desc_et, "field 'taDescEt' and method 'onViewClicked'");
        target.taDescEt = Utils.castView(view, R.id.ta_desc_et, "field 'taDescEt'", TextView.class);
        viewTaDescEt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // label_ll and opengame_ll are cast to LinearLayout, so putting another container type
        // under either id makes castView throw IllegalStateException at bind time.
        view = Utils.findRequiredView(source, R.id.label_ll, "field 'labelLl' and method 'onViewClicked'");
        target.labelLl = Utils.castView(view, R.id.label_ll, "field 'labelLl'", LinearLayout.class);
        viewLabelLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.opengame_ll, "field 'opengameLl' and method 'onViewClicked'");
        target.opengameLl = Utils.castView(view, R.id.opengame_ll, "field 'opengameLl'", LinearLayout.class);
        viewOpengameLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound last and without a listener; unbind nulls it with the other fields.
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Null target marks a spent binding, and the throw stops a repeat call from dereferencing
        // the already-null View references below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.moneyMarginTv = null;
        target.lossRatioTv = null;
        target.internetBarNameTv = null;
        target.taDescEt = null;
        target.labelLl = null;
        target.opengameLl = null;
        target.rl = null;

        // Detach order (label_ll before ta_desc_et) differs from bind order, which has no effect
        // because each listener is independent.
        viewMoneyMarginTv.setOnClickListener(null);
        viewMoneyMarginTv = null;
        viewLossRatioTv.setOnClickListener(null);
        viewLossRatioTv = null;
        viewInternetBarNameTv.setOnClickListener(null);
        viewInternetBarNameTv = null;
        viewLabelLl.setOnClickListener(null);
        viewLabelLl = null;
        viewTaDescEt.setOnClickListener(null);
        viewTaDescEt = null;
        viewOpengameLl.setOnClickListener(null);
        viewOpengameLl = null;

        this.target = null;
    }
}
