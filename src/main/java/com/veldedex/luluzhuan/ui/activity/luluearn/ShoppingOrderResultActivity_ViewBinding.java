/*
 * Connects a ShoppingOrderResultActivity to its layout: the constructor looks up each required
 * view in the source view and stores it in the matching target field. It also attaches debounced
 * click listeners that forward to the target's onViewClicked handlers. unbind reverses all of this
 * once, and a second call throws.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.utils.AllListView;

public class ShoppingOrderResultActivity_ViewBinding<T extends ShoppingOrderResultActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the clicked view for text_result_luluearn so unbind can remove its listener;
     * view2131755674 and view2131755472 do the same for text_result_back and hujiao_tv.
     */
    private View view2131755673;

    private View view2131755674;

    private View view2131755472;

    @UiThread
    public ShoppingOrderResultActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // A required lookup throws an exception naming the field if the id is missing or the view
        // has another type, so layout mismatches surface at bind time.
        target.text_luluearn_ludou = Utils.findRequiredViewAsType(source, R.id.text_luluearn_ludou, "field 'text_luluearn_ludou'", TextView.class);
        target.text_luluearn_intentintegral = Utils.findRequiredViewAsType(source, R.id.text_luluearn_intentintegral, "field 'text_luluearn_intentintegral'", TextView.class);
        target.text_luluearn_cash = Utils.findRequiredViewAsType(source, R.id.text_luluearn_cash, "field 'text_luluearn_cash'", TextView.class);
        // Fetched once as a plain View so the same instance is cast into the field and kept for
        // listener removal.
        View view = Utils.findRequiredView(source, R.id.text_result_luluearn, "field 'text_result_luluearn' and method 'onViewClicked'");
        target.text_result_luluearn = Utils.castView(view, R.id.text_result_luluearn, "field 'text_result_luluearn'", TextView.class);
        view2131755673 = view;
        // The debouncing listener ignores clicks that come before the previous one is reset, so a
        // fast double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_result_back, "field 'text_result_back' and method 'onViewClicked'");
        target.text_result_back = Utils.castView(view, R.id.text_result_back, "field 'text_result_back'", TextView.class);
        view2131755674 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.conext_tv = Utils.findRequiredViewAsType(source, R.id.conext_tv, "field 'conext_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.hujiao_tv, "field 'hujiao_tv' and method 'onViewClicked'");
        target.hujiao_tv = Utils.castView(view, R.id.hujiao_tv, "field 'hujiao_tv'", TextView.class);
        view2131755472 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the other two listeners, this one calls the no-argument onViewClicked
                // overload, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
        target.lvShopping = Utils.findRequiredViewAsType(source, R.id.lv_shopping, "field 'lvShopping'", AllListView.class);
        target.extrePlatIntegral = Utils.findRequiredViewAsType(source, R.id.extre_plat_integral, "field 'extrePlatIntegral'", TextView.class);
        target.extreLevelExpir = Utils.findRequiredViewAsType(source, R.id.extre_level_expir, "field 'extreLevelExpir'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Stops a second unbind, which would otherwise dereference the already-nulled listener
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.text_luluearn_ludou = null;
        target.text_luluearn_intentintegral = null;
        target.text_luluearn_cash = null;
        target.text_result_luluearn = null;
        target.text_result_back = null;
        target.conext_tv = null;
        target.hujiao_tv = null;
        target.lvShopping = null;
        target.extrePlatIntegral = null;
        target.extreLevelExpir = null;

        // Removing the listeners, which capture target, keeps these views from holding the
        // activity reachable.
        view2131755673.setOnClickListener(null);
        view2131755673 = null;
        view2131755674.setOnClickListener(null);
        view2131755674 = null;
        view2131755472.setOnClickListener(null);
        view2131755472 = null;

        // Cleared last so the null check above marks this binding as spent.
        this.target = null;
    }
}
