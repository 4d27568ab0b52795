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

@RunWith(RobolectricTestRunner.class)
public class IntentDiyongjuanActivityTest {

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    @Test
    public void theVouchersOfMyCardsCafeAreListed() throws Exception {
        Session.logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntentDiyongjuanActivity.class)
                .putExtra("internet_bar_id", "1");
        ListView list = Robolectric.buildActivity(IntentDiyongjuanActivity.class, intent).setup().get()
                .findViewById(R.id.my_order_list);
        Wait.until(() -> list.getAdapter().getCount() > 0);

        assertEquals(2, list.getAdapter().getCount());
        View voucher = list.getAdapter().getView(0, null, list);
        assertEquals("5元代金券", text(voucher, R.id.vouchers_amount1_tv));
        assertEquals("限极速网咖网吧使用", text(voucher, R.id.internet_bar_name_tv));
        assertEquals("满20使用", text(voucher, R.id.min_use_amount_tv));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
