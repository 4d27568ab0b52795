/*
 * Builds, shows and returns a one-button AlertDialog with a title and a message.
 */
package com.veldedex.luluzhuan.uikit.common.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * 简单提示对话框
 */
public class EasyAlertDialogHelper {

    /**
     * 一个按钮的提示框，点击按钮关闭对话框并回调listener（可为null）
     */
    public static AlertDialog showOneButtonDiolag(Activity activity, CharSequence title, CharSequence message,
                                                  CharSequence buttonText, boolean cancelable, final View.OnClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is closed before the listener runs, so the listener sees it
                        // already dismissed.
                        dialog.dismiss();
                        if (listener != null) {
                            // The listener gets a null View, so it must not use its argument.
                            listener.onClick(null);
                        }
                    }
                })
                .create();
        // Shown before it is returned, so the caller receives a dialog already on screen.
        dialog.show();
        return dialog;
    }
}
