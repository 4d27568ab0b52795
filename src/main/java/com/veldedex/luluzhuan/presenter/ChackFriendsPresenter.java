/*
 * Passes a friend-check request and a friend id to ChackFriendsModel, then hands the returned flag
 * and friend id to the view's onChackSucces.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BasePresenter;
import com.veldedex.luluzhuan.contract.FriendsContract;
import com.veldedex.luluzhuan.model.ChackFriendsModel;

import java.util.TreeMap;

public class ChackFriendsPresenter extends BasePresenter<FriendsContract.ChackFriendsView> implements FriendsContract.ChackFriendsPresenter {

    private FriendsContract.ChackFriendsModel mModel;

    public ChackFriendsPresenter(Context context, FriendsContract.ChackFriendsView mView) {
        super(context, mView);
        mModel = new ChackFriendsModel(context, this);
    }

    /**
     * Destroys the model first, skipping it if null, and then the base presenter; presenters such
     * as BannerPresenter use the opposite order.
     */
    @Override
    public void destroy() {
        if (mModel != null) {
            mModel.destroy();
        }
        super.destroy();
    }

    @Override
    public void showError(String error) {
        getView().showError(error);
    }

    /**
     * Paging totals are ignored and hasMore returns false, so no further page is ever reported.
     */
    @Override
    public void setTotal(int maxPage, int curPage, float total) {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void getChackFriends(TreeMap<String, Object> map, String friend_id) {
        mModel.getChackFriends(map,friend_id);
    }

    @Override
    public void onChackSucces(String friend_id_flag, String friend_id) {
        getView().onChackSucces(friend_id_flag, friend_id);
    }
}
