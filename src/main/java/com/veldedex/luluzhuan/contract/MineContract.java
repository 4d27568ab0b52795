/*
 * Defines a single-request contract returning one MineBean. The request carries an isRefrsh flag
 * and the callback an isShow flag. The presenter repeats both signatures exactly.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.luluzhuan.bean.MineBean;

import java.util.TreeMap;

public class MineContract {


    public interface IMineView extends IBaseView {

        /**
         * isShow arrives with the bean; the interfaces do not tie it to the request's isRefrsh.
         */
        void showMineSuccess(MineBean data, boolean isShow);

    }

    public interface IMineModel extends IBaseModel {

        void getMine(TreeMap<String, Object> params, boolean isRefrsh);

    }

    public interface IMinePresenter extends IBaseListPresenter {

        void getMine(TreeMap<String, Object> params, boolean isRefrsh);


        void showMineSuccess(MineBean data, boolean isShow);

    }
}
