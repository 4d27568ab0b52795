/*
 * Declares interfaces for four requests: a main list, a game list, details and an order. The
 * presenter's getGameData, getDetails_Data and getOrder_Data match the model exactly. Its getData
 * corresponds by shape to the model's getMain_pData, and its showSuccess to the view's Success, so
 * an implementation has to bridge those two names.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBaseView;
import com.veldedex.luluzhuan.bean.Game_Info_ListBean;
import com.veldedex.luluzhuan.bean.WarDetailsInfo;
import com.veldedex.luluzhuan.bean.WarInfor;
import com.veldedex.luluzhuan.bean.WarOrderBean;

import java.util.List;
import java.util.TreeMap;

public class WarContract {
    public interface IView extends IBaseView{
        /**
         * The list arrives with a count held as a String, not as a number, in both the view and
         * the presenter signatures.
         */
        void Success(List<WarInfor> list, String count);

        void showGamesSuccess(List<Game_Info_ListBean> info);

        void showDetailsSuccess(WarDetailsInfo info);

        void showOrderSuccess(WarOrderBean info);
    }

    public interface IModel extends IBaseModel{
        void getMain_pData(TreeMap<String,Object> treeMap);

        void getGameData(TreeMap<String, Object> map);

        void getDetails_Data(TreeMap<String, Object> map);

        void getOrder_Data(TreeMap<String, Object> map);
    }

    public interface IPresenter extends IBaseListPresenter{
        void getData(TreeMap<String,Object> treeMap);

        void showSuccess(List<WarInfor> list, String count);

        void getGameData(TreeMap<String, Object> map);

        void showGamesSuccess(List<Game_Info_ListBean> info);

        void getDetails_Data(TreeMap<String, Object> map);

        void showDetailsSuccess(WarDetailsInfo info);

        void getOrder_Data(TreeMap<String, Object> map);

        void showOrderSuccess(WarOrderBean info);

    }
}
