/*
 * Binds seven views of an EatshopDetailActivity screen to its fields: an image, four text views, a
 * list and a pull-to-refresh scroll view. Clicks on the view with id bt are sent to
 * onViewClicked(). That view has no activity field; only this class keeps it, in viewBt, so that
 * unbind can detach its listener. The constructor runs first, then unbind exactly once.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.customview.MyListView;

public class EatshopDetailActivity_ViewBinding<T extends EatshopDetailActivity> implements Unbinder {
    protected T target;

    private View viewBt;
    @UiThread
    public EatshopDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.productImageUrIv = Utils.findRequiredViewAsType(source, R.id.product_image_ur_iv, "field 'productImageUrIv'", ImageView.class);
        target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
        target.moneyActualTv = Utils.findRequiredViewAsType(source, R.id.money_actual_tv, "field 'moneyActualTv'", TextView.class);
        target.productKeyWordsTv = Utils.findRequiredViewAsType(source, R.id.product_key_words_tv, "field 'productKeyWordsTv'", TextView.class);
        target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
        target.myOrderList = Utils.findRequiredViewAsType(source, R.id.my_order_list, "field 'myOrderList'", MyListView.class);
        target.myOrderScoll = Utils.findRequiredViewAsType(source, R.id.my_order_scoll, "field 'myOrderScoll'", PullToRefreshScrollView.class);
        // Looked up without a type check, since only the click listener needs it. The description
        // names only the method, and that is what an error for a missing bt id will report.
        view = Utils.findRequiredView(source, R.id.bt, "method 'onViewClicked'");
        viewBt = view;
        // The anonymous listener holds the final target, which is why unbind removes it before
        // dropping viewBt.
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
        // Copied to a local so that the null check and the field clearing below work on the same
        // reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.productImageUrIv = null;
        target.productNameTv = null;
        target.moneyActualTv = null;
        target.productKeyWordsTv = null;
        target.stateTv = null;
        target.myOrderList = null;
        target.myOrderScoll = null;

        viewBt.setOnClickListener(null);
        viewBt = null;

        this.target = null;
    }
}
