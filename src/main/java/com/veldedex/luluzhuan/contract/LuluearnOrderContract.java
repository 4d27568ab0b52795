/*
 * Defines a single-request contract returning one LuluEarnInfo. The presenter's getShopData and
 * showShopSuccess match the model's getMain_ShopData and the view's Success by parameter type.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.luluzhuan.bean.LuluEarnInfo;

import java.util.TreeMap;

public class LuluearnOrderContract {


    public interface IView extends IBaseView {

        /**
         * Takes the outer LuluEarnInfo bean, not a list of it.
         */
        void Success(LuluEarnInfo datas);

    }

    public interface IModel extends IBaseModel {

        void getMain_ShopData(TreeMap<String, Object> params);
    }

    public interface IPresenter extends IBaseListPresenter {

        void getShopData(TreeMap<String, Object> params);

        void showShopSuccess(LuluEarnInfo data);


    }
}
