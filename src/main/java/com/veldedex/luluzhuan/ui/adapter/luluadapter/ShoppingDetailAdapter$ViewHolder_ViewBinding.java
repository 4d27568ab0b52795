/*
 * Binds a cart-detail row holder: the constructor finds the four views it needs in the row view by
 * id and type and stores them on the holder's fields. unbind nulls them and the kept target, so
 * calling it twice throws IllegalStateException.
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

public class ShoppingDetailAdapter$ViewHolder_ViewBinding<T extends ShoppingDetailAdapter.ViewHolder> implements
        Unbinder {
    protected T target;

    @UiThread
    public ShoppingDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.main_luluearn_img = Utils.findRequiredViewAsType(source, R.id.main_luluearn_img, "field 'main_luluearn_img'", ImageView.class);
        target.intentcafe_name_text = Utils.findRequiredViewAsType(source, R.id.intentcafe_name_text, "field 'intentcafe_name_text'", TextView.class);
        target.intentcafe_number_money = Utils.findRequiredViewAsType(source, R.id.intentcafe_number_money, "field 'intentcafe_number_money'", TextView.class);
        // This field takes the view with id text_content_desc, the same id its BindView annotation
        // names, even though the field name differs from the id.
        target.text_content_introduction = Utils.findRequiredViewAsType(source, R.id.text_content_desc, "field 'text_content_introduction'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Drops the holder's references to the row views before the target is cleared.
        target.main_luluearn_img = null;
        target.intentcafe_name_text = null;
        target.intentcafe_number_money = null;
        target.text_content_introduction = null;
        this.target = null;
    }
}
