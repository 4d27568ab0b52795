/*
 * Builds the app's payment dialogs and one Wi-Fi details dialog as static methods, each of which
 * inflates a layout, fills it from a bean and attaches click listeners. Each pay dialog scans the
 * bean's pay channel list to decide which rows to show, works out the amount due after an optional
 * voucher, and on the go button dispatches on CHACKTYPE. The alipay and wechat choices build a
 * sorted parameter map, pass it through HttpUtils.getFullMap and hand it to a presenter; the
 * lulubi choice either opens SetPaypwdActivtiy or hands off to DialogUtilPwd. The static fields
 * context, CHACKTYPE, money, the channel positions and flag carry over from one call to the next.
 */
package com.veldedex.luluzhuan.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.InternetBarInfo;
import com.veldedex.luluzhuan.bean.LudouMessageBean;
import com.veldedex.luluzhuan.bean.LuluEarnInfo;
import com.veldedex.luluzhuan.bean.PublishTaskBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.customview.MyListView;
import com.veldedex.luluzhuan.presenter.PaymentPresenter;
import com.veldedex.luluzhuan.presenter.WeixinPayPresenter;
import com.veldedex.luluzhuan.ui.activity.luluearn.DiYongQuan_CanBeActivity;
import com.veldedex.luluzhuan.ui.activity.my.SetPaypwdActivtiy;
import com.veldedex.luluzhuan.ui.adapter.luluadapter.ShowDialogAdapter;

import java.io.Serializable;
import java.util.TreeMap;

public class DialogUtilList {
    /**
     * Holds the callback passed to setListener, which is the only place that assigns it.
     */
    CallBackTypeClickListener mLinister;
    /**
     * Shared by every static method. Each dialog method overwrites it with its own ctx on entry,
     * and the constructor overwrites it too. Listeners read this field when clicked instead of
     * capturing ctx, so a click in an older dialog that is still open uses whatever context the
     * most recent call stored.
     */
    static Context context;
    /**
     * Created lazily by the first type-2 call of showViewDialog, using that call's context. Every
     * later type-2 dialog reuses the same instance, binds it to its own list view and refreshes
     * its data before the dialog is shown.
     */
    static ShowDialogAdapter adapter;
    /**
     * Read only by the dismiss listener of the eight-argument showPayOrderDialog. While it is
     * true, dismissing that dialog finishes the host activity. Its pay paths and voucher row set
     * it to false before dismissing, and that dialog sets it back to true each time it opens.
     */
    static boolean flag = true;
    /**
     * The voucher-adjusted amount sent to Alipay when a voucher is used. It is assigned only when
     * vouchersId is non-empty, so without a voucher it keeps the value from the last dialog that
     * had one. Example: amount "10.00" and voucher "3.50" give 6.5, shown as "待支付￥6.5". The
     * difference is rounded to cents, so "1.00" minus "0.90" gives 0.1.
     */
    static String money;
    /**
     * Payment path that the go button reads when clicked: "0" calls getAlipayData on the payment
     * presenter, "1" calls getData on the wechat presenter, and "2" starts the lulubi password
     * flow. Any other value makes the go button do nothing. Each pay method sets it on entry ("2"
     * in showludouDialog, "0" everywhere else), and the row listeners switch it as the user picks
     * a row.
     */
    static String CHACKTYPE = "0";
    /**
     * Each holds the index of the last entry with the matching code in the pay channel list,
     * written by a pay dialog's scan loop. An index is rewritten only when the current list
     * contains that code, so otherwise it keeps the value from an earlier dialog. Example: the
     * list [ZFBZF, LLBZF] leaves ZFBPOT at 0 and LLBPOT at 1. LLBPOT is the index read back, for
     * the lulubi remark, behind a bounds and value check.
     */
    static int ZFBPOT = 0, WXPOT = 0, LLBPOT = 0, DYQPOT = 0;

    /**
     * Only stores the activity in the static context. Every static dialog method overwrites that
     * field itself, so calling them does not require an instance.
     */
    public DialogUtilList(Activity context) {
        DialogUtilList.context = context;
    }

