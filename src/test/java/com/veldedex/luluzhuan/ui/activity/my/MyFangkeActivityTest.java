package com.veldedex.luluzhuan.ui.activity.my;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.MeTab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ACC-10: who visited my profile: the Me tab's 访客 hands the personal centre's visitors to 我的访客. */
@RunWith(RobolectricTestRunner.class)
public class MyFangkeActivityTest {

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theVisitorsOfThePersonalCentreAreListed() throws Exception {
        MyFangkeActivity visitors = MeTab.open().follow(R.id.fangke_tv, MyFangkeActivity.class);

        RecyclerView list = visitors.findViewById(R.id.Fangke_rv);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("网吧老板", text(row, R.id.tv_name));
        assertEquals("Lv2", text(row, R.id.fangke_dnegji_tv));
        assertEquals("2018-01-05 20:30", text(row, R.id.fangke_time_tv));
    }
}
