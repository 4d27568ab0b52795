package com.veldedex.library.base.contract;

/**
 * 说明：基类View
 */
public interface IBaseView {

    /**
     * 显示错误信息
     *
     * @param msg
     */
    void showError(String msg);

    /**
     * 操作过程中的加载动画
     *
     */
    void showProgress();

    /**
     * 取消加载框
     */
    void hideProgress();

    /**
     * 显示Loading信息，不消失，每次刷新数据的时候使用
     * @param text
     */
    void showLoadingView(String text);

    /**
     * 隐藏Loading信息
     */
    void hideLoadingView();

    /**
     * 页面加载显示
     */
    void showPageLoading(String text);

    /**
     * 页面加载隐藏
     */
    void hidePageLoading();

}
