package com.veldedex.luluzhuan.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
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
import com.veldedex.luluzhuan.ui.activity.addhtml.ZhiFuSuccessActivity;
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
 * then showPayOrderDialog for the seeded unpaid order 201801010001 (30.00) of user 10001 (lulu coin 100.00, pay
 * password 654321, voucher 5001 of 5.00 from 20.00).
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

        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(ZhiFuSuccessActivity.class.getName(), result.getComponent().getClassName());
        ZhiFuSuccessActivity page = Robolectric.buildActivity(ZhiFuSuccessActivity.class, result).setup().get();
        assertEquals("30", ((TextView) page.findViewById(R.id.pingtai_tv)).getText().toString());
        assertEquals("(余额70.00)", text(openPayDialog(), R.id.text_lulubi));
    }

    @Test
    public void aChosenVoucherIsTakenOffTheBalancePaymentAndUsedUp() {
        screen.vouchersId = "5001";
        screen.vouchersPrice = "5.00";
        Dialog pay = openPayDialog();
        assertEquals("抵用￥5.00", text(pay, R.id.text_voucher));
        assertEquals("待支付￥25.0", text(pay, R.id.text_view_styles));

        Dialog pwd = chooseBalance(pay);
        ((EditText) pwd.findViewById(R.id.input_pwd)).setText("654321");
        pwd.findViewById(R.id.confirm_tv).performClick();
        Wait.until(() -> screen.paid != null);

        screen.vouchersId = "";
        assertEquals("(余额75.00)", text(openPayDialog(), R.id.text_lulubi));
    }

    @Test
    public void anOrderSentToAlipayOrWeChatStaysUnpaid() {
        openPayDialog().findViewById(R.id.go_zhifu_btn).performClick(); // Alipay is preselected
        Wait.until(() -> screen.alipay != null);
        assertTrue(screen.alipay.getPayOrder().contains("\"total_amount\":\"30.00\""));
        Dialog pay = openPayDialog();
        pay.findViewById(R.id.wechat_ry).performClick();
        pay.findViewById(R.id.go_zhifu_btn).performClick();
        Wait.until(() -> screen.weixin != null);
        assertEquals("wxbackendstandin01", screen.weixin.getAppid());

        Dialog again = openPayDialog();
        assertEquals("(余额100.00)", text(again, R.id.text_lulubi));
        Dialog pwd = chooseBalance(again);
        ((EditText) pwd.findViewById(R.id.input_pwd)).setText("654321");
        pwd.findViewById(R.id.confirm_tv).performClick();
        Wait.until(() -> screen.paid != null);
        assertEquals("201801010001", screen.paid.getOrder_id());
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
    public void withoutAPayPasswordTheBalanceRowLeadsToSettingOneThenPaysWithIt() throws Exception {
        Session.submit(Session.launch(), "13800000002", "abcdef"); // user 10002: no pay password, no coins
        screen.orderId = "201801010009";
        Dialog pay = openPayDialog();
        pay.findViewById(R.id.lulubi_ry).performClick();
        pay.findViewById(R.id.go_zhifu_btn).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SetPaypwdActivtiy.class.getName(), next.getComponent().getClassName());
        SetPaypwdActivtiy set = Robolectric.buildActivity(SetPaypwdActivtiy.class, next).setup().get();
        MenuItem save = set.toolbar.getMenu().findItem(R.id.lb_user_center);
        ((EditText) set.findViewById(R.id.content_et)).setText("1122");
        set.onMenuItemClick(save);
        assertEquals("密码不能小于六位", ShadowToast.getTextOfLatestToast());
        ((EditText) set.findViewById(R.id.content_et)).setText("112233");
        set.onMenuItemClick(save);
        Wait.until(set::isFinishing);
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());

        Dialog pwd = chooseBalance(pay); // the pay dialog stayed open
        ((EditText) pwd.findViewById(R.id.input_pwd)).setText("112233");
        pwd.findViewById(R.id.confirm_tv).performClick();
        Wait.until(() -> "噜币余额不足".equals(ShadowToast.getTextOfLatestToast()));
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
     * opens the pay dialog for the order, as they do (with the voucher the picker returned, if any); a balance
     * payment opens the pay result page with the rewards, as the H5 order screens do. The Alipay / WeChat order
     * answers are kept: those screens hand them to the payment SDKs, which pay nothing here.
     */
    public static class PayingScreen extends AppCompatActivity implements LuluearnOrderContract.IView,
            PaymentContract.IView, WeixinPayContract.WeixinPayView {
        LuluEarnOrderPresenter order;
        PaymentPresenter payment;
        WeixinPayPresenter weixinPay;
        LuluEarnInfo lists;
        String orderId = "201801010001";
        String vouchersId = "";
        String vouchersPrice = "";
        AlipayResult_Info paid;
        AlipayResult_Info alipay;
        WeixinpayBean weixin;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            order = new LuluEarnOrderPresenter(this, this);
            payment = new PaymentPresenter(this, this);
            weixinPay = new WeixinPayPresenter(this, this);
        }

        @Override
        public void Success(LuluEarnInfo list) {
            lists = list;
            DialogUtilList.showPayOrderDialog(this, list, payment, weixinPay, vouchersId, vouchersPrice, "101", "30.00",
                    orderId);
        }

        @Override
        public void YueSuccess(AlipayResult_Info info) {
            paid = info;
            startActivity(new Intent(this, ZhiFuSuccessActivity.class)
                    .putExtra("extre_lld", info.getExtre_lld())
                    .putExtra("extre_netbar_integral", info.getExtre_netbar_integral())
                    .putExtra("extre_plat_integral", info.getExtre_plat_integral())
                    .putExtra("extre_level_expir", info.getExtre_level_expir())
                    .putExtra("extre_cash_coupon", info.getExtre_cash_coupon()));
        }

        @Override
        public void AlipaySuccess(AlipayResult_Info info) {
            alipay = info;
        }

        @Override
        public void WeixinPay_Success(WeixinpayBean info) {
            weixin = info;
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
