package com.veldedex.luluzhuan.ui.activity.mian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;
import com.veldedex.testing.Wait;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Mian_More_ActivityTest {

    private final List<ActivityController<Mian_More_Activity>> opened = new ArrayList<>();

    @Before
    public void reset() throws Exception {
        BackendStandIn.reset();
        Session.logIn();
    }

    /** Closes the screens, which unregisters them from the event bus that carries the choice. */
    @After
    public void close() {
        for (ActivityController<Mian_More_Activity> screen : opened) {
            screen.destroy();
        }
    }

    @Test
    public void theNearestCafeComesFirstAndChoosingItReturnsItsName() {
        Mian_More_Activity screen = open();
        View first = row(screen, 0);
        assertEquals("极速网咖", text(first, R.id.wangka_name));
        assertEquals("距离您1.2km", text(first, R.id.mian_stop_distance));

        first.findViewById(R.id.text3).performClick();
        Wait.until(screen::isFinishing);

        assertEquals("选择成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf(screen).getResultCode());
        assertEquals("极速网咖", shadowOf(screen).getResultIntent().getStringExtra("name"));
    }

    @Test
    public void aCafeEnteredOnceCannotBeChosenAgain() {
        Mian_More_Activity first = open();
        row(first, 0).findViewById(R.id.text3).performClick();
        Wait.until(first::isFinishing);

        Mian_More_Activity again = open();
        row(again, 0).findViewById(R.id.text3).performClick();

        assertEquals("该网吧已入驻", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }

    /** As the apply-as-partner screen opens it: "a" = 1 shows the choose buttons. */
    private Mian_More_Activity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Mian_More_Activity.class).putExtra("a", "1");
        ActivityController<Mian_More_Activity> controller = Robolectric.buildActivity(Mian_More_Activity.class, intent).setup();
        opened.add(controller);
        Mian_More_Activity screen = controller.get();
        ListView list = screen.findViewById(R.id.morelist_view);
        Wait.until(() -> list.getAdapter().getCount() == 3);
        return screen;
    }

    private static View row(Mian_More_Activity screen, int position) {
        ListView list = screen.findViewById(R.id.morelist_view);
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
