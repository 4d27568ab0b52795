/*
 * Binds a shopping-list row holder to its row: the constructor finds the eleven views it needs in
 * the row view and stores them on the holder's fields. Each view is found by its layout id and
 * expected type through Utils.findRequiredViewAsType, and the quoted field name is used in the
 * error message. unbind nulls the same fields and the kept target, so a second unbind call throws
 * IllegalStateException.
 */
package com.veldedex.luluzhuan.ui.adapter.luluadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldedex.luluzhuan.R;

public class ShoppingContentAdapter$ViewHolder_ViewBinding<T extends ShoppingContentAdapter.ViewHolder> implements
        Unbinder {
    /**
     * Holder whose fields are filled here; unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    protected T target;

    @UiThread
    public ShoppingContentAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Every lookup is required. A row layout that lacks one of these ids, or holds a view of
        // another type under it, fails here at bind time instead of leaving a null field to fail
        // later.
        target.commodity_iv = Utils.findRequiredViewAsType(source, R.id.commodity_iv, "field 'commodity_iv'",
                ImageView.class);
        target.commodity_name_tv = Utils.findRequiredViewAsType(source, R.id.commodity_name_tv,
                "field 'commodity_name_tv'", TextView.class);
        target.commodity_reduce_iv = Utils.findRequiredViewAsType(source, R.id.commodity_reduce_iv,
                "field 'commodity_reduce_iv'", ImageView.class);
        target.commodity_add_iv = Utils.findRequiredViewAsType(source, R.id.commodity_add_iv, "field " +
                "'commodity_add_iv'", ImageView.class);
        target.commodity_Price_tv = Utils.findRequiredViewAsType(source, R.id.commodity_Price_tv,
                "field 'commodity_Price_tv'", TextView.class);
        target.item_home_title = Utils.findRequiredViewAsType(source, R.id.item_home_title, "field " +
                "'item_home_title'", TextView.class);
        // The holder field names match the view ids one for one, so a renamed id has to change
        // here, in the holder's BindView annotation and in the layout.
        target.commodity_describe_tv = Utils.findRequiredViewAsType(source, R.id.commodity_describe_tv, "field 'commodity_describe_tv'", TextView.class);
        target.commodity_Sold_tv = Utils.findRequiredViewAsType(source, R.id.commodity_Sold_tv, "field " +
                "'commodity_Sold_tv'", TextView.class);
        target.commodity_number_tv = Utils.findRequiredViewAsType(source, R.id.commodity_number_tv, "field 'commodity_number_tv'", TextView.class);
        target.memeber_Price_tv = Utils.findRequiredViewAsType(source, R.id.memeber_Price_tv, "field 'memeber_Price_tv'", TextView.class);
        target.commodity_icons = Utils.findRequiredViewAsType(source, R.id.commodity_icons, "field 'commodity_icons'", ImageView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Drops the holder's references to the row views before the target itself is cleared.
        target.commodity_iv = null;
        target.commodity_name_tv = null;
        target.commodity_reduce_iv = null;
        target.commodity_add_iv = null;
        target.commodity_Price_tv = null;
        target.item_home_title = null;
        target.commodity_describe_tv = null;
        target.commodity_Sold_tv = null;
        target.commodity_number_tv = null;
        target.memeber_Price_tv = null;
        target.commodity_icons = null;
        this.target = null;
    }
}
