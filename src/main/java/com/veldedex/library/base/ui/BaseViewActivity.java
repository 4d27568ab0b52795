/*
 * Base activity that prepares the page when setContentView(int) is called. It binds ButterKnife
 * views, looks up the toolbar and title, builds a page-state controller if a loading target
 * exists, creates the presenter, and then calls init and initViewsAndEvents in that order. It also
 * registers itself with BaseAppManager from creation until destruction, and reports page start and
 * end to JAnalytics on resume and pause. Helpers route messages, page states, the toolbar menu and
 * a progress dialog.
 */
package com.veldedex.library.base.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.veldedex.library.R;
import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.library.component.loading.LoadingViewHelper;
import com.veldedex.library.component.loading.VaryViewHelperController;
import com.veldedex.library.utils.BaseAppManager;

/**
 * 说明：Activity基类，与BaseViewFragment对应：setContentView后绑定视图、创建P对象，再调用init()与initViewsAndEvents()
 */
public abstract class BaseViewActivity<T extends IBasePresenter> extends AppCompatActivity implements IBaseView, Toolbar.OnMenuItemClickListener,
        View.OnClickListener {

    protected Context context = null;

    // 视图创建后、业务逻辑初始化前回调
    protected abstract void init();

    /**
     * 业务逻辑实现
     */
    protected abstract void initViewsAndEvents();

    /**
     * Activity销毁
     */
    protected abstract void onDestoryActivity();

    /**
     * P对象实例化
     */
    protected abstract T presenter();

    /**
     * Return the view that loading, empty and error layouts swap in for, or null to turn those
     * page states off. It is called twice during setContentView, so it should return the same view
     * both times.
     */
    protected abstract View getLoadingTargetView();

    //P对象
    private T presenter;

    //页面加载状态展示
    private VaryViewHelperController mVaryViewHelperController = null;

    //标题栏
    public Toolbar toolbar;
    //标题名称
    public TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is set here, so it is only valid from onCreate onward.
        context = this;
        BaseAppManager.getInstance().addActivity(this);
    }

    /**
     * Only this int-resource overload runs the setup chain. The order matters: views must be bound
     * and the toolbar found before the presenter and subclass hooks use them.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this); //绑定到butterknife
        initResource();
        // When there is no target view, the controller stays null, and showError(listener),
        // showEmpty and the page-loading methods do nothing.
        if (getLoadingTargetView() != null) {
            mVaryViewHelperController = new VaryViewHelperController(context, getLoadingTargetView());
        }
        setPresenter(presenter());
        init();
        initViewsAndEvents();
    }

    /**
     * 资源绑定
     */
    public void initResource() {
        // Either view may be null if the layout has no such id; the title and menu helpers check
        // for that.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        title = (TextView) findViewById(R.id.title);
    }

    @Override
    protected void onDestroy() {
        // The subclass hook runs first, while the presenter is still alive. Then the presenter is
        // destroyed, the activity is removed from the manager, and finally the platform cleanup
        // runs.
        onDestoryActivity();
        if (presenter != null) {
            presenter.destroy();
        }
        BaseAppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public void setPresenter(T presenter) {
        this.presenter = presenter;
    }

    public T getPresenter() {
        return presenter;
    }

    /**
     * 标题
     */
    public void setTitleText(String text) {
        // Text goes to the custom title view when one exists; otherwise it becomes the toolbar's
        // own title.
        if (title != null) {
            title.setText(text);
        } else if (toolbar != null) {
            toolbar.setTitle(text);
        }
    }

    /**
     * 默认返回按钮：关闭当前页
     */
    public void setDefBackBtn() {
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * 标题栏右侧文字菜单，点击回调onMenuItemClick
     */
    public void setMenuText(String text) {
        if (toolbar != null) {
            Menu menu = toolbar.getMenu();
            // The menu is cleared first, so calling this again replaces the single text item
            // instead of adding another one.
            menu.clear();
            // Clicks on this item reach onMenuItemClick, which returns false by default, so a
            // subclass has to override it to handle them.
            menu.add(Menu.NONE, R.id.lb_user_center, Menu.NONE, text).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            toolbar.setOnMenuItemClickListener(this);
        }
    }

    /**
     * 清除标题栏菜单
     */
    public void clearMneu() {
        if (toolbar != null) {
            toolbar.getMenu().clear();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    /**
     * 页面内自建控件（如底部弹出的选择框）以本页为点击监听时的回调，子类按需重写
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void showError(String msg) {
        // Null or empty messages are dropped without showing a toast.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 错误页展示
     */
    public void showError(View.OnClickListener retryListener) {
        if (mVaryViewHelperController != null) {
            mVaryViewHelperController.showError(retryListener);
        }
    }

    /**
     * 空页展示
     */
    public void showEmpty(String msg, View.OnClickListener retryListener) {
        if (mVaryViewHelperController != null) {
            mVaryViewHelperController.showEmpty(msg, retryListener);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showLoadingView(String msg) {
        // Shows the loading overlay through the static LoadingViewHelper, separate from the
        // in-page loading state handled by showPageLoading.
        LoadingViewHelper.showLoading(context, msg);
    }

    @Override
    public void hideLoadingView() {
        LoadingViewHelper.hideLoading();
    }

    @Override
    public void showPageLoading(String msg) {
        if (mVaryViewHelperController != null) {
            mVaryViewHelperController.showLoading(msg);
        }
    }

    @Override
    public void hidePageLoading() {
        if (mVaryViewHelperController != null) {
            // Puts the original target view back in place of whichever state layout is showing.
            mVaryViewHelperController.restore();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page end is keyed by the canonical class name, matching the page start sent in
        // onResume.
        JAnalyticsInterface.onPageEnd(context, getClass().getCanonicalName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        JAnalyticsInterface.onPageStart(context, getClass().getCanonicalName());
    }

    private Dialog progressDialog; //进度对话框

    /**
     * 创建提交进度对话框
     */
    public void buildProgressDialog() {
        // A single dialog is reused across calls. Its content and message are reset each time, so
        // an earlier message never carries over.
        if (progressDialog == null) {
            progressDialog = new Dialog(context, R.style.progress_dialog);
        }
        progressDialog.setContentView(R.layout.dialog_sg_progress);
        progressDialog.setCancelable(true); //设置点击dialog外面取消对话框
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("");
        progressDialog.show();
    }

    /**
     * 取消提交或加载进度对话框
     */
    public void cancelProgressDialog() {
        if (progressDialog != null) {
            // Only dismisses the dialog and keeps the instance for the next buildProgressDialog.
            progressDialog.dismiss();
        }
    }
}
