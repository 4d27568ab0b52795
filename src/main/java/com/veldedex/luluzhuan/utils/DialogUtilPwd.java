/*
 * Shows a payment-password dialog and, on confirm, sends a balance-payment request through the
 * supplied PaymentPresenter. Both show methods inflate the same layout and check that a password
 * was typed. They then build a sorted parameter map holding the cached user id and token and the
 * MD5 of the password, pass it through HttpUtils.getFullMap to getYueData, and dismiss the dialog.
 * The shop variant also finishes the host activity whenever its dialog is dismissed. The static
 * context field is overwritten by the constructor and by each show call, so it holds the last
 * context passed in.
 */
package com.veldedex.luluzhuan.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.veldedex.library.utils.Md5Util;
import com.veldedex.library.utils.T;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.presenter.PaymentPresenter;

import java.util.TreeMap;

public class DialogUtilPwd {
    /**
     * Shared by all instances and both static methods; the toast in each confirm handler reads
     * this field at click time, so it uses whichever context was assigned most recently, not
     * necessarily the dialog's own.
     */
    static Context context;

    public DialogUtilPwd(Activity context) {
        DialogUtilPwd.context = context;
    }

    /**
     * 显示某些界面的支付密码框
     *
     **/
    public static void showViewDialog(Context cn,final String business_type, final String order_id,
                                      final String amount, final String vouchers_id, final PaymentPresenter paymentPresenter) {
        context = cn;
        // The cast throws ClassCastException if cn is not an Activity, before any dialog is built.
        final Activity activity = (Activity) cn;
        //填充viewImage
        View view = LayoutInflater.from(context).inflate(R.layout.activity_luluearn_dialogpwd, null);
        final TextView input_pwd = (TextView) view.findViewById(R.id.input_pwd);
        final TextView confirm_tv = (TextView) view.findViewById(R.id.confirm_tv);
        TextView cancel_tv = (TextView) view.findViewById(R.id.cancel_tv);
        //创建
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Translucent_NoTitle);
        builder.setView(view);
        final AlertDialog dialog = builder.show();
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pwd = input_pwd.getText().toString();
                // An empty field only shows a toast and leaves the dialog open so the user can
                // retry; no request is sent.
                if (TextUtils.isEmpty(pwd)) {
                    T.showShort(context, "请输入密码");
                } else {
                    // TreeMap keeps keys in alphabetical order, so getFullMap receives the
                    // parameters sorted by name regardless of the order of the put calls.
                    TreeMap<String, Object> mapParam = new TreeMap<>();
                    mapParam.put("operation_type", "pay_by_balance");
                    mapParam.put("version_id", "1.0");
                    mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                    mapParam.put("token", UserBean.getInstance().getCacheToken());
                    // Only the MD5 digest of the typed password goes into the request map, not the
                    // plain text.
                    mapParam.put("pay_pwd", Md5Util.md5(pwd));
                    mapParam.put("business_type", business_type);
                    mapParam.put("order_id", order_id);
                    mapParam.put("amount", amount);
                    mapParam.put("vouchers_id", vouchers_id);
                    paymentPresenter.getYueData(com.veldedex.library.utils.http.HttpUtils.getFullMap(mapParam));
                    // Dismissing right after handing the request to the presenter closes the
                    // dialog without waiting for the payment result.
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 显示支付密码框
     **/
    public static void showshopViewDialog(Context cn,final String business_type, final String order_id, final String amount,
                                          final String vouchers_id, final PaymentPresenter paymentPresenter) {
        context = cn;
        // Captured as an Activity so the dismiss listener can finish it; a non-Activity cn throws
        // here.
        final Activity activity = (Activity) cn;
        //填充viewImage
        View view = LayoutInflater.from(context).inflate(R.layout.activity_luluearn_dialogpwd, null);
        final TextView input_pwd = (TextView) view.findViewById(R.id.input_pwd);
        final TextView confirm_tv = (TextView) view.findViewById(R.id.confirm_tv);
        TextView cancel_tv = (TextView) view.findViewById(R.id.cancel_tv);
        //创建
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Translucent_NoTitle);
        builder.setView(view);
        final AlertDialog dialog = builder.show();
        // Runs on every dismissal, whether from the cancel button, a confirmed payment or the
        // dialog being cancelled, so the host activity closes whenever this dialog goes away.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                activity.finish();
            }
        });
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    dialog.dismiss();
            }
        });
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pwd = input_pwd.getText().toString();
                if (TextUtils.isEmpty(pwd)) {
                    T.showShort(context, "请输入密码");
                } else {
                    TreeMap<String, Object> mapParam = new TreeMap<>();
                    mapParam.put("operation_type", "pay_by_balance");
                    mapParam.put("version_id", "1.0");
                    mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                    mapParam.put("token", UserBean.getInstance().getCacheToken());
                    mapParam.put("pay_pwd", Md5Util.md5(pwd));
                    mapParam.put("business_type", business_type);
                    mapParam.put("order_id", order_id);
                    mapParam.put("amount", amount);
                    mapParam.put("vouchers_id", vouchers_id);
                    //网络请求接口
                    paymentPresenter.getYueData(com.veldedex.library.utils.http.HttpUtils.getFullMap(mapParam));
                    // This dismissal also fires the listener above, so the activity finishes right
                    // after the payment request is issued.
                    dialog.dismiss();
                }
            }
        });
    }

    CallBackTypeClickListener mLinister;

    private void setListener(CallBackTypeClickListener mLinister) {
        this.mLinister = mLinister;
    }

    /**
     * Single-method callback for a confirm action; setListener stores it on the instance.
     */
    public interface CallBackTypeClickListener {
        void onDialogMiddleConfirm();
    }
}
