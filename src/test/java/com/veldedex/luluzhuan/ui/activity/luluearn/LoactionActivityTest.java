package com.veldedex.luluzhuan.ui.activity.luluearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.UserBean;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LoactionActivityTest {

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    @Test
    public void aCityFoundByNameAndTappedBecomesMyCity() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoactionActivity.class).putExtra("City", "南京市");
        ActivityController<LoactionActivity> controller = Robolectric.buildActivity(LoactionActivity.class, intent).setup();
        LoactionActivity screen = controller.get();
        RecyclerView groups = screen.findViewById(R.id.rv_recycler);
        Wait.until(() -> groups.getAdapter() != null);
        assertEquals("南京市", ((TextView) screen.findViewById(R.id.text_city)).getText().toString());
        assertEquals(7, groups.getAdapter().getItemCount());

        ((EditText) screen.findViewById(R.id.edittext_search)).setText("上海");
        Wait.until(() -> groups.getAdapter().getItemCount() == 1 && groups.getChildCount() == 1);
        RecyclerView cities = groups.getChildAt(0).findViewById(R.id.rl);
        Wait.until(() -> cities.getChildCount() == 1);
        TextView city = cities.getChildAt(0).findViewById(R.id.contact_text_view);
        assertEquals("上海市", city.getText().toString());
        cities.getChildAt(0).performClick();

        assertEquals("上海市", UserBean.getInstance().getCacheCity());
        assertTrue(screen.isFinishing());
        controller.destroy();
    }
}
