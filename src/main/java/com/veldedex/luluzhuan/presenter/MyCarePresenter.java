/*
 * Serves a my-care screen from one request, getMyCareData, whose parameter map and int argument go
 * to MyCareModel unchanged. Results come back through three callbacks for care, compete and lulu
 * lists. Each callback forwards its list to the matching view method, and the presenter does not
 * choose among them.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BaseListPresenter;
import com.veldedex.luluzhuan.bean.MyCareBean;
import com.veldedex.luluzhuan.bean.MyCompeteBean;
import com.veldedex.luluzhuan.bean.MyLuluBean;
import com.veldedex.luluzhuan.contract.MyCareContract;
import com.veldedex.luluzhuan.model.MyCareModel;

import java.util.List;
import java.util.TreeMap;

public class MyCarePresenter extends BaseListPresenter<MyCareContract.IMyCareView> implements MyCareContract.IMyCarePresenter {

    private MyCareContract.IMyCareModel iMyCareModel;

    public MyCarePresenter(Context context, MyCareContract.IMyCareView iHomeView) {
        super(context, iHomeView);
        iMyCareModel = new MyCareModel(context, this);

    }

    @Override
    public void destroy() {
        super.destroy();
        iMyCareModel.destroy();
    }

    @Override
    public void showError(String error) {
        getView().showError(error);
    }

    @Override
    public void getMyCareData(TreeMap<String, Object> treeMap, int a) {
        // The presenter does not read a; the model receives it together with the parameter map.
        iMyCareModel.getMyCareData(treeMap, a);
    }

    @Override
    public void showMyCareSuccess(List<MyCareBean> list) {
        getView().showMyCareSuccess(list);
    }

    @Override
    public void showMyCompeteSuccess2(List<MyCompeteBean> list1) {
        getView().showMyCompeteSuccess2(list1);
    }

    @Override
    public void showMyLuluSuccess3(List<MyLuluBean> list2) {
        getView().showMyLuluSuccess3(list2);
    }
}
