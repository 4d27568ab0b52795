package com.veldedex.luluzhuan.ui.activity.luluearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.bean.VouchersListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.List;

/**
 * The voucher picker (PAY-1), as the pay dialog's voucher row opens it: the order total and the order's vouchers.
 */
@RunWith(RobolectricTestRunner.class)
public class DiYongQuan_CanBeActivityTest {

    @Test
    public void aVoucherWhoseMinimumTheTotalPassesIsReturnedTheOtherIsRefused() {
        List<VouchersListBean> vouchers = new Gson().fromJson("[{vouchers_id:'5001',vouchers_amount:'5.00',"
                + "min_use_amount:'20.00',time_end:'2030-12-31',internet_bar_name:'极速网咖'},{vouchers_id:'5002',"
                + "vouchers_amount:'10.00',min_use_amount:'50.00',time_end:'2030-12-31',internet_bar_name:'极速网咖'}]",
                new TypeToken<List<VouchersListBean>>() { }.getType());
        Intent intent = new Intent().putExtra("price", "30.00").putExtra("beans", (Serializable) vouchers);
        DiYongQuan_CanBeActivity picker = Robolectric.buildActivity(DiYongQuan_CanBeActivity.class, intent).setup().get();
        ListView list = picker.findViewById(R.id.my_order_list);

        row(list, 1).findViewById(R.id.shiyong_bt).performClick();
        assertEquals("不可使用该抵用券", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());

        row(list, 0).findViewById(R.id.shiyong_bt).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(0, shadowOf(picker).getResultCode());
        VouchersListBean chosen = (VouchersListBean) shadowOf(picker).getResultIntent().getSerializableExtra("bean");
        assertEquals("5001", chosen.getVouchers_id());
    }

    @Test
    public void anOrderWithoutVouchersShowsTheEmptyNote() {
        Intent intent = new Intent().putExtra("price", "30.00");
        DiYongQuan_CanBeActivity picker = Robolectric.buildActivity(DiYongQuan_CanBeActivity.class, intent).setup().get();

        assertEquals(View.VISIBLE, picker.findViewById(R.id.intent_linear_bej).getVisibility());
        assertEquals(View.GONE, picker.findViewById(R.id.my_order_list).getVisibility());
    }

    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }
}