    // 有密码
    public static void showViewDialog(Context ctx, final InternetBarInfo list, int type) {
        // Shows the Wi-Fi account and password from list. Type 2 also shows the charging section
        // with the bean's attachment list, and any other type shows only the Wi-Fi section. ctx
        // must be an Activity, because the cast on the next line throws ClassCastException
        // otherwise. The dialog closes when either copy or confirm is tapped.
        context = ctx;
        final Activity activity = (Activity) ctx;
        // Inflating with a null parent means the root layout parameters of the XML are not applied
        // until the dialog adopts the view through setView.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_luluearn_dialogwife, null);
        TextView account = (TextView) view.findViewById(R.id.text_dialog_account);
        TextView passwrod = (TextView) view.findViewById(R.id.text_dialog_password);
        TextView copay = (TextView) view.findViewById(R.id.text_dialog_copy);
        RelativeLayout confirm = (RelativeLayout) view.findViewById(R.id.dialog_relative_confirm);
        RelativeLayout wife = (RelativeLayout) view.findViewById(R.id.linea_dialog_wife);
        RelativeLayout charg = (RelativeLayout) view.findViewById(R.id.linea_dialog_charging);
        MyListView listView = (MyListView) view.findViewById(R.id.dialog_view);
        // Only type 2 touches the shared adapter. The adapter is bound to this dialog's list view
        // and refreshed with the current bean's attachment list, so the rows from any earlier
        // dialog are replaced.
        if (type == 2) {
            if (adapter == null) {
                adapter = new ShowDialogAdapter(context);
            }
            listView.setAdapter(adapter);
            adapter.refreshAdapter(list.getInternetBarAttachmentInfoList());
            wife.setVisibility(View.GONE);
            charg.setVisibility(View.VISIBLE);
        } else {
            wife.setVisibility(View.VISIBLE);
            charg.setVisibility(View.GONE);
        }

        // Both fields are filled for every type, even when the Wi-Fi section that shows them is
        // hidden for type 2.
        account.setText(list.getWifi_name());
        passwrod.setText(list.getWifi_pwd());
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Translucent_NoTitle);
        builder.setView(view);
        // builder.show() creates the dialog and displays it in one call, so the listeners below
        // are attached to a dialog that is already visible. Each listener captures this dialog
        // instance so it can close it.
        final AlertDialog dialog = builder.show();
        copay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the password, not the account, then shows a toast and closes the dialog.
                // The clipboard service and the toast both come from the static context, which by
                // the time of the click holds whatever the latest dialog call stored.
                ClipboardManager copy = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                copy.setText(list.getWifi_pwd());
                Toast.makeText(context, "复制成功", Toast.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Payment dialog for a LuluEarnInfo order. The rows come from the pay channels, the title
     * shows the amount or the total after the voucher, and the go button posts the request for the
     * chosen channel with info.getOrder_id(). An empty or null vouchersId means no voucher;
     * otherwise vouchersPrice and amount must both parse as doubles, or Double.valueOf throws
     * NumberFormatException. Dismissing the dialog has no side effect.
     */
    public static void showPayDialog(final Context ctx, final LuluEarnInfo info, final PaymentPresenter paymentPresenter, final WeixinPayPresenter weixinPayPrester
            , final String vouchersId, String vouchersPrice, final String business_type, String amount) {
        context = ctx;
        final Activity activity = (Activity) ctx;
        // Reset on every call so that the go button starts on the alipay path, matching the alipay
        // tick set below. Without the reset, a choice left by a previous dialog would carry into
        // this one, since the field is static.
        CHACKTYPE = "0";
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_payment_styles, null);
        final RelativeLayout aplipay_ry = (RelativeLayout) view.findViewById(R.id.aplipay_ry);
        TextView aplipay_tv = (TextView) view.findViewById(R.id.aplipay_tv);
        final RelativeLayout wechat_ry = (RelativeLayout) view.findViewById(R.id.wechat_ry);
        TextView wechat_tv = (TextView) view.findViewById(R.id.wechat_tv);
        final RelativeLayout lulubi_ry = (RelativeLayout) view.findViewById(R.id.lulubi_ry);
        TextView lulubi_tv = (TextView) view.findViewById(R.id.lulubi_tv);
        final RelativeLayout rela_layout_voucher = (RelativeLayout) view.findViewById(R.id.rela_layout_voucher);
        TextView diyongquan_tv = (TextView) view.findViewById(R.id.diyongquan_tv);
        // Each known channel value shows its matching row and label; values other than the four
        // codes fall through the switch and are ignored. Rows whose code is absent from the list
        // keep whatever visibility the layout gives them. An empty list shows no extra rows, and
        // the remark lookup below then skips, because LLBPOT is not below a size of 0.
        for (int i = 0; i < info.getPay_channel_list().size(); i++) {
            switch (info.getPay_channel_list().get(i).getValue()) {
                case "ZFBZF":
                    ZFBPOT = i;
                    aplipay_ry.setVisibility(View.VISIBLE);
                    aplipay_tv.setVisibility(View.VISIBLE);
                    break;
                case "WXZF":
                    WXPOT = i;
                    wechat_ry.setVisibility(View.VISIBLE);
                    wechat_tv.setVisibility(View.VISIBLE);
                    break;
                case "LLBZF":
                    LLBPOT = i;
                    lulubi_ry.setVisibility(View.VISIBLE);
                    lulubi_tv.setVisibility(View.VISIBLE);
                    break;
                case "DYQZF":
                    DYQPOT = i;
                    diyongquan_tv.setVisibility(View.VISIBLE);
                    rela_layout_voucher.setVisibility(View.VISIBLE);
                    break;
            }
        }
        final TextView text_view_styles = (TextView) view.findViewById(R.id.text_view_styles);
        final TextView text_lulubi = (TextView) view.findViewById(R.id.text_lulubi);
        final TextView text_alipay = (TextView) view.findViewById(R.id.text_alipay);
        final TextView text_wechat = (TextView) view.findViewById(R.id.text_wechat);
        final TextView lulu_biright = (TextView) view.findViewById(R.id.lulu_biright);
        final TextView text_voucher = (TextView) view.findViewById(R.id.text_voucher);
        final TextView go_zhifu_btn = (TextView) view.findViewById(R.id.go_zhifu_btn);
        // The starting ticks match CHACKTYPE "0": the alipay tick is shown and the wechat and
        // lulubi ticks are hidden, so what the user sees agrees with what the go button will do.
        text_alipay.setVisibility(View.VISIBLE);
        text_wechat.setVisibility(View.GONE);
        lulu_biright.setVisibility(View.GONE);
        // The title first shows the raw amount; the voucher block below replaces it when a voucher
        // id is present.
        text_view_styles.setText("待支付￥" + amount);
        // Uses the lulubi position found by the loop, only when it is within the current list
        // and holds the lulubi channel.
        if (LLBPOT < info.getPay_channel_list().size() && "LLBZF".equals(info.getPay_channel_list().get(LLBPOT).getValue())) {
            text_lulubi.setText(info.getPay_channel_list().get(LLBPOT).getRemark());
        }
        // A voucher larger than the amount caps the due total at "0.00" rather than going
        // negative. An equal voucher goes through afterVoucher and gives "0.0". Examples: amount
        // "8" with voucher "10" shows "待支付￥0.00"; amount "5" with voucher "5" shows "待支付￥0.0".
        if (!TextUtils.isEmpty(vouchersId)) {
            text_voucher.setText("抵用￥" + vouchersPrice);
            if (Double.valueOf(vouchersPrice) > Double.valueOf(amount)) {
                money = "0.00";
                text_view_styles.setText("待支付￥" + money);
            } else {
                money = afterVoucher(amount, vouchersPrice);
                text_view_styles.setText("待支付￥" + money);
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Translucent_NoTitle);
        builder.setView(view);
        final AlertDialog dialog = builder.show();
        // The listener is empty, so closing this dialog in any way leaves the host activity open.
        // The eight-argument showPayOrderDialog differs here, because its listener may finish the
        // activity.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });

        // 代用券取消
        rela_layout_voucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A view keeps only one click listener, so the voucher listener set further down
                // replaces this one. A tap on the voucher row therefore opens the picker instead
                // of only closing the dialog.
                dialog.dismiss();
            }
        });
        // Each row listener only moves the tick and sets CHACKTYPE; nothing is sent until the go
        // button is pressed, and the last row tapped decides the path.
        aplipay_ry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_alipay.setVisibility(View.VISIBLE);
                text_wechat.setVisibility(View.GONE);
                lulu_biright.setVisibility(View.GONE);
                CHACKTYPE = "0";
            }
        });
        wechat_ry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_alipay.setVisibility(View.GONE);
                text_wechat.setVisibility(View.VISIBLE);
                lulu_biright.setVisibility(View.GONE);
                CHACKTYPE = "1";
            }
        });
        lulubi_ry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_alipay.setVisibility(View.GONE);
                text_wechat.setVisibility(View.GONE);
                lulu_biright.setVisibility(View.VISIBLE);
                CHACKTYPE = "2";
            }
        });
        rela_layout_voucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the order total from getMoney_total and the voucher list to the picker,
                // then closes this dialog. The picker's result arrives in the host activity with
                // request code 0; this method does not reopen the dialog itself.
                Intent intent = new Intent(context, DiYongQuan_CanBeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("price", info.getMoney_total());
                bundle.putSerializable("beans", (Serializable) info.getVouchersList());
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, 0);
                dialog.dismiss();
            }
        });

        // All request fields are read when the button is clicked, so the static money and
        // CHACKTYPE hold whatever value they have at that moment, not necessarily the value they
        // had when the dialog opened.
        go_zhifu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (CHACKTYPE) {
                    case "0":
                        // With a voucher, the amount sent is the static money computed above and
                        // vouchersId goes under the key "product_price_real". Without one, the raw
                        // amount is sent and vouchers_id carries the empty or null vouchersId.
                        // Because money is static, it holds this dialog's figure only if no other
                        // dialog with a voucher has opened since.
                        if (!TextUtils.isEmpty(vouchersId)) {
                            // A TreeMap keeps its keys in sorted order, so HttpUtils.getFullMap
                            // always receives the parameters in the same order.
                            TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
                            mapParam.put("operation_type", "pay_by_ali");
                            mapParam.put("version_id", "1.0");
                            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                            mapParam.put("token", UserBean.getInstance().getCacheToken());
                            mapParam.put("business_type", business_type);
                            mapParam.put("order_id", info.getOrder_id());
                            mapParam.put("amount", money);
                            mapParam.put("product_price_real", vouchersId);
                            paymentPresenter.getAlipayData(HttpUtils.getFullMap(mapParam));
                        } else {
                            TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
                            mapParam.put("operation_type", "pay_by_ali");
                            mapParam.put("version_id", "1.0");
                            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                            mapParam.put("token", UserBean.getInstance().getCacheToken());
                            mapParam.put("business_type", business_type);
                            mapParam.put("order_id", info.getOrder_id());
                            mapParam.put("amount", amount);
                            mapParam.put("vouchers_id", vouchersId);
                            paymentPresenter.getAlipayData(HttpUtils.getFullMap(mapParam));
                        }
                        // The dialog closes right after the request is handed to the presenter,
                        // whatever the outcome of the request.
                        dialog.dismiss();
                        break;
                    case "1":
                        // The wechat request always sends the undiscounted amount with an empty
                        // vouchers_id and no version_id, even when the title shows a voucher
                        // discount.
                        TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
                        mapParam.put("operation_type", "pay_by_weix_app");
                        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                        mapParam.put("token", UserBean.getInstance().getCacheToken());
                        mapParam.put("business_type", business_type);
                        mapParam.put("order_id", info.getOrder_id());
                        mapParam.put("amount", amount);
                        mapParam.put("vouchers_id", "");
                        weixinPayPrester.getData(HttpUtils.getFullMap(mapParam));
                        dialog.dismiss();
                        break;
                    case "2":
                        // 0未设置过支付密码1设置过支付密码
                        if (SpUtil1.getString(context, "pay_pwd").equals("0")) {
                            Intent intent = new Intent(context, SetPaypwdActivtiy.class);
                            context.startActivity(intent);
                        } else if (SpUtil1.getString(context, "pay_pwd").equals("1")) {
                            dialog.dismiss();
                            // Passes the raw amount and the voucher id, not money, so any voucher
                            // figure for the lulubi path has to come from the order id and voucher
                            // id passed on.
                            DialogUtilPwd.showViewDialog(context, business_type, info.getOrder_id(), amount, vouchersId, paymentPresenter);
                        }
                        break;
                }
            }
        });
    }
    /*
    * 网络续费包
    * */
    public static void showxufeibaoyePayDialog(final Context ctx, final LuluEarnInfo info, final PaymentPresenter paymentPresenter, final WeixinPayPresenter weixinPayPrester
            , final String vouchersId, String vouchersPrice, final String business_type, String amount) {
        // Renewal payment with the same flow and requests as showPayDialog: the same rows, voucher
        // total and picker with getVouchersList, and info.getOrder_id() as the order id in every
        // branch. ctx must be an Activity for the cast below.
        context = ctx;
        final Activity activity = (Activity) ctx;
        // Reset so the go button matches the alipay tick shown first, whatever an earlier dialog
        // left behind.
        CHACKTYPE = "0";
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_payment_styles, null);
        final RelativeLayout aplipay_ry = (RelativeLayout) view.findViewById(R.id.aplipay_ry);
        TextView aplipay_tv = (TextView) view.findViewById(R.id.aplipay_tv);
        final RelativeLayout wechat_ry = (RelativeLayout) view.findViewById(R.id.wechat_ry);
        TextView wechat_tv = (TextView) view.findViewById(R.id.wechat_tv);
        final RelativeLayout lulubi_ry = (RelativeLayout) view.findViewById(R.id.lulubi_ry);
        TextView lulubi_tv = (TextView) view.findViewById(R.id.lulubi_tv);
        final RelativeLayout rela_layout_voucher = (RelativeLayout) view.findViewById(R.id.rela_layout_voucher);
        TextView diyongquan_tv = (TextView) view.findViewById(R.id.diyongquan_tv);
        // The same scan as in showPayDialog. If a code appears more than once, its row is shown
        // once and its index is the last position found, since later matches overwrite the earlier
        // ones.
        for (int i = 0; i < info.getPay_channel_list().size(); i++) {
            switch (info.getPay_channel_list().get(i).getValue()) {
                case "ZFBZF":
                    ZFBPOT = i;
                    aplipay_ry.setVisibility(View.VISIBLE);
                    aplipay_tv.setVisibility(View.VISIBLE);
                    break;
                case "WXZF":
                    WXPOT = i;
                    wechat_ry.setVisibility(View.VISIBLE);
                    wechat_tv.setVisibility(View.VISIBLE);
                    break;
                case "LLBZF":
                    LLBPOT = i;
                    lulubi_ry.setVisibility(View.VISIBLE);
                    lulubi_tv.setVisibility(View.VISIBLE);
                    break;
                case "DYQZF":
                    DYQPOT = i;
                    diyongquan_tv.setVisibility(View.VISIBLE);
                    rela_layout_voucher.setVisibility(View.VISIBLE);
                    break;
            }
        }
        final TextView text_view_styles = (TextView) view.findViewById(R.id.text_view_styles);
        final TextView text_lulubi = (TextView) view.findViewById(R.id.text_lulubi);
        final TextView text_alipay = (TextView) view.findViewById(R.id.text_alipay);
        final TextView text_wechat = (TextView) view.findViewById(R.id.text_wechat);
        final TextView lulu_biright = (TextView) view.findViewById(R.id.lulu_biright);
        final TextView text_voucher = (TextView) view.findViewById(R.id.text_voucher);
        final TextView go_zhifu_btn = (TextView) view.findViewById(R.id.go_zhifu_btn);
        text_alipay.setVisibility(View.VISIBLE);
        text_wechat.setVisibility(View.GONE);
        lulu_biright.setVisibility(View.GONE);
        text_view_styles.setText("待支付￥" + amount);
        // Same as in showPayDialog: set only when LLBPOT is within the list and holds the
        // lulubi channel.
        if (LLBPOT < info.getPay_channel_list().size() && "LLBZF".equals(info.getPay_channel_list().get(LLBPOT).getValue())) {
            text_lulubi.setText(info.getPay_channel_list().get(LLBPOT).getRemark());
        }
        // Example: amount "19.99" with voucher "5" gives 14.99 after rounding to cents, so the
        // title reads "待支付￥14.99" and money holds "14.99" for the alipay request.
        if (!TextUtils.isEmpty(vouchersId)) {
            text_voucher.setText("抵用￥" + vouchersPrice);
            if (Double.valueOf(vouchersPrice) > Double.valueOf(amount)) {
                money = "0.00";
                text_view_styles.setText("待支付￥" + money);
            } else {
                money = afterVoucher(amount, vouchersPrice);
                text_view_styles.setText("待支付￥" + money);
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Translucent_NoTitle);
        builder.setView(view);
        final AlertDialog dialog = builder.show();
        // Empty, so cancelling or tapping outside only closes the dialog and the renewal screen
        // stays open.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });

        // 代用券取消
        rela_layout_voucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Selecting alipay restores the initial tick layout and CHACKTYPE "0".
        aplipay_ry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_alipay.setVisibility(View.VISIBLE);
                text_wechat.setVisibility(View.GONE);
                lulu_biright.setVisibility(View.GONE);
                CHACKTYPE = "0";
            }
        });
        wechat_ry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_alipay.setVisibility(View.GONE);
                text_wechat.setVisibility(View.VISIBLE);
                lulu_biright.setVisibility(View.GONE);
                CHACKTYPE = "1";
            }
        });
        lulubi_ry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_alipay.setVisibility(View.GONE);
                text_wechat.setVisibility(View.GONE);
                lulu_biright.setVisibility(View.VISIBLE);
                CHACKTYPE = "2";
            }
        });
        rela_layout_voucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing this dialog right after starting the picker means the user returns to
                // the host activity without it; any new dialog that shows the chosen voucher has
                // to be opened by another call.
                Intent intent = new Intent(context, DiYongQuan_CanBeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("price", info.getMoney_total());
                bundle.putSerializable("beans", (Serializable) info.getVouchersList());
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, 0);
                dialog.dismiss();
            }
        });

        go_zhifu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatches on CHACKTYPE as it is at click time; the value is static, so a later
                // dialog opened on top can change the path this button takes.
                switch (CHACKTYPE) {
                    case "0":
                        if (!TextUtils.isEmpty(vouchersId)) {
                            TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
                            mapParam.put("operation_type", "pay_by_ali");
                            mapParam.put("version_id", "1.0");
                            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                            mapParam.put("token", UserBean.getInstance().getCacheToken());
                            mapParam.put("business_type", business_type);
                            mapParam.put("order_id", info.getOrder_id());
                            // Sends the discounted money only when vouchersId is non-empty, which
                            // is also the only case in which money was recalculated by this call.
                            mapParam.put("amount", money);
                            mapParam.put("product_price_real", vouchersId);
                            paymentPresenter.getAlipayData(HttpUtils.getFullMap(mapParam));
                        } else {
                            TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
                            mapParam.put("operation_type", "pay_by_ali");
                            mapParam.put("version_id", "1.0");
                            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                            mapParam.put("token", UserBean.getInstance().getCacheToken());
                            mapParam.put("business_type", business_type);
                            mapParam.put("order_id", info.getOrder_id());
                            mapParam.put("amount", amount);
                            mapParam.put("vouchers_id", vouchersId);
                            paymentPresenter.getAlipayData(HttpUtils.getFullMap(mapParam));
                        }
                        dialog.dismiss();
                        break;
                    case "1":
                        // Wechat always uses the raw amount, so with a voucher the wechat request
                        // and the shown total can differ.
                        TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
                        mapParam.put("operation_type", "pay_by_weix_app");
                        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                        mapParam.put("token", UserBean.getInstance().getCacheToken());
                        mapParam.put("business_type", business_type);
                        mapParam.put("order_id", info.getOrder_id());
                        mapParam.put("amount", amount);
                        mapParam.put("vouchers_id", "");
                        weixinPayPrester.getData(HttpUtils.getFullMap(mapParam));
                        dialog.dismiss();
                        break;
                    case "2":
                        // 0未设置过支付密码1设置过支付密码
                        if (SpUtil1.getString(context, "pay_pwd").equals("0")) {
                            Intent intent = new Intent(context, SetPaypwdActivtiy.class);
                            context.startActivity(intent);
                        } else if (SpUtil1.getString(context, "pay_pwd").equals("1")) {
                            dialog.dismiss();
                            // The dialog is closed first and then the password dialog opens with
                            // the same order, amount and voucher id.
                            DialogUtilPwd.showViewDialog(context, business_type, info.getOrder_id(), amount, vouchersId, paymentPresenter);
                        }
                        break;
                }
            }
        });
    }
    /*
    * 订单支付传递订单id
    * */
    public static void showPayOrderDialog(final Context ctx, final LuluEarnInfo info, final PaymentPresenter paymentPresenter, final WeixinPayPresenter weixinPayPrester
            , final String vouchersId, String vouchersPrice, final String business_type, final String amount,final String orderId) {
        // Same as showPayDialog except that every request carries the orderId argument instead of
        // an id from info, the lulubi remark is wrapped in parentheses, and no dismiss listener is
        // set. This overload is selected by its trailing orderId argument; the eight-argument
        // overload is the one that may finish the activity.
        context = ctx;
        CHACKTYPE = "0";
        final Activity activity = (Activity) ctx;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_payment_styles, null);
        final RelativeLayout aplipay_ry = (RelativeLayout) view.findViewById(R.id.aplipay_ry);
        TextView aplipay_tv = (TextView) view.findViewById(R.id.aplipay_tv);
        final RelativeLayout wechat_ry = (RelativeLayout) view.findViewById(R.id.wechat_ry);
        TextView wechat_tv = (TextView) view.findViewById(R.id.wechat_tv);
        final RelativeLayout lulubi_ry = (RelativeLayout) view.findViewById(R.id.lulubi_ry);
        TextView lulubi_tv = (TextView) view.findViewById(R.id.lulubi_tv);
        final RelativeLayout rela_layout_voucher = (RelativeLayout) view.findViewById(R.id.rela_layout_voucher);
        TextView diyongquan_tv = (TextView) view.findViewById(R.id.diyongquan_tv);
        // info supplies only the channel list, the total for the picker and the vouchers here; the
        // order id comes from the orderId argument.
        for (int i = 0; i < info.getPay_channel_list().size(); i++) {
            switch (info.getPay_channel_list().get(i).getValue()) {
                case "ZFBZF":
                    ZFBPOT = i;
                    aplipay_ry.setVisibility(View.VISIBLE);
                    aplipay_tv.setVisibility(View.VISIBLE);
                    break;
                case "WXZF":
                    WXPOT = i;
                    wechat_ry.setVisibility(View.VISIBLE);
                    wechat_tv.setVisibility(View.VISIBLE);
                    break;
                case "LLBZF":
                    LLBPOT = i;
                    lulubi_ry.setVisibility(View.VISIBLE);
                    lulubi_tv.setVisibility(View.VISIBLE);
                    break;
                case "DYQZF":
                    DYQPOT = i;
                    diyongquan_tv.setVisibility(View.VISIBLE);
                    rela_layout_voucher.setVisibility(View.VISIBLE);
                    break;
            }
        }
        final TextView text_view_styles = (TextView) view.findViewById(R.id.text_view_styles);
        final TextView text_lulubi = (TextView) view.findViewById(R.id.text_lulubi);
        final TextView text_alipay = (TextView) view.findViewById(R.id.text_alipay);
        final TextView text_wechat = (TextView) view.findViewById(R.id.text_wechat);
        final TextView lulu_biright = (TextView) view.findViewById(R.id.lulu_biright);
        final TextView text_voucher = (TextView) view.findViewById(R.id.text_voucher);
        final TextView go_zhifu_btn = (TextView) view.findViewById(R.id.go_zhifu_btn);
        text_alipay.setVisibility(View.VISIBLE);
        text_wechat.setVisibility(View.GONE);
        lulu_biright.setVisibility(View.GONE);
        text_view_styles.setText("待支付￥" + amount);
        // The lulubi remark comes from LLBPOT and is wrapped in parentheses. It is set only when
        // that position is within the list and holds the lulubi channel.
        if (LLBPOT < info.getPay_channel_list().size() && "LLBZF".equals(info.getPay_channel_list().get(LLBPOT).getValue())) {
            text_lulubi.setText("(" + info.getPay_channel_list().get(LLBPOT).getRemark() + ")");
        }
        if (!TextUtils.isEmpty(vouchersId)) {
            text_voucher.setText("抵用￥" + vouchersPrice);
            if (Double.valueOf(vouchersPrice) > Double.valueOf(amount)) {
                money = "0.00";
                text_view_styles.setText("待支付￥" + money);
            } else {
                money = afterVoucher(amount, vouchersPrice);
                text_view_styles.setText("待支付￥" + money);
            }
        }
        // No dismiss listener is registered, so closing the dialog has no side effect on the host
        // activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Translucent_NoTitle);
        builder.setView(view);
        final AlertDialog dialog = builder.show();

        // 代用券取消
        rela_layout_voucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        aplipay_ry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_alipay.setVisibility(View.VISIBLE);
                text_wechat.setVisibility(View.GONE);
                lulu_biright.setVisibility(View.GONE);
                CHACKTYPE = "0";
            }
        });
        wechat_ry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_alipay.setVisibility(View.GONE);
                text_wechat.setVisibility(View.VISIBLE);
                lulu_biright.setVisibility(View.GONE);
                CHACKTYPE = "1";
            }
        });
        lulubi_ry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_alipay.setVisibility(View.GONE);
                text_wechat.setVisibility(View.GONE);
                lulu_biright.setVisibility(View.VISIBLE);
                CHACKTYPE = "2";
            }
        });
        rela_layout_voucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker price is info.getMoney_total(), which can differ from the amount
                // argument shown in the title.
                Intent intent = new Intent(context, DiYongQuan_CanBeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("price", info.getMoney_total());
                bundle.putSerializable("beans", (Serializable) info.getVouchersList());
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, 0);
                dialog.dismiss();
            }
        });

        go_zhifu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (CHACKTYPE) {
                    case "0":
                        // Each branch sends the orderId argument as order_id; the voucher branch
                        // again uses the static money and the key "product_price_real".
                        if (!TextUtils.isEmpty(vouchersId)) {
                            TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
                            mapParam.put("operation_type", "pay_by_ali");
                            mapParam.put("version_id", "1.0");
                            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                            mapParam.put("token", UserBean.getInstance().getCacheToken());
                            mapParam.put("business_type", business_type);
                            mapParam.put("order_id", orderId);
                            mapParam.put("amount", money);
                            mapParam.put("product_price_real", vouchersId);
                            paymentPresenter.getAlipayData(HttpUtils.getFullMap(mapParam));
                        } else {
                            TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
                            mapParam.put("operation_type", "pay_by_ali");
                            mapParam.put("version_id", "1.0");
                            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                            mapParam.put("token", UserBean.getInstance().getCacheToken());
                            mapParam.put("business_type", business_type);
                            mapParam.put("order_id", orderId);
                            mapParam.put("amount", amount);
                            mapParam.put("vouchers_id", vouchersId);
                            paymentPresenter.getAlipayData(HttpUtils.getFullMap(mapParam));
                        }
                        dialog.dismiss();
                        break;
                    case "1":
                        // Wechat also sends orderId together with the undiscounted amount.
                        TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
                        mapParam.put("operation_type", "pay_by_weix_app");
                        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                        mapParam.put("token", UserBean.getInstance().getCacheToken());
                        mapParam.put("business_type", business_type);
                        mapParam.put("order_id", orderId);
                        mapParam.put("amount", amount);
                        mapParam.put("vouchers_id", "");
                        weixinPayPrester.getData(HttpUtils.getFullMap(mapParam));
                        dialog.dismiss();
                        break;
                    case "2":
                        // 0未设置过支付密码1设置过支付密码
                        if (SpUtil1.getString(context, "pay_pwd").equals("0")) {
                            Intent intent = new Intent(context, SetPaypwdActivtiy.class);
                            context.startActivity(intent);
                        } else if (SpUtil1.getString(context, "pay_pwd").equals("1")) {
                            dialog.dismiss();
                            // Passes orderId on to DialogUtilPwd, so the password step pays the
                            // same order that this dialog's other paths would.
                            DialogUtilPwd.showViewDialog(context, business_type, orderId, amount, vouchersId, paymentPresenter);
                        }
                        break;
                }
            }
        });
    }
