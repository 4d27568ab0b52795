/*
 * Walks the Me tab's 噜币 row into MyLubiActivity, switches its tabs, and drives CustomActivity's
 * top-up and its pay dialog. openWallet keeps one MainActivity per test in main, so a second call
 * reopens the wallet from the same tab without a new login, and close destroys it afterwards. The
 * helpers wait for each asynchronous load before they read a row or a dialog.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.luluzhuan.ui.activity.addhtml.InternetDetailActivity;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;
import com.veldedex.testing.Tap;
import com.veldedex.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The wallet as the Me tab's 噜币 row opens it, and its top-up; user 10001 has 100.00 lulu coins (one top-up
 * in the history), 50 ludou, 200 integral at level 1 (500 for the next) and one voucher.
 */
@RunWith(RobolectricTestRunner.class)
public class MyLubiActivityTest {

    /**
     * Set by the first openWallet call and reused by later calls in the same test; stays null in a
     * test that never opens the wallet.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        BackendStandIn.reset();
    }

    @After
    public void close() {
        // Null when the test built its activities directly, as the coin top-up test does.
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    @Test
    public void theWalletShowsTheCoinsAndATopUpLeftUnpaidByAlipayChangesNothing() throws Exception {
        MyLubiActivity wallet = openWallet();
        assertEquals("我的噜币", text(wallet.findViewById(R.id.title)));
        assertEquals("100.00", text(wallet.findViewById(R.id.yue_tv)));
        // firstRow has already waited for the history, so this reads the seeded top-up row.
        assertEquals("噜币充值", text(firstRow(wallet).findViewById(R.id.order_name_tv)));

        Tap.on(wallet.findViewById(R.id.chongzhi_tv));
        CustomActivity topUp = next(wallet, CustomActivity.class);
        // Tapping 充值 while the amount is still empty only shows a toast, and no pay dialog opens.
        Tap.on(topUp.findViewById(R.id.repeat_pwd_bt));
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        Dialog pay = topUp(topUp, "50");
        assertEquals("待支付￥50", text(pay.findViewById(R.id.text_view_styles)));
        Tap.on(pay.findViewById(R.id.go_zhifu_btn)); // Alipay is preselected: its stand-in pays nothing
        // The failure toast comes after the tap, so the test waits for it instead of checking at
        // once.
        Wait.until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        MyLubiActivity again = openWallet();
        // The wallet is reopened through the same MainActivity. The unchanged balance and the
        // single history row show that the unpaid top-up added neither coins nor an entry.
        assertEquals("100.00", text(again.findViewById(R.id.yue_tv)));
        ListView history = again.findViewById(R.id.my_order_list);
        assertEquals(1, history.getChildCount());
    }

    @Test
    public void theWalletsTabsShowTheLudouTheLevelAndTheVouchers() throws Exception {
        MyLubiActivity wallet = openWallet();
        Tap.on(wallet.findViewById(R.id.baoming_ing_ly));
        assertEquals("我的噜豆", text(wallet.findViewById(R.id.title)));
        assertEquals("1000", text(wallet.findViewById(R.id.yue_tv)));
        // rowText yields "" while the list still holds the coin rows, so the wait ends only when a
        // ludou row is shown.
        Wait.until(() -> rowText(wallet, R.id.order_name_tv).equals("竞猜奖励"));

        Tap.on(wallet.findViewById(R.id.in_progress_ly));
        Wait.until(() -> text(wallet.findViewById(R.id.experience_tv)).equals("300积分"));

        Tap.on(wallet.findViewById(R.id.completed_ly));
        Wait.until(() -> rowText(wallet, R.id.internet_bar_name_tv).equals("限极速网咖使用"));
        // The voucher's use button starts InternetDetailActivity for the cafe the voucher is
        // limited to, and that cafe's id travels as a string extra.
        Tap.on(firstRow(wallet).findViewById(R.id.shiyong_bt));
        Intent use = shadowOf(wallet).getNextStartedActivity();
        assertEquals(InternetDetailActivity.class.getName(), use.getComponent().getClassName());
        assertEquals("1", use.getStringExtra("internet_bar_id"));
    }

    @Test
    public void aTopUpIsNotPaidFromTheCoinsItTopsUp() throws Exception {
        Session.logIn();
        // The activity is built directly after login, without the Me tab, since only the top-up is
        // under test.
        CustomActivity topUp = Robolectric.buildActivity(CustomActivity.class).setup().get();
        Dialog pay = topUp(topUp, "50");
        // Picks the coin balance as the pay channel instead of the preselected Alipay.
        Tap.on(pay.findViewById(R.id.lulubi_ry));
        Tap.on(pay.findViewById(R.id.go_zhifu_btn));
        // Paying from coins asks for the pay password in a further dialog.
        Dialog pwd = ShadowDialog.getLatestDialog();
        ((EditText) pwd.findViewById(R.id.input_pwd)).setText("654321");
        pwd.findViewById(R.id.confirm_tv).performClick();

        // The test waits for the toast that refuses paying a coin top-up with coins.
        Wait.until(() -> "充值请使用支付宝或微信支付".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Logs in, opens the Me tab and taps its 噜币 row once the figures are in; the wallet's history is in too. */
    private MyLubiActivity openWallet() throws Exception {
        // Only the first call builds the activity and logs in; later calls tap the 噜币 row again on
        // the existing tab.
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class, Session.logIn()).setup();
            Tap.on(main.get().findViewById(R.id.tab_mine));
        }
        // The row is tapped only once the balance reads the seeded 100.00, so the tab's figures
        // have loaded.
        Wait.until(() -> text(main.get().findViewById(R.id.lubi_tv)).equals("100.00"));
        Tap.on(main.get().findViewById(R.id.lubi_ll));
        MyLubiActivity wallet = next(main.get(), MyLubiActivity.class);
        // Called only for its wait: the wallet is returned once its history shows at least one
        // row.
        firstRow(wallet);
        return wallet;
    }

    /** Types the amount and taps 充值: the top-up order is made and the pay dialog opens. */
    private static Dialog topUp(CustomActivity topUp, String amount) {
        ((EditText) topUp.findViewById(R.id.repeat_pwd_et)).setText(amount);
        Tap.on(topUp.findViewById(R.id.repeat_pwd_bt));
        // Until the pay dialog shows, the latest dialog can be absent or a different one, so the
        // pay dialog is recognised by its text_view_styles view.
        Wait.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.text_view_styles) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static View firstRow(MyLubiActivity wallet) {
        ListView list = wallet.findViewById(R.id.my_order_list);
        // Waits for at least one laid-out row, so a list that stays empty keeps the wait from
        // ending.
        Wait.until(() -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    /** A text of the first row, "" while the list still shows another tab's rows. */
    private static String rowText(MyLubiActivity wallet, int id) {
        // The id can be missing from the first row while that row still uses another tab's layout,
        // hence the null check.
        View view = firstRow(wallet).findViewById(id);
        return view == null ? "" : text(view);
    }

    private static <A extends Activity> A next(Activity from, Class<A> type) {
        // Takes the intent that the from-activity started last, checks its target class, then
        // builds and sets up that activity with it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
