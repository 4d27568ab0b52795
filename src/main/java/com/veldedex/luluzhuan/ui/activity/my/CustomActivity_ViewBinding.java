/*
 * Binds a CustomActivity's title, text input, text view and button to its fields, and routes the
 * button's clicks to onViewClicked(). unbind clears the fields and the button's listener, and a
 * second unbind throws.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class CustomActivity_ViewBinding<T extends CustomActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener, which captures target, after
     * target.repeatPwdBt has already been nulled.
     */
    private View viewRepeatPwdBt;
    @UiThread
    public CustomActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.repeatPwdEt = Utils.findRequiredViewAsType(source, R.id.repeat_pwd_et, "field 'repeatPwdEt'", EditText.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        // Fetched untyped first and cast afterwards, because the same View object serves both the
        // typed field and the listener.
        view = Utils.findRequiredView(source, R.id.repeat_pwd_bt, "field 'repeatPwdBt' and method 'onViewClicked'");
        target.repeatPwdBt = Utils.castView(view, R.id.repeat_pwd_bt, "field 'repeatPwdBt'", Button.class);
        viewRepeatPwdBt = view;
        // The debouncing listener drops a tap that arrives before the previous tap's re-enable
        // step has run on the main thread. A quick double tap therefore reaches onViewClicked
        // once.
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

        target.title = null;
        target.repeatPwdEt = null;
        target.tv = null;
        target.repeatPwdBt = null;

        viewRepeatPwdBt.setOnClickListener(null);
        viewRepeatPwdBt = null;

        this.target = null;
    }
}
