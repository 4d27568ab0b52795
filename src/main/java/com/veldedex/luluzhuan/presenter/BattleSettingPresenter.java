/*
 * Links the team settings screen to BattleSettingModel: getData forwards the parameter map to the
 * model's getMain_Data, and showSuccess passes the returned string straight to the view's Success.
 * The model is built in the constructor with this presenter, and destroy calls the base destroy
 * before the model's.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BaseListPresenter;
import com.veldedex.luluzhuan.contract.BattleSettingContract;
import com.veldedex.luluzhuan.model.BattleSettingModel;

import java.util.TreeMap;

/**
 * 战队设置（修改A/B队名称和密码）：getData交给模型的getMain_Data，结果经showSuccess交给界面的Success，错误信息经showError
 */
public class BattleSettingPresenter extends BaseListPresenter<BattleSettingContract.IView> implements BattleSettingContract.IPresenter {

    private BattleSettingContract.IModel iSettingModel;

    public BattleSettingPresenter(Context context, BattleSettingContract.IView iView) {
        super(context, iView);
        iSettingModel = new BattleSettingModel(context, this);
    }

    @Override
    public void destroy() {
        super.destroy();
        iSettingModel.destroy();
    }

    @Override
    public void getData(TreeMap<String, Object> treeMap) {
        iSettingModel.getMain_Data(treeMap);
    }

    @Override
    public void showSuccess(String data) {
        getView().Success(data);
    }
}
