/*
 * Binds the activity's order button to its field and its click handler, and undoes both on unbind.
 * The constructor looks up the required view, casts it to Button and routes debounced clicks to
 * the target's viewOnClick. unbind clears the field and the listener, and it can run only once.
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

public class ZhiFu_Order_TaskActivity_ViewBinding<T extends ZhiFu_Order_TaskActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can detach the click listener from the same view it was set on.
     */
    private View viewXiadanBtn;
    @UiThread
    public ZhiFu_Order_TaskActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.xiadan_btn, "field 'xiadan_btn' and method 'viewOnClick'");
        target.xiadan_btn = Utils.castView(view, R.id.xiadan_btn, "field 'xiadan_btn'", Button.class);
        viewXiadanBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.xiadan_btn = null;

        viewXiadanBtn.setOnClickListener(null);
        viewXiadanBtn = null;

        this.target = null;
    }
}
