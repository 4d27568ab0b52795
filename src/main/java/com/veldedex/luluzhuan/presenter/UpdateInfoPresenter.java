/*
 * Requests version information through UpdateInfoModel and passes the VersionInfo reply to the
 * view's updateInfoSuccess. Like SignPresenter, it stubs the paging hooks: setTotal discards its
 * arguments and hasMore always reports false. destroy tears down the base presenter and then the
 * model.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BasePresenter;
import com.veldedex.luluzhuan.bean.VersionInfo;
import com.veldedex.luluzhuan.contract.UpdateInfoContract;
import com.veldedex.luluzhuan.model.UpdateInfoModel;

import java.util.TreeMap;

public class UpdateInfoPresenter extends BasePresenter<UpdateInfoContract.IUpdateInfoView> implements UpdateInfoContract.IUpdateInfoPresenter {

    /**
     * Despite the name signModel, this field holds the UpdateInfoModel built in the constructor.
     */
    private UpdateInfoContract.IUpdateInfoModel signModel;

    public UpdateInfoPresenter(Context context, UpdateInfoContract.IUpdateInfoView iUpdateInfoView) {
        super(context, iUpdateInfoView);
        signModel = new UpdateInfoModel(context, this);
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
        // Fixed false, so this presenter never reports another page.
        return false;
    }
    @Override
    public void getUpdateInfo(TreeMap<String, Object> treeMap) {
        // The request map is forwarded unchanged; the reply comes back through updateInfoSuccess
        // or showError.
        signModel.getUpdateInfo(treeMap);
    }
    @Override
    public void updateInfoSuccess(VersionInfo verinfo) {
        getView().updateInfoSuccess(verinfo);
    }
}
