/*
 * Keeps the paging state passed to setTotal and derives hasMore from it for list screens.
 */
package com.veldedex.library.base.presenter;

import android.content.Context;

import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.base.contract.IBaseView;

public abstract class BaseListPresenter<V extends IBaseView> extends BasePresenter<V> implements IBaseListPresenter {

    private int page = 1;
    private float total = 1;
    private int num = 1;

    public BaseListPresenter(Context context, V v) {
        super(context, v);
    }

    @Override
    public boolean hasMore() {
        // Float division and then ceiling give the page count: total 25 with num 10 gives 3 pages,
        // so page 2 has more and page 3 does not; the defaults 1, 1, 1 give false.
        return Math.ceil(total / num) > page;
    }

    @Override
    public void setTotal(int page, int num, float total) {
        this.page = page;
        this.num = num;
        this.total = total;
    }
}
