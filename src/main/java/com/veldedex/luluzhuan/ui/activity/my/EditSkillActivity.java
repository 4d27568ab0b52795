/*
 * Sets up a skill-editing screen with a title, a back button and a save menu item, but no
 * presenter, no bound views and no data loading.
 */
package com.veldedex.luluzhuan.ui.activity.my;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.luluzhuan.R;

/**
 * 编辑技能
 */
public class EditSkillActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_skill);
        setTitleText("编辑技能");
        setMenuText("保存");
        setDefBackBtn();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The switch has no cases, so every item, save included, falls through to the base options
        // handler's result.
        switch (item.getItemId()) {
        }
        return super.onOptionsItemSelected(item);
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
    protected View getLoadingTargetView() {
        return null;
    }
}
