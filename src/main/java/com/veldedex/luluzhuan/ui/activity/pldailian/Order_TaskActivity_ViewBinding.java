/*
 * Binds Order_TaskActivity's xiadan_next_btn as a Button field and routes its debounced clicks to
 * target.viewOnClick. unbind nulls the field, detaches the listener through viewXiadanNextBtn, and
 * then nulls target.
 */
package com.veldedex.luluzhuan.ui.activity.pldailian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class Order_TaskActivity_ViewBinding<T extends Order_TaskActivity> implements Unbinder {
    protected T target;

    private View viewXiadanNextBtn;
    @UiThread
    public Order_TaskActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description names viewOnClick, not onViewClicked, matching the handler this listener
        // calls.
        view = Utils.findRequiredView(source, R.id.xiadan_next_btn, "field 'xiadan_next_btn' and method 'viewOnClick'");
        target.xiadan_next_btn = Utils.castView(view, R.id.xiadan_next_btn, "field 'xiadan_next_btn'", Button.class);
        viewXiadanNextBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam checks that the click argument fits viewOnClick's first parameter, a
                // View, and throws IllegalStateException naming doClick, viewOnClick and position
                // 0 on a mismatch. Because p0 is already a View, the check passes.
                target.viewOnClick(Utils.castParam(p0, "doClick", 0, "viewOnClick", 0, android.view.View.class));
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.xiadan_next_btn = null;

        viewXiadanNextBtn.setOnClickListener(null);
        viewXiadanNextBtn = null;

        this.target = null;
    }
}
