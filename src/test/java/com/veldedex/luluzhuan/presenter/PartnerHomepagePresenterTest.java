package com.veldedex.luluzhuan.presenter;

import static org.junit.Assert.assertEquals;

import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.bean.BusinessBean;
import com.veldedex.luluzhuan.bean.PersonalDataBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.ApplyPldlContract;
import com.veldedex.luluzhuan.contract.JudgeContract;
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
 * PLAYH5-2 (a partner's homepage: profile, opened games, 加好友, 屏蔽) through the presenters
 * PersonalHomepageActivity uses, with the requests it builds. The screen itself waits for the play-partner area's
 * BusinessAdapter (README, "Files not built yet"); once it builds, a test started from it takes these cases over.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerHomepagePresenterTest {

    private final Map<String, Object> answers = new HashMap<>();

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theHomepageShowsThePartnerAndTheGamesTheyOpened() throws Exception {
        Session.logIn();
        ApplyPldlPresenter presenter = new ApplyPldlPresenter(RuntimeEnvironment.getApplication(), view(ApplyPldlContract.ApplyPldlView.class));
        presenter.getData(HttpUtils.getFullMap(request("get_play_training_info", "find_user_id", "10002")), 1);
        PersonalDataBean partner = (PersonalDataBean) answer("showPersonalDataSuccess");
        assertEquals("网吧老板", partner.getNick_name());
        assertEquals("0", partner.getFlag_peidai_liang());
        assertEquals("100.00", partner.getMoney_margin());
        assertEquals("极速网咖", partner.getInternet_bar_name());

        presenter.getData(HttpUtils.getFullMap(request("get_open_bussiness_by_user_id", "find_user_id", "10002")), 2);
        List<BusinessBean> games = (List<BusinessBean>) answer("showBusinessSuccess");
        assertEquals(2, games.size());
        assertEquals("英雄联盟", games.get(0).getProduct_name());
        assertEquals("1", games.get(0).getFlag_peiliang());
        assertEquals("7001", games.get(0).getProduct_id());
    }

    @Test
    public void anAddedFriendIsAFriendOnTheirHomepage() throws Exception {
        Session.submit(Session.launch(), "13800000002", "abcdef");
        new SignPresenter(RuntimeEnvironment.getApplication(), view(SignContract.ISignView.class))
                .getSign(HttpUtils.getFullMap(request("add_friend_by_user_id", "friend_id", "10005")));
        assertEquals(true, answer("showSignSuccess"));

        new ApplyPldlPresenter(RuntimeEnvironment.getApplication(), view(ApplyPldlContract.ApplyPldlView.class))
                .getData(HttpUtils.getFullMap(request("get_play_training_info", "find_user_id", "10005")), 1);
        assertEquals("1", ((PersonalDataBean) answer("showPersonalDataSuccess")).getFriend_flag());
    }

    @Test
    public void aFriendIsNotAddedTwice() throws Exception {
        Session.logIn();
        new SignPresenter(RuntimeEnvironment.getApplication(), view(SignContract.ISignView.class))
                .getSign(HttpUtils.getFullMap(request("add_friend_by_user_id", "friend_id", "10002")));

        assertEquals("你们已经是好友了", answer("showError"));
    }

    @Test
    public void aUserIsBlockedOnce() throws Exception {
        Session.logIn();
        TreeMap<String, Object> shield = request("shield_user", "about_user_id", "10002");
        shield.remove("token");
        JudgePresenter judge = new JudgePresenter(RuntimeEnvironment.getApplication(), view(JudgeContract.IJudgeView.class));
        judge.getJudge(HttpUtils.getFullMap(shield));
        assertEquals(true, answer("showJudgeSuccess"));

        judge.getJudge(HttpUtils.getFullMap(shield));
        assertEquals("已屏蔽该用户", answer("showError"));
    }

    /** The fields PersonalHomepageActivity's requests carry, and the one naming the other user. */
    private static TreeMap<String, Object> request(String operation, String key, String value) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", operation);
        map.put("version_id", "1.0");
        map.put("user_id", UserBean.getInstance().getCacheUid());
        map.put("token", UserBean.getInstance().getCacheToken());
        map.put(key, value);
        return map;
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
