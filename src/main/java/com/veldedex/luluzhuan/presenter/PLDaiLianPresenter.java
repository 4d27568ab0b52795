/*
 * Drives a screen that makes two loads through PLDaiLianModel. getData fetches a list of
 * Play_Training_TaskList entries, and getPLDaiLianData fetches a list of Play_Training_ListBean
 * entries. showSuccess and showPLDaiLianSuccess carry each result to the view. On error, the page
 * loading indicator is closed before the message is shown.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BaseListPresenter;
import com.veldedex.luluzhuan.bean.Play_Training_ListBean;
import com.veldedex.luluzhuan.bean.Play_Training_TaskList;
import com.veldedex.luluzhuan.contract.PLDaiLianContract;
import com.veldedex.luluzhuan.model.PLDaiLianModel;

import java.util.List;
import java.util.TreeMap;

public class PLDaiLianPresenter extends BaseListPresenter<PLDaiLianContract.PLDaiLianView> implements PLDaiLianContract.PLDaiLianPresenter {
    /**
     * Held as the concrete PLDaiLianModel type, not as a contract interface.
     */
    private PLDaiLianModel iModel;

    public PLDaiLianPresenter(Context context, PLDaiLianContract.PLDaiLianView iHomeView) {
        super(context, iHomeView);
        iModel = new PLDaiLianModel(context, this);
    }

    @Override
    public void destroy() {
        super.destroy();
        iModel.destroy();
    }

    @Override
    public void showError(String error) {
        // Hiding the loading indicator first keeps a failed request from leaving the page in its
        // loading state while the error is displayed.
        getView().hidePageLoading();
        getView().showError(error);
    }

    @Override
    public void getData(TreeMap<String, Object> treeMap) {
        // getData is routed to the model's getMain_ShopData, even though the names differ.
        iModel.getMain_ShopData(treeMap);
    }
    @Override
    public void getPLDaiLianData(TreeMap<String, Object> treeMap) {
        // getPLDaiLianData is routed to getPLDaiLian_Data, which is the second of the two loads.
        iModel.getPLDaiLian_Data(treeMap);
    }

    @Override
    public void showSuccess(List<Play_Training_TaskList> list) {
        getView().showSuccess(list);
    }

    @Override
    public void showPLDaiLianSuccess(List<Play_Training_ListBean> list) {
        getView().showPLDaiLianSuccess(list);
    }

}
