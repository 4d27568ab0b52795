/*
 * Connects `AddAddressActivity`'s seven view fields to the views with matching ids inside a source
 * view. It also gives the region row and the save button click listeners that call
 * `onViewClicked`. Those two views are kept so that `unbind` can remove their listeners after
 * clearing the fields.
 */
package com.veldedex.luluzhuan.ui.activity.my;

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

public class AddAddressActivity_ViewBinding<T extends AddAddressActivity> implements Unbinder {
    protected T target;

    /**
     * The region row, kept so `unbind` can detach its listener.
     */
    private View view2131755194;

    /**
     * The save button, kept for the same reason.
     */
    private View view2131755198;

    @UiThread
    public AddAddressActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
        target.phonenumEt = Utils.findRequiredViewAsType(source, R.id.phonenum_et, "field 'phonenumEt'", EditText.class);
        target.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.address_ll, "field 'addressLl' and method 'onViewClicked'");
        target.addressLl = Utils.castView(view, R.id.address_ll, "field 'addressLl'", LinearLayout.class);
        view2131755194 = view;
        // ButterKnife's `DebouncingOnClickListener` filters rapid repeated clicks before calling
        // `doClick`.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
        target.detailAddressEt = Utils.findRequiredViewAsType(source, R.id.detail_address_et, "field 'detailAddressEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.keep_bt, "field 'keepBt' and method 'onViewClicked'");
        target.keepBt = Utils.castView(view, R.id.keep_bt, "field 'keepBt'", Button.class);
        view2131755198 = view;
        // The save button shares `onViewClicked` with the region row; that method uses the view id
        // to tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds `target` already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.nameEt = null;
        target.phonenumEt = null;
        target.addressEt = null;
        target.addressLl = null;
        target.textView3 = null;
        target.detailAddressEt = null;
        target.keepBt = null;

        // Removing the listeners stops these views from holding a reference to the activity
        // through `target`.
        view2131755194.setOnClickListener(null);
        view2131755194 = null;
        view2131755198.setOnClickListener(null);
        view2131755198 = null;

        this.target = null;
    }
}
