/*
 * Defines a single-request contract whose result is one IntentBean. The presenter's getMain_Data
 * and ItentDeatils_Success match the model request and the view callback exactly, including the
 * isRefrsh flag on the request.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.luluzhuan.bean.IntentBean;

import java.util.TreeMap;

public class IntentDetailsContract {

    public interface ItentDeatilsView extends IBaseView {

        /**
         * Receives one bean rather than a list.
         */
        void ItentDeatils_Success(IntentBean datas);
    }

    public interface IntentDetailsModel extends IBaseModel {

        void getMain_Data(TreeMap<String, Object> params, boolean isRefrsh);
    }

    public interface IntentDetatilsPresenter extends IBaseListPresenter {

        void getMain_Data(TreeMap<String, Object> params, boolean isRefrsh);

        void ItentDeatils_Success(IntentBean datas);
    }

}
