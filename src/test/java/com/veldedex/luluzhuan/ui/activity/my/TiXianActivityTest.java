/*
 * Robolectric tests of withdrawing coins with TiXianActivity, choosing the target card in
 * MyBankcardActivity, and adding or deleting cards with AddBankActivity. Screens that return a
 * choice are started for a result. A test builds the started screen from its intent, acts on it,
 * and hands its result code and intent back through receiveResult. Activity controllers kept in
 * the fields are torn down after each test. Rows of the card list only exist once the recycler
 * view has been measured and laid out by hand.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;
import com.veldedex.testing.Tap;
import com.veldedex.testing.Wait;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Withdrawing lulu coins to a bank card, from 账户提现 as the wallet (the Me tab's 噜币 row) opens it with the
 * withdraw rate and the balance; the seeded user 10001 has 100.00 lulu coins and one card (中国工商银行, ending 4567).
 */
@RunWith(RobolectricTestRunner.class)
public class TiXianActivityTest {

    /**
     * Only the most recent card list is kept, which is enough because each test opens at most one.
     */
    private ActivityController<MyBankcardActivity> cards;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        BackendStandIn.reset();
    }

    @After
    public void closeCards() {
        if (cards != null) {
            cards.pause().stop().destroy(); // unregisters from the EventBus
        }
        if (main != null) {
            // The main screen is torn down too, though only the first test builds it.
            main.pause().stop().destroy();
        }
    }

    @Test
    public void withdrawingFromTheWalletToAChosenCardTakesTheFeeAtTheRateAndClosesTheScreen() throws Exception {
        // Only this test goes through the wallet, so here the rate and balance come from it and
        // not from openWithdraw.
        main = Robolectric.buildActivity(MainActivity.class, Session.logIn()).setup();
        Tap.on(main.get().findViewById(R.id.tab_mine));
        Wait.until(() -> text(main.get().getWindow().getDecorView(), R.id.lubi_tv).equals("100.00"));
        Tap.on(main.get().findViewById(R.id.lubi_ll));
        MyLubiActivity wallet = Robolectric.buildActivity(MyLubiActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        ListView history = wallet.findViewById(R.id.my_order_list);
        Wait.until(() -> history.getChildCount() > 0); // the withdraw rate comes with it
        click(wallet, R.id.tixian_tv);
        Intent open = shadowOf(wallet).getNextStartedActivity();
        assertEquals(TiXianActivity.class.getName(), open.getComponent().getClassName());
        TiXianActivity tixian = Robolectric.buildActivity(TiXianActivity.class, open).setup().get();
        click(tixian, R.id.select_bank_ll);
        ShadowActivity.IntentForResult pick = shadowOf(tixian).getNextStartedActivityForResult();
        // Pins the request code that the card pick is started with.
        assertEquals(11, pick.requestCode);

        MyBankcardActivity list = openCards(pick.intent);
        assertEquals("**** **** **** 4567", text(row(list, 0), R.id.bank_no));
        row(list, 0).findViewById(R.id.bank_card_ll).performClick();
        // Tapping a card in a list started for a result finishes the list at once, with the choice
        // in its result.
        assertTrue(list.isFinishing());
        shadowOf(tixian).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("中国工商银行", text(tixian.getWindow().getDecorView(), R.id.bank_tv));

        ((EditText) tixian.findViewById(R.id.money_et)).setText("50");
        // The fee is the amount times the rate, 50 × 0.006 = 0.30, and the amount received is 50 −
        // 0.30 = 49.70; both update from the typed text alone.
        assertEquals("0.30", text(tixian.getWindow().getDecorView(), R.id.diction_et));
        assertEquals("49.70", text(tixian.getWindow().getDecorView(), R.id.shiji_et));
        click(tixian, R.id.confirm_tixian_bt);
        Wait.until(tixian::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());

        // back on the Me tab, the 50 coins are gone
        main.pause().resume();
        // After the pause and resume, the balance must fall to 100.00 − 50 = 50.00.
        Wait.until(() -> text(main.get().getWindow().getDecorView(), R.id.lubi_tv).equals("50.00"));
    }

    @Test
    public void withoutACardTheWithdrawalIsNotSent() throws Exception {
        Session.logIn();
        TiXianActivity tixian = openWithdraw("100.00");
        ((EditText) tixian.findViewById(R.id.money_et)).setText("10");
        click(tixian, R.id.confirm_tixian_bt);

        // A missing card is reported as a missing bank name.
        assertEquals("银行名字不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(tixian.isFinishing());
    }

    @Test
    public void theWholeBalanceCanBeWithdrawn() throws Exception {
        Session.logIn();
        TiXianActivity tixian = openWithdraw("100.00");
        chooseTheCard(tixian);
        // Clears the toasts left from choosing the card, so the latest toast below can only come
        // from the withdrawal.
        ShadowToast.reset();

        ((EditText) tixian.findViewById(R.id.money_et)).setText("100.00");
        assertTrue(tixian.findViewById(R.id.confirm_tixian_bt).isEnabled()); // no remainder is still enough
        click(tixian, R.id.confirm_tixian_bt);
        Wait.until(tixian::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCardAddedWithTheBankPickerIsListedAndADeletedOneGoes() throws Exception {
        Session.logIn();
        // An empty intent carries no extras for the list.
        MyBankcardActivity list = openCards(new Intent());
        // Calling the menu handler directly starts the add form for a result.
        list.onMenuItemClick(list.toolbar.getMenu().findItem(R.id.lb_user_center));
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        AddBankActivity form = Robolectric.buildActivity(AddBankActivity.class, add.intent).setup().get();

        click(form, R.id.select_bank_ll);
        Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The bank picker is a framework AlertDialog, unlike the support one used to confirm the
        // deletion.
        android.app.AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        NumberPicker wheel = find(picker.getWindow().getDecorView(), NumberPicker.class);
        // The assertion below expects 招商银行 for wheel value 4.
        wheel.setValue(4);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets work posted by the positive button reach the form before the
        // bank name is read.
        shadowOf(getMainLooper()).idle();
        assertEquals("招商银行", text(form.getWindow().getDecorView(), R.id.bank_name_tv));
        ((EditText) form.findViewById(R.id.zhihang_tv)).setText("深圳南山支行");
        ((EditText) form.findViewById(R.id.card_name_et)).setText("噜噜玩家");
        ((EditText) form.findViewById(R.id.bank_num_et)).setText("6225880100009876");
        form.onMenuItemClick(form.toolbar.getMenu().findItem(R.id.lb_user_center));
        Wait.until(form::isFinishing);

        shadowOf(list).receiveResult(add.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // The new card is appended after the seeded one, at position 1.
        Wait.until(() -> adapter(list).getItemCount() == 2);
        assertEquals("招商银行", text(row(list, 1), R.id.bank_name));

        list.swipeRecyclerView.smoothOpenRightMenu(0, 0); // the swipe to the left
        // Running computeScroll advances the opening menu so that its delete button can be found
        // and clicked.
        row(list, 0).computeScroll();
        deleteButton(row(list, 0)).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until(() -> adapter(list).getItemCount() == 1);
        // Position 0 held the seeded card ending 4567, so the added card ending 9876 is the one
        // left.
        assertEquals("**** **** **** 9876", text(row(list, 0), R.id.bank_no));
    }

    @Test
    public void aCardWithoutAllItsFieldsIsNotSent() throws Exception {
        Session.logIn();
        // Built without an intent and saved straight away with every field empty.
        AddBankActivity form = Robolectric.buildActivity(AddBankActivity.class).setup().get();
        form.onMenuItemClick(form.toolbar.getMenu().findItem(R.id.lb_user_center));

        assertEquals("银行名字不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    private TiXianActivity openWithdraw(String luluCoin) {
        // Passes the rate 0.006 as diction and the balance as lulu_coin, both as strings, so the
        // screen opens without going through the wallet.
        Intent intent = new Intent().putExtra("diction", "0.006").putExtra("lulu_coin", luluCoin);
        return Robolectric.buildActivity(TiXianActivity.class, intent).setup().get();
    }

    /** Picks the seeded card (中国工商银行) from the list that 到账银行卡 opens. */
    private void chooseTheCard(TiXianActivity tixian) {
        click(tixian, R.id.select_bank_ll);
        ShadowActivity.IntentForResult pick = shadowOf(tixian).getNextStartedActivityForResult();
        MyBankcardActivity list = openCards(pick.intent);
        row(list, 0).findViewById(R.id.bank_card_ll).performClick();
        shadowOf(tixian).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    private MyBankcardActivity openCards(Intent intent) {
        // Storing the controller lets the @After method destroy this list.
        cards = Robolectric.buildActivity(MyBankcardActivity.class, intent).setup();
        MyBankcardActivity list = cards.get();
        // Both the adapter and its first item are waited for, because the list is filled only
        // after the cards load.
        Wait.until(() -> adapter(list) != null && adapter(list).getItemCount() > 0);
        return list;
    }

    private static RecyclerView.Adapter<?> adapter(MyBankcardActivity list) {
        return list.swipeRecyclerView.getAdapter();
    }

    private static View row(MyBankcardActivity list, int position) {
        RecyclerView view = list.swipeRecyclerView;
        // Nothing draws the list under Robolectric, so it is measured and laid out at 480×800 to
        // bind its rows. A position outside that area has no holder, and the call below then
        // throws NullPointerException.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        return view.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(Activity activity, int id) {
        Tap.on(activity.findViewById(id));
    }

    private static String text(View root, int id) {
        // Takes a root view rather than an activity so that it also works on list rows.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The right swipe menu's only item (删除); the left menu is empty. */
    private static View deleteButton(View row) {
        ViewGroup layout = (ViewGroup) row;
        // Returns null when no SwipeMenuView child has any items.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof SwipeMenuView && ((SwipeMenuView) child).getChildCount() > 0) {
                return ((SwipeMenuView) child).getChildAt(0);
            }
        }
        return null;
    }

    private static <V extends View> V find(View root, Class<V> type) {
        // Searches depth-first with parents before children, returns the first match (root itself
        // included), or returns null when there is none.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
