/*
 * Binds a NameProveActivity to its inflated layout. The constructor looks up nine views under
 * source and stores them in the activity's fields. Three of them (sex_tv, addphone_iv and
 * name_commit_tv) also get debounced click listeners, and each listener forwards the clicked view
 * to target.onViewClicked. unbind reverses this by nulling the fields and detaching those
 * listeners. It can run once per binding, because a second call finds target null and throws.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.library.component.MyToolbar;
import com.veldedex.luluzhuan.R;

public class NameProveActivity_ViewBinding<T extends NameProveActivity> implements Unbinder {
    /**
     * The bound activity, set in the constructor and nulled at the end of unbind; unbind treats
     * null here as its already-unbound marker.
     */
    protected T target;

    /**
     * Holds the same object as target.sexTv so unbind can still detach the listener after nulling
     * the activity field. Each of these three is set once in the constructor and nulled in unbind.
     */
    private View viewSexTv;
    private View viewAddphoneIv;
    private View viewNameCommitTv;
    @UiThread
    public NameProveActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Scratch variable reused for each view that needs both a field and a listener.
        // findRequiredView fetches it uncast, castView checks its type for the field, and the same
        // object then receives the listener.
        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.zhenshinameTv = Utils.findRequiredViewAsType(source, R.id.zhenshiname_tv, "field 'zhenshinameTv'", EditText.class);
        // findRequiredView throws IllegalStateException if source has no view with this id, and
        // the description string is what that message names.
        view = Utils.findRequiredView(source, R.id.sex_tv, "field 'sexTv' and method 'onViewClicked'");
        target.sexTv = Utils.castView(view, R.id.sex_tv, "field 'sexTv'", TextView.class);
        viewSexTv = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // posted through, so rapid taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each of the three listeners passes the clicked view itself. onViewClicked
                // therefore receives sex_tv, addphone_iv or name_commit_tv and must tell them
                // apart.
                target.onViewClicked(p0);
            }
        });
        target.IDnumberTv = Utils.findRequiredViewAsType(source, R.id.IDnumber_tv, "field 'IDnumberTv'", EditText.class);
        target.nameproveRl = Utils.findRequiredViewAsType(source, R.id.nameprove_rl, "field 'nameproveRl'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.addphone_iv, "field 'addphoneIv' and method 'onViewClicked'");
        target.addphoneIv = Utils.castView(view, R.id.addphone_iv, "field 'addphoneIv'", ImageView.class);
        viewAddphoneIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.name_commit_tv, "field 'nameCommitTv' and method 'onViewClicked'");
        target.nameCommitTv = Utils.castView(view, R.id.name_commit_tv, "field 'nameCommitTv'", TextView.class);
        viewNameCommitTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.explainTv = Utils.findRequiredViewAsType(source, R.id.explain_tv, "field 'explainTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, and throwing here stops a repeat call before it
        // dereferences the nulled View references below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.title = null;
        target.zhenshinameTv = null;
        target.sexTv = null;
        target.IDnumberTv = null;
        target.nameproveRl = null;
        target.addphoneIv = null;
        target.nameCommitTv = null;
        target.explainTv = null;

        // Listeners are removed after the fields are cleared, since only these private references
        // still reach the three views at this point.
        viewSexTv.setOnClickListener(null);
        viewSexTv = null;
        viewAddphoneIv.setOnClickListener(null);
        viewAddphoneIv = null;
        viewNameCommitTv.setOnClickListener(null);
        viewNameCommitTv = null;

        this.target = null;
    }
}
