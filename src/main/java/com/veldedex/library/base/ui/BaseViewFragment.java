/*
 * Base fragment that runs a fixed setup and teardown order for subclasses. onAttach keeps the
 * context and onCreateView inflates the subclass layout. onViewCreated binds ButterKnife views,
 * looks up the toolbar and title, builds a page-state controller when a loading target view
 * exists, creates the presenter, then calls init and initViewsAndEvents. onDestroyView runs the
 * subclass hook, destroys the presenter and unbinds the views. The IBaseView methods route to a
 * Toast, the shared LoadingViewHelper or the page-state controller.
 */
package com.veldedex.library.base.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.veldedex.library.R;
import com.veldedex.library.base.contract.IBasePresenter;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.library.component.loading.LoadingViewHelper;
import com.veldedex.library.component.loading.VaryViewHelperController;

public abstract class BaseViewFragment<T extends IBasePresenter> extends Fragment implements IBaseView {

    /**
     * Null until onAttach runs; the view, toast and dialog code all use it.
     */
    protected Context context = null;
    private Unbinder unbinder;

    // 视图创建后、业务逻辑初始化前回调
    protected abstract void init();

    //得到当前界面的布局文件id(由子类实现)
    protected abstract int getContentViewLayoutID();

    /**
     * fragment中资源绑定
     *
     * @param view
     */
    public void initResource(View view) {

        // Each stays null when the layout lacks that id; setAppTitle needs title to be present.
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        title = (TextView) view.findViewById(R.id.title);
    }

    /**
     * 业务逻辑实现
     */
    protected abstract void initViewsAndEvents();


    //P对象
    private T presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getContentViewLayoutID() != 0) {
            // No parent is passed, so the root is not attached here; the fragment manager adds it
            // to the container.
            return inflater.inflate(getContentViewLayoutID(), null);
        } else {
            // A zero id falls back to the base Fragment, which returns null by default; in that
            // case onViewCreated and all the setup in it do not run.
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first so ButterKnife fields are ready for initResource and the subclass
        // hooks.
        unbinder = ButterKnife.bind(this, view); //绑定到butterknife
        initResource(view);
        if (getLoadingTargetView() != null) {
            mVaryViewHelperController = new VaryViewHelperController(context, getLoadingTargetView());
        }
        // The presenter exists before init and initViewsAndEvents, so both may call
        // getPresenter().
        setPresenter(presenter());
        init();
        initViewsAndEvents();
    }

    @Override
    public void onDestroyView() {
        // The subclass hook runs while the presenter and bound views are still available.
        onDestoryFragment();
        if (presenter != null) {
            getPresenter().destroy();
        }
        if (unbinder != null) {
            unbinder.unbind();//解绑
        }
        super.onDestroyView();
    }

    /**
     * fragment销毁
     */
    protected abstract void onDestoryFragment();

    public void setPresenter(T presenter) {
        this.presenter = presenter;
    }

    public T getPresenter() {
        return presenter;
    }


    /**
     * P对象实例化
     *
     * @return
     */
    protected abstract T presenter();


    //页面加载状态展示
    private VaryViewHelperController mVaryViewHelperController = null;


    @Override
    public void showError(String msg) {
        // Null or empty messages show nothing.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Return null to turn off the error, empty and page-loading states.
     */
    protected abstract View getLoadingTargetView();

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

    //标题栏
    public Toolbar toolbar;
    //标题名称
    public TextView title;

    /**
     * 标题栏设置
     */
    public void setAppTitle(int res) {
        title.setText(res);
    }

    /**
     * 显示Loading信息(普通进度条)
     *
     * @param msg 显示内容
     */
    @Override
    public void showLoadingView(String msg) {
        // Goes through a static helper, so hideLoadingView needs no context.
        LoadingViewHelper.showLoading(context, msg);
    }

    @Override
    public void hideLoadingView() {
        LoadingViewHelper.hideLoading();
    }

    /**
     * 页面加载显示
     */
    @Override
    public void showPageLoading(String msg) {
        if (mVaryViewHelperController != null) {
            mVaryViewHelperController.showLoading(msg);
        }
    }

    /**
     * 页面加载隐藏
     */
    @Override
    public void hidePageLoading() {
        if (mVaryViewHelperController != null) {
            mVaryViewHelperController.restore();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume under the same class-name key, so each visible period
        // is reported as one page view.
        JAnalyticsInterface.onPageEnd(context, getClass().getCanonicalName());
    }

    @Override
    public void onResume() {
        super.onResume();
        JAnalyticsInterface.onPageStart(context, getClass().getCanonicalName());
    }


    private Dialog progressDialog; //进度对话框

    /**
     * 创建提交进度对话框
     */
    public void buildProgressDialog(int msgId) {
        // Created on first use and reused by later calls.
        if (progressDialog == null) {
            progressDialog = new Dialog(context, R.style.progress_dialog);
        }
        // The content view is set again on every call, so the message TextView is looked up fresh
        // each time.
        progressDialog.setContentView(R.layout.dialog_sg_progress);
        progressDialog.setCancelable(true); //设置点击dialog外面取消对话框
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText(getString(msgId));
        progressDialog.show();
    }

    /**
     * 创建提交进度对话框
     */
    public void buildProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new Dialog(context, R.style.progress_dialog);
        }
        progressDialog.setContentView(R.layout.dialog_sg_progress);
        progressDialog.setCancelable(true); //设置点击dialog外面取消对话框
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("");
        progressDialog.show();
    }

    /**
     * 取消提交或加载进度对话框
     */
    public void cancelProgressDialog() {
        if (progressDialog != null) {
            // Only hides the dialog; the instance is kept for the next build call.
            progressDialog.dismiss();
        }
    }
}
