package com.veldedex.luluzhuan.ui.activity.my;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.MineBean;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.luluzhuan.contract.MineContract;
import com.veldedex.luluzhuan.presenter.MinePresenter;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;
import com.veldedex.testing.Wait;

import java.lang.reflect.Proxy;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ACC-10: who visited my profile. The Me tab (MineFragment, not built yet) asks for the personal centre and hands its
 * visitors to 我的访客; here MinePresenter asks as the tab does.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFangkeActivityTest {

    @Before
    public void logIn() throws Exception {
        BackendStandIn.reset();
        Session.logIn();
    }

    /** The personal centre, requested with the parameters MineFragment.getrequest() sends. */
    private static MineBean personalCentre() {
        MineBean[] mine = new MineBean[1];
        MineContract.IMineView tab = (MineContract.IMineView) Proxy.newProxyInstance(MineContract.class.getClassLoader(),
                new Class<?>[]{MineContract.IMineView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showMineSuccess")) {
                        mine[0] = (MineBean) args[0];
                    }
                    return null;
                });
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("operation_type", "personal_center");
        map.put("version_id", "1.0");
        map.put("user_id", UserBean.getInstance().getCacheUid());
        map.put("token", UserBean.getInstance().getCacheToken());
        map.put("latitude", UserBean.getInstance().getLatitude());
        map.put("longitude", UserBean.getInstance().getLongitude());
        new MinePresenter(RuntimeEnvironment.getApplication(), tab).getMine(HttpUtils.getFullMap(map), false);
        Wait.until(() -> mine[0] != null);
        return mine[0];
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theVisitorsOfThePersonalCentreAreListed() {
        MineBean mine = personalCentre();
        assertEquals("噜噜玩家", mine.getUser().getNick_name());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFangkeActivity.class);
        intent.putParcelableArrayListExtra("minebean", mine.getUserLogList());

        MyFangkeActivity visitors = Robolectric.buildActivity(MyFangkeActivity.class, intent).setup().get();

        RecyclerView list = visitors.findViewById(R.id.Fangke_rv);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("网吧老板", text(row, R.id.tv_name));
        assertEquals("Lv2", text(row, R.id.fangke_dnegji_tv));
        assertEquals("2018-01-05 20:30", text(row, R.id.fangke_time_tv));
    }
}
