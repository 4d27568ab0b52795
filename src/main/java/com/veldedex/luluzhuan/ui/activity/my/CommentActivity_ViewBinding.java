/*
 * Binds twenty-nine views from the given root onto the activity and gives fifteen of them a
 * debouncing click listener. The fifteen are image views in three groups of five, with ids
 * xing1_iv to xing5_iv, xing11_iv to xing15_iv and xing21_iv to xing25_iv. Every one forwards to
 * the same target method onViewClicked, so the view passed in is the only thing that tells them
 * apart. The rest are plain lookups: TextViews, a MyToolbar, a RecyclerView, three EditTexts, a
 * MyNestedScrollView and two LinearLayouts. unbind undoes this in three steps: it nulls all target
 * fields, detaches the fifteen listeners through the private references, then drops the target.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.library.component.MyToolbar;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.utils.MyNestedScrollView;

public class CommentActivity_ViewBinding<T extends CommentActivity> implements Unbinder {
    protected T target;

    /**
     * One private reference per clickable image view, kept so unbind can detach listeners after
     * the target's own fields are already null. They are declared in id order: 1 to 5, 11 to 15,
     * 21 to 25.
     */
    private View viewXing1Iv;
    private View viewXing2Iv;
    private View viewXing3Iv;
    private View viewXing4Iv;
    private View viewXing5Iv;
    private View viewXing11Iv;
    private View viewXing12Iv;
    private View viewXing13Iv;
    private View viewXing14Iv;
    private View viewXing15Iv;
    private View viewXing21Iv;
    private View viewXing22Iv;
    private View viewXing23Iv;
    private View viewXing24Iv;
    private View viewXing25Iv;
    /**
     * Must run on the UI thread with every id present. Lookups proceed top to bottom, so the first
     * missing view or wrong type throws and stops binding, with earlier fields already set on the
     * activity and their listeners attached.
     */
    @UiThread
    public CommentActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // title and toolbar are typed by the class passed in, TextView and MyToolbar; a different
        // widget at either id throws from the cast.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.receiveNickName = Utils.findRequiredViewAsType(source, R.id.receive_nick_name, "field 'receiveNickName'", TextView.class);
        target.moneyTotalTv = Utils.findRequiredViewAsType(source, R.id.money_total_tv, "field 'moneyTotalTv'", TextView.class);
        target.taskAddress = Utils.findRequiredViewAsType(source, R.id.task_address, "field 'taskAddress'", TextView.class);
        target.timeStartWorkTv = Utils.findRequiredViewAsType(source, R.id.time_start_work_tv, "field 'timeStartWorkTv'", TextView.class);
        target.taskDescTv = Utils.findRequiredViewAsType(source, R.id.task_desc_tv, "field 'taskDescTv'", TextView.class);
        // rv is only stored here; this binding sets no adapter or layout manager on it.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.content1Et = Utils.findRequiredViewAsType(source, R.id.content1_et, "field 'content1Et'", EditText.class);
        target.myNestedScrollView = Utils.findRequiredViewAsType(source, R.id.myNestedScrollView, "field 'myNestedScrollView'", MyNestedScrollView.class);
        // First of the fifteen clickable image views; the same View object is cast into xing1Iv
        // and receives the listener, so both refer to one instance.
        view = Utils.findRequiredView(source, R.id.xing1_iv, "field 'xing1Iv' and method 'onViewClicked'");
        target.xing1Iv = Utils.castView(view, R.id.xing1_iv, "field 'xing1Iv'", ImageView.class);
        viewXing1Iv = view;
        // The listener uses the shared debounce flag: tapping xing1_iv and then xing2_iv before
        // the next main-thread pass delivers only xing1_iv to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the captured constructor argument, not this.target, so the
                // activity is reached until the listener is detached in unbind.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xing2_iv, "field 'xing2Iv' and method 'onViewClicked'");
        target.xing2Iv = Utils.castView(view, R.id.xing2_iv, "field 'xing2Iv'", ImageView.class);
        viewXing2Iv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xing3_iv, "field 'xing3Iv' and method 'onViewClicked'");
        target.xing3Iv = Utils.castView(view, R.id.xing3_iv, "field 'xing3Iv'", ImageView.class);
        viewXing3Iv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xing4_iv, "field 'xing4Iv' and method 'onViewClicked'");
        target.xing4Iv = Utils.castView(view, R.id.xing4_iv, "field 'xing4Iv'", ImageView.class);
        viewXing4Iv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xing5_iv, "field 'xing5Iv' and method 'onViewClicked'");
        target.xing5Iv = Utils.castView(view, R.id.xing5_iv, "field 'xing5Iv'", ImageView.class);
        viewXing5Iv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // content2Et sits between the first and second group in binding order; the order only
        // affects which lookup fails first.
        target.content2Et = Utils.findRequiredViewAsType(source, R.id.content2_et, "field 'content2Et'", EditText.class);
        // Second group, xing11_iv to xing15_iv, with the identical pattern. Clicks still go to the
        // same onViewClicked; for example, a tap here passes the view with id xing11_iv.
        view = Utils.findRequiredView(source, R.id.xing11_iv, "field 'xing11Iv' and method 'onViewClicked'");
        target.xing11Iv = Utils.castView(view, R.id.xing11_iv, "field 'xing11Iv'", ImageView.class);
        viewXing11Iv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xing12_iv, "field 'xing12Iv' and method 'onViewClicked'");
        target.xing12Iv = Utils.castView(view, R.id.xing12_iv, "field 'xing12Iv'", ImageView.class);
        viewXing12Iv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xing13_iv, "field 'xing13Iv' and method 'onViewClicked'");
        target.xing13Iv = Utils.castView(view, R.id.xing13_iv, "field 'xing13Iv'", ImageView.class);
        viewXing13Iv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xing14_iv, "field 'xing14Iv' and method 'onViewClicked'");
        target.xing14Iv = Utils.castView(view, R.id.xing14_iv, "field 'xing14Iv'", ImageView.class);
        viewXing14Iv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xing15_iv, "field 'xing15Iv' and method 'onViewClicked'");
        target.xing15Iv = Utils.castView(view, R.id.xing15_iv, "field 'xing15Iv'", ImageView.class);
        viewXing15Iv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // contentEt, with no digit, is bound from content_et between the second and third group.
        target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
        // Third group, xing21_iv to xing25_iv, finishing the fifteen listeners.
        view = Utils.findRequiredView(source, R.id.xing21_iv, "field 'xing21Iv' and method 'onViewClicked'");
        target.xing21Iv = Utils.castView(view, R.id.xing21_iv, "field 'xing21Iv'", ImageView.class);
        viewXing21Iv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xing22_iv, "field 'xing22Iv' and method 'onViewClicked'");
        target.xing22Iv = Utils.castView(view, R.id.xing22_iv, "field 'xing22Iv'", ImageView.class);
        viewXing22Iv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xing23_iv, "field 'xing23Iv' and method 'onViewClicked'");
        target.xing23Iv = Utils.castView(view, R.id.xing23_iv, "field 'xing23Iv'", ImageView.class);
        viewXing23Iv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xing24_iv, "field 'xing24Iv' and method 'onViewClicked'");
        target.xing24Iv = Utils.castView(view, R.id.xing24_iv, "field 'xing24Iv'", ImageView.class);
        viewXing24Iv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xing25_iv, "field 'xing25Iv' and method 'onViewClicked'");
        target.xing25Iv = Utils.castView(view, R.id.xing25_iv, "field 'xing25Iv'", ImageView.class);
        viewXing25Iv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two LinearLayouts are only stored; they get no listener and no private reference.
        target.comment2Ll = Utils.findRequiredViewAsType(source, R.id.comment2_ll, "field 'comment2Ll'", LinearLayout.class);
        target.comment3Ll = Utils.findRequiredViewAsType(source, R.id.comment3_ll, "field 'comment3Ll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran; this throws instead of hitting a
        // NullPointerException on the first field write below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Every one of the twenty-nine fields set in the constructor is nulled here, in binding
        // order. A new binding needs a matching line here, or the activity keeps a stale view
        // reference.
        target.title = null;
        target.toolbar = null;
        target.receiveNickName = null;
        target.moneyTotalTv = null;
        target.taskAddress = null;
        target.timeStartWorkTv = null;
        target.taskDescTv = null;
        target.rv = null;
        target.content1Et = null;
        target.myNestedScrollView = null;
        // The image fields are nulled here, but their views still carry listeners until the block
        // below.
        target.xing1Iv = null;
        target.xing2Iv = null;
        target.xing3Iv = null;
        target.xing4Iv = null;
        target.xing5Iv = null;
        target.content2Et = null;
        target.xing11Iv = null;
        target.xing12Iv = null;
        target.xing13Iv = null;
        target.xing14Iv = null;
        target.xing15Iv = null;
        target.contentEt = null;
        target.xing21Iv = null;
        target.xing22Iv = null;
        target.xing23Iv = null;
        target.xing24Iv = null;
        target.xing25Iv = null;
        target.comment2Ll = null;
        target.comment3Ll = null;

        // Each view has setOnClickListener(null) called before its private reference is dropped;
        // swapping the two lines of any pair would throw a NullPointerException.
        viewXing1Iv.setOnClickListener(null);
        viewXing1Iv = null;
        viewXing2Iv.setOnClickListener(null);
        viewXing2Iv = null;
        viewXing3Iv.setOnClickListener(null);
        viewXing3Iv = null;
        viewXing4Iv.setOnClickListener(null);
        viewXing4Iv = null;
        viewXing5Iv.setOnClickListener(null);
        viewXing5Iv = null;
        // The second group is detached here, mirroring the constructor's order.
        viewXing11Iv.setOnClickListener(null);
        viewXing11Iv = null;
        viewXing12Iv.setOnClickListener(null);
        viewXing12Iv = null;
        viewXing13Iv.setOnClickListener(null);
        viewXing13Iv = null;
        viewXing14Iv.setOnClickListener(null);
        viewXing14Iv = null;
        viewXing15Iv.setOnClickListener(null);
        viewXing15Iv = null;
        // Third group detached; after xing25 all fifteen listeners are gone.
        viewXing21Iv.setOnClickListener(null);
        viewXing21Iv = null;
        viewXing22Iv.setOnClickListener(null);
        viewXing22Iv = null;
        viewXing23Iv.setOnClickListener(null);
        viewXing23Iv = null;
        viewXing24Iv.setOnClickListener(null);
        viewXing24Iv = null;
        viewXing25Iv.setOnClickListener(null);
        viewXing25Iv = null;

        // Cleared last, so the guard above trips on any later call.
        this.target = null;
    }
}
