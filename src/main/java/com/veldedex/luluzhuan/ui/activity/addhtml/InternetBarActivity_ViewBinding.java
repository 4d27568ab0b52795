/*
 * Binds InternetBarActivity's title text and content web view, which use the _normal ids, and
 * forwards taps on the back container to onViewClicked through a debouncing listener. The back
 * container is not exposed on the activity; this binding keeps it so unbind can detach the
 * listener before clearing target.
 */
package com.veldedex.luluzhuan.ui.activity.addhtml;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class InternetBarActivity_ViewBinding<T extends InternetBarActivity> implements Unbinder {
    protected T target;

    private View viewBackLlNormal;
    @UiThread
    public InternetBarActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The field names mTv_title and mWv_content appear in the error message if these ids are
        // missing.
        target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_normal, "field 'mTv_title'", TextView.class);
        target.mWv_content = Utils.findRequiredViewAsType(source, R.id.wv_content_normal, "field 'mWv_content'", WebView.class);
        // Throws at bind time if back_ll_normal is absent, naming onViewClicked as the member that
        // needed it.
        view = Utils.findRequiredView(source, R.id.back_ll_normal, "method 'onViewClicked'");
        viewBackLlNormal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTv_title = null;
        target.mWv_content = null;

        // Clearing the listener ensures a later tap cannot call onViewClicked on the cleared
        // activity.
        viewBackLlNormal.setOnClickListener(null);
        viewBackLlNormal = null;

        this.target = null;
    }
}
