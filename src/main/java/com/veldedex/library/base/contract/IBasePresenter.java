package com.veldedex.library.base.contract;

/**
 * 说明：基类Presenter
 */
public interface IBasePresenter  {

    /**
     * 销毁资源
     */
    void destroy();
    /**
     * 显示错误信息
     *
     * @param msg
     */
    void showError(String msg);
}
