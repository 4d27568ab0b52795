/*
 * Fetches the mine screen's data through MineModel and passes the resulting MineBean back to the
 * view. The isJw flag given with the request goes to the model. A flag also comes back alongside
 * the result, and the presenter passes it in both directions without reading it.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BasePresenter;
import com.veldedex.luluzhuan.bean.MineBean;
import com.veldedex.luluzhuan.contract.MineContract;
import com.veldedex.luluzhuan.model.MineModel;

import java.util.TreeMap;

public class MinePresenter extends BasePresenter<MineContract.IMineView> implements MineContract.IMinePresenter {

    private MineContract.IMineModel mineModel;
    @Override
    public void destroy() {

        super.destroy();
        mineModel.destroy();
    }
    public MinePresenter(Context context, MineContract.IMineView forgetPwdView) {
        super(context, forgetPwdView);
        mineModel = new MineModel(context, this);
    }

    @Override
    public void showError(String msg) {
        getView().showError(msg);
    }

    /**
     * Empty, and hasMore always returns false, so this presenter keeps no page state.
     */
    @Override
    public void setTotal(int page, int pageSize, float total) {

    }

    @Override
    public boolean hasMore() {
        return false;
    }
    @Override
    public void getMine(TreeMap<String, Object> params , boolean isJw) {
        mineModel.getMine(params,isJw);
    }

    @Override
    public void showMineSuccess(MineBean mineBean,boolean isJw) {
        getView().showMineSuccess(mineBean,isJw);
    }
}
