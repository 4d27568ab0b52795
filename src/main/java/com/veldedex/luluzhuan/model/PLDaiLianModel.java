/*
 * Loads training-task lists for the PLDaiLian screens and hands them to PLDaiLianPresenter. Both
 * methods send treeMap through ApiService.goLogin and read the same "play_training_list" key from
 * the reply. getMain_ShopData turns it into Play_Training_TaskList items for showSuccess, while
 * getPLDaiLian_Data turns it into Play_Training_ListBean items for showPLDaiLianSuccess. Unlike
 * the sibling models, neither method logs the request parameters, only the response.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.Play_Training_ListBean;
import com.veldedex.luluzhuan.bean.Play_Training_TaskList;
import com.veldedex.luluzhuan.contract.PLDaiLianContract;
import com.veldedex.luluzhuan.presenter.PLDaiLianPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PLDaiLianModel extends BaseModel<PLDaiLianPresenter> implements PLDaiLianContract.PLDaiLianModel {

    public PLDaiLianModel(Context context, PLDaiLianPresenter presenter) {
        super(context, presenter);
    }

    /**
     * Fetches the task list. Success yields a List of Play_Training_TaskList, and failure yields
     * showError.
     */
    @Override
    public void getMain_ShopData(TreeMap<String, Object> treeMap) {
        addSubscription(HttpUtils.getInstance(context).init("http://api.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap)
                , new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("===========success==", s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Both methods in this class read the same array under the same key.
                            // The bean type chosen in the next step decides which fields are kept.
                            String taskList = jsonObject.optString("play_training_list");
                            List<Play_Training_TaskList>myMySendTaskList = new ArrayList<>();
                            myMySendTaskList = new Gson().fromJson(taskList, new TypeToken<List<Play_Training_TaskList>>() {
                            }.getType());
                            // The parsed list goes to showSuccess, which is separate from the
                            // callback used by getPLDaiLian_Data.
                            getPresenter().showSuccess(myMySendTaskList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // JSONException arises only when the body is not a JSON object; its
                            // message is forwarded to the presenter.
                            getPresenter().showError(e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String s) {
                        Log.e("===========error==", s);
                        getPresenter().showError(s);
                    }
                })
        );
    }

    /**
     * Same request as getMain_ShopData, but the array is mapped to Play_Training_ListBean and sent
     * to showPLDaiLianSuccess.
     */
    @Override
    public void getPLDaiLian_Data(TreeMap<String, Object> treeMap) {
        addSubscription(HttpUtils.getInstance(context).init("http://api.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap)
                , new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("===========success==", s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String taskList = jsonObject.optString("play_training_list");
                            List<Play_Training_ListBean>list_Training_Listbeans = new ArrayList<>();
                            // The TypeToken gives Gson the element type, so each entry becomes a
                            // Play_Training_ListBean.
                            list_Training_Listbeans = new Gson().fromJson(taskList, new TypeToken<List<Play_Training_ListBean>>() {
                            }.getType());
                            getPresenter().showPLDaiLianSuccess(list_Training_Listbeans);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            getPresenter().showError(e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String s) {
                        Log.e("===========error==", s);
                        // Network failure text is logged, then forwarded unchanged.
                        getPresenter().showError(s);
                    }
                })
        );
    }
}
