/*
 * Connects a MyPhoneActivity to its layout. The constructor stores the required head image in
 * target.ivHead. It gives thirteen views, dilog_bt and imageView1 to imageView12, debounced
 * listeners that all call the same target.onViewClicked with the tapped view. unbind nulls ivHead,
 * removes each of the thirteen listeners and clears target, so it can run only once per binding.
 */
package com.veldedex.luluzhuan.ui.activity.data;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.library.component.CircleImageView;
import com.veldedex.luluzhuan.R;

public class MyPhoneActivity_ViewBinding<T extends MyPhoneActivity> implements Unbinder {
    protected T target;

    /**
     * One reference per clickable view, none of which is a field on the target; unbind needs all
     * thirteen to remove their listeners.
     */
    private View viewDilogBt;
    private View viewImageView1;
    private View viewImageView2;
    private View viewImageView3;
    private View viewImageView4;
    private View viewImageView5;
    private View viewImageView6;
    private View viewImageView7;
    private View viewImageView8;
    private View viewImageView9;
    private View viewImageView10;
    private View viewImageView11;
    private View viewImageView12;
    @UiThread
    public MyPhoneActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The lookup also checks that the view is a CircleImageView from
        // com.veldedex.library.component, and throws if it is not.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        // Each clickable view is found by id with findRequiredView, so a layout without the id
        // fails during binding instead of leaving a tap unhandled.
        view = Utils.findRequiredView(source, R.id.dilog_bt, "method 'onViewClicked'");
        viewDilogBt = view;
        // A debounced listener drops a tap that arrives before it has re-enabled after the
        // previous one, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the tapped view as p0, so a single onViewClicked receives
                // all thirteen kinds of tap; a tap on imageView5, for example, arrives with that
                // view.
                target.onViewClicked(p0);
            }
        });
        // imageView1 through imageView12 repeat the dilog_bt pattern exactly: look up the view,
        // keep the reference, and attach a listener that forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.imageView1, "method 'onViewClicked'");
        viewImageView1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView2, "method 'onViewClicked'");
        viewImageView2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView3, "method 'onViewClicked'");
        viewImageView3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView4, "method 'onViewClicked'");
        viewImageView4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView5, "method 'onViewClicked'");
        viewImageView5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView6, "method 'onViewClicked'");
        viewImageView6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView7, "method 'onViewClicked'");
        viewImageView7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView8, "method 'onViewClicked'");
        viewImageView8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView9, "method 'onViewClicked'");
        viewImageView9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView10, "method 'onViewClicked'");
        viewImageView10 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView11, "method 'onViewClicked'");
        viewImageView11 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // imageView12 is the last of the twelve; another image would need a field here, a lookup
        // and a matching cleanup in unbind.
        view = Utils.findRequiredView(source, R.id.imageView12, "method 'onViewClicked'");
        viewImageView12 = view;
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
        // A repeat unbind finds target null and throws, instead of calling setOnClickListener on
        // references that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // ivHead is the only target field this binding sets, so it is the only one cleared.
        target.ivHead = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold a
        // listener that captures target.
        viewDilogBt.setOnClickListener(null);
        viewDilogBt = null;
        viewImageView1.setOnClickListener(null);
        viewImageView1 = null;
        viewImageView2.setOnClickListener(null);
        viewImageView2 = null;
        viewImageView3.setOnClickListener(null);
        viewImageView3 = null;
        viewImageView4.setOnClickListener(null);
        viewImageView4 = null;
        viewImageView5.setOnClickListener(null);
        viewImageView5 = null;
        viewImageView6.setOnClickListener(null);
        viewImageView6 = null;
        viewImageView7.setOnClickListener(null);
        viewImageView7 = null;
        viewImageView8.setOnClickListener(null);
        viewImageView8 = null;
        viewImageView9.setOnClickListener(null);
        viewImageView9 = null;
        viewImageView10.setOnClickListener(null);
        viewImageView10 = null;
        viewImageView11.setOnClickListener(null);
        viewImageView11 = null;
        viewImageView12.setOnClickListener(null);
        viewImageView12 = null;

        // Clearing target last is what makes the null check at the top reject any later unbind.
        this.target = null;
    }
}
