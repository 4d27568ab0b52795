package com.veldedex.luluzhuan.ui.activity.pldailian.details;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * PLAYH5-2: a game a partner opened, tapped on their homepage (BusinessAdapter passes its id as business_id), shows
 * the service and the comments on the tasks they took in that game.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceDetailActivityTest {

    @Before
    public void reset() {
        BackendStandIn.reset();
    }

    @Test
    public void theServiceShowsItsPriceKindAndComments() {
        ServiceDetailActivity service = open("7002");
        ListView comments = service.findViewById(R.id.my_order_list);
        Wait.until(() -> comments.getAdapter().getCount() == 1);

        assertEquals("王者荣耀 |", text(service.findViewById(R.id.game_name_tv)));
        assertEquals("30.00", text(service.findViewById(R.id.user_name_tv)));
        assertEquals("代练", text(service.findViewById(R.id.style_tv)));
        assertEquals("王者荣耀陪练代练都接", text(service.findViewById(R.id.detail_tv)));
        View row = comments.getAdapter().getView(0, null, comments);
        assertEquals("阿杰", text(row.findViewById(R.id.comment_name_tv)));
        assertEquals("带飞很稳，下次还找他", text(row.findViewById(R.id.comment_content_tv)));
        assertEquals("5星", text(row.findViewById(R.id.comment_star_tv)));
    }

    @Test
    public void aServiceWithoutCommentsShowsAnEmptyList() {
        ServiceDetailActivity service = open("7001");
        Wait.until(() -> "英雄联盟 |".equals(text(service.findViewById(R.id.game_name_tv))));

        assertEquals("陪练", text(service.findViewById(R.id.style_tv)));
        assertEquals(0, ((ListView) service.findViewById(R.id.my_order_list)).getAdapter().getCount());
    }

    @Test
    public void aClosedServiceIsReported() {
        open("7999");

        Wait.until(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("服务不存在", ShadowToast.getTextOfLatestToast());
    }

    private static ServiceDetailActivity open(String businessId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceDetailActivity.class)
                .putExtra("business_id", businessId);
        return Robolectric.buildActivity(ServiceDetailActivity.class, intent).setup().get();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
