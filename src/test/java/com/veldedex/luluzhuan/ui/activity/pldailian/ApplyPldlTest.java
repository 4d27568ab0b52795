/*
 * Robolectric tests of Apply_PLDLActivity and the screens it opens: HerAbstractActivity for the
 * introduction, CashExplainActivity for the deposit and Personality_TagsActiviy for tags. Each
 * test resets the data and logs in first. Several tests then build a fresh Apply_PLDLActivity to
 * prove that a change was saved, not only shown. Wait.until covers values that arrive after a
 * screen opens. Results of screens started for a result are handed back by hand with
 * receiveResult, because separately built Robolectric activities do not pass results to each
 * other.
 */
package com.veldedex.luluzhuan.ui.activity.pldailian;

import static com.veldedex.luluzhuan.ui.activity.pldailian.Play.next;
import static com.veldedex.luluzhuan.ui.activity.pldailian.Play.open;
import static com.veldedex.luluzhuan.ui.activity.pldailian.Play.pick;
import static com.veldedex.luluzhuan.ui.activity.pldailian.Play.tap;
import static com.veldedex.luluzhuan.ui.activity.pldailian.Play.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.luluearn.LuluearnResultActivity;
import com.veldedex.luluzhuan.ui.activity.pldailian.opengame.Personality_TagsActiviy;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;
import com.veldedex.testing.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Applying as a partner — the seeded user 10001 already has a record (deposit 500.00, loss ratio 10, cafe
 * 极速网咖, 王者荣耀 opened) and 100.00 lulu coins.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyPldlTest {

    /**
     * Intent of the main screen that the login returns; Play.fromHome builds MainActivity from it.
     */
    private Intent main;

    @Before
    public void logIn() throws Exception {
        BackendStandIn.reset();
        // The reset must run before the login, so the login works on the seeded data.
        main = Session.logIn();
    }

    @Test
    public void theApplyButtonOfThePartnerScreenShowsMyRecordAndAChosenLossRatioIsSaved() {
        PLDaiLianActivity list = Play.fromHome(main);
        // The show/hide toggle is tapped before peiliandailian_ib, the order this flow uses to
        // reach the apply button.
        tap(list, R.id.buttons_show_hide_button);
        tap(list, R.id.peiliandailian_ib);
        Apply_PLDLActivity apply = open(next(list), Apply_PLDLActivity.class);
        // The record loads after the screen is set up, so the test waits for the deposit before
        // reading the other fields.
        Wait.until(() -> text(apply, R.id.money_margin_tv).equals("500.00"));
        assertEquals("10", text(apply, R.id.loss_ratio_tv));
        assertEquals("极速网咖", text(apply, R.id.internet_bar_name_tv));
        RecyclerView games = apply.findViewById(R.id.rl);
        // The seeded record yields four game rows; the third (index 2) shows the price "15".
        Wait.until(() -> games.getChildCount() == 4);
        assertEquals("15", text(games.getChildAt(2).findViewById(R.id.price_tv)));

        tap(apply, R.id.loss_ratio_tv);
        // Turning the picker's only wheel to 2 makes the screen show "20%". A fresh screen then
        // shows "20", so the stored ratio carries no percent sign.
        pick(2);
        Wait.until(() -> "更改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("20%", text(apply, R.id.loss_ratio_tv));
        // A new instance reloads from the backend, proving the ratio was saved and not only shown.
        Activity again = Robolectric.buildActivity(Apply_PLDLActivity.class).setup().get();
        Wait.until(() -> text(again, R.id.loss_ratio_tv).equals("20"));
    }

    @Test
    public void aNewIntroductionIsSavedAndShownOnTheApplyScreen() {
        Activity apply = Robolectric.buildActivity(Apply_PLDLActivity.class).setup().get();
        tap(apply, R.id.ta_desc_et);
        // Tapping the introduction field starts HerAbstractActivity for a result; the same request
        // Intent is reused when handing the result back.
        Intent request = shadowOf(apply).getNextStartedActivityForResult().intent;
        HerAbstractActivity her = Robolectric.buildActivity(HerAbstractActivity.class, request).setup().get();
        ((EditText) her.findViewById(R.id.content_et)).setText("周末全天在线");
        submit(her);
        Wait.until(her::isFinishing);

        // HerAbstractActivity finishes with result code 4, which the apply screen is given
        // unchanged along with the result Intent.
        assertEquals(4, shadowOf(her).getResultCode());
        shadowOf(apply).receiveResult(request, 4, shadowOf(her).getResultIntent());
        assertEquals("周末全天在线", text(apply, R.id.ta_desc_et));
    }

    @Test
    public void anEmptyIntroductionIsNotSent() {
        // Built without an Intent, so only the empty-content check is exercised.
        HerAbstractActivity her = Robolectric.buildActivity(HerAbstractActivity.class).setup().get();
        submit(her);

        assertEquals("内容不能为空！", ShadowToast.getTextOfLatestToast());
        // The form stays open after the refusal.
        assertTrue(!her.isFinishing());
    }

    @Test
    public void aLowerDepositIsSavedAndShownOnTheApplyScreen() {
        Activity apply = Robolectric.buildActivity(Apply_PLDLActivity.class).setup().get();
        Wait.until(() -> text(apply, R.id.money_margin_tv).equals("500.00"));
        tap(apply, R.id.money_margin_tv);
        // The deposit screen is built from the Intent the apply screen started, which carries the
        // current deposit "500.00".
        CashExplainActivity cash = Robolectric.buildActivity(CashExplainActivity.class, next(apply)).setup().get();
        assertEquals("500.00", text(cash, R.id.cash_money_tv));
        // cash_money_bt1 selects ￥200. After ensure_bt, a fresh apply screen shows the lowered
        // deposit as "200.00".
        tap(cash, R.id.cash_money_bt1);
        assertEquals("￥200", text(cash, R.id.select_tv));
        tap(cash, R.id.ensure_bt);
        Activity again = Robolectric.buildActivity(Apply_PLDLActivity.class).setup().get();
        Wait.until(() -> text(again, R.id.money_margin_tv).equals("200.00"));
    }

    @Test
    public void raisingTheDepositByMoreThanTheLuluCoinsIsRefused() {
        // Gives the screen only the current deposit, the one extra the apply screen's Intent is
        // shown to carry here.
        Intent intent = new Intent().putExtra("money", "500.00");
        CashExplainActivity cash = Robolectric.buildActivity(CashExplainActivity.class, intent).setup().get();
        // cash_money_bt4 is the choice whose raise over 500.00 exceeds the user's 100.00 lulu
        // coins.
        tap(cash, R.id.cash_money_bt4);
        tap(cash, R.id.ensure_bt);
        // The refusal comes after a reply, so the test waits for any toast before reading the
        // latest one.
        Wait.until(() -> ShadowToast.shownToastCount() > 0);

        assertEquals("噜币余额不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTagLitForThreeDaysIsPaidFromTheLuluCoinsAndShowsAmongTheRecentlyLit() {
        Activity apply = Robolectric.buildActivity(Apply_PLDLActivity.class).setup().get();
        tap(apply, R.id.label_ll);
        Intent request = shadowOf(apply).getNextStartedActivityForResult().intent;
        Activity tags = open(request, Personality_TagsActiviy.class);
        // The first tag costs ￥10.00. Lit for 3 days it comes to ￥30, which the pay dialog writes
        // with one decimal as "待支付￥30.0".
        Wait.until(() -> text(tags, R.id.price1).equals("￥10.00"));
        assertEquals("大神认证", text(tags, R.id.text1_tv));
        assertEquals("人气陪玩", text(tags, R.id.text2_tv));
        RecyclerView recent = tags.findViewById(R.id.rl);
        // Before paying, one user (阿杰) is among the recently lit.
        Wait.until(() -> recent.getChildCount() == 1);
        assertEquals("阿杰", text(recent.getChildAt(0).findViewById(R.id.nick_name_tv)));

        tap(tags, R.id.select1_cb);
        ((EditText) tags.findViewById(R.id.day_num_et)).setText("3");
        tap(tags, R.id.ensure_bt);
        // The pay dialog may not be the latest dialog at once; the wait ends only when the latest
        // dialog has the lulu-coin row.
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.lulubi_ry) != null);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("待支付￥30.0", text(pay.findViewById(R.id.text_view_styles)));
        tap(pay.findViewById(R.id.lulubi_ry));
        tap(pay.findViewById(R.id.go_zhifu_btn));
        // After go_zhifu_btn the password dialog is the newest. 654321 is the seeded user's pay
        // password.
        Dialog pwd = ShadowDialog.getLatestDialog();
        ((EditText) pwd.findViewById(R.id.input_pwd)).setText("654321");
        tap(pwd.findViewById(R.id.confirm_tv));
        Wait.until(tags::isFinishing);

        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(LuluearnResultActivity.class.getName(), next(tags).getComponent().getClassName());
        // Building from the same request Intent reloads the list, which now holds two users with
        // the payer 噜噜玩家 first.
        Activity reopened = open(request, Personality_TagsActiviy.class);
        RecyclerView lit = reopened.findViewById(R.id.rl);
        Wait.until(() -> lit.getChildCount() == 2);
        assertEquals("噜噜玩家", text(lit.getChildAt(0).findViewById(R.id.nick_name_tv)));
    }

    @Test
    public void lightingATagWithoutChoosingOneIsRefused() {
        // Built without an Intent; only the missing-tag check is reached.
        Activity tags = Robolectric.buildActivity(Personality_TagsActiviy.class).setup().get();
        Wait.until(() -> text(tags, R.id.price1).equals("￥10.00"));
        ((EditText) tags.findViewById(R.id.day_num_et)).setText("3");
        tap(tags, R.id.ensure_bt);

        assertEquals("请选择所要点亮的标签", ShadowToast.getTextOfLatestToast());
        // The refusal starts no screen.
        assertNull(next(tags));
    }

    /** The 提交 item of the screen's title bar. */
    private static void submit(Activity screen) {
        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.lb_user_center, 0);
    }
}
