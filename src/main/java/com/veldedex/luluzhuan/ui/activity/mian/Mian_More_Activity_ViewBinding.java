/*
 * Connects `Mian_More_Activity`'s scroll view and list view fields to the views with matching ids
 * inside a source view. `unbind` sets both fields to null, and a second call to it throws.
 */
package com.veldedex.luluzhuan.ui.activity.mian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.customview.MyListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class Mian_More_Activity_ViewBinding<T extends Mian_More_Activity> implements Unbinder {
    protected T target;

    @UiThread
    public Mian_More_Activity_ViewBinding(T target, View source) {
        this.target = target;

        // `findRequiredViewAsType` fails if the id is missing or the view is not of the expected
        // type.
        target.pullscrollview = Utils.findRequiredViewAsType(source, R.id.pullscrollview, "field 'pullscrollview'", PullToRefreshScrollView.class);
        target.list_view = Utils.findRequiredViewAsType(source, R.id.morelist_view, "field 'list_view'", MyListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Once `target` is cleared, unbinding again is refused with `IllegalStateException`.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.pullscrollview = null;
        target.list_view = null;
        this.target = null;
    }
}
