package com.veldedex.luluzhuan.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.veldedex.library.utils.T;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.AlipayResult_Info;
import com.veldedex.luluzhuan.bean.LuluEarnInfo;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.bean.WeixinpayBean;
import com.veldedex.luluzhuan.contract.LuluearnOrderContract;
import com.veldedex.luluzhuan.contract.PaymentContract;
import com.veldedex.luluzhuan.contract.WeixinPayContract;
import com.veldedex.luluzhuan.presenter.LuluEarnOrderPresenter;
import com.veldedex.luluzhuan.presenter.PaymentPresenter;
import com.veldedex.luluzhuan.presenter.WeixinPayPresenter;
import com.veldedex.luluzhuan.ui.activity.my.SetPaypwdActivtiy;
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

import java.util.TreeMap;

/**
 * The shared pay dialogs (PAY-1), opened as the paying screens open them: pay channels from get_pay_channel_list,
 * then showPayOrderDialog for the seeded unpaid order 201801010001 (30.00) of user 10001 (lulu coin 100.00).
 */
@RunWith(RobolectricTestRunner.class)
public class DialogUtilListTest {

    private PayingScreen screen;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.reset();
        Session.logIn();
        screen = Robolectric.buildActivity(PayingScreen.class).setup().get();
    }

    @Test
    public void payingByBalanceWithThePayPasswordTakesTheAmountFromTheLuluCoins() {
        Dialog pay = openPayDialog();
        assertEquals("待支付￥30.00", text(pay, R.id.text_view_styles));
        assertEquals("(余额100.00)", text(pay, R.id.text_lulubi));

        Dialog pwd = chooseBalance(pay);
        ((EditText) pwd.findViewById(R.id.input_pwd)).setText("654321");
        pwd.findViewById(R.id.confirm_tv).performClick();
        Wait.until(() -> screen.paid != null);

        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("201801010001", screen.paid.getOrder_id());
        assertEquals("(余额70.00)", text(openPayDialog(), R.id.text_lulubi));
    }

    @Test
    public void aWrongPayPasswordIsRefusedAndTheBalanceStays() {
        Dialog pwd = chooseBalance(openPayDialog());
        ((EditText) pwd.findViewById(R.id.input_pwd)).setText("111111");
        pwd.findViewById(R.id.confirm_tv).performClick();
        Wait.until(() -> ShadowToast.shownToastCount() > 0);

        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(screen.paid);
        assertEquals("(余额100.00)", text(openPayDialog(), R.id.text_lulubi));
    }

    @Test
    public void anEmptyPayPasswordIsAskedForAgain() {
        Dialog pwd = chooseBalance(openPayDialog());
        pwd.findViewById(R.id.confirm_tv).performClick();

        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertTrue(pwd.isShowing());
    }

    @Test
    public void withoutAPayPasswordTheBalanceRowLeadsToSettingOne() {
        SpUtil1.putString(screen, "pay_pwd", "0");
        Dialog pay = openPayDialog();
        pay.findViewById(R.id.lulubi_ry).performClick();
        pay.findViewById(R.id.go_zhifu_btn).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SetPaypwdActivtiy.class.getName(), next.getComponent().getClassName());
        assertTrue(pay.isShowing());
    }

    private Dialog openPayDialog() {
        screen.lists = null;
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "get_pay_channel_list");
        map.put("version_id", "1.0");
        map.put("user_id", UserBean.getInstance().getCacheUid());
        map.put("business_type", "101");
        screen.order.getShopData(map);
        Wait.until(() -> screen.lists != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Picks 噜币 and taps pay: the pay password dialog opens in place of the pay dialog. */
    private static Dialog chooseBalance(Dialog pay) {
        pay.findViewById(R.id.lulubi_ry).performClick();
        pay.findViewById(R.id.go_zhifu_btn).performClick();
        assertTrue(!pay.isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Stands for the paying screens (other areas' files, not built with this one): asks for the pay channels and
     * opens the pay dialog for the order, as they do; a balance payment is confirmed with a toast.
     */
    public static class PayingScreen extends AppCompatActivity implements LuluearnOrderContract.IView,
            PaymentContract.IView, WeixinPayContract.WeixinPayView {
        LuluEarnOrderPresenter order;
        PaymentPresenter payment;
        WeixinPayPresenter weixin;
        LuluEarnInfo lists;
        AlipayResult_Info paid;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            order = new LuluEarnOrderPresenter(this, this);
            payment = new PaymentPresenter(this, this);
            weixin = new WeixinPayPresenter(this, this);
        }

        @Override
        public void Success(LuluEarnInfo list) {
            lists = list;
            DialogUtilList.showPayOrderDialog(this, list, payment, weixin, "", "", "101", "30.00", "201801010001");
        }

        @Override
        public void YueSuccess(AlipayResult_Info info) {
            paid = info;
            T.showShort(this, "支付成功");
        }

        @Override
        public void AlipaySuccess(AlipayResult_Info info) {
        }

        @Override
        public void WeixinPay_Success(WeixinpayBean info) {
        }

        @Override
        public void showError(String msg) {
            T.showShort(this, msg);
        }

        @Override
        public void showProgress() {
        }

        @Override
        public void hideProgress() {
        }

        @Override
        public void showLoadingView(String text) {
        }

        @Override
        public void hideLoadingView() {
        }

        @Override
        public void showPageLoading(String text) {
        }

        @Override
        public void hidePageLoading() {
        }
    }
}
