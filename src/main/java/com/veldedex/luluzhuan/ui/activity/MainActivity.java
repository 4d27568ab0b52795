package com.veldedex.luluzhuan.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioGroup;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewActivity;
import com.veldedex.luluzhuan.R;
import com.veldedex.luluzhuan.ui.fragment.IMFragment;
import com.veldedex.luluzhuan.ui.fragment.LuLuZhuanFragment;

/**
 * 主界面：底部标签切换首页、网吧、噜噜赚、消息、我的
 */
public class MainActivity extends BaseViewActivity implements RadioGroup.OnCheckedChangeListener {

    private RadioGroup tabGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    public IBasePresenter presenter() {
        return null;
    }

    @Override
    public void init() {
        tabGroup = (RadioGroup) findViewById(R.id.main_tab_group);
        tabGroup.setOnCheckedChangeListener(this);
        if (tabGroup.getChildCount() > 0) {
            tabGroup.check(tabGroup.getChildAt(0).getId());
        }
    }

    @Override
    public void initViewsAndEvents() {
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Fragment fragment = tab(checkedId);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.main_content, fragment).commit();
        }
    }

    /**
     * 标签对应的页面
     */
    private Fragment tab(int checkedId) {
        switch (checkedId) {
            case R.id.tab_llz:
                return new LuLuZhuanFragment();
            case R.id.tab_im:
                return new IMFragment();
        }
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
