/*
 * Relays a judge request from the view to JudgeModel, and relays the boolean outcome or an error
 * message back to the view. The model is created in the constructor and destroyed after the base
 * presenter in destroy.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BasePresenter;
import com.veldedex.luluzhuan.contract.JudgeContract;
import com.veldedex.luluzhuan.model.JudgeModel;

import java.util.TreeMap;

public class JudgePresenter extends BasePresenter<JudgeContract.IJudgeView> implements JudgeContract.IJudgePresenter {

    private JudgeContract.IJudgeModel judgeModel;
    @Override
    public void destroy() {

        super.destroy();
        judgeModel.destroy();
    }
    public JudgePresenter(Context context, JudgeContract.IJudgeView forgetPwdView) {
        super(context, forgetPwdView);
        judgeModel = new JudgeModel(context, this);
    }

    @Override
    public void showError(String msg) {
        getView().showError(msg);
    }

    /**
     * Left empty, so the page, pageSize and total values are ignored.
     */
    @Override
    public void setTotal(int page, int pageSize, float total) {

    }

    @Override
    public boolean hasMore() {
        // This presenter always answers that no further pages exist.
        return false;
    }
    @Override
    public void getJudge(TreeMap<String, Object> params) {
        judgeModel.getJudge(params);
    }

    @Override
    public void showJudgeSuccess(boolean result) {
        getView().showJudgeSuccess(result);
    }
}
