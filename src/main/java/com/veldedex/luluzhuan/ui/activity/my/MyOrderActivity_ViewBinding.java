/*
 * Wires a MyOrderActivity layout to the activity. The constructor fills 31 view fields and
 * attaches a debounced click listener to 19 views. Every listener calls the single method
 * onViewClicked(View) with the clicked view, so the activity tells the clicks apart by the view it
 * receives. Sixteen of the clickable views are also stored in activity fields; luluearn_add,
 * luluearn_button_payconfirm and win_record_bt are held only here. unbind must follow the
 * constructor exactly once: it nulls the fields, then removes each listener through the private
 * View copies.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.customview.MyListView;

/**
 * Holds target plus one View per clicked id. Those copies let unbind reach the listeners after the
 * activity's own fields have been nulled.
 */
public class MyOrderActivity_ViewBinding<T extends MyOrderActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared last in unbind, so a null value marks a binding that has
     * already been released.
     */
    protected T target;

    /**
     * Nineteen private copies, one for each view that gets a click listener, including the three
     * views the activity has no field for.
     */
    private View viewTitle1Ll;
    private View viewTitle2Ll;
    private View viewLuluearnReduce;
    private View viewLuluearnAdd;
    private View viewLuluearnButtonPayconfirm;
    private View viewMyPublishBt;
    private View viewMyOrderBt;
    private View viewJifenExchangeBt;
    private View viewMyCompetitionBt;
    private View viewEatShopBt;
    private View viewWangbaLuluBt;
    private View viewPingtaiLuluBt;
    private View viewRenewNightBt;
    private View viewLubiRechargeBt;
    private View viewLudouRechargeBt;
    private View viewRentPlayBt;
    private View viewWinRecordBt;
    private View viewTitle3Ll;
    private View viewTitle4Ll;
    /**
     * Must run on the UI thread. If a lookup throws partway through, the fields assigned before it
     * remain set on target.
     */
    @UiThread
    public MyOrderActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for every clickable view: each is found untyped, cast into its field when it has
        // one, saved into its private copy, then given a listener.
        View view;
        // Plain fields with no listener attached, bound only so the activity can read and set
        // them.
        target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
        target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
        // The list and its pull-to-refresh scroll view are also bound by exact type, so a layout
        // holding a different list class under my_order_list fails here.
        target.myOrderList = Utils.findRequiredViewAsType(source, R.id.my_order_list, "field 'myOrderList'", MyListView.class);
        target.myOrderScoll = Utils.findRequiredViewAsType(source, R.id.my_order_scoll, "field 'myOrderScoll'", PullToRefreshScrollView.class);
        // The description names both the field and the method, so an error for a missing
        // my_publish_bt reports both uses of that id.
        view = Utils.findRequiredView(source, R.id.my_publish_bt, "field 'myPublishBt' and method 'onViewClicked'");
        // castView throws IllegalStateException naming field 'myPublishBt' if the view under
        // my_publish_bt is not a Button.
        target.myPublishBt = Utils.castView(view, R.id.my_publish_bt, "field 'myPublishBt'", Button.class);
        // Saved apart from target.myPublishBt, because unbind nulls that field before it removes
        // the listener.
        viewMyPublishBt = view;
        // Each listener is a new anonymous class capturing the final target. unbind breaks that
        // reference by setting the listener to null.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view p0 on, so in the activity p0.getId() equals
                // R.id.my_publish_bt for this button.
                target.onViewClicked(p0);
            }
        });
        // Follows the same pattern as my_publish_bt; all eleven buttons from my_publish_bt to
        // rent_play_bt share the single onViewClicked handler.
        view = Utils.findRequiredView(source, R.id.my_order_bt, "field 'myOrderBt' and method 'onViewClicked'");
        target.myOrderBt = Utils.castView(view, R.id.my_order_bt, "field 'myOrderBt'", Button.class);
        viewMyOrderBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The debounce guard is shared by every DebouncingOnClickListener, so taps on two
        // debounced views in the same instant are not both delivered.
        view = Utils.findRequiredView(source, R.id.jifen_exchange_bt, "field 'jifenExchangeBt' and method 'onViewClicked'");
        target.jifenExchangeBt = Utils.castView(view, R.id.jifen_exchange_bt, "field 'jifenExchangeBt'", Button.class);
        viewJifenExchangeBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_competition_bt, "field 'myCompetitionBt' and method 'onViewClicked'");
        target.myCompetitionBt = Utils.castView(view, R.id.my_competition_bt, "field 'myCompetitionBt'", Button.class);
        viewMyCompetitionBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The cast and the listener use the same View object, so the field and the listener always
        // refer to one widget.
        view = Utils.findRequiredView(source, R.id.eat_shop_bt, "field 'eatShopBt' and method 'onViewClicked'");
        target.eatShopBt = Utils.castView(view, R.id.eat_shop_bt, "field 'eatShopBt'", Button.class);
        viewEatShopBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wangba_lulu_bt, "field 'wangbaLuluBt' and method 'onViewClicked'");
        target.wangbaLuluBt = Utils.castView(view, R.id.wangba_lulu_bt, "field 'wangbaLuluBt'", Button.class);
        viewWangbaLuluBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pingtai_lulu_bt, "field 'pingtaiLuluBt' and method 'onViewClicked'");
        target.pingtaiLuluBt = Utils.castView(view, R.id.pingtai_lulu_bt, "field 'pingtaiLuluBt'", Button.class);
        viewPingtaiLuluBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.renew_night_bt, "field 'renewNightBt' and method 'onViewClicked'");
        target.renewNightBt = Utils.castView(view, R.id.renew_night_bt, "field 'renewNightBt'", Button.class);
        viewRenewNightBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lubi_recharge_bt, "field 'lubiRechargeBt' and method 'onViewClicked'");
        target.lubiRechargeBt = Utils.castView(view, R.id.lubi_recharge_bt, "field 'lubiRechargeBt'", Button.class);
        viewLubiRechargeBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ludou_recharge_bt, "field 'ludouRechargeBt' and method 'onViewClicked'");
        target.ludouRechargeBt = Utils.castView(view, R.id.ludou_recharge_bt, "field 'ludouRechargeBt'", Button.class);
        viewLudouRechargeBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rent_play_bt, "field 'rentPlayBt' and method 'onViewClicked'");
        target.rentPlayBt = Utils.castView(view, R.id.rent_play_bt, "field 'rentPlayBt'", Button.class);
        viewRentPlayBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain fields bound between the listener blocks. Their position only decides which
        // missing id is reported first when several are absent.
        target.dl = Utils.findRequiredViewAsType(source, R.id.dl, "field 'dl'", DrawerLayout.class);
        target.againJoinLl = Utils.findRequiredViewAsType(source, R.id.again_join_ll, "field 'againJoinLl'", LinearLayout.class);
        // luluearn_reduce is an ImageView rather than a Button, yet it reaches the same
        // onViewClicked, so the activity has to branch on the view's id rather than on its widget
        // type.
        view = Utils.findRequiredView(source, R.id.luluearn_reduce, "field 'luluearnReduce' and method 'onViewClicked'");
        target.luluearnReduce = Utils.castView(view, R.id.luluearn_reduce, "field 'luluearnReduce'", ImageView.class);
        viewLuluearnReduce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two fields keep their underscore names, and the description strings use the same
        // spelling, which is what an error will show.
        target.luluearn_num = Utils.findRequiredViewAsType(source, R.id.luluearn_num, "field 'luluearn_num'", TextView.class);
        target.luluearn_text_money = Utils.findRequiredViewAsType(source, R.id.luluearn_text_money, "field 'luluearn_text_money'", TextView.class);
        target.yellow1 = Utils.findRequiredViewAsType(source, R.id.yellow_1, "field 'yellow1'", TextView.class);
        // title1_ll through title4_ll are LinearLayouts that setOnClickListener makes clickable.
        // Each follows its own yellow text view, which is bound as a plain field.
        view = Utils.findRequiredView(source, R.id.title1_ll, "field 'title1Ll' and method 'onViewClicked'");
        target.title1Ll = Utils.castView(view, R.id.title1_ll, "field 'title1Ll'", LinearLayout.class);
        viewTitle1Ll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.yellow2 = Utils.findRequiredViewAsType(source, R.id.yellow_2, "field 'yellow2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title2_ll, "field 'title2Ll' and method 'onViewClicked'");
        target.title2Ll = Utils.castView(view, R.id.title2_ll, "field 'title2Ll'", LinearLayout.class);
        viewTitle2Ll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.yellow3 = Utils.findRequiredViewAsType(source, R.id.yellow_3, "field 'yellow3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title3_ll, "field 'title3Ll' and method 'onViewClicked'");
        target.title3Ll = Utils.castView(view, R.id.title3_ll, "field 'title3Ll'", LinearLayout.class);
        viewTitle3Ll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.yellow4 = Utils.findRequiredViewAsType(source, R.id.yellow_4, "field 'yellow4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title4_ll, "field 'title4Ll' and method 'onViewClicked'");
        target.title4Ll = Utils.castView(view, R.id.title4_ll, "field 'title4Ll'", LinearLayout.class);
        viewTitle4Ll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.noreult = Utils.findRequiredViewAsType(source, R.id.noreult, "field 'noreult'", RelativeLayout.class);
        // These three views get only a listener and no activity field. The private copy is their
        // only reference in this class, and onViewClicked sees them only through p0.
        view = Utils.findRequiredView(source, R.id.luluearn_add, "method 'onViewClicked'");
        viewLuluearnAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.luluearn_button_payconfirm, "method 'onViewClicked'");
        viewLuluearnButtonPayconfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Looked up last, so a layout lacking win_record_bt still gets every earlier field and
        // listener set before the exception.
        view = Utils.findRequiredView(source, R.id.win_record_bt, "method 'onViewClicked'");
        viewWinRecordBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Reverses the constructor in two phases: it nulls all 31 target fields first, then detaches
     * the 19 listeners. It drops target last, so a repeat call throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the check; the clearing below runs on that reference, and
        // this.target is nulled only at the very end.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields stops the activity from holding the view tree after unbind. The three
        // listener-only views have no field here to clear.
        target.textView1 = null;
        target.textView2 = null;
        target.textView3 = null;
        target.textView4 = null;
        target.myOrderList = null;
        target.myOrderScoll = null;
        target.myPublishBt = null;
        target.myOrderBt = null;
        target.jifenExchangeBt = null;
        target.myCompetitionBt = null;
        target.eatShopBt = null;
        target.wangbaLuluBt = null;
        target.pingtaiLuluBt = null;
        target.renewNightBt = null;
        target.lubiRechargeBt = null;
        target.ludouRechargeBt = null;
        target.rentPlayBt = null;
        target.dl = null;
        target.againJoinLl = null;
        target.luluearnReduce = null;
        target.luluearn_num = null;
        target.luluearn_text_money = null;
        target.yellow1 = null;
        target.title1Ll = null;
        target.yellow2 = null;
        target.title2Ll = null;
        target.yellow3 = null;
        target.title3Ll = null;
        target.yellow4 = null;
        target.title4Ll = null;
        target.noreult = null;

        // Listeners are removed through the private copies in their declaration order, not their
        // binding order. Each copy is non-null here, because a constructor that returned normally
        // set all of them.
        viewTitle1Ll.setOnClickListener(null);
        viewTitle1Ll = null;
        viewTitle2Ll.setOnClickListener(null);
        viewTitle2Ll = null;
        viewLuluearnReduce.setOnClickListener(null);
        viewLuluearnReduce = null;
        viewLuluearnAdd.setOnClickListener(null);
        viewLuluearnAdd = null;
        viewLuluearnButtonPayconfirm.setOnClickListener(null);
        viewLuluearnButtonPayconfirm = null;
        viewMyPublishBt.setOnClickListener(null);
        viewMyPublishBt = null;
        viewMyOrderBt.setOnClickListener(null);
        viewMyOrderBt = null;
        viewJifenExchangeBt.setOnClickListener(null);
        viewJifenExchangeBt = null;
        viewMyCompetitionBt.setOnClickListener(null);
        viewMyCompetitionBt = null;
        viewEatShopBt.setOnClickListener(null);
        viewEatShopBt = null;
        viewWangbaLuluBt.setOnClickListener(null);
        viewWangbaLuluBt = null;
        viewPingtaiLuluBt.setOnClickListener(null);
        viewPingtaiLuluBt = null;
        viewRenewNightBt.setOnClickListener(null);
        viewRenewNightBt = null;
        viewLubiRechargeBt.setOnClickListener(null);
        viewLubiRechargeBt = null;
        viewLudouRechargeBt.setOnClickListener(null);
        viewLudouRechargeBt = null;
        viewRentPlayBt.setOnClickListener(null);
        viewRentPlayBt = null;
        // win_record_bt has no activity field, so this is the only place its listener is removed.
        viewWinRecordBt.setOnClickListener(null);
        viewWinRecordBt = null;
        viewTitle3Ll.setOnClickListener(null);
        viewTitle3Ll = null;
        viewTitle4Ll.setOnClickListener(null);
        viewTitle4Ll = null;

        // Cleared last, so a second unbind call stops at the null check above.
        this.target = null;
    }
}
