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
import android.widget.NumberPicker;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;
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
 * PAY-3: withdrawing lulu coins to a bank card, from 账户提现 as the wallet opens it (withdraw rate and balance as
 * extras); the seeded user 10001 has 100.00 lulu coins and one card (中国工商银行, ending 4567).
 */
@RunWith(RobolectricTestRunner.class)
public class TiXianActivityTest {

    private ActivityController<MyBankcardActivity> cards;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.reset();
        Session.logIn();
    }

    @After
    public void closeCards() {
        if (cards != null) {
            cards.pause().stop().destroy(); // unregisters from the EventBus
        }
    }

    @Test
    public void withdrawingToAChosenCardTakesTheFeeAtTheRateAndClosesTheScreen() {
        TiXianActivity tixian = openWithdraw("100.00");
        click(tixian, R.id.select_bank_ll);
        ShadowActivity.IntentForResult pick = shadowOf(tixian).getNextStartedActivityForResult();
        assertEquals(11, pick.requestCode);

        MyBankcardActivity list = openCards(pick.intent);
        assertEquals("**** **** **** 4567", text(row(list, 0), R.id.bank_no));
        row(list, 0).findViewById(R.id.bank_card_ll).performClick();
        assertTrue(list.isFinishing());
        shadowOf(tixian).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("中国工商银行", text(tixian.getWindow().getDecorView(), R.id.bank_tv));

        ((EditText) tixian.findViewById(R.id.money_et)).setText("50");
        assertEquals("0.30", text(tixian.getWindow().getDecorView(), R.id.diction_et));
        assertEquals("49.70", text(tixian.getWindow().getDecorView(), R.id.shiji_et));
        click(tixian, R.id.confirm_tixian_bt);
        Wait.until(tixian::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());

        // the 50 coins are gone: 60 more is more than the 50 left
        TiXianActivity again = openWithdraw("100.00");
        shadowOf(again).receiveResult(pick.intent, 11, shadowOf(list).getResultIntent());
        ((EditText) again.findViewById(R.id.money_et)).setText("60");
        int toasts = ShadowToast.shownToastCount();
        click(again, R.id.confirm_tixian_bt);
        Wait.until(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("提现金额不能大于账户余额", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void withoutACardTheWithdrawalIsNotSent() {
        TiXianActivity tixian = openWithdraw("100.00");
        ((EditText) tixian.findViewById(R.id.money_et)).setText("10");
        click(tixian, R.id.confirm_tixian_bt);

        assertEquals("银行名字不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(tixian.isFinishing());
    }

    @Test
    public void aCardAddedWithTheBankPickerIsListedAndADeletedOneGoes() {
        MyBankcardActivity list = openCards(new Intent());
        list.onMenuItemClick(list.toolbar.getMenu().findItem(R.id.lb_user_center));
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        AddBankActivity form = Robolectric.buildActivity(AddBankActivity.class, add.intent).setup().get();

        click(form, R.id.select_bank_ll);
        Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        android.app.AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        NumberPicker wheel = find(picker.getWindow().getDecorView(), NumberPicker.class);
        wheel.setValue(4);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("招商银行", text(form.getWindow().getDecorView(), R.id.bank_name_tv));
        ((EditText) form.findViewById(R.id.zhihang_tv)).setText("深圳南山支行");
        ((EditText) form.findViewById(R.id.card_name_et)).setText("噜噜玩家");
        ((EditText) form.findViewById(R.id.bank_num_et)).setText("6225880100009876");
        form.onMenuItemClick(form.toolbar.getMenu().findItem(R.id.lb_user_center));
        Wait.until(form::isFinishing);

        shadowOf(list).receiveResult(add.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        Wait.until(() -> adapter(list).getItemCount() == 2);
        assertEquals("招商银行", text(row(list, 1), R.id.bank_name));

        list.swipeRecyclerView.smoothOpenRightMenu(0, 0); // the swipe to the left
        row(list, 0).computeScroll();
        deleteButton(row(list, 0)).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until(() -> adapter(list).getItemCount() == 1);
        assertEquals("**** **** **** 9876", text(row(list, 0), R.id.bank_no));
    }

    @Test
    public void aCardWithoutAllItsFieldsIsNotSent() {
        AddBankActivity form = Robolectric.buildActivity(AddBankActivity.class).setup().get();
        form.onMenuItemClick(form.toolbar.getMenu().findItem(R.id.lb_user_center));

        assertEquals("银行名字不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    private TiXianActivity openWithdraw(String luluCoin) {
        Intent intent = new Intent().putExtra("diction", "0.006").putExtra("lulu_coin", luluCoin);
        return Robolectric.buildActivity(TiXianActivity.class, intent).setup().get();
    }

    private MyBankcardActivity openCards(Intent intent) {
        cards = Robolectric.buildActivity(MyBankcardActivity.class, intent).setup();
        MyBankcardActivity list = cards.get();
        Wait.until(() -> adapter(list) != null && adapter(list).getItemCount() > 0);
        return list;
    }

    private static RecyclerView.Adapter<?> adapter(MyBankcardActivity list) {
        return list.swipeRecyclerView.getAdapter();
    }

    private static View row(MyBankcardActivity list, int position) {
        RecyclerView view = list.swipeRecyclerView;
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        return view.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A tap on a ButterKnife-bound view; its debounce is lifted on the main looper. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The right swipe menu's only item (删除); the left menu is empty. */
    private static View deleteButton(View row) {
        ViewGroup layout = (ViewGroup) row;
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof SwipeMenuView && ((SwipeMenuView) child).getChildCount() > 0) {
                return ((SwipeMenuView) child).getChildAt(0);
            }
        }
        return null;
    }

    private static <V extends View> V find(View root, Class<V> type) {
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
