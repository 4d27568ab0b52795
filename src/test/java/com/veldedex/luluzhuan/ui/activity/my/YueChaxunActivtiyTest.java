package com.veldedex.luluzhuan.ui.activity.my;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;
import com.veldedex.testing.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class YueChaxunActivtiyTest {

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    @Test
    public void theBalanceOfMyCardListsItsMovementsNewestFirst() throws Exception {
        Session.logIn();
        ListView list = open("1").findViewById(R.id.my_order_list);
        Wait.until(() -> list.getAdapter().getCount() > 0);

        assertEquals(2, list.getAdapter().getCount());
        View newest = list.getAdapter().getView(0, null, list);
        assertEquals("上网消费", text(newest, R.id.order_name_tv));
        assertEquals("-41.50", text(newest, R.id.money_actual_tv));
        assertEquals("2018-03-02 23:40", text(newest, R.id.create_time_tv));
    }

    @Test
    public void withoutALoginTheServerRefusesTheHistory() {
        ListView list = open("2").findViewById(R.id.my_order_list);
        Wait.until(() -> ShadowToast.shownToastCount() > 0);

        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getCount());
    }

    /** As the card screen opens it: type 1 from the balance, 2 from the points. */
    private static YueChaxunActivtiy open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YueChaxunActivtiy.class)
                .putExtra("internet_bar_id", "1").putExtra("type", type);
        return Robolectric.buildActivity(YueChaxunActivtiy.class, intent).setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
