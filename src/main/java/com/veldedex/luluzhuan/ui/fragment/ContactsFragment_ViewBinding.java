/*
 * Assigns the fragment's list, side-bar hint text, index bar and empty-result layout from the
 * inflated view, and clears them on unbind. No click listeners are bound, so unbind only nulls the
 * fields and target.
 */
package com.veldedex.luluzhuan.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.utils.IndexBar;

public class ContactsFragment_ViewBinding<T extends ContactsFragment> implements Unbinder {
    protected T target;

    @UiThread
    public ContactsFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each view is required: a missing id, or a view of another type, makes the constructor
        // throw.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mTvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'mTvSideBarHint'", TextView.class);
        target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
        target.noreult = Utils.findRequiredViewAsType(source, R.id.noreult, "field 'noreult'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Once target is cleared below, a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRv = null;
        target.mTvSideBarHint = null;
        target.mIndexBar = null;
        target.noreult = null;

        this.target = null;
    }
}
