/*
 * Replaces a content view with an error, empty or loading layout and restores it, delegating all
 * swapping to an IVaryViewHelper. Each show method inflates a fresh layout through the helper,
 * wires its text and clicks, then passes it to showLayout; restore hands control back to
 * restoreView.
 */
package com.veldedex.library.component.loading;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.veldedex.library.R;
import com.veldedex.library.component.list.progressindicator.AVLoadingIndicatorView;
import com.veldedex.library.component.list.view.SimpleViewSwitcher;
import com.veldedex.library.utils.AppUtils;

public class VaryViewHelperController {

    private IVaryViewHelper helper;

    /**
     * Only set by the Context constructor; showLoading and the settings click read it, so the
     * helper-only constructor leaves both without a context.
     */
    private Context context;

    public VaryViewHelperController(Context context, View show) {
        this(new VaryViewHelper(show));
        this.context = context;
    }

    public VaryViewHelperController(IVaryViewHelper helper) {
        super();
        this.helper = helper;
    }

    public void showError(View.OnClickListener testClickListener) {
        View layout = helper.inflate(R.layout.base_message);
        TextView setting = (TextView) layout.findViewById(R.id.app_network_setting);
        TextView refresh = (TextView) layout.findViewById(R.id.app_refresh);
        // The settings link always calls AppUtils.skipNetworkSetting; only the refresh link takes
        // the caller's listener, and a null listener leaves it without one.
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.skipNetworkSetting(context);
            }
        });
        if (testClickListener != null) {
            refresh.setOnClickListener(testClickListener);
        }
        helper.showLayout(layout);
    }

    public void showEmpty(String error, View.OnClickListener testClickListener) {
        View layout = helper.inflate(R.layout.base_empty);
        TextView setting = (TextView) layout.findViewById(R.id.app_empty_msg);
        setting.setText(error);
        if (testClickListener != null) {
            // The listener goes on the root view above the message text, not on the text itself.
            setting.getRootView().setOnClickListener(testClickListener);
        }
        helper.showLayout(layout);
    }

    public void showLoading(String msg) {
        View layout = helper.inflate(R.layout.base_init_loading);
        if (!TextUtils.isEmpty(msg)) {
            TextView textView = (TextView) layout.findViewById(R.id.loading_msg);
            textView.setText(msg);
        }
        SimpleViewSwitcher simpleViewSwitcher = (SimpleViewSwitcher) layout.findViewById(R.id.loading_progressbar);
        // Clears the switcher before adding a freshly inflated indicator, so it holds only this
        // one.
        simpleViewSwitcher.removeAllViews();
        AVLoadingIndicatorView progressView = (AVLoadingIndicatorView) LayoutInflater.from(context).inflate(R.layout.base_indicator_view, null);
        progressView.setIndicatorId(0);
        progressView.setIndicatorColor(context.getResources().getColor(R.color.base_loading_txt));
        simpleViewSwitcher.addView(progressView);
        helper.showLayout(layout);

    }

    public void restore() {
        helper.restoreView();
    }

}
