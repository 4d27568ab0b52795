/*
 * Groups three small contracts: deleting a friend, checking a friend with a flag string, and a
 * view that supplies recent contacts. The delete and check parts each have a view, model and
 * presenter. The check request and its result both carry the flag, so a result can be matched to
 * the request that sent it.
 */
package com.veldedex.luluzhuan.contract;

import com.veldedex.library.base.contract.IBaseListPresenter;
import com.veldedex.library.base.contract.IBaseModel;
import com.veldedex.library.base.contract.IBaseView;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;
import java.util.TreeMap;

public class FriendsContract {

    public interface DelPresenter extends IBaseListPresenter {
        void getDelFriends(TreeMap<String, Object> params);
        /**
         * Takes no arguments; only the fact that the deletion finished is passed on.
         */
        void onDelSucces();
    }

    public interface DelModel extends IBaseModel {
        void getDelFriends(TreeMap<String, Object> params);
    }

    public interface DelFriendsView extends IBaseView {
        void onDelSucces();
    }

    public interface ChackFriendsView extends IBaseView {
        /**
         * flag is the same string given to getChackFriends, returned with the result data.
         */
        void onChackSucces(String flag,String data);
    }

    public interface ChackFriendsPresenter extends IBaseListPresenter {
        void getChackFriends(TreeMap<String, Object> params,String flag);
        void onChackSucces(String flag,String data);
    }

    public interface ChackFriendsModel extends IBaseModel {
        void getChackFriends(TreeMap<String, Object> params,String flag);
    }

    public interface ZDFriendsView extends IBaseView {
        /**
         * Unlike the other view methods here, this one returns data: the view supplies a list of
         * the NIM SDK's RecentContact objects.
         */
        List<RecentContact> onZDSucces();
    }
}
