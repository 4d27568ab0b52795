/*
 * Defines a paged-list style contract that returns LuluEarnInfo lists. The presenter's getShopData
 * and showShopSuccess match the model's getMain_ShopData and the view's Success. The isRefresh
 * flag appears on both the request and the callback, so it can be carried through to the view.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.luluzhuan.bean.LuluEarnInfo;

import java.util.List;
import java.util.TreeMap;

public class LuLuEarnPlatContract {


    public interface IView extends IBaseView {

        /**
         * isRefresh comes back beside the list, so the view does not have to remember which kind
         * of load it asked for.
         */
        void Success( List<LuluEarnInfo> datas, boolean isRefresh);
    }

    public interface IModel extends IBaseModel {

        void getMain_ShopData(TreeMap<String, Object> params, boolean isRefresh);
    }

    public interface IPresenter extends IBaseListPresenter {

        void getShopData(TreeMap<String, Object> params, boolean isRefresh);

        void showShopSuccess(List<LuluEarnInfo> datas, boolean isRefresh);
    }
}
