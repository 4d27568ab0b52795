/*
 * Builds and shows common dialogs for one activity: an image-source chooser, a spinner progress
 * dialog, a two-button confirm, a one-button alert and a list picker. Each show method builds with
 * AlertDialog.Builder and shows at once, while the progress dialog is returned unshown for the
 * caller to show and dismiss. The chooser's results come back to the activity's onActivityResult
 * under request codes 1 and 2.
 */
package com.veldedex.library.utils.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;

import com.veldedex.library.R;

@SuppressLint("NewApi")
public class DialogUtil {
    protected Activity activity;

    public DialogUtil(Activity activity) {
        this.activity = activity;
    }

    public void getPicChooseDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, 3);
        builder.setTitle("选择上传图片");
        String[] items = {"拍照", "从相册选择"};
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped item's index in items: 0 starts camera capture with request
                // code 1, 1 starts picking from external image media with code 2.
                switch (which) {
                    case 0:
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        activity.startActivityForResult(intent, 1);
                        break;
                    case 1:
                        Intent picture = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        activity.startActivityForResult(picture, 2);
                        break;
                    default:
                        break;
                }
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    public ProgressDialog getLoddingDialog(String text) {
        ProgressDialog pd = new ProgressDialog(activity, 3);
        // A null text falls back to a default message; an empty string is shown as given.
        pd.setMessage(text == null ? "请稍后..." : text);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        return pd;
    }

    /**
     * 会阻止整个界面的操作
     *
     * @param msg
     * @param okClick
     * @param cancelClick
     */
    public void showConfirmDialog(String title, String msg, DialogInterface.OnClickListener okClick,
                                  DialogInterface.OnClickListener cancelClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
        builder.setTitle(title);
        // Adds one line break before the message and two after it, padding it inside the dialog.
        builder.setMessage("\n\r" + msg + "\n\r\n\r");
        builder.setPositiveButton("确认", okClick);
        builder.setNegativeButton("取消", cancelClick);
        AlertDialog dialog = builder.create();
        // Not cancelable, so back presses don't close it; only the two buttons do, and a null
        // listener still closes the dialog.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 会阻止整个界面的操作
     *
     * @param msg
     * @param okClick
     */
    public void alert(String title, String msg, DialogInterface.OnClickListener okClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, 3);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton("确认", okClick);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    public void showListDialog(String title, String strs[], DialogInterface.OnClickListener onclick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, 3);
        // A null title skips setTitle, so the list shows no title.
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setItems(strs, onclick);
        builder.setNegativeButton("取消", null);
        builder.show();
    }
}
