/*
 * Sends a delete-friend request to DelFriendsModel and tells the view through onDelSucces when it
 * completes, with no data carried back.
 */
package com.veldedex.luluzhuan.presenter;

import android.content.Context;

import com.veldedex.library.base.presenter.BasePresenter;
import com.veldedex.luluzhuan.contract.FriendsContract;
import com.veldedex.luluzhuan.model.DelFriendsModel;

import java.util.TreeMap;

public class DelFriendsPresenter extends BasePresenter<FriendsContract.DelFriendsView> implements FriendsContract.DelPresenter {

    /**
     * This field is typed as the concrete DelFriendsModel, not a contract interface like the other
     * presenters' model fields.
     */
    private DelFriendsModel mModel;

    public DelFriendsPresenter(Context context, FriendsContract.DelFriendsView mView) {
        super(context, mView);
        mModel = new DelFriendsModel(context, this);
    }

    /**
     * The model is destroyed first, after a null check, and then the base presenter.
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

    @Override
    public void setTotal(int maxPage, int curPage, float total) {

    }

    /**
     * Always false, and setTotal ignores its totals, so this presenter never reports more pages.
     */
    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void getDelFriends(TreeMap<String, Object> map) {
        mModel.getDelFriends(map);
    }

    @Override
    public void onDelSucces() {
        getView().onDelSucces();
    }
}
