/*
 * Binds HerAbstractActivity's content_et EditText into target.contentEt and clears it in unbind.
 * No listeners are attached.
 */
package com.veldedex.luluzhuan.ui.activity.pldailian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class HerAbstractActivity_ViewBinding<T extends HerAbstractActivity> implements Unbinder {
    protected T target;

    @UiThread
    public HerAbstractActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws IllegalStateException if content_et is absent or not an EditText, so the field is
        // never left null after construction.
        target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.contentEt = null;

        this.target = null;
    }
}
