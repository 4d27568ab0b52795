package com.veldedex.luluzhuan.ui.activity.luluearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Tap;
import com.veldedex.testing.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * LLZ-1, a cafe's rounds, as the cafe pages (InternetDetailActivity, IntentDetailsActivity; not built yet) open them
 * with the cafe's internet_bar_id.
 */
@RunWith(RobolectricTestRunner.class)
public class LuluearnIntentActivityTest {

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    @Test
    public void aCafesRoundsAreListed() {
        Intent intent = new Intent().putExtra("internet_bar_id", "1");
        LuluearnIntentActivity rounds = Robolectric.buildActivity(LuluearnIntentActivity.class, intent).setup().get();
        ListView list = rounds.findViewById(R.id.list_intent_view);

        Wait.until(() -> list.getChildCount() == 1);
        assertEquals("网吧包夜卡", ((TextView) list.getChildAt(0).findViewById(R.id.intentcafe_name_tv)).getText().toString());
        assertEquals("剩余5次", ((TextView) list.getChildAt(0).findViewById(R.id.intentcofe_surplus_tv)).getText().toString());

        Tap.on(rounds.findViewById(R.id.intent_img_back));
        assertTrue(rounds.isFinishing());
    }
}
