/*
 * Performs a sign request through SignModel and reports success or failure to the view as a
 * boolean. Although it extends BasePresenter, it implements the paging hooks as fixed stubs.
 * setTotal discards its arguments and hasMore always returns false, so any caller that checks for
 * more pages is told there are none.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BasePresenter;
import com.veldedex.luluzhuan.contract.SignContract;
import com.veldedex.luluzhuan.model.SignModel;

import java.util.TreeMap;

public class SignPresenter extends BasePresenter<SignContract.ISignView> implements SignContract.ISignPresenter {

    private SignContract.ISignModel signModel;

    public SignPresenter(Context context, SignContract.ISignView iSignView) {
        super(context, iSignView);
        signModel = new SignModel(context, this);
    }

    @Override
    public void destroy() {
        super.destroy();
        signModel.destroy();
    }

    @Override
    public void showError(String error) {
        getView().showError(error);
    }
    @Override
    public void setTotal(int pageIndex, int pagingSize, float total) {

    }
    @Override
    public boolean hasMore() {
        // Always false: no further page is ever reported.
        return false;
    }
    @Override
    public void getSign(TreeMap<String, Object> treeMap) {
        signModel.getSign(treeMap);
    }
    @Override
    public void showSignSuccess(boolean isSuccess) {
        // The boolean reaches the view as the model supplied it.
        getView().showSignSuccess(isSuccess);
    }
}
