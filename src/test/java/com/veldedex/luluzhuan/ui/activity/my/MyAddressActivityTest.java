/*
 * Tests the delivery address list and its add and edit form: adding a new address with the region
 * picker, editing and deleting from a row's swipe menu, and refusing a form without a name.
 * Screens are built one by one, so a form's result is delivered to the list by hand with result
 * code 2, and the list then shows the change. find() lays out the window and searches its view
 * tree for a text view with the exact text, so the tests find rows and menu buttons by what they
 * show; the dialog helper taps the positive button of every dialog still showing.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.activity.MainActivity;
import com.veldedex.testing.BackendStandIn;
import com.veldedex.testing.Session;
import com.veldedex.testing.Tap;
import com.veldedex.testing.Wait;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The delivery addresses from the Me tab (list, add with the region picker, edit, delete). Picking one for the
 * points exchange is in JifenShoppingActivityTest.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAddressActivityTest {

    /** The screen the login opened (the main screen). */
    private Intent loggedIn;

    @Before
    public void logIn() throws Exception {
        BackendStandIn.reset();
        // The returned intent is kept for the test that starts from the main screen.
        loggedIn = Session.logIn();
    }

    /** The list as the Me tab's 收货地址 opens it (no extras), once the seeded address is shown. */
    private static MyAddressActivity openList(Intent intent) {
        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class, intent).setup().get();
        // The seeded address's name 李雷 shows that the list has loaded.
        Wait.until(() -> find(list, "李雷") != null);
        return list;
    }

    @Test
    public void addingAnAddressWithTheRegionPickerShowsItInTheList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, loggedIn).setup().get();
        Tap.on(main.findViewById(R.id.tab_mine));
        Tap.on(main.findViewById(R.id.shouhuo_address_rl));
        MyAddressActivity list = openList(shadowOf(main).getNextStartedActivity());
        // 新增 is found by its text on screen and tapped like a button.
        find(list, "新增").performClick();
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(AddAddressActivity.class.getName(), add.intent.getComponent().getClassName());

        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, add.intent).setup().get();
        ((EditText) form.findViewById(R.id.name_et)).setText("韩梅梅");
        ((EditText) form.findViewById(R.id.phonenum_et)).setText("13900000009");
        form.findViewById(R.id.address_ll).performClick();
        // The region picker is shown as an alert dialog; confirming it unchanged keeps its first
        // entries.
        Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Province, city and district are joined with no spaces: 北京市, 北京市, 东城区.
        assertEquals("北京市北京市东城区", ((TextView) form.findViewById(R.id.address_et)).getText().toString());
        ((EditText) form.findViewById(R.id.detail_address_et)).setText("长安街1号");
        form.findViewById(R.id.keep_bt).performClick();
        Wait.until(form::isFinishing);
        // The form finishes with result code 2 after saving.
        assertEquals(2, shadowOf(form).getResultCode());

        // The list gets the form's code 2, which is the code it answers by showing the new row.
        shadowOf(list).receiveResult(add.intent, 2, new Intent());
        // The row joins the region and the detail address with one space; the seeded 李雷 is still
        // there.
        Wait.until(() -> find(list, "北京市北京市东城区 长安街1号") != null);
        assertTrue(find(list, "李雷") != null);
    }

    @Test
    public void editingAnAddressFromItsSwipeMenuChangesIt() {
        MyAddressActivity list = openList(new Intent());
        swipeMenu(list, "编辑").performClick();
        // 编辑 asks for confirmation before it starts the form.
        confirm();
        ShadowActivity.IntentForResult edit = shadowOf(list).getNextStartedActivityForResult();
        // The edit form is started with extra a set to 2.
        assertEquals("2", edit.intent.getStringExtra("a"));

        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, edit.intent).setup().get();
        // The form opens already filled with the address's region.
        assertEquals("广东省广州市天河区", ((TextView) form.findViewById(R.id.address_et)).getText().toString());
        ((EditText) form.findViewById(R.id.detail_address_et)).setText("体育东路2号");
        form.findViewById(R.id.keep_bt).performClick();
        Wait.until(form::isFinishing);

        shadowOf(list).receiveResult(edit.intent, 2, new Intent());
        Wait.until(() -> find(list, "广东省广州市天河区 体育东路2号") != null);
    }

    @Test
    public void deletingAnAddressFromItsSwipeMenuRemovesIt() {
        MyAddressActivity list = openList(new Intent());
        swipeMenu(list, "删除").performClick();
        confirm();
        // After 删除 and its confirmation, the seeded row goes away.
        Wait.until(() -> find(list, "李雷") == null);
    }

    @Test
    public void anEmptyNameIsRefusedBeforeAnyRequest() {
        // The form is built directly with extra a set to 1 and a phone number, but no name.
        Intent intent = new Intent().putExtra("a", "1");
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.phonenum_et)).setText("13900000009");

        form.findViewById(R.id.keep_bt).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The empty name is refused with a toast and the form stays open.
        assertEquals("姓名不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    /** The first row swiped open, and its menu button with this text. */
    private static View swipeMenu(MyAddressActivity list, String text) {
        SwipeMenuRecyclerView recycler = (SwipeMenuRecyclerView) list.findViewById(R.id.swipe_recycler_view);
        // Opens the right menu of row 0 at once (duration 0).
        recycler.smoothOpenRightMenu(0, 0);
        View button = find(list, text);
        ((View) button.getParent().getParent().getParent()).computeScroll();
        // The text's parent is the menu button that holds the click listener.
        return (View) button.getParent();
    }

    /** Taps 确认 in the confirm dialog that the list opened. */
    private static void confirm() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Taps the positive button of each alert dialog still showing; dialogs already closed
            // are skipped.
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
        }
        // Runs the tasks the tap posted, such as the request and the list's reload.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown text view with this text, or null. */
    private static TextView find(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // Lays out the window at phone size, so the RecyclerView binds its rows before they are
        // searched.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return find(root, text);
    }

    private static TextView find(View view, String text) {
        // A text view is matched only when its whole text equals the given text.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            // Searches depth first in child order and returns the first match.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
