/*
 * Checks whether the current user and another user are friends. getChackFriends sends the map
 * through ApiService.goLogin, then reads friend_flag and friend_id from the JSON reply. A flag of
 * "1" calls onChackSucces with the server's friend_id and the caller's friend_id. Any other flag
 * shows a short toast saying the two are not friends yet. JSON and transport errors go to
 * showError.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.contract.FriendsContract;
import com.veldedex.luluzhuan.presenter.ChackFriendsPresenter;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ChackFriendsModel extends BaseModel<ChackFriendsPresenter> implements FriendsContract.ChackFriendsModel {

    public ChackFriendsModel(Context context, ChackFriendsPresenter mPresenter) {
        super(context, mPresenter);
    }

    @Override
    public void getChackFriends(TreeMap<String, Object> map, final String friend_id) {
        addSubscription(HttpUtils.getInstance(context).init("http://interface.demoapp.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(map), new HttpUtils.IHttpCallBackListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    // The reply is parsed once per key. optString yields an empty string for a
                    // missing key, so a reply without friend_flag takes the toast branch.
                    String friend_flag = new JSONObject(response).optString("friend_flag");
                    String friend_id_flag = new JSONObject(response).optString("friend_id");
                    if (friend_flag.equals("1")) {
                        //已经是朋友
                        getPresenter().onChackSucces(friend_id_flag,friend_id);
                    } else {
                        // This branch shows UI directly through the model's context and never
                        // calls the presenter.
                        Toast.makeText(context, "你们还不是好友！", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    getPresenter().showError(e.getMessage());
                }
                // The success log runs after the parse, so it is written on both the friend path
                // and the JSON error path.
                Log.e("===========success==", response);
            }

            @Override
            public void onFailure(String error) {
                Log.e("===========error==", error);
                getPresenter().showError(error);
            }
        }));
    }

}
