/*
 * Defines a contract whose only result is a boolean. The presenter's getJudge and showJudgeSuccess
 * repeat the model request and the view callback, so the answer reaches the view as true or false.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBaseView;

import java.util.TreeMap;

public class JudgeContract {

    public interface IJudgeView extends IBaseView {

        /**
         * The whole response is reduced to this single boolean.
         */
        void showJudgeSuccess(boolean datas);

    }

    public interface IJudgeModel extends IBaseModel {

        void getJudge(TreeMap<String, Object> params);

    }


    public interface IJudgePresenter extends IBaseListPresenter {

        void getJudge(TreeMap<String, Object> params);

        void showJudgeSuccess(boolean datas);

    }
}
