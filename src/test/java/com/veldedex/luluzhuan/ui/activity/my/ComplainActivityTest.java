package com.veldedex.luluzhuan.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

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

/**
 * PLAYH5-2: 投诉 in a partner homepage's menu (PersonalHomepageActivity passes the partner as about_user_id) files a
 * complaint about them.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplainActivityTest {

    @Before
    public void logIn() throws Exception {
        BackendStandIn.reset();
        Session.logIn();
    }

    @Test
    public void aComplaintIsFiledAndTheFormCloses() {
        ComplainActivity form = open("10002");

        submit(form, "恶意拖延", "约好的时间一直不上线");

        Wait.until(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("投诉成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void anEmptyTitleIsRefusedBeforeAnyRequest() {
        ComplainActivity form = open("10002");

        submit(form, "", "约好的时间一直不上线");

        assertEquals("标题不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    private static ComplainActivity open(String aboutUserId) {
        ShadowToast.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplainActivity.class)
                .putExtra("about_user_id", aboutUserId);
        return Robolectric.buildActivity(ComplainActivity.class, intent).setup().get();
    }

    private static void submit(ComplainActivity form, String title, String content) {
        ((EditText) form.findViewById(R.id.title_et)).setText(title);
        ((EditText) form.findViewById(R.id.content_et)).setText(content);
        ((Toolbar) form.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.lb_user_center, 0);
    }
}
