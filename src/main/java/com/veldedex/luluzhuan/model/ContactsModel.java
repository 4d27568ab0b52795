/*
 * Loads contacts-screen data with two independent requests. getMain_Data reads the
 * friend_info_list array into a List<FriendUserBean> for showSuccess. getLocation_Data reads
 * cityList into a List<LocationBean> for ContactSuccess. Both log the map, send it through
 * ApiService.goLogin via HttpUtils, register with addSubscription, and report transport errors and
 * non-object replies to showError. TypeToken is imported from com.google.gson.jpush.reflect, and
 * its getType() result is what Gson.fromJson receives.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.FriendUserBean;
import com.veldedex.luluzhuan.bean.LocationBean;
import com.veldedex.luluzhuan.contract.ConContract;
import com.veldedex.luluzhuan.presenter.ContactsPresenter;
import com.google.gson.Gson;
import com.google.gson.jpush.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactsModel extends BaseModel<ContactsPresenter>implements ConContract.IModel {

    public ContactsModel(Context mContext, ContactsPresenter mPresenter) {
        super(mContext, mPresenter);
    }

    /**
     * For example, a reply of {"friend_info_list":[x,y]} yields a two-element List<FriendUserBean>
     * for showSuccess.
     */
    @Override
    public void getMain_Data(final TreeMap<String, Object> hashMap) {

        Log.e("============",hashMap.toString());
        addSubscription(HttpUtils.getInstance(context).init("http://interface.demoapp.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(hashMap), new HttpUtils.IHttpCallBackListener() {
            @Override
            public void onSuccess(String response) {
                Log.e("===========success==", response);
                try {
                String jsonString = new JSONObject(response).optString("friend_info_list");
                List<FriendUserBean> data = new ArrayList<>();
                Type t = new TypeToken<List<FriendUserBean>>(){}.getType();
                data= new Gson().fromJson(jsonString, t);
                getPresenter().showSuccess(data);

            } catch (JSONException e) {
                e.printStackTrace();
                getPresenter().showError(e.toString());
            }
            }

            @Override
            public void onFailure(String error) {
                Log.e("===========error==", error);
                getPresenter().showError(error);
            }
        }));

    }

    /**
     * The city list arrives through ContactSuccess, a different presenter method from the friend
     * list, so the two results never overwrite each other.
     */
    @Override
    public void getLocation_Data(final TreeMap<String, Object> hashMap) {

        Log.e("============",hashMap.toString());
        addSubscription(HttpUtils.getInstance(context).init("http://interface.demoapp.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(hashMap), new HttpUtils.IHttpCallBackListener() {
            @Override
            public void onSuccess(String response) {
                Log.e("===========success==", response);
                try {
                    // optString turns a missing cityList into an empty string instead of a
                    // JSONException.
                    String jsonString = new JSONObject(response).optString("cityList");
                    List<LocationBean> data = new ArrayList<>();
                    Type t = new TypeToken<List<LocationBean>>(){}.getType();
                    data= new Gson().fromJson(jsonString, t);
                    getPresenter().ContactSuccess(data);

                } catch (JSONException e) {
                    e.printStackTrace();
                    getPresenter().showError(e.toString());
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
