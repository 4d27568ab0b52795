/*
 * Binds two required views from the given root onto the activity: the content_et EditText and the
 * count_tv TextView. A missing id or a wrong type fails during construction, with an exception
 * naming the field.
 */
package com.veldedex.luluzhuan.ui.activity.data;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class SignActivity_ViewBinding<T extends SignActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SignActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
        target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Without this check a second call would hit a NullPointerException on the field writes
        // below; this gives a clearer error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.contentEt = null;
        target.countTv = null;

        this.target = null;
    }
}
