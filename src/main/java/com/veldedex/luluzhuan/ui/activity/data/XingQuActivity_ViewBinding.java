/*
 * Wires ten required Button views in the given root to the activity. Each one is found by id, cast
 * to Button, stored in the matching target field and kept in a private field here. It also gets a
 * click listener that forwards to the single target method onViewClicked. Because all ten share
 * that method, only the view passed in tells which button was pressed. unbind reverses this in
 * order: it nulls the target fields, removes the listeners through the private references, and
 * finally drops the target, so a second unbind throws.
 */
package com.veldedex.luluzhuan.ui.activity.data;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class XingQuActivity_ViewBinding<T extends XingQuActivity> implements Unbinder {
    protected T target;

    /**
     * Private references to each clicked view, held here so unbind can detach the listener even
     * after the matching target field has been nulled.
     */
    private View viewLol;
    private View viewJdqs;
    private View viewWzry;
    private View viewCjsy;
    private View viewDy;
    private View viewMs;
    private View viewKg;
    private View viewYd;
    private View viewLy;
    private View viewGw;
    /**
     * Must run on the UI thread with a source that already contains every id below. The first
     * missing or non-Button view throws IllegalStateException, and the constructor stops partway
     * through.
     */
    @UiThread
    public XingQuActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string appears only in the exception message if lol is absent; castView
        // checks the type separately, so its message names the field.
        view = Utils.findRequiredView(source, R.id.lol, "field 'lol' and method 'onViewClicked'");
        target.lol = Utils.castView(view, R.id.lol, "field 'lol'", Button.class);
        viewLol = view;
        // The debouncing listener drops a second click that arrives before the shared enabled flag
        // is reset on the next main-thread pass. So a quick double tap on lol, or on lol then
        // jdqs, reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target here is the final constructor parameter, not this.target, so this call
                // keeps reaching the activity until unbind removes the listener.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.jdqs, "field 'jdqs' and method 'onViewClicked'");
        target.jdqs = Utils.castView(view, R.id.jdqs, "field 'jdqs'", Button.class);
        viewJdqs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wzry, "field 'wzry' and method 'onViewClicked'");
        target.wzry = Utils.castView(view, R.id.wzry, "field 'wzry'", Button.class);
        viewWzry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cjsy, "field 'cjsy' and method 'onViewClicked'");
        target.cjsy = Utils.castView(view, R.id.cjsy, "field 'cjsy'", Button.class);
        viewCjsy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dy, "field 'dy' and method 'onViewClicked'");
        target.dy = Utils.castView(view, R.id.dy, "field 'dy'", Button.class);
        viewDy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ms, "field 'ms' and method 'onViewClicked'");
        target.ms = Utils.castView(view, R.id.ms, "field 'ms'", Button.class);
        viewMs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.kg, "field 'kg' and method 'onViewClicked'");
        target.kg = Utils.castView(view, R.id.kg, "field 'kg'", Button.class);
        viewKg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yd, "field 'yd' and method 'onViewClicked'");
        target.yd = Utils.castView(view, R.id.yd, "field 'yd'", Button.class);
        viewYd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly, "field 'ly' and method 'onViewClicked'");
        target.ly = Utils.castView(view, R.id.ly, "field 'ly'", Button.class);
        viewLy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.gw, "field 'gw' and method 'onViewClicked'");
        target.gw = Utils.castView(view, R.id.gw, "field 'gw'", Button.class);
        viewGw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target null and throws rather than touching views that were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Drops the activity's references to the ten buttons; the listeners are still attached at
        // this point and are removed next.
        target.lol = null;
        target.jdqs = null;
        target.wzry = null;
        target.cjsy = null;
        target.dy = null;
        target.ms = null;
        target.kg = null;
        target.yd = null;
        target.ly = null;
        target.gw = null;

        // Each listener is removed before its reference is nulled; reversing a pair would call
        // setOnClickListener on null.
        viewLol.setOnClickListener(null);
        viewLol = null;
        viewJdqs.setOnClickListener(null);
        viewJdqs = null;
        viewWzry.setOnClickListener(null);
        viewWzry = null;
        viewCjsy.setOnClickListener(null);
        viewCjsy = null;
        viewDy.setOnClickListener(null);
        viewDy = null;
        viewMs.setOnClickListener(null);
        viewMs = null;
        viewKg.setOnClickListener(null);
        viewKg = null;
        viewYd.setOnClickListener(null);
        viewYd = null;
        viewLy.setOnClickListener(null);
        viewLy = null;
        viewGw.setOnClickListener(null);
        viewGw = null;

        // Cleared last, so the guard above trips on any later call.
        this.target = null;
    }
}
