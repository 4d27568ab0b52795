/*
 * Looks up four views that are only stored on the activity (two EditTexts and two TextViews), two
 * TextViews that are stored and clickable, and four views that are clickable only. All six click
 * listeners forward to the target's OnClick, so the handler has to tell add_bt, reduce_bt, team_a
 * and the rest apart by the view it receives. unbind clears the six target fields, removes the six
 * listeners, then nulls the target.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class MatchBettingActivity_ViewBinding<T extends MatchBettingActivity> implements Unbinder {
    protected T target;

    private View viewAddBt;
    private View viewReduceBt;
    private View viewSettingSettingbtn;
    private View viewTeamA;
    private View viewTeamB;
    private View viewTextLudouMatch;
    @UiThread
    public MatchBettingActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.edittext_name = Utils.findRequiredViewAsType(source, R.id.edittext_name, "field 'edittext_name'", EditText.class);
        // The field type is TextView, so castView accepts any TextView subclass at this id,
        // EditText included.
        target.edittext_ludo = Utils.findRequiredViewAsType(source, R.id.edittext_ludo, "field 'edittext_ludo'", TextView.class);
        target.numEt = Utils.findRequiredViewAsType(source, R.id.num_et, "field 'numEt'", EditText.class);
        target.minTv = Utils.findRequiredViewAsType(source, R.id.min_tv, "field 'minTv'", TextView.class);
        // team_a and team_b are both stored and clickable, so the description names both the field
        // and the method.
        view = Utils.findRequiredView(source, R.id.team_a, "field 'team_a' and method 'OnClick'");
        target.team_a = Utils.castView(view, R.id.team_a, "field 'team_a'", TextView.class);
        viewTeamA = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.team_b, "field 'team_b' and method 'OnClick'");
        target.team_b = Utils.castView(view, R.id.team_b, "field 'team_b'", TextView.class);
        viewTeamB = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // From here on the views get listeners but no target field. Because the debounce flag is
        // shared, a quick tap on add_bt then reduce_bt within one main-thread pass delivers only
        // the first.
        view = Utils.findRequiredView(source, R.id.add_bt, "method 'OnClick'");
        viewAddBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reduce_bt, "method 'OnClick'");
        viewReduceBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_settingbtn, "method 'OnClick'");
        viewSettingSettingbtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_ludou_match, "method 'OnClick'");
        viewTextLudouMatch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws here instead of failing later on the null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.edittext_name = null;
        target.edittext_ludo = null;
        target.numEt = null;
        target.minTv = null;
        target.team_a = null;
        target.team_b = null;

        // Private view references are cleared in declaration order, not binding order; each
        // setOnClickListener(null) runs before its reference is nulled.
        viewAddBt.setOnClickListener(null);
        viewAddBt = null;
        viewReduceBt.setOnClickListener(null);
        viewReduceBt = null;
        viewSettingSettingbtn.setOnClickListener(null);
        viewSettingSettingbtn = null;
        viewTeamA.setOnClickListener(null);
        viewTeamA = null;
        viewTeamB.setOnClickListener(null);
        viewTeamB = null;
        viewTextLudouMatch.setOnClickListener(null);
        viewTextLudouMatch = null;

        // Nulling the target last arms the guard above for any further call.
        this.target = null;
    }
}
