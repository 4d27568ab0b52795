/*
 * Defines a detail-screen contract with two requests. One returns a whole LuluEarnInfo and the
 * other returns a list of its nested RecordListBean records. The presenter's getShopData and
 * getShopDetailsData take the same TreeMap parameters as the model's getMain_ShopData and
 * getMain_DetailsData. Their results arrive through showShopSuccess and ShowDeatilsSuccess.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.luluzhuan.bean.LuluEarnInfo;

import java.util.List;
import java.util.TreeMap;

public class LuluearnDeatilsContract {


    public interface IView extends IBaseView {

        void Success(LuluEarnInfo datas);
        /**
         * Records are the nested RecordListBean type, not the outer LuluEarnInfo.
         */
        void DeatilsSuccess(List<LuluEarnInfo.RecordListBean> datas);
    }

    public interface IModel extends IBaseModel {
        void getMain_ShopData(TreeMap<String, Object> params);

        void getMain_DetailsData(TreeMap<String, Object> params);
    }

    public interface IPresenter extends IBaseListPresenter {
        void getShopDetailsData(TreeMap<String, Object> params);

        void getShopData(TreeMap<String, Object> params);

        void showShopSuccess(LuluEarnInfo data);

        void ShowDeatilsSuccess(List<LuluEarnInfo.RecordListBean> data);
    }
}
