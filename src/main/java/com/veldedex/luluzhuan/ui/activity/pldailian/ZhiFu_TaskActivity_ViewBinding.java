/*
 * Binds ZhiFu_TaskActivity's nine annotated fields to views in its layout and forwards clicks on
 * qr_task_btn to viewOnClick. The constructor looks up and casts each view and keeps the button
 * separately. unbind then nulls the fields, removes the listener and clears the target, so it can
 * run only once.
 */
package com.veldedex.luluzhuan.ui.activity.pldailian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.customview.NoScrollGridView;

public class ZhiFu_TaskActivity_ViewBinding<T extends ZhiFu_TaskActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.qr_task_btn because unbind nulls the target's field before it removes
     * this view's listener.
     */
    private View qrTaskBtnView;

    @UiThread
    public ZhiFu_TaskActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The button needs both a field and a click listener, so it is fetched with
        // findRequiredView and cast separately. A missing id reports both uses.
        view = Utils.findRequiredView(source, R.id.qr_task_btn, "field 'qr_task_btn' and method 'viewOnClick'");
        target.qr_task_btn = Utils.castView(view, R.id.qr_task_btn, "field 'qr_task_btn'", Button.class);
        qrTaskBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Clicks pass through ButterKnife's debouncing listener before reaching
                // viewOnClick, so a quick double tap does not open the pay dialog twice.
                target.viewOnClick(p0);
            }
        });
        target.taskType = Utils.findRequiredViewAsType(source, R.id.task_type, "field 'taskType'", TextView.class);
        target.game = Utils.findRequiredViewAsType(source, R.id.game, "field 'game'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.jiezhiTime = Utils.findRequiredViewAsType(source, R.id.jiezhiTime, "field 'jiezhiTime'", TextView.class);
        target.taskTimeTv = Utils.findRequiredViewAsType(source, R.id.task_time_tv, "field 'taskTimeTv'", TextView.class);
        target.taskAddress = Utils.findRequiredViewAsType(source, R.id.task_address, "field 'taskAddress'", TextView.class);
        target.taskDesc = Utils.findRequiredViewAsType(source, R.id.task_desc, "field 'taskDesc'", TextView.class);
        // NoScrollGridView comes from the app's customview package. The cast fails if the layout
        // declares an unrelated class for games_gridview.
        target.gamesGridview = Utils.findRequiredViewAsType(source, R.id.games_gridview, "field 'gamesGridview'", NoScrollGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.qr_task_btn = null;
        target.taskType = null;
        target.game = null;
        target.money = null;
        target.jiezhiTime = null;
        target.taskTimeTv = null;
        target.taskAddress = null;
        target.taskDesc = null;
        target.gamesGridview = null;

        // The listener captures target, so it is removed to keep the button from holding on to the
        // activity.
        qrTaskBtnView.setOnClickListener(null);
        qrTaskBtnView = null;

        this.target = null;
    }
}
