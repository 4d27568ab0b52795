package com.veldedex.library.base.contract;

public interface IBaseListPresenter extends IBasePresenter {
    /**
     * 是否有更多数据
     *
     * @return true-有 false-无
     */
    boolean hasMore();

    /**
     * 传入当前页数和每页规定行数 , 和相关数总数动态计算是否还有更多数据
     *
     * @param page  当前页数
     * @param num   每页规定行数
     * @param total 总数
     */
    void setTotal(int page, int num, float total);
}
