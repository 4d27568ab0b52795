/*
 * Shows a fixed information screen with a title, a menu label and the default back button. Its
 * only behavior is the menu handler, which finishes the activity when the item with id
 * lb_user_center is chosen.
 */
package com.veldedex.luluzhuan.ui.activity.pldailian;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.luluzhuan.R;

public class Margin_StatementActivity extends BaseViewActivity {
    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_margin_statement);
        // Binding runs after setContentView so the layout's views exist when ButterKnife looks
        // them up.
        ButterKnife.bind(this);
        setTitleText("保证金说明");
        setMenuText("取消");
        setDefBackBtn();
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void initViewsAndEvents() {

    }

    @Override
    public void init() {

    }

    @Override
    public void onDestoryActivity() {

    }
    @Override
    public boolean onMenuItemClick( MenuItem item) {
        int i = item.getItemId();
        switch (i){
            // Only this id closes the screen; any other item falls straight through to the return
            // below.
            case R.id.lb_user_center:
                finish();
                break;
        }
        // For every item, including the one that just called finish(), the result comes from the
        // framework's options-item handler.
        return super.onOptionsItemSelected(item);
    }
}
