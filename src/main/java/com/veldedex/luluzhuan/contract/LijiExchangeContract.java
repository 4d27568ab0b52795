/*
 * Defines a single-request contract returning one LijiExchangeBean. The presenter repeats the
 * model's getLijiExchange and the view's showLijiExchangeSuccess with the same parameter types, so
 * it can forward the request and the result.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.luluzhuan.bean.LijiExchangeBean;

import java.util.TreeMap;

public class LijiExchangeContract {


    public interface ILijiExchangeView extends IBaseView {
        void showLijiExchangeSuccess(LijiExchangeBean datas);

    }

    public interface ILijiExchangeModel extends IBaseModel {

         /**
          * Takes only the TreeMap of parameters; there is no type or refresh flag.
          */
         void getLijiExchange(TreeMap<String, Object> params);
    }

    public interface ILijiExchangePresenter extends IBaseListPresenter {

        void getLijiExchange(TreeMap<String, Object> params);

        void showLijiExchangeSuccess(LijiExchangeBean datas);
    }


}
