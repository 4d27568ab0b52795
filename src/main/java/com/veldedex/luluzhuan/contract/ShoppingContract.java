/*
 * Declares interfaces for four shop requests: shop data, car data, clean data and paged content.
 * Request names differ by layer, for example getShopData in the presenter against getMain_ShopData
 * in the model. The presenter's show methods pair with the view's Success, SuccessCar,
 * SuccessClean and SuccessCon by argument type.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.luluzhuan.bean.PacketBean;
import com.veldedex.luluzhuan.bean.ShopCarByShop;
import com.veldedex.luluzhuan.bean.ShoppingBean;

import java.util.List;
import java.util.TreeMap;

public class ShoppingContract {
    public interface IView extends IBaseView{
        void Success(ShoppingBean info);

        void SuccessCar(PacketBean info);

        void SuccessClean(ShopCarByShop info);

        /**
         * The page number appears in the model request, in the presenter callback and here, so a
         * caller can tell which page a list belongs to.
         */
        void SuccessCon(List<ShopCarByShop> info,int page);
    }

    public interface IModel extends IBaseModel{
        void getMain_ShopData(TreeMap<String,Object> treeMap);

        void getMain_ShopcarData(TreeMap<String,Object> treeMap);

        void getMain_ShopCleanData(TreeMap<String,Object> treeMap);

        void getMain_ShoppingContData(TreeMap<String,Object> treeMap,int page);
    }

    public interface IPresenter extends IBaseListPresenter{
        void getShopData(TreeMap<String,Object> treeMap);

        void getShopcarData(TreeMap<String,Object> treeMap);

        void getShopCleanData(TreeMap<String,Object> treeMap);

        void  getShopContData(TreeMap<String,Object> treeMap,int page);

        void showShopSuccess(ShoppingBean info);

        void showShopcarSuccess(PacketBean info);

        void showShopCleanSuccess(ShopCarByShop info);

        void showShopContSuccess(List<ShopCarByShop> info,int page);
    }
}
