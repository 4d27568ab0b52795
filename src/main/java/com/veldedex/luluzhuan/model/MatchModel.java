/*
 * Loads lists for a match screen and delivers them to MatchPresenter. Each method sends its
 * TreeMap to the shared goLogin call of ApiService through HttpUtils and registers the
 * subscription with addSubscription. On success it pulls one named field out of the JSON reply and
 * lets Gson turn that field into a typed list, which then goes to a presenter method. Failures
 * from the network layer and JSON parse errors both go to showError.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.Game_Info_ListBean;
import com.veldedex.luluzhuan.bean.MatchInfo;
import com.veldedex.luluzhuan.contract.MatchContract;
import com.veldedex.luluzhuan.presenter.MatchPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MatchModel extends BaseModel<MatchPresenter> implements MatchContract.IModel {

    public MatchModel(Context context, MatchPresenter packagePresenter) {
        super(context, packagePresenter);
    }


    @Override
    public void getMain_pData(TreeMap<String, Object> treeMap) {
        Log.e("============", treeMap.toString());
        addSubscription(HttpUtils.getInstance(context).init("http://api.sample-service.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap), new HttpUtils.IHttpCallBackListener() {
            @Override
            public void onSuccess(String success) {
                Log.e("===========success==", success);
                try {
                    JSONObject jsonObject = new JSONObject(success);
                    // competitionlist is read out as a JSON string and then parsed a second time
                    // by Gson into MatchInfo objects. A missing key yields an empty string from
                    // optString rather than an exception.
                    String internetBarInfolist = jsonObject.optString("competitionlist");
                    List<MatchInfo> list = new ArrayList<>();
                    Gson gson = new Gson();
                    list = gson.fromJson(internetBarInfolist, new TypeToken<List<MatchInfo>>() {
                    }.getType());
                    getPresenter().showSuccess(list);
                } catch (JSONException e) {
                    e.printStackTrace();
                    getPresenter().showError(e.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                Log.e("===========error==", error);
                getPresenter().showError(error);
            }
        }));
    }

    @Override
    public void getGameData(TreeMap<String, Object> treeMap) {
        // Unlike getMain_pData, the request parameters are not logged before sending.
        addSubscription(HttpUtils.getInstance(context).init("http://api.sample-service.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap), new HttpUtils.IHttpCallBackListener() {
            @Override
            public void onSuccess(String success) {
                Log.e("===========success==", success);
                try {
                    JSONObject jsonObject = new JSONObject(success);
                    // The game_info_list field is extracted and parsed the same way as the
                    // competition list, and the result goes to showGamesSuccess.
                    String games_list = jsonObject.optString("game_info_list");
                    List<Game_Info_ListBean> list = new ArrayList<>();
                    Gson gson = new Gson();
                    list = gson.fromJson(games_list, new TypeToken<List<Game_Info_ListBean>>() {
                    }.getType());
                    getPresenter().showGamesSuccess(list);
                } catch (JSONException e) {
                    e.printStackTrace();
                    getPresenter().showError(e.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                Log.e("===========error==", error);
                getPresenter().showError(error);
            }
        }));
    }
}
