/*
 * Connects an intent-details screen to its model: the view's request goes to IntentDetailsModel,
 * and the result or an error comes back through this presenter to the view. The model is built in
 * the constructor with this presenter passed in, and both are torn down together in destroy.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BaseListPresenter;
import com.veldedex.luluzhuan.bean.IntentBean;
import com.veldedex.luluzhuan.contract.IntentDetailsContract;
import com.veldedex.luluzhuan.model.IntentDetailsModel;

import java.util.TreeMap;

public class IntentDetailsPresenter extends BaseListPresenter<IntentDetailsContract.ItentDeatilsView> implements IntentDetailsContract.IntentDetatilsPresenter {

    private IntentDetailsContract.IntentDetailsModel iMainModel;

    public IntentDetailsPresenter(Context context, IntentDetailsContract.ItentDeatilsView iHomeView) {
        super(context, iHomeView);
        // Passing this gives the model the presenter as its callback target, so results can return
        // through showError and ItentDeatils_Success.
        iMainModel = new IntentDetailsModel(context, this);
    }

    @Override
    public void destroy() {
        super.destroy();
        iMainModel.destroy();
    }
    @Override
    public void showError(String error) {
        getView().showError(error);
    }
    @Override
    public void getMain_Data(TreeMap<String, Object> treeMap,boolean a) {
        iMainModel.getMain_Data(treeMap,a);
    }

    @Override
    public void ItentDeatils_Success(IntentBean list) {
        getView().ItentDeatils_Success( list);
    }
}
