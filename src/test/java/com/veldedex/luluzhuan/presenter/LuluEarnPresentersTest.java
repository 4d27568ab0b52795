package com.veldedex.luluzhuan.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.veldedex.luluzhuan.bean.LuluEarnInfo;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.LuLuEarnPlatContract;
import com.veldedex.luluzhuan.contract.LuluearnDeatilsContract;
import com.veldedex.luluzhuan.contract.LuluearnOrderContract;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;
import com.veldedex.testing.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.TreeMap;

/**
 * The rules the LuluZhuan screens rest on, through their presenters and models to the backend stand-in: the rounds
 * list (search, cafe rounds), a round's buyer records, and joining a round.
 */
@RunWith(RobolectricTestRunner.class)
public class LuluEarnPresentersTest {

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    @Test
    public void theSearchTextFiltersThePlatformRoundsAndACafeHasItsOwnRounds() {
        RoundsView view = new RoundsView();
        new LuluEarnPresenter(RuntimeEnvironment.getApplication(), view).getShopData(list("1", "耳机", ""), false);
        Wait.until(() -> view.rounds != null);
        assertEquals(1, view.rounds.size());
        assertEquals("电竞耳机", view.rounds.get(0).getProduct_name());

        RoundsView cafe = new RoundsView();
        new LuluEarnPresenter(RuntimeEnvironment.getApplication(), cafe).getShopData(list("2", "", "1"), false);
        Wait.until(() -> cafe.rounds != null);
        assertEquals(1, cafe.rounds.size());
        assertEquals("网吧包夜卡", cafe.rounds.get(0).getProduct_name());
    }

    @Test
    public void aRoundsBuyerRecordsComeNewestFirstWithTheBuyersProfile() {
        RoundsView view = new RoundsView();
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("operation_type", "get_llz_erarn_list");
        params.put("product_id", "501");
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        new LuluEarnDealPresenter(RuntimeEnvironment.getApplication(), view).getShopDetailsData(params);
        Wait.until(() -> view.records != null);

        assertEquals(2, view.records.size());
        assertEquals("噜噜玩家", view.records.get(0).getNick_name());
        assertEquals("30", view.records.get(0).getProduct_num());
        assertEquals("网吧老板", view.records.get(1).getNick_name());
    }

    @Test
    public void joiningPricesTheOrderByTheRoundAndOffersTheBalance() throws Exception {
        Session.logIn();

        RoundsView view = join("502", "2");

        assertNull(view.error);
        assertEquals("5.00", view.order.getMoney_total());
        assertEquals("101", view.order.getBusiness_type());
        assertEquals("LLBZF", view.order.getPay_channel_list().get(2).getValue());
        assertEquals("余额100.00", view.order.getPay_channel_list().get(2).getRemark());
    }

    @Test
    public void joiningIsRefusedPastTheRemainingTimesOnAnEndedRoundAndWhenLoggedOut() throws Exception {
        assertEquals("登录已失效，请重新登录", join("511", "1").error);
        Session.logIn();
        assertEquals("库存不足", join("511", "6").error);
        assertEquals("本期噜噜赚已结束", join("503", "1").error);
        assertEquals("参与噜次不能小于1", join("511", "0").error);
    }

    private static TreeMap<String, Object> list(String type, String name, String barId) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("operation_type", "get_llz_list");
        params.put("type", type);
        params.put("product_name", name);
        params.put("internet_bar_id", barId);
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        return params;
    }

    private static RoundsView join(String productId, String num) {
        RoundsView view = new RoundsView();
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("operation_type", "join_llz_earned");
        params.put("token", UserBean.getInstance().getCacheToken());
        params.put("user_id", UserBean.getInstance().getCacheUid());
        params.put("product_id", productId);
        params.put("product_num", num);
        new LuluEarnOrderPresenter(RuntimeEnvironment.getApplication(), view).getShopData(params);
        Wait.until(() -> view.order != null || view.error != null);
        return view;
    }

    /** What the rounds list, the round's detail and the order screen are shown. */
    private static class RoundsView implements LuLuEarnPlatContract.IView, LuluearnDeatilsContract.IView,
            LuluearnOrderContract.IView {
        List<LuluEarnInfo> rounds;
        List<LuluEarnInfo.RecordListBean> records;
        LuluEarnInfo order;
        String error;

        @Override
        public void Success(List<LuluEarnInfo> datas, boolean isRefresh) {
            rounds = datas;
        }

        @Override
        public void Success(LuluEarnInfo datas) {
            order = datas;
        }

        @Override
        public void DeatilsSuccess(List<LuluEarnInfo.RecordListBean> datas) {
            records = datas;
        }

        @Override
        public void showError(String msg) {
            error = msg;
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
