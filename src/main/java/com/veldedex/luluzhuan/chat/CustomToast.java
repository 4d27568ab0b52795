/*
 * Builds a toast shown in the middle of the screen, whose view is a white-text TextView on the
 * corners_bg drawable.
 */
package com.veldedex.luluzhuan.chat;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.veldedex.library.utils.AppUtils;
import com.veldedex.luluzhuan.MainApplication;
import com.veldedex.luluzhuan.R;

/**
 * 自定义toast
 */

public class CustomToast {
    /**
     * Only builds the toast, so the caller must call show(). A null context falls back to
     * MainApplication.getInstance(), so callers without one still get a toast.
     */
    public static Toast getToast(Context context,String hint){
        if(context == null){
            context = MainApplication.getInstance();
        }
        TextView toast_root = new TextView(context);
        // Sizes here are given in dp and pass through AppUtils.dip2px before use.
        toast_root.setMinWidth(AppUtils.dip2px(context, 100));
        toast_root.setText(hint);
        toast_root.setGravity(Gravity.CENTER);
        toast_root.setBackgroundResource(R.drawable.corners_bg);
        toast_root.setTextSize(13);
        toast_root.setTextColor(context.getResources().getColor(android.R.color.white));
        int x = AppUtils.dip2px(context, 10);
        int y = AppUtils.dip2px(context, 30);
        toast_root.setPadding(x, y, x, y);
        Toast startBtnToast = new Toast(context);
        startBtnToast.setGravity(Gravity.CENTER, 0, 0);
        startBtnToast.setView(toast_root);
        startBtnToast.setDuration(Toast.LENGTH_SHORT);
        return startBtnToast;
    }
}
