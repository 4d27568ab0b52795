/*
 * Attaches four views of a ComplainActivity layout to the activity's fields and detaches them
 * again. The constructor runs once per target before unbind, and unbind may run only once, since a
 * second call throws.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.library.component.MyToolbar;
import com.veldedex.luluzhuan.R;

public class ComplainActivity_ViewBinding<T extends ComplainActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ComplainActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the id is absent
        // from source or the view there is not of the given class. A layout without a toolbar
        // therefore fails here, not at first use.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.titleEt = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'titleEt'", EditText.class);
        target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.title = null;
        target.titleEt = null;
        target.contentEt = null;

        this.target = null;
    }
}
