/*
 * Fetches the game list for the PLDaiLian screens. It sends treeMap through ApiService.goLogin,
 * reads the "game_info_list" array from the reply, and converts it with Gson into
 * Game_Info_ListBean items for showGamesSuccess. A body that is not a JSON object, or a network
 * failure, ends in showError instead.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.Game_Info_ListBean;
import com.veldedex.luluzhuan.contract.PLDaiLianContract;
import com.veldedex.luluzhuan.presenter.PLDaiLian_GamesPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PLDaiLian_GamesModel extends BaseModel<PLDaiLian_GamesPresenter> implements PLDaiLianContract.PLDaiLianGamesModel {

    public PLDaiLian_GamesModel(Context context, PLDaiLian_GamesPresenter presenter) {
        super(context, presenter);
    }

    /**
     * Only one request type is made here. The presenter gets either the parsed list or an error
     * message, never both.
     */
    @Override
    public void getGameData(TreeMap<String, Object> treeMap) {
        addSubscription(HttpUtils.getInstance(context).init("http://api.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap), new HttpUtils.IHttpCallBackListener() {
            @Override
            public void onSuccess(String s) {
                Log.e("===========success==", s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // optString returns the array as text without throwing when the key is absent;
                    // only the JSONObject constructor above can raise JSONException.
                    String game_list = jsonObject.optString("game_info_list");
                    List<Game_Info_ListBean>gameList = new ArrayList<Game_Info_ListBean>();
                    // An anonymous TypeToken subclass carries List<Game_Info_ListBean> past
                    // erasure, so Gson builds beans instead of generic maps.
                    gameList = new Gson().fromJson(game_list,new TypeToken<List<Game_Info_ListBean>>(){}.getType());
                    getPresenter().showGamesSuccess(gameList);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // The stack trace is printed first, then the message is forwarded, so the
                    // presenter gets exactly one callback for this request.
                    getPresenter().showError(e.getMessage());
                }
            }

            @Override
            public void onFailure(String s) {
                Log.e("===========error==", s);
                getPresenter().showError(s);
            }
        }));
    }
}
