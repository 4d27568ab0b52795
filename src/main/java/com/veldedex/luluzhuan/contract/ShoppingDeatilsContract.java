/*
 * Declares interfaces for one detail request that returns a ShopDetailsBean. The presenter's
 * getShopDataDetail corresponds to the model's getMain_ShopDataDetail, and its
 * showShopSuccessDetail corresponds to the view's SuccessDetail; each pair takes the same argument
 * type.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.luluzhuan.bean.ShopDetailsBean;

import java.util.TreeMap;

public class ShoppingDeatilsContract {
    public interface IView extends IBaseView {
        void SuccessDetail(ShopDetailsBean info);
    }

    public interface IModel extends IBaseModel {
        void getMain_ShopDataDetail(TreeMap<String, Object> treeMap);
    }

    public interface IPresenter extends IBaseListPresenter {
        void getShopDataDetail(TreeMap<String, Object> treeMap);

        void showShopSuccessDetail(ShopDetailsBean info);
    }
}
