/*
 * Binds the activity's views from the given root. Five views are only looked up and stored: a
 * PullToRefreshScrollView, two RelativeLayouts, a MyListView and the search EditText. One
 * ImageView is stored and also made clickable, and three further views are clickable without being
 * stored. All four clickable views forward to the one target method onViewClick, so the passed
 * view is what identifies the tap. unbind nulls the six target fields, then detaches the four
 * listeners, then drops the target.
 */
package com.veldedex.luluzhuan.ui.activity.luluearn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.customview.MyListView;

public class LuluearnIntentActivity_ViewBinding<T extends LuluearnIntentActivity> implements Unbinder {
    protected T target;

    /**
     * The three views with no target field exist only here, so these references are the only way
     * unbind can reach them to remove their listeners.
     */
    private View viewIntenImgTright;
    private View viewIntentImgBack;
    private View viewLineaIntentLeft;
    private View viewIntentImageCancel;
    @UiThread
    public LuluearnIntentActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The id differs from the field name here: pullscrollview is read from
        // pullscrollview_intentcustom, and list_view below from list_intent_view.
        target.pullscrollview = Utils.findRequiredViewAsType(source, R.id.pullscrollview_intentcustom, "field 'pullscrollview'", PullToRefreshScrollView.class);
        target.rela_tive_top = Utils.findRequiredViewAsType(source, R.id.rela_tive_top, "field 'rela_tive_top'", RelativeLayout.class);
        target.rela_luluearn_tive = Utils.findRequiredViewAsType(source, R.id.rela_luluearn_tive, "field 'rela_luluearn_tive'", RelativeLayout.class);
        target.list_view = Utils.findRequiredViewAsType(source, R.id.list_intent_view, "field 'list_view'", MyListView.class);
        target.intent_edittext_search = Utils.findRequiredViewAsType(source, R.id.intent_edittext_search, "field 'intent_edittext_search'", EditText.class);
        // The same View instance is cast into the field and given the listener, so both refer to
        // one object.
        view = Utils.findRequiredView(source, R.id.intent_image_cancel, "field 'intent_image_cancel' and method 'onViewClick'");
        target.intent_image_cancel = Utils.castView(view, R.id.intent_image_cancel, "field 'intent_image_cancel'", ImageView.class);
        viewIntentImageCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The description names only the method, because inten_img_tright has no target field; a
        // missing id still throws IllegalStateException.
        view = Utils.findRequiredView(source, R.id.inten_img_tright, "method 'onViewClick'");
        viewIntenImgTright = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.intent_img_back, "method 'onViewClick'");
        viewIntentImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linea_intent_left, "method 'onViewClick'");
        viewLineaIntentLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws on a second call, since this.target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.pullscrollview = null;
        target.rela_tive_top = null;
        target.rela_luluearn_tive = null;
        target.list_view = null;
        target.intent_edittext_search = null;
        target.intent_image_cancel = null;

        // Listeners are cleared in field-declaration order rather than binding order; the order
        // does not matter, as each pair is independent.
        viewIntenImgTright.setOnClickListener(null);
        viewIntenImgTright = null;
        viewIntentImgBack.setOnClickListener(null);
        viewIntentImgBack = null;
        viewLineaIntentLeft.setOnClickListener(null);
        viewLineaIntentLeft = null;
        viewIntentImageCancel.setOnClickListener(null);
        viewIntentImageCancel = null;

        this.target = null;
    }
}