/*
* 平台转账支付
* */
    public static void showPingtaiPayDialog(final Context ctx, final LuluEarnInfo info, final PaymentPresenter paymentPresenter, final WeixinPayPresenter weixinPayPrester
            , final String vouchersId, String vouchersPrice, final String business_type, String amount) {
        // Platform transfer payment with the same flow as showPayDialog, using info.getOrder_id()
        // in every branch. The one difference is that the voucher picker receives
        // info.getVouchersInfoList() rather than getVouchersList().
        context = ctx;
        CHACKTYPE = "0";
        final Activity activity = (Activity) ctx;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_payment_styles, null);
        final RelativeLayout aplipay_ry = (RelativeLayout) view.findViewById(R.id.aplipay_ry);
        TextView aplipay_tv = (TextView) view.findViewById(R.id.aplipay_tv);
        final RelativeLayout wechat_ry = (RelativeLayout) view.findViewById(R.id.wechat_ry);
        TextView wechat_tv = (TextView) view.findViewById(R.id.wechat_tv);
        final RelativeLayout lulubi_ry = (RelativeLayout) view.findViewById(R.id.lulubi_ry);
        TextView lulubi_tv = (TextView) view.findViewById(R.id.lulubi_tv);
        final RelativeLayout rela_layout_voucher = (RelativeLayout) view.findViewById(R.id.rela_layout_voucher);
        TextView diyongquan_tv = (TextView) view.findViewById(R.id.diyongquan_tv);
        // The channel scan is the same as in the other LuluEarnInfo dialogs, so the rows shown
        // depend only on the codes present in info's pay channel list.
        for (int i = 0; i < info.getPay_channel_list().size(); i++) {
            switch (info.getPay_channel_list().get(i).getValue()) {
                case "ZFBZF":
                    ZFBPOT = i;
                    aplipay_ry.setVisibility(View.VISIBLE);
                    aplipay_tv.setVisibility(View.VISIBLE);
                    break;
                case "WXZF":
                    WXPOT = i;
                    wechat_ry.setVisibility(View.VISIBLE);
                    wechat_tv.setVisibility(View.VISIBLE);
                    break;
                case "LLBZF":
                    LLBPOT = i;
                    lulubi_ry.setVisibility(View.VISIBLE);
                    lulubi_tv.setVisibility(View.VISIBLE);
                    break;
                case "DYQZF":
                    DYQPOT = i;
                    diyongquan_tv.setVisibility(View.VISIBLE);
                    rela_layout_voucher.setVisibility(View.VISIBLE);
                    break;
            }
        }
        final TextView text_view_styles = (TextView) view.findViewById(R.id.text_view_styles);
        final TextView text_lulubi = (TextView) view.findViewById(R.id.text_lulubi);
        final TextView text_alipay = (TextView) view.findViewById(R.id.text_alipay);
        final TextView text_wechat = (TextView) view.findViewById(R.id.text_wechat);
        final TextView lulu_biright = (TextView) view.findViewById(R.id.lulu_biright);
        final TextView text_voucher = (TextView) view.findViewById(R.id.text_voucher);
        final TextView go_zhifu_btn = (TextView) view.findViewById(R.id.go_zhifu_btn);
        text_alipay.setVisibility(View.VISIBLE);
        text_wechat.setVisibility(View.GONE);
        lulu_biright.setVisibility(View.GONE);
        text_view_styles.setText("待支付￥" + amount);
        if (LLBPOT < info.getPay_channel_list().size() && "LLBZF".equals(info.getPay_channel_list().get(LLBPOT).getValue())) {
            text_lulubi.setText(info.getPay_channel_list().get(LLBPOT).getRemark());
        }
        // Example: amount "25.0" with voucher "5.00" gives "20.0" from afterVoucher, and that
        // string is both shown and later sent to alipay.
        if (!TextUtils.isEmpty(vouchersId)) {
            text_voucher.setText("抵用￥" + vouchersPrice);
            if (Double.valueOf(vouchersPrice) > Double.valueOf(amount)) {
                money = "0.00";
                text_view_styles.setText("待支付￥" + money);
            } else {
                money = afterVoucher(amount, vouchersPrice);
                text_view_styles.setText("待支付￥" + money);
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Translucent_NoTitle);
        builder.setView(view);
        final AlertDialog dialog = builder.show();

        // 代用券取消
        rela_layout_voucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        aplipay_ry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_alipay.setVisibility(View.VISIBLE);
                text_wechat.setVisibility(View.GONE);
                lulu_biright.setVisibility(View.GONE);
                CHACKTYPE = "0";
            }
        });
        wechat_ry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_alipay.setVisibility(View.GONE);
                text_wechat.setVisibility(View.VISIBLE);
                lulu_biright.setVisibility(View.GONE);
                CHACKTYPE = "1";
            }
        });
        lulubi_ry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_alipay.setVisibility(View.GONE);
                text_wechat.setVisibility(View.GONE);
                lulu_biright.setVisibility(View.VISIBLE);
                CHACKTYPE = "2";
            }
        });
        rela_layout_voucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DiYongQuan_CanBeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("price", info.getMoney_total());
                // This picker receives getVouchersInfoList(); the other LuluEarnInfo dialogs pass
                // getVouchersList().
                bundle.putSerializable("beans", (Serializable) info.getVouchersInfoList());
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, 0);
                dialog.dismiss();
            }
        });

        go_zhifu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (CHACKTYPE) {
                    case "0":
                        // The same two alipay variants as the other dialogs: money with
                        // "product_price_real" when a voucher id exists, and amount with
                        // vouchers_id when it does not.
                        if (!TextUtils.isEmpty(vouchersId)) {
                            TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
                            mapParam.put("operation_type", "pay_by_ali");
                            mapParam.put("version_id", "1.0");
                            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                            mapParam.put("token", UserBean.getInstance().getCacheToken());
                            mapParam.put("business_type", business_type);
                            mapParam.put("order_id", info.getOrder_id());
                            mapParam.put("amount", money);
                            mapParam.put("product_price_real", vouchersId);
                            paymentPresenter.getAlipayData(HttpUtils.getFullMap(mapParam));
                        } else {
                            TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
                            mapParam.put("operation_type", "pay_by_ali");
                            mapParam.put("version_id", "1.0");
                            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                            mapParam.put("token", UserBean.getInstance().getCacheToken());
                            mapParam.put("business_type",business_type);
                            mapParam.put("order_id", info.getOrder_id());
                            mapParam.put("amount", amount);
                            mapParam.put("vouchers_id", vouchersId);
                            paymentPresenter.getAlipayData(HttpUtils.getFullMap(mapParam));
                        }
                        dialog.dismiss();
                        break;
                    case "1":
                        // The wechat request uses the same business_type argument as alipay, with
                        // an empty vouchers_id.
                        TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
                        mapParam.put("operation_type", "pay_by_weix_app");
                        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                        mapParam.put("token", UserBean.getInstance().getCacheToken());
                        mapParam.put("business_type", business_type);
                        mapParam.put("order_id", info.getOrder_id());
                        mapParam.put("amount", amount);
                        mapParam.put("vouchers_id", "");
                        weixinPayPrester.getData(HttpUtils.getFullMap(mapParam));
                        dialog.dismiss();
                        break;
                    case "2":
                        // 0未设置过支付密码1设置过支付密码
                        if (SpUtil1.getString(context, "pay_pwd").equals("0")) {
                            Intent intent = new Intent(context, SetPaypwdActivtiy.class);
                            context.startActivity(intent);
                        } else if (SpUtil1.getString(context, "pay_pwd").equals("1")) {
                            dialog.dismiss();
                            DialogUtilPwd.showViewDialog(context, business_type, info.getOrder_id(), amount, vouchersId, paymentPresenter);
                        }
                        break;
                }
            }
        });
    }
    /*
    * android 发布任务支付
    * */
    public static void showReleasePayDialog(final Context ctx, final PublishTaskBean info, final PaymentPresenter paymentPresenter, final WeixinPayPresenter weixinPayPresenter
            , final String vouchersId, String vouchersPrice, final String business_type, String amount) {
        // Payment for a PublishTaskBean. The title starts from info.getTask_order().getMoney(),
        // while the voucher math and every request use the amount argument, and the order id is
        // info.getId_order_value(). The lulubi path checks UserBean.getZhifuPassword() instead of
        // the stored "pay_pwd" value.
        context = ctx;
        CHACKTYPE = "0";
        final Activity activity = (Activity) ctx;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_payment_styles, null);
        final RelativeLayout aplipay_ry = (RelativeLayout) view.findViewById(R.id.aplipay_ry);
        TextView aplipay_tv = (TextView) view.findViewById(R.id.aplipay_tv);
        final RelativeLayout wechat_ry = (RelativeLayout) view.findViewById(R.id.wechat_ry);
        TextView wechat_tv = (TextView) view.findViewById(R.id.wechat_tv);
        final RelativeLayout lulubi_ry = (RelativeLayout) view.findViewById(R.id.lulubi_ry);
        TextView lulubi_tv = (TextView) view.findViewById(R.id.lulubi_tv);
        final RelativeLayout rela_layout_voucher = (RelativeLayout) view.findViewById(R.id.rela_layout_voucher);
        TextView diyongquan_tv = (TextView) view.findViewById(R.id.diyongquan_tv);
        // PublishTaskBean supplies its own pay channel list; the scan and the row rules are the
        // same as for LuluEarnInfo.
        for (int i = 0; i < info.getPay_channel_list().size(); i++) {
            switch (info.getPay_channel_list().get(i).getValue()) {
                case "ZFBZF":
                    ZFBPOT = i;
                    aplipay_ry.setVisibility(View.VISIBLE);
                    aplipay_tv.setVisibility(View.VISIBLE);
                    break;
                case "WXZF":
                    WXPOT = i;
                    wechat_ry.setVisibility(View.VISIBLE);
                    wechat_tv.setVisibility(View.VISIBLE);
                    break;
                case "LLBZF":
                    LLBPOT = i;
                    lulubi_ry.setVisibility(View.VISIBLE);
                    lulubi_tv.setVisibility(View.VISIBLE);
                    break;
                case "DYQZF":
                    DYQPOT = i;
                    diyongquan_tv.setVisibility(View.VISIBLE);
                    rela_layout_voucher.setVisibility(View.VISIBLE);
                    break;
            }
        }
        final TextView text_view_styles = (TextView) view.findViewById(R.id.text_view_styles);
        final TextView text_lulubi = (TextView) view.findViewById(R.id.text_lulubi);
        final TextView text_alipay = (TextView) view.findViewById(R.id.text_alipay);
        final TextView text_wechat = (TextView) view.findViewById(R.id.text_wechat);
        final TextView lulu_biright = (TextView) view.findViewById(R.id.lulu_biright);
        final TextView text_voucher = (TextView) view.findViewById(R.id.text_voucher);
        final TextView go_zhifu_btn = (TextView) view.findViewById(R.id.go_zhifu_btn);
        text_alipay.setVisibility(View.VISIBLE);
        text_wechat.setVisibility(View.GONE);
        lulu_biright.setVisibility(View.GONE);
        // The title starts with the task order's money, but the voucher block below works from
        // amount. Example: task money "12.00", amount "12.00" and voucher "2" change the title to
        // "待支付￥10.0".
        text_view_styles.setText("待支付￥" + info.getTask_order().getMoney());
        if (LLBPOT < info.getPay_channel_list().size() && "LLBZF".equals(info.getPay_channel_list().get(LLBPOT).getValue())) {
            text_lulubi.setText(info.getPay_channel_list().get(LLBPOT).getRemark());
        }
        if (!TextUtils.isEmpty(vouchersId)) {
            text_voucher.setText("抵用￥" + vouchersPrice);
            // The comparison uses amount, not the task money shown first, so the cap at "0.00"
            // depends on the amount argument.
            if (Double.valueOf(vouchersPrice) > Double.valueOf(amount)) {
                money = "0.00";
                text_view_styles.setText("待支付￥" + money);
            } else {
                money = afterVoucher(amount, vouchersPrice);
                text_view_styles.setText("待支付￥" + money);
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Translucent_NoTitle);
        builder.setView(view);
        final AlertDialog dialog = builder.show();

        // 代用券取消
        rela_layout_voucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        aplipay_ry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_alipay.setVisibility(View.VISIBLE);
                text_wechat.setVisibility(View.GONE);
                lulu_biright.setVisibility(View.GONE);
                CHACKTYPE = "0";
            }
        });
        wechat_ry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_alipay.setVisibility(View.GONE);
                text_wechat.setVisibility(View.VISIBLE);
                lulu_biright.setVisibility(View.GONE);
                CHACKTYPE = "1";
            }
        });
        lulubi_ry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_alipay.setVisibility(View.GONE);
                text_wechat.setVisibility(View.GONE);
                lulu_biright.setVisibility(View.VISIBLE);
                CHACKTYPE = "2";
            }
        });
        rela_layout_voucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, DiYongQuan_CanBeActivity.class);
                Bundle bundle = new Bundle();
                // The picker price is the task order's money, matching the figure first shown in
                // the title.
                bundle.putString("price", info.getTask_order().getMoney());
                bundle.putSerializable("beans", (Serializable) info.getVouchersInfoList());
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, 0);
                dialog.dismiss();
            }
        });

        go_zhifu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (CHACKTYPE) {
                    case "0":
                        // The voucher branch sends the business_type argument, the static money
                        // and vouchersId under "product_price_real".
                        if (!TextUtils.isEmpty(vouchersId)) {
                            TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
                            mapParam.put("operation_type", "pay_by_ali");
                            mapParam.put("version_id", "1.0");
                            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                            mapParam.put("token", UserBean.getInstance().getCacheToken());
                            mapParam.put("business_type", business_type);
                            mapParam.put("order_id", info.getId_order_value());
                            mapParam.put("amount", money);
                            mapParam.put("product_price_real", vouchersId);
                            paymentPresenter.getAlipayData(HttpUtils.getFullMap(mapParam));
                        } else {
                            TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
                            mapParam.put("operation_type", "pay_by_ali");
                            mapParam.put("version_id", "1.0");
                            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                            mapParam.put("token", UserBean.getInstance().getCacheToken());
                            // Without a voucher this request sends the fixed "102" instead of the
                            // business_type argument and an empty vouchers_id; the voucher branch
                            // and the wechat request still use the argument.
                            mapParam.put("business_type","102");
                            mapParam.put("order_id", info.getId_order_value());
                            mapParam.put("amount", amount);
                            mapParam.put("vouchers_id", "");
                            paymentPresenter.getAlipayData(HttpUtils.getFullMap(mapParam));
                        }
                        dialog.dismiss();
                        break;
                    case "1":
                        // The wechat request uses the business_type argument and the raw amount
                        // with an empty vouchers_id.
                        TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
                        mapParam.put("operation_type", "pay_by_weix_app");
                        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                        mapParam.put("token", UserBean.getInstance().getCacheToken());
                        mapParam.put("business_type", business_type);
                        mapParam.put("order_id", info.getId_order_value());
                        mapParam.put("amount", amount);
                        mapParam.put("vouchers_id", "");
                        weixinPayPresenter.getData(HttpUtils.getFullMap(mapParam));
                        dialog.dismiss();
                        break;
                    case "2":
                        // 0未设置过支付密码1设置过支付密码
                        if (UserBean.getInstance().getZhifuPassword().equals("0")) {
                            Intent intent = new Intent(context, SetPaypwdActivtiy.class);
                            context.startActivity(intent);
                        } else if (UserBean.getInstance().getZhifuPassword().equals("1")) {
                            dialog.dismiss();
                            // Passes info.getId_order_value(), the same order id as the alipay
                            // paths of this dialog.
                            DialogUtilPwd.showViewDialog(context, business_type, info.getId_order_value(), amount, vouchersId, paymentPresenter);
                        }
                        break;
                }
            }
        });
    }
    /*
    * 我要定制标签支付
    * */
    public static void showPersonTagDialog(final Context ctx, final LuluEarnInfo info, final PaymentPresenter paymentPresenter, final WeixinPayPresenter weixinPayPresenter
            , final String vouchersId, String vouchersPrice, final String business_type, String amount) {
        // Custom-tag payment from LuluEarnInfo with the same rows, voucher total and picker as
        // showPayDialog. The order id depends on the path: alipay and lulubi send
        // info.getId_order_value(), while wechat sends info.getOrder_id(). The lulubi check reads
        // UserBean.getZhifuPassword().
        context = ctx;
        CHACKTYPE = "0";
        final Activity activity = (Activity) ctx;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_payment_styles, null);
        final RelativeLayout aplipay_ry = (RelativeLayout) view.findViewById(R.id.aplipay_ry);
        TextView aplipay_tv = (TextView) view.findViewById(R.id.aplipay_tv);
        final RelativeLayout wechat_ry = (RelativeLayout) view.findViewById(R.id.wechat_ry);
        TextView wechat_tv = (TextView) view.findViewById(R.id.wechat_tv);
        final RelativeLayout lulubi_ry = (RelativeLayout) view.findViewById(R.id.lulubi_ry);
        TextView lulubi_tv = (TextView) view.findViewById(R.id.lulubi_tv);
        final RelativeLayout rela_layout_voucher = (RelativeLayout) view.findViewById(R.id.rela_layout_voucher);
        TextView diyongquan_tv = (TextView) view.findViewById(R.id.diyongquan_tv);
        for (int i = 0; i < info.getPay_channel_list().size(); i++) {
            switch (info.getPay_channel_list().get(i).getValue()) {
                case "ZFBZF":
                    ZFBPOT = i;
                    aplipay_ry.setVisibility(View.VISIBLE);
                    aplipay_tv.setVisibility(View.VISIBLE);
                    break;
                case "WXZF":
                    WXPOT = i;
                    wechat_ry.setVisibility(View.VISIBLE);
                    wechat_tv.setVisibility(View.VISIBLE);
                    break;
                case "LLBZF":
                    LLBPOT = i;
                    lulubi_ry.setVisibility(View.VISIBLE);
                    lulubi_tv.setVisibility(View.VISIBLE);
                    break;
                case "DYQZF":
                    DYQPOT = i;
                    diyongquan_tv.setVisibility(View.VISIBLE);
                    rela_layout_voucher.setVisibility(View.VISIBLE);
                    break;
            }
        }
        final TextView text_view_styles = (TextView) view.findViewById(R.id.text_view_styles);
        final TextView text_lulubi = (TextView) view.findViewById(R.id.text_lulubi);
        final TextView text_alipay = (TextView) view.findViewById(R.id.text_alipay);
        final TextView text_wechat = (TextView) view.findViewById(R.id.text_wechat);
        final TextView lulu_biright = (TextView) view.findViewById(R.id.lulu_biright);
        final TextView text_voucher = (TextView) view.findViewById(R.id.text_voucher);
        final TextView go_zhifu_btn = (TextView) view.findViewById(R.id.go_zhifu_btn);
        text_alipay.setVisibility(View.VISIBLE);
        text_wechat.setVisibility(View.GONE);
        lulu_biright.setVisibility(View.GONE);
        text_view_styles.setText("待支付￥" + amount);
        if (LLBPOT < info.getPay_channel_list().size() && "LLBZF".equals(info.getPay_channel_list().get(LLBPOT).getValue())) {
            text_lulubi.setText(info.getPay_channel_list().get(LLBPOT).getRemark());
        }
        // As in the other dialogs, money is written only in this block, so without a voucher id it
        // keeps the value from the last dialog that had one, and only the voucher branch of alipay
        // reads it.
        if (!TextUtils.isEmpty(vouchersId)) {
            text_voucher.setText("抵用￥" + vouchersPrice);
            if (Double.valueOf(vouchersPrice) > Double.valueOf(amount)) {
                money = "0.00";
                text_view_styles.setText("待支付￥" + money);
            } else {
                money = afterVoucher(amount, vouchersPrice);
                text_view_styles.setText("待支付￥" + money);
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Translucent_NoTitle);
        builder.setView(view);
        final AlertDialog dialog = builder.show();

        // 代用券取消
        rela_layout_voucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        aplipay_ry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_alipay.setVisibility(View.VISIBLE);
                text_wechat.setVisibility(View.GONE);
                lulu_biright.setVisibility(View.GONE);
                CHACKTYPE = "0";
            }
        });
        wechat_ry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_alipay.setVisibility(View.GONE);
                text_wechat.setVisibility(View.VISIBLE);
                lulu_biright.setVisibility(View.GONE);
                CHACKTYPE = "1";
            }
        });
        lulubi_ry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_alipay.setVisibility(View.GONE);
                text_wechat.setVisibility(View.GONE);
                lulu_biright.setVisibility(View.VISIBLE);
                CHACKTYPE = "2";
            }
        });
        rela_layout_voucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, DiYongQuan_CanBeActivity.class);
                Bundle bundle = new Bundle();
                // Sends getMoney_total() and getVouchersList(), the same pair that showPayDialog
                // gives the picker.
                bundle.putString("price", info.getMoney_total());
                bundle.putSerializable("beans", (Serializable) info.getVouchersList());
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, 0);
                dialog.dismiss();
            }
        });

        go_zhifu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (CHACKTYPE) {
                    case "0":
                        if (!TextUtils.isEmpty(vouchersId)) {
                            TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
                            mapParam.put("operation_type", "pay_by_ali");
                            mapParam.put("version_id", "1.0");
                            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                            mapParam.put("token", UserBean.getInstance().getCacheToken());
                            mapParam.put("business_type", business_type);
                            // Alipay sends info.getId_order_value() as order_id in both of its
                            // branches.
                            mapParam.put("order_id", info.getId_order_value());
                            mapParam.put("amount", money);
                            mapParam.put("product_price_real", vouchersId);
                            paymentPresenter.getAlipayData(HttpUtils.getFullMap(mapParam));
                        } else {
                            TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
                            mapParam.put("operation_type", "pay_by_ali");
                            mapParam.put("version_id", "1.0");
                            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                            mapParam.put("token", UserBean.getInstance().getCacheToken());
                            mapParam.put("business_type", business_type);
                            mapParam.put("order_id", info.getId_order_value());
                            mapParam.put("amount", amount);
                            mapParam.put("vouchers_id", vouchersId);
                            paymentPresenter.getAlipayData(HttpUtils.getFullMap(mapParam));
                        }
                        dialog.dismiss();
                        break;
                    case "1":
                        TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
                        mapParam.put("operation_type", "pay_by_weix_app");
                        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                        mapParam.put("token", UserBean.getInstance().getCacheToken());
                        mapParam.put("business_type", business_type);
                        // Wechat sends info.getOrder_id(), a different getter from the alipay and
                        // lulubi paths of this same dialog.
                        mapParam.put("order_id", info.getOrder_id());
                        mapParam.put("amount", amount);
                        mapParam.put("vouchers_id", "");
                        weixinPayPresenter.getData(HttpUtils.getFullMap(mapParam));
                        dialog.dismiss();
                        break;
                    case "2":
                        // 0未设置过支付密码1设置过支付密码
                        if (UserBean.getInstance().getZhifuPassword().equals("0")) {
                            Intent intent = new Intent(context, SetPaypwdActivtiy.class);
                            context.startActivity(intent);
                        } else if (UserBean.getInstance().getZhifuPassword().equals("1")) {
                            dialog.dismiss();
                            // Hands info.getId_order_value(), amount and vouchersId to
                            // DialogUtilPwd after the dialog closes.
                            DialogUtilPwd.showViewDialog(context, business_type, info.getId_order_value(), amount, vouchersId, paymentPresenter);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Assigns the instance callback field; being private, it can only be called from inside this
     * class.
     */
    private void setListener(CallBackTypeClickListener mLinister) {
        this.mLinister = mLinister;
    }

    // ludou
    public static void showludouDialog(final Context ctx, final LudouMessageBean bean, final PaymentPresenter paymentPresenter, final WeixinPayPresenter weixinPayPrester
            , final String vouchersId, String vouchersPrice, final String business_type,final String orderId, final String amount,String remark) {

        // Pay dialog that offers only the lulubi path. The alipay, wechat and voucher rows are
        // hidden, the lulubi row and its tick are shown, and CHACKTYPE starts at "2". The title
        // and remark come from the amount and remark arguments instead of a channel list, so a
        // press of the go button goes straight to the pay_pwd check. ctx must be an Activity.
        context = ctx;
        CHACKTYPE = "2";
        final Activity activity = (Activity) ctx;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_payment_styles, null);
        final RelativeLayout aplipay_ry = (RelativeLayout) view.findViewById(R.id.aplipay_ry);
        // Hidden rows cannot be tapped, so the alipay and wechat listeners below cannot change
        // CHACKTYPE in this dialog.
        aplipay_ry.setVisibility(View.GONE);
        TextView aplipay_tv = (TextView) view.findViewById(R.id.aplipay_tv);
        final RelativeLayout wechat_ry = (RelativeLayout) view.findViewById(R.id.wechat_ry);
        wechat_ry.setVisibility(View.GONE);
        TextView wechat_tv = (TextView) view.findViewById(R.id.wechat_tv);
        final RelativeLayout lulubi_ry = (RelativeLayout) view.findViewById(R.id.lulubi_ry);
        lulubi_ry.setVisibility(View.VISIBLE);
        TextView lulubi_tv = (TextView) view.findViewById(R.id.lulubi_tv);
        final RelativeLayout rela_layout_voucher = (RelativeLayout) view.findViewById(R.id.rela_layout_voucher);
        rela_layout_voucher.setVisibility(View.GONE);
        TextView diyongquan_tv = (TextView) view.findViewById(R.id.diyongquan_tv);
        //只支持路币支付
        LLBPOT = 2;
        lulubi_ry.setVisibility(View.VISIBLE);
        lulubi_tv.setVisibility(View.VISIBLE);

        final TextView text_view_styles = (TextView) view.findViewById(R.id.text_view_styles);
        final TextView text_lulubi = (TextView) view.findViewById(R.id.text_lulubi);
        final TextView text_alipay = (TextView) view.findViewById(R.id.text_alipay);
        final TextView text_wechat = (TextView) view.findViewById(R.id.text_wechat);
        final TextView lulu_biright = (TextView) view.findViewById(R.id.lulu_biright);
        final TextView text_voucher = (TextView) view.findViewById(R.id.text_voucher);
        final TextView go_zhifu_btn = (TextView) view.findViewById(R.id.go_zhifu_btn);
        // The ticks agree with CHACKTYPE "2": only the lulubi tick is visible.
        text_alipay.setVisibility(View.GONE);
        text_wechat.setVisibility(View.GONE);
        lulu_biright.setVisibility(View.VISIBLE);
        text_view_styles.setText("待支付￥" + amount);
        // The remark is the caller's string wrapped in parentheses; it does not depend on LLBPOT
        // or on any channel list.
        text_lulubi.setText("(" + remark + ")");
        // The voucher math still runs when vouchersId is given and sets the title, but the lulubi
        // path below sends amount and an empty voucher id, so money only changes what is displayed
        // here.
        if (!TextUtils.isEmpty(vouchersId)) {
            text_voucher.setText("抵用￥" + vouchersPrice);
            if (Double.valueOf(vouchersPrice) > Double.valueOf(amount)) {
                money = "0.00";
                text_view_styles.setText("待支付￥" + money);
            } else {
                money = afterVoucher(amount, vouchersPrice);
                text_view_styles.setText("待支付￥" + money);
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Translucent_NoTitle);
        builder.setView(view);
        final AlertDialog dialog = builder.show();

        // 代用券取消
        rela_layout_voucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // These listeners are attached to rows hidden above, so they stay idle while those rows
        // are hidden.
        aplipay_ry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_alipay.setVisibility(View.VISIBLE);
                text_wechat.setVisibility(View.GONE);
                lulu_biright.setVisibility(View.GONE);
                CHACKTYPE = "0";
            }
        });
        wechat_ry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_alipay.setVisibility(View.GONE);
                text_wechat.setVisibility(View.VISIBLE);
                lulu_biright.setVisibility(View.GONE);
                CHACKTYPE = "1";
            }
        });
        lulubi_ry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_alipay.setVisibility(View.GONE);
                text_wechat.setVisibility(View.GONE);
                lulu_biright.setVisibility(View.VISIBLE);
                CHACKTYPE = "2";
            }
        });
        // An empty listener replaces the dismiss listener set above, so even if the voucher row
        // were visible, a tap on it would do nothing.
        rela_layout_voucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // With the starting value "2", the switch takes the lulubi case unless another dialog has
        // changed the static CHACKTYPE in the meantime.
        go_zhifu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (CHACKTYPE) {
                    case "0":
                        if (!TextUtils.isEmpty(vouchersId)) {
                            TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
                            mapParam.put("operation_type", "pay_by_ali");
                            mapParam.put("version_id", "1.0");
                            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                            mapParam.put("token", UserBean.getInstance().getCacheToken());
                            mapParam.put("business_type", business_type);
                            mapParam.put("order_id", orderId);
                            mapParam.put("amount", money);
                            mapParam.put("product_price_real", vouchersId);
                            paymentPresenter.getAlipayData(HttpUtils.getFullMap(mapParam));
                        } else {
                            TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
                            mapParam.put("operation_type", "pay_by_ali");
                            mapParam.put("version_id", "1.0");
                            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                            mapParam.put("token", UserBean.getInstance().getCacheToken());
                            mapParam.put("business_type", business_type);
                            mapParam.put("order_id", orderId);
                            mapParam.put("amount", amount);
                            mapParam.put("vouchers_id", vouchersId);
                            paymentPresenter.getAlipayData(HttpUtils.getFullMap(mapParam));
                        }
                        dialog.dismiss();
                        break;
                    case "1":
                        TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
                        mapParam.put("operation_type", "pay_by_weix_app");
                        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                        mapParam.put("token", UserBean.getInstance().getCacheToken());
                        mapParam.put("business_type", business_type);
                        mapParam.put("order_id", orderId);
                        mapParam.put("amount", amount);
                        mapParam.put("vouchers_id", "");
                        weixinPayPrester.getData(HttpUtils.getFullMap(mapParam));
                        dialog.dismiss();
                        break;
                    case "2":
                        // 0未设置过支付密码1设置过支付密码
                        if (SpUtil1.getString(context, "pay_pwd").equals("0")) {
                            Intent intent = new Intent(context, SetPaypwdActivtiy.class);
                            context.startActivity(intent);
                        } else if (SpUtil1.getString(context, "pay_pwd").equals("1")) {
                            dialog.dismiss();
                            // Passes "" as the voucher id whatever vouchersId holds, together with
                            // orderId and the raw amount.
                            DialogUtilPwd.showViewDialog(context, business_type, orderId, amount, "", paymentPresenter);
                        }
                        break;
                }
            }
        });


    }


    /**
     * Callback type held by mLinister; its one method takes no arguments.
     */
    public interface CallBackTypeClickListener {
        void onDialogMiddleConfirm();
    }

    /**
     * Order payment that closes its host activity when the dialog is cancelled. Same as
     * showPayDialog, except that dismissing finishes the activity unless a pay path or the voucher
     * row has cleared flag first, and the lulubi path opens DialogUtilPwd.showshopViewDialog.
     */
    public static void showPayOrderDialog(final Context ctx, final LuluEarnInfo info, final PaymentPresenter paymentPresenter, final WeixinPayPresenter weixinPayPrester
            , final String vouchersId, String vouchersPrice, final String business_type, String amount) {
        context = ctx;
        final Activity activity = (Activity) ctx;
        // Reset so that the go button starts on alipay, matching the initial tick.
        CHACKTYPE = "0";
        // flag is static and is left false by the pay paths and the voucher row, so it must be
        // reset here. Otherwise a false value from an earlier dialog would stop cancelling this
        // one from finishing the activity.
        flag = true;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_payment_styles, null);
        final RelativeLayout aplipay_ry = (RelativeLayout) view.findViewById(R.id.aplipay_ry);
        TextView aplipay_tv = (TextView) view.findViewById(R.id.aplipay_tv);
        final RelativeLayout wechat_ry = (RelativeLayout) view.findViewById(R.id.wechat_ry);
        TextView wechat_tv = (TextView) view.findViewById(R.id.wechat_tv);
        final RelativeLayout lulubi_ry = (RelativeLayout) view.findViewById(R.id.lulubi_ry);
        TextView lulubi_tv = (TextView) view.findViewById(R.id.lulubi_tv);
        final RelativeLayout rela_layout_voucher = (RelativeLayout) view.findViewById(R.id.rela_layout_voucher);
        TextView diyongquan_tv = (TextView) view.findViewById(R.id.diyongquan_tv);
        for (int i = 0; i < info.getPay_channel_list().size(); i++) {
            switch (info.getPay_channel_list().get(i).getValue()) {
                case "ZFBZF":
                    ZFBPOT = i;
                    aplipay_ry.setVisibility(View.VISIBLE);
                    aplipay_tv.setVisibility(View.VISIBLE);
                    break;
                case "WXZF":
                    WXPOT = i;
                    wechat_ry.setVisibility(View.VISIBLE);
                    wechat_tv.setVisibility(View.VISIBLE);
                    break;
                case "LLBZF":
                    LLBPOT = i;
                    lulubi_ry.setVisibility(View.VISIBLE);
                    lulubi_tv.setVisibility(View.VISIBLE);
                    break;
                case "DYQZF":
                    DYQPOT = i;
                    diyongquan_tv.setVisibility(View.VISIBLE);
                    rela_layout_voucher.setVisibility(View.VISIBLE);
                    break;
            }
        }
        final TextView text_view_styles = (TextView) view.findViewById(R.id.text_view_styles);
        final TextView text_lulubi = (TextView) view.findViewById(R.id.text_lulubi);
        final TextView text_alipay = (TextView) view.findViewById(R.id.text_alipay);
        final TextView text_wechat = (TextView) view.findViewById(R.id.text_wechat);
        final TextView lulu_biright = (TextView) view.findViewById(R.id.lulu_biright);
        final TextView text_voucher = (TextView) view.findViewById(R.id.text_voucher);
        final TextView go_zhifu_btn = (TextView) view.findViewById(R.id.go_zhifu_btn);
        text_alipay.setVisibility(View.VISIBLE);
        text_wechat.setVisibility(View.GONE);
        lulu_biright.setVisibility(View.GONE);
        text_view_styles.setText("待支付￥" + amount);
        if (LLBPOT < info.getPay_channel_list().size() && "LLBZF".equals(info.getPay_channel_list().get(LLBPOT).getValue())) {
            text_lulubi.setText(info.getPay_channel_list().get(LLBPOT).getRemark());
        }
        if (!TextUtils.isEmpty(vouchersId)) {
            text_voucher.setText("抵用￥" + vouchersPrice);
            if (Double.valueOf(vouchersPrice) > Double.valueOf(amount)) {
                money = "0.00";
                text_view_styles.setText("待支付￥" + money);
            } else {
                money = afterVoucher(amount, vouchersPrice);
                text_view_styles.setText("待支付￥" + money);
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Translucent_NoTitle);
        builder.setView(view);
        final AlertDialog dialog = builder.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Any dismissal while flag is true finishes the host activity. That includes any
                // close that does not go through a pay path or the voucher row.
                if (flag) {
                    activity.finish();
                }

            }
        });

        // 代用券取消
        rela_layout_voucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        aplipay_ry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_alipay.setVisibility(View.VISIBLE);
                text_wechat.setVisibility(View.GONE);
                lulu_biright.setVisibility(View.GONE);
                CHACKTYPE = "0";
            }
        });
        wechat_ry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_alipay.setVisibility(View.GONE);
                text_wechat.setVisibility(View.VISIBLE);
                lulu_biright.setVisibility(View.GONE);
                CHACKTYPE = "1";
            }
        });
        lulubi_ry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_alipay.setVisibility(View.GONE);
                text_wechat.setVisibility(View.GONE);
                lulu_biright.setVisibility(View.VISIBLE);
                CHACKTYPE = "2";
            }
        });
        // Replaces the cancel listener above. flag is cleared first so the host activity stays
        // open to receive the picker's result.
        rela_layout_voucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DiYongQuan_CanBeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("price", info.getMoney_total());
                bundle.putSerializable("beans", (Serializable) info.getVouchersList());
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, 0);
                flag = false;
                dialog.dismiss();
            }
        });

        // Each path that leaves the screen clears flag before it dismisses, so the dismiss
        // listener leaves the activity open while the payment continues.
        go_zhifu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (CHACKTYPE) {
                    case "0":
                        if (!TextUtils.isEmpty(vouchersId)) {
                            TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
                            mapParam.put("operation_type", "pay_by_ali");
                            mapParam.put("version_id", "1.0");
                            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                            mapParam.put("token", UserBean.getInstance().getCacheToken());
                            mapParam.put("business_type", business_type);
                            mapParam.put("order_id", info.getOrder_id());
                            mapParam.put("amount", money);
                            mapParam.put("product_price_real", vouchersId);
                            paymentPresenter.getAlipayData(HttpUtils.getFullMap(mapParam));
                        } else {
                            TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
                            mapParam.put("operation_type", "pay_by_ali");
                            mapParam.put("version_id", "1.0");
                            mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                            mapParam.put("token", UserBean.getInstance().getCacheToken());
                            mapParam.put("business_type", business_type);
                            mapParam.put("order_id", info.getOrder_id());
                            mapParam.put("amount", amount);
                            mapParam.put("vouchers_id", vouchersId);
                            paymentPresenter.getAlipayData(HttpUtils.getFullMap(mapParam));
                        }
                        // Cleared before dismiss so that the dismiss listener, which checks flag,
                        // keeps the activity open for the alipay result.
                        flag = false;
                        dialog.dismiss();
                        break;
                    case "1":
                        TreeMap<String, Object> mapParam = new TreeMap<String, Object>();
                        mapParam.put("operation_type", "pay_by_weix_app");
                        mapParam.put("user_id", UserBean.getInstance().getCacheUid());
                        mapParam.put("token", UserBean.getInstance().getCacheToken());
                        mapParam.put("business_type", business_type);
                        mapParam.put("order_id", info.getOrder_id());
                        mapParam.put("amount", amount);
                        mapParam.put("vouchers_id", "");
                        weixinPayPrester.getData(HttpUtils.getFullMap(mapParam));
                        // Same rule for wechat: clear flag first, then dismiss.
                        flag = false;
                        dialog.dismiss();
                        break;
                    case "2":
                        // 0未设置过支付密码1设置过支付密码
                        if (SpUtil1.getString(context, "pay_pwd").equals("0")) {
                            // On this path flag stays true and the dialog stays open; it finishes
                            // the activity only if it is later dismissed without a pay or voucher
                            // tap.
                            Intent intent = new Intent(context, SetPaypwdActivtiy.class);
                            context.startActivity(intent);
                        } else if (SpUtil1.getString(context, "pay_pwd").equals("1")) {
                            // Cleared before dismiss so that the activity survives while the
                            // password dialog is shown.
                            flag = false;
                            dialog.dismiss();
                            // Calls showshopViewDialog rather than showViewDialog, which sets this
                            // dialog apart from the other pay dialogs.
                            DialogUtilPwd.showshopViewDialog(context, business_type, info.getOrder_id(), amount, vouchersId, paymentPresenter);
                        }
                        break;
                }
            }
        });
    }

    /**
     * The amount left to pay after the voucher, rounded to cents: "25.0" and "5.00" give "20.0",
     * "1.00" and "0.90" give "0.1".
     */
    private static String afterVoucher(String amount, String vouchersPrice) {
        // Math.round of the difference times 100 gives whole cents, and dividing by 100.0 keeps
        // the result a double. String.valueOf then uses the Double.toString form, so 20 prints as
        // "20.0", and results of 10,000,000 or more print in exponent form such as "1.0E7". An
        // argument that is not a number throws NumberFormatException.
        return String.valueOf(Math.round((Double.valueOf(amount) - Double.valueOf(vouchersPrice)) * 100) / 100.0);
    }
}
