/*
 * Binds Release_TaskActivity's task form. Fourteen views become activity fields, and nine of them
 * are also click sources wired to target.onViewClicked with the clicked view. The nine private
 * View fields hold those same views so unbind can detach the listeners after nulling the fields.
 * Views are bound in the order of the lookups below rather than field declaration order, while
 * unbind detaches in declaration order; neither order matters, since each view is handled
 * independently. After unbind, target is null and a second call throws IllegalStateException.
 */
package com.veldedex.luluzhuan.ui.activity.pldailian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class Release_TaskActivity_ViewBinding<T extends Release_TaskActivity> implements Unbinder {
    protected T target;

    /**
     * Each holds the same view as its target field. They are needed because unbind clears the
     * target fields first.
     */
    private View viewRelDailianTv;
    private View viewSelectGameTv;
    private View viewWorkCityEt;
    private View viewRelPeilianTv;
    private View viewFabuImage01;
    private View viewJeizhiText;
    private View viewNextBtn;
    private View viewStartTime;
    private View viewEndTimeTv;
    @UiThread
    public Release_TaskActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each clickable view is looked up once uncast, cast into its field, and then given its
        // own debounced listener. All nine listeners call the same handler.
        view = Utils.findRequiredView(source, R.id.rel_dailian_tv, "field 'relDailianTv' and method 'onViewClicked'");
        target.relDailianTv = Utils.castView(view, R.id.rel_dailian_tv, "field 'relDailianTv'", TextView.class);
        viewRelDailianTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler receives the view itself; for example, a tap on start_time delivers
                // the start_time view, so onViewClicked must distinguish the nine sources.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_peilian_tv, "field 'relPeilianTv' and method 'onViewClicked'");
        target.relPeilianTv = Utils.castView(view, R.id.rel_peilian_tv, "field 'relPeilianTv'", TextView.class);
        viewRelPeilianTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // task_name_et, money_et, task_desc_et, nameprove_rl and time_end_jiezhi_ry are fields
        // only, with no listener and no private reference.
        target.task_name_et = Utils.findRequiredViewAsType(source, R.id.task_name_et, "field 'task_name_et'", EditText.class);
        view = Utils.findRequiredView(source, R.id.select_game_tv, "field 'selectGameTv' and method 'onViewClicked'");
        target.selectGameTv = Utils.castView(view, R.id.select_game_tv, "field 'selectGameTv'", TextView.class);
        viewSelectGameTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.moneyEt = Utils.findRequiredViewAsType(source, R.id.money_et, "field 'moneyEt'", EditText.class);
        // work_city_et is cast to TextView, not EditText, so its field must be declared as
        // TextView or a supertype for this assignment to compile.
        view = Utils.findRequiredView(source, R.id.work_city_et, "field 'workCityEt' and method 'onViewClicked'");
        target.workCityEt = Utils.castView(view, R.id.work_city_et, "field 'workCityEt'", TextView.class);
        viewWorkCityEt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.taskDescEt = Utils.findRequiredViewAsType(source, R.id.task_desc_et, "field 'taskDescEt'", EditText.class);
        target.nameproveRl = Utils.findRequiredViewAsType(source, R.id.nameprove_rl, "field 'nameproveRl'", RecyclerView.class);
        // Bound as a LinearLayout field only, so castView throws IllegalStateException if the
        // layout holds another type under this id.
        target.timeEndJiezhiRy = Utils.findRequiredViewAsType(source, R.id.time_end_jiezhi_ry, "field 'timeEndJiezhiRy'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.jeizhi_text, "field 'jeizhiText' and method 'onViewClicked'");
        target.jeizhiText = Utils.castView(view, R.id.jeizhi_text, "field 'jeizhiText'", TextView.class);
        viewJeizhiText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field start_time and the reference viewStartTime are the same object; unbind relies
        // on that to detach the right listener.
        view = Utils.findRequiredView(source, R.id.start_time, "field 'start_time' and method 'onViewClicked'");
        target.start_time = Utils.castView(view, R.id.start_time, "field 'start_time'", TextView.class);
        viewStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.end_time_tv, "field 'endTimeTv' and method 'onViewClicked'");
        target.endTimeTv = Utils.castView(view, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
        viewEndTimeTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // next_btn is the only view here cast to Button, yet its click goes to the same
        // onViewClicked as the text views.
        view = Utils.findRequiredView(source, R.id.next_btn, "field 'next_btn' and method 'onViewClicked'");
        target.next_btn = Utils.castView(view, R.id.next_btn, "field 'next_btn'", Button.class);
        viewNextBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound last, which matters only if a lookup fails: findRequiredView then throws and
        // leaves every view after it unbound and without a listener.
        view = Utils.findRequiredView(source, R.id.fabu_image_01, "field 'fabu_image_01' and method 'onViewClicked'");
        target.fabu_image_01 = Utils.castView(view, R.id.fabu_image_01, "field 'fabu_image_01'", ImageView.class);
        viewFabuImage01 = view;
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
        // Null target marks a spent binding, and this check stops a repeated unbind before it
        // dereferences the nulled View references below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.relDailianTv = null;
        target.relPeilianTv = null;
        target.task_name_et = null;
        target.selectGameTv = null;
        target.moneyEt = null;
        target.workCityEt = null;
        target.taskDescEt = null;
        target.nameproveRl = null;
        target.timeEndJiezhiRy = null;
        target.jeizhiText = null;
        target.start_time = null;
        target.endTimeTv = null;
        target.next_btn = null;
        target.fabu_image_01 = null;

        // Listeners are removed only after the fields are nulled, because these private references
        // are the sole remaining path to the nine views.
        viewRelDailianTv.setOnClickListener(null);
        viewRelDailianTv = null;
        viewSelectGameTv.setOnClickListener(null);
        viewSelectGameTv = null;
        viewWorkCityEt.setOnClickListener(null);
        viewWorkCityEt = null;
        viewRelPeilianTv.setOnClickListener(null);
        viewRelPeilianTv = null;
        viewFabuImage01.setOnClickListener(null);
        viewFabuImage01 = null;
        viewJeizhiText.setOnClickListener(null);
        viewJeizhiText = null;
        viewNextBtn.setOnClickListener(null);
        viewNextBtn = null;
        viewStartTime.setOnClickListener(null);
        viewStartTime = null;
        viewEndTimeTv.setOnClickListener(null);
        viewEndTimeTv = null;

        this.target = null;
    }
}
