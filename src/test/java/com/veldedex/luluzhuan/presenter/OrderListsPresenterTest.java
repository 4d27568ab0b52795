package com.veldedex.luluzhuan.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.bean.EatShopBean;
import com.veldedex.luluzhuan.bean.MyCareBean;
import com.veldedex.luluzhuan.bean.MyPublishBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.MyCareContract;
import com.veldedex.luluzhuan.contract.MyPublishContract;
import com.veldedex.luluzhuan.contract.SignContract;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;
import com.veldedex.testing.Wait;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ORD-1 (my orders) and ORD-4 (favourites) through the presenters their screens use, with the requests those
 * screens build. MyOrderActivity and MyCareActivity themselves wait for other areas' screens (README, "Files not
 * built yet"); once they build, tests started from them take these cases over.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListsPresenterTest {

    private final Map<String, Object> answers = new HashMap<>();

    @Before
    public void logIn() throws Exception {
        BackendStandIn.reset();
        Session.logIn();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theFinishedTabOfMyShopOrdersHoldsOnlyMyFinishedOrders() {
        TreeMap<String, Object> map = request("get_shop_order_list");
        map.put("order_type", "2");
        new MyPublishPresenter(RuntimeEnvironment.getApplication(), view(MyPublishContract.IMyPublishView.class))
                .getMyPublishData(HttpUtils.getFullMap(map), 5);

        List<EatShopBean> orders = (List<EatShopBean>) answer("showEatShop");
        assertEquals(1, orders.size());
        assertEquals("可乐套餐", orders.get(0).getProduct_name());
        assertEquals("5", orders.get(0).getState_deal());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aCancelledTaskLeavesMyTasksAwaitingATaker() {
        sign("cancel_play_training", "order_id", "5002");
        assertEquals(true, answer("showSignSuccess"));

        TreeMap<String, Object> map = request("get_play_task_publish_list");
        map.put("oper_type", "1");
        new MyPublishPresenter(RuntimeEnvironment.getApplication(), view(MyPublishContract.IMyPublishView.class))
                .getMyPublishData(HttpUtils.getFullMap(map), 1);
        assertTrue(((List<MyPublishBean>) answer("showMyPublishSuccess")).isEmpty());
    }

    @Test
    public void aFinishedTaskCannotBeCancelled() {
        sign("cancel_play_training", "order_id", "5003");

        assertEquals("任务已被接单，无法撤销", answer("showError"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anUnfollowedCafeLeavesMyFollowedCafes() {
        sign("delete_focus", "c_f_s_id", "1");
        assertEquals(true, answer("showSignSuccess"));

        TreeMap<String, Object> map = request("on_focus_internetBar_list");
        map.put("key_word", "");
        new MyCarePresenter(RuntimeEnvironment.getApplication(), view(MyCareContract.IMyCareView.class))
                .getMyCareData(HttpUtils.getFullMap(map), 1);
        List<MyCareBean> cafes = (List<MyCareBean>) answer("showMyCareSuccess");
        assertEquals(1, cafes.size());
        assertEquals("星空电竞馆", cafes.get(0).getInternet_bar_name());
    }

    /** The fields every list request of these screens carries. */
    private static TreeMap<String, Object> request(String operation) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", operation);
        map.put("version_id", "1.0");
        map.put("user_id", UserBean.getInstance().getCacheUid());
        map.put("token", UserBean.getInstance().getCacheToken());
        map.put("page_no", "1");
        map.put("pageNo", "1");
        map.put("page_size", "10");
        map.put("pageSize", "10");
        return map;
    }

    /** A cancel or unfollow, sent as the screens send it: through SignPresenter. */
    private void sign(String operation, String key, String value) {
        TreeMap<String, Object> map = request(operation);
        map.put(key, value);
        new SignPresenter(RuntimeEnvironment.getApplication(), view(SignContract.ISignView.class)).getSign(HttpUtils.getFullMap(map));
    }

    private Object answer(String method) {
        Wait.until(() -> answers.containsKey(method));
        return answers.remove(method);
    }

    /** A screen that keeps the first argument of each call it gets. */
    private <V> V view(Class<V> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            answers.put(method.getName(), args == null ? null : args[0]);
            return null;
        }));
    }
}
