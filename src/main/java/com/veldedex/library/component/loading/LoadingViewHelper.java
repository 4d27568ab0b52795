/*
 * Shows one app-wide blocking loading dialog from static state, with either a plain content view
 * or a timed one that also starts a countdown. Each show method inflates its view and builds the
 * dialog only when the cached field is null, then calls show, so repeated shows reuse the first
 * view and message until hideLoading clears the dialog, both views and the timer. The dialog
 * cannot be cancelled by back press or outside touch, so hideLoading is the only way this class
 * closes it. Every failure is printed and swallowed.
 */
package com.veldedex.library.component.loading;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.veldedex.library.R;
import com.veldedex.library.component.list.progressindicator.AVLoadingIndicatorView;
import com.veldedex.library.component.list.view.SimpleViewSwitcher;
import com.veldedex.library.utils.Captcha;

public class LoadingViewHelper {

    /**
     * Shared by both show methods; whichever builds it first fixes its content view until
     * hideLoading nulls it.
     */
    private static Dialog dialog;

    /**
     * 正常响应时间loading
     */
    public static View laodingView;

    /**
     * 超出正常响应时间
     */
    public static View laodingTimerView;

    public static Captcha captcha;

    /**
     * 加载正常情况下 显示loading加载框 无阻塞显示
     *
     * @param context
     * @param loadMsg
     */
    public static void showLoading(final Context context, final String loadMsg) {
        try {
            if (laodingView == null) {
                laodingView = LayoutInflater.from(context).inflate(R.layout.base_init_loading_view, null);
                if (!TextUtils.isEmpty(loadMsg)) {
                    TextView textView = (TextView) laodingView.findViewById(R.id.loading_msg);
                    textView.setText(loadMsg);
                }
                SimpleViewSwitcher simpleViewSwitcher = (SimpleViewSwitcher) laodingView.findViewById(R.id.loading_progressbar);
                simpleViewSwitcher.removeAllViews();
                AVLoadingIndicatorView progressView = (AVLoadingIndicatorView) LayoutInflater.from(context).inflate(R.layout.base_indicator_view, null);
                progressView.setIndicatorId(0);
                // -1 as an ARGB int has every bit set, which is opaque white.
                progressView.setIndicatorColor(-1);
                simpleViewSwitcher.addView(progressView);
            }
            if (dialog == null) {
                dialog = new Dialog(context, R.style.CustomDialog_Transparent);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setContentView(laodingView);
            }
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏loading加载
     */
    public static void hideLoading() {
        try {
            // Views are dropped together with the dialog, even one that is not showing (its show
            // failed), so the next show inflates afresh with the new message and context.
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = null;
                laodingView = null;
                laodingTimerView = null;
            }
            // Cancelling stops pending ticks; nulling lets the next timed show start a fresh
            // countdown.
            if (captcha != null) {
                captcha.cancel();
                captcha = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 长时间加载的loading情况下 使用计时器进行页面显示
     *
     * @param context
     * @param loadMsg
     * @param time    毫秒为数量级
     */
    public static void showLoadingAsTime(final Context context, final String loadMsg, final long time) {
        try {
            if (laodingTimerView == null) {
                laodingTimerView = LayoutInflater.from(context).inflate(R.layout.base_init_loading_view, null);
                if (!TextUtils.isEmpty(loadMsg)) {
                    TextView textView = (TextView) laodingTimerView.findViewById(R.id.loading_msg);
                    textView.setText(loadMsg);
                }
                // A zero or negative time creates no Captcha, so nothing counts down for this
                // view.
                if (time > 0) {
                    TextView tvTimer = (TextView) laodingTimerView.findViewById(R.id.loading_timer);
                    // Ticks every 1000 ms for time ms, and its constructor makes the timer view
                    // visible. The timer is kept in the static field so hideLoading can cancel it.
                    captcha = new Captcha(context, time, 1000, tvTimer);
                    captcha.cancel();
                    captcha.start();
                }
            }
            // If showLoading already built the dialog, it keeps the plain view and this timed view
            // is not shown.
            if (dialog == null) {
                dialog = new Dialog(context, R.style.CustomDialog_Transparent);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setContentView(laodingTimerView);
            }
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
