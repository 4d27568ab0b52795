/*
 * Hosts the bottom-tab navigation: init attaches this activity to the RadioGroup and checks the
 * home tab, and each later check change swaps the page shown inside main_content. Pages are
 * fragments tagged with their tab's view id, so a page is found again by tag instead of being
 * rebuilt, and shownTab records which tag is on screen.
 */
package com.veldedex.luluzhuan.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.fragment.HomePageFragment;
import com.veldedex.luluzhuan.ui.fragment.IMFragment;
import com.veldedex.luluzhuan.ui.fragment.InternetCafesFragment;
import com.veldedex.luluzhuan.ui.fragment.LuLuZhuanFragment;
import com.veldedex.luluzhuan.ui.fragment.MineFragment;

/**
 * 主界面：底部标签切换首页、网吧、噜噜赚、消息、我的
 */
public class MainActivity extends BaseViewActivity implements RadioGroup.OnCheckedChangeListener {

    private RadioGroup tabGroup;
    /**
     * Id of the tab on screen; it starts at 0, so the first check never matches it and no fragment
     * is found under tag "0" to hide.
     */
    private int shownTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    public IBasePresenter presenter() {
        // No presenter is returned because this screen only switches fragments.
        return null;
    }

    @Override
    public void init() {
        tabGroup = (RadioGroup) findViewById(R.id.main_tab_group);
        tabGroup.setOnCheckedChangeListener(this);
        // The listener is set before check, so this call runs onCheckedChanged and adds the home
        // page; in the reverse order nothing would be shown.
        tabGroup.check(R.id.tab_home);
    }

    @Override
    public void initViewsAndEvents() {
    }

    /**
     * 每个标签的页面只建一次，切换时隐藏当前页、显示所选页（首页的轮播是布局里的Fragment，不能重复创建）
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Selecting the tab already shown returns early, so no empty transaction is committed.
        if (checkedId == shownTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding rather than removing keeps the previous page and its state alive for its next
        // selection.
        Fragment shown = getSupportFragmentManager().findFragmentByTag(String.valueOf(shownTab));
        if (shown != null) {
            transaction.hide(shown);
        }
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(checkedId));
        if (fragment != null) {
            transaction.show(fragment);
        } else {
            // First visit to a tab: the page is added with its id as tag, so the next visit takes
            // the show branch above.
            transaction.add(R.id.main_content, tab(checkedId), String.valueOf(checkedId));
        }
        transaction.commit();
        // Recorded after the commit so the next change hides this page.
        shownTab = checkedId;
    }

    /**
     * 标签对应的页面
     */
    private Fragment tab(int checkedId) {
        switch (checkedId) {
            case R.id.tab_home:
                return new HomePageFragment();
            case R.id.tab_bar:
                return new InternetCafesFragment();
            case R.id.tab_llz:
                return new LuLuZhuanFragment();
            case R.id.tab_im:
                return new IMFragment();
            case R.id.tab_mine:
                return new MineFragment();
        }
        // Ids other than the five tabs return null.
        return null;
    }

    @Override
    public void onDestoryActivity() {
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }
}
