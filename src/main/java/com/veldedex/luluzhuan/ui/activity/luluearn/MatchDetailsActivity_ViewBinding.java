/*
 * Looks up the views of a match details screen in the activity's layout, stores each in a field of
 * the target activity, and routes clicks on eight of them to its handler methods. The constructor
 * does all lookups in one pass and stops at the first required id that is missing or of the wrong
 * type. unbind reverses the binding: it nulls those fields, detaches the eight click listeners and
 * clears the target reference. The two must be used in that order, and unbind may run only once
 * per binding.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.customview.MyListView;
import com.veldedex.library.component.CircleImageView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class MatchDetailsActivity_ViewBinding<T extends MatchDetailsActivity> implements Unbinder {
    /**
     * Activity whose fields receive the views; unbind sets it to null, which is how a second
     * unbind call is detected.
     */
    protected T target;

    /**
     * This field and the seven like it below each keep a view that got a click listener, because
     * unbind must reach that exact view again to remove the listener after the activity's own
     * fields are nulled.
     */
    private View intenImgTrightView;

    private View intentImgBackView;

    private View textRuleView;

    private View matchButtonSendView;

    private View voidBgUpView;

    /**
     * The three play buttons each get a saved view of their own, although all three send clicks to
     * the same OnClick handler.
     */
    private View ivPlay1View;
    private View ivPlay2View;
    private View ivPlay3View;

    /**
     * Runs on the UI thread with source being the root view that holds all these ids. Each lookup
     * throws IllegalStateException naming the field and method from its description string if the
     * id is missing, so a layout lacking any id stops construction partway, with the earlier
     * target fields already assigned.
     */
    @UiThread
    public MatchDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for every view that also gets a click listener, so that each such view is both
        // cast into the target field and saved in its own field.
        View view;
        view = Utils.findRequiredView(source, R.id.inten_img_tright, "field 'inten_img_tright' and method 'viewOnClik'");
        // castView checks the found view against ImageView and throws IllegalStateException on a
        // mismatch, rather than letting a raw ClassCastException escape.
        target.inten_img_tright = Utils.castView(view, R.id.inten_img_tright, "field 'inten_img_tright'", ImageView.class);
        intenImgTrightView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still being handled in the same frame, so a rapid double tap fires the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Only this view goes to viewOnClik; each other clickable view here goes to
                // OnClick, which receives the clicked view and so can tell them apart by id.
                target.viewOnClik(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.intent_img_back, "field 'intentImgBack' and method 'OnClick'");
        target.intentImgBack = Utils.castView(view, R.id.intent_img_back, "field 'intentImgBack'", ImageView.class);
        intentImgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one call; these views get
        // no listener, so no reference to them is kept for unbind.
        target.intentImgTitle = Utils.findRequiredViewAsType(source, R.id.intent_img_title, "field 'intentImgTitle'", TextView.class);
        target.relaTiveTop = Utils.findRequiredViewAsType(source, R.id.rela_tive_top, "field 'relaTiveTop'", RelativeLayout.class);
        target.intentcafeBotWin = Utils.findRequiredViewAsType(source, R.id.intentcafe_bot_win, "field 'intentcafeBotWin'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.text_rule, "field 'textRule' and method 'OnClick'");
        target.textRule = Utils.castView(view, R.id.text_rule, "field 'textRule'", TextView.class);
        textRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        target.down = Utils.findRequiredViewAsType(source, R.id.down, "field 'down'", FrameLayout.class);
        target.flag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'flag'", TextView.class);
        target.ping = Utils.findRequiredViewAsType(source, R.id.ping, "field 'ping'", LinearLayout.class);
        target.competition_name = Utils.findRequiredViewAsType(source, R.id.competition_name, "field 'competition_name'", TextView.class);
        target.time_begin_start = Utils.findRequiredViewAsType(source, R.id.time_begin_start, "field 'time_begin_start'", TextView.class);
        target.time_beginafter_start = Utils.findRequiredViewAsType(source, R.id.time_beginafter_start, "field 'time_beginafter_start'", TextView.class);
        target.team_a_name = Utils.findRequiredViewAsType(source, R.id.team_a_name, "field 'team_a_name'", TextView.class);
        target.intentcafe_top_win = Utils.findRequiredViewAsType(source, R.id.intentcafe_top_win, "field 'intentcafe_top_win'", ImageView.class);
        target.team_a_image_url = Utils.findRequiredViewAsType(source, R.id.team_a_image_url, "field 'team_a_image_url'", ImageView.class);
        target.team_a_odd = Utils.findRequiredViewAsType(source, R.id.team_a_odd, "field 'team_a_odd'", TextView.class);
        target.intentcofe_surplus_tv = Utils.findRequiredViewAsType(source, R.id.intentcofe_surplus_tv, "field 'intentcofe_surplus_tv'", TextView.class);
        target.intentcafe_progress = Utils.findRequiredViewAsType(source, R.id.intentcafe_progress, "field 'intentcafe_progress'", ProgressBar.class);
        target.team_b_odd = Utils.findRequiredViewAsType(source, R.id.team_b_odd, "field 'team_b_odd'", TextView.class);
        target.team_b_name = Utils.findRequiredViewAsType(source, R.id.team_b_name, "field 'team_b_name'", TextView.class);
        target.team_b_image_url = Utils.findRequiredViewAsType(source, R.id.team_b_image_url, "field 'team_b_image_url'", ImageView.class);
        target.money_actual_all_b = Utils.findRequiredViewAsType(source, R.id.money_actual_all_b, "field 'money_actual_all_b'", TextView.class);
        target.intentcafe_bprogress = Utils.findRequiredViewAsType(source, R.id.intentcafe_bprogress, "field 'intentcafe_bprogress'", ProgressBar.class);
        // MyListView comes from the app's own customview package, so the cast fails if the layout
        // declares a plain ListView at this id.
        target.renwu_listview = Utils.findRequiredViewAsType(source, R.id.renwu_listview, "field 'renwu_listview'", MyListView.class);
        // Pull-to-refresh scroll container from the handmark library; the same type check applies
        // to it.
        target.pullscrollview = Utils.findRequiredViewAsType(source, R.id.pullscrollview, "field 'pullscrollview'", PullToRefreshScrollView.class);

        // Send button; like the other OnClick views, its click passes the button itself, so the
        // handler receives a view whose id is match_button_send.
        view = Utils.findRequiredView(source, R.id.match_button_send, "field 'match_button_send' and method 'OnClick'");
        target.match_button_send = Utils.castView(view, R.id.match_button_send, "field 'match_button_send'", Button.class);
        matchButtonSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.void_bg_up, "field 'void_bg_up' and method 'OnClick'");
        target.void_bg_up = Utils.castView(view, R.id.void_bg_up, "field 'void_bg_up'", ImageView.class);
        voidBgUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        target.void_btn = Utils.findRequiredViewAsType(source, R.id.void_btn, "field 'void_btn'", ImageView.class);
        target.mTv_play1_num = Utils.findRequiredViewAsType(source, R.id.play1_num, "field 'mTv_play1_num'", TextView.class);
        target.mTv_play1_name = Utils.findRequiredViewAsType(source, R.id.play1_name, "field 'mTv_play1_name'", TextView.class);
        target.mTv_play1_per = Utils.findRequiredViewAsType(source, R.id.play1_per, "field 'mTv_play1_per'", TextView.class);
        target.mTv_play2_num = Utils.findRequiredViewAsType(source, R.id.play2_num, "field 'mTv_play2_num'", TextView.class);
        target.mTv_play2_name = Utils.findRequiredViewAsType(source, R.id.play2_name, "field 'mTv_play2_name'", TextView.class);
        target.mTv_play2_per = Utils.findRequiredViewAsType(source, R.id.play2_per, "field 'mTv_play2_per'", TextView.class);
        target.mTv_play3_num = Utils.findRequiredViewAsType(source, R.id.play3_num, "field 'mTv_play3_num'", TextView.class);
        target.mTv_play3_name = Utils.findRequiredViewAsType(source, R.id.play3_name, "field 'mTv_play3_name'", TextView.class);
        target.mTv_play3_per = Utils.findRequiredViewAsType(source, R.id.play3_per, "field 'mTv_play3_per'", TextView.class);
        // The first and third play icons must be CircleImageView, while the second only has to be
        // an ImageView.
        target.mIv_play1_icon = Utils.findRequiredViewAsType(source, R.id.play1_icon, "field 'mIv_play1_icon'", CircleImageView.class);
        target.mIv_play2_icon = Utils.findRequiredViewAsType(source, R.id.play2_icon, "field 'mIv_play2_icon'", ImageView.class);
        target.mIv_play3_icon = Utils.findRequiredViewAsType(source, R.id.play3_icon, "field 'mIv_play3_icon'", CircleImageView.class);
        target.ll_tz_buttons = Utils.findRequiredViewAsType(source, R.id.ll_tz_buttons, "field 'll_tz_buttons'", LinearLayout.class);
        // The three play buttons are bound in the same way, each with its own saved view and its
        // own listener.
        view = Utils.findRequiredView(source, R.id.iv_play1, "field 'mIv_play1' and method 'OnClick'");
        target.mIv_play1 = Utils.castView(view, R.id.iv_play1, "field 'mIv_play1'", ImageView.class);
        ivPlay1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_play2, "field 'mIv_play2' and method 'OnClick'");
        target.mIv_play2 = Utils.castView(view, R.id.iv_play2, "field 'mIv_play2'", ImageView.class);
        ivPlay2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_play3, "field 'mIv_play3' and method 'OnClick'");
        target.mIv_play3 = Utils.castView(view, R.id.iv_play3, "field 'mIv_play3'", ImageView.class);
        ivPlay3View = view;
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
        // Read into a local first, so the null check and all the nulling below use the same
        // reference.
        T target = this.target;
        // A second call finds target already null and throws, so each binding can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clears every view field the constructor assigned; a field added to the constructor has
        // to be cleared here as well.
        target.inten_img_tright = null;
        target.intentImgBack = null;
        target.intentImgTitle = null;
        target.relaTiveTop = null;
        target.intentcafeBotWin = null;
        target.textRule = null;
        target.down = null;
        target.flag = null;
        target.ping = null;
        target.competition_name = null;
        target.time_begin_start = null;
        target.time_beginafter_start = null;
        target.team_a_name = null;
        target.intentcafe_top_win = null;
        target.team_a_image_url = null;
        target.team_a_odd = null;
        target.intentcofe_surplus_tv = null;
        target.intentcafe_progress = null;
        target.team_b_odd = null;
        target.team_b_name = null;
        target.team_b_image_url = null;
        target.money_actual_all_b = null;
        target.intentcafe_bprogress = null;
        target.renwu_listview = null;
        target.pullscrollview = null;
        target.match_button_send = null;
        target.void_bg_up = null;
        target.void_btn = null;
        target.mTv_play1_num = null;
        target.mTv_play1_name = null;
        target.mTv_play1_per = null;
        target.mTv_play2_num = null;
        target.mTv_play2_name = null;
        target.mTv_play2_per = null;
        target.mTv_play3_num = null;
        target.mTv_play3_name = null;
        target.mTv_play3_per = null;
        target.mIv_play1_icon = null;
        target.mIv_play2_icon = null;
        target.mIv_play3_icon = null;
        target.ll_tz_buttons = null;
        target.mIv_play1 = null;
        target.mIv_play2 = null;
        target.mIv_play3 = null;


        // Each listener captures the target activity, so removing it from the view drops that
        // reference. The saved views are never null here, because the constructor would have
        // thrown before finishing.
        intenImgTrightView.setOnClickListener(null);
        intenImgTrightView = null;
        intentImgBackView.setOnClickListener(null);
        intentImgBackView = null;
        textRuleView.setOnClickListener(null);
        textRuleView = null;
        matchButtonSendView.setOnClickListener(null);
        matchButtonSendView = null;
        voidBgUpView.setOnClickListener(null);
        voidBgUpView = null;
        ivPlay1View.setOnClickListener(null);
        ivPlay1View = null;
        ivPlay2View.setOnClickListener(null);
        ivPlay2View = null;
        ivPlay3View.setOnClickListener(null);
        ivPlay3View = null;

        // Marks the binding as cleared for the check at the top of this method.
        this.target = null;
    }
}
