/*
 * Contacts tab fragment that gives the BaseViewFragment hooks no behaviour: it reports layout id
 * 0, no presenter and no loading target view, and its init, setup and destroy callbacks do
 * nothing.
 */
package com.veldedex.luluzhuan.ui.fragment.im;

import android.view.View;

import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.ui.BaseViewFragment;

/**
 * 通讯录
 */

public class ContactsFragment extends BaseViewFragment {

    @Override
    protected int getContentViewLayoutID() {
        return 0;
    }

    @Override
    protected IBasePresenter presenter() {
        return null;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected void onDestoryFragment() {

    }
}
