/*
 * Loads bank and address lists for MyBankcardPresenter. getMyBankcard uses its int argument to
 * choose which JSON field is read and which presenter method gets the result. getMyAddress always
 * reads the address list. Every request goes through HttpUtils to the goLogin call of ApiService
 * and is registered with addSubscription. Each success path extracts one field, parses it with
 * Gson into a typed list and hands it on, while JSON errors and network failures both go to
 * showError.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.AddBankBean;
import com.veldedex.luluzhuan.bean.MyAddressBean;
import com.veldedex.luluzhuan.bean.MyBankcardBean;
import com.veldedex.luluzhuan.contract.MyBankcardContract;
import com.veldedex.luluzhuan.presenter.MyBankcardPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MyBankcardModel extends BaseModel<MyBankcardPresenter> implements MyBankcardContract.IMyBankcardModel {
    public MyBankcardModel(Context context, MyBankcardPresenter iAutoPresenter) {
        super(context, iAutoPresenter);
    }

    @Override
    public void getMyBankcard(TreeMap<String, Object> treeMap, int n) {
        // n selects the request: 1 fetches the user's cards and reports through showUserInfo, and
        // 2 fetches the bank list and reports through addBank. Any other value, such as 0 or 3,
        // sends no request and calls the presenter not at all.
        if(n ==1){
            addSubscription(HttpUtils.getInstance(context).init("http://api.sample-service.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap), new HttpUtils.IHttpCallBackListener() {
                @Override
                public void onSuccess(String success) {
                    Log.e("===========success==", success);
                    try {
                        JSONObject jsonObject=new JSONObject(success);
                        // userBankList is read as a JSON string; if the key is missing, optString
                        // gives an empty string instead of throwing.
                        String userBankList = jsonObject.optString("userBankList");
                        List<MyBankcardBean> myBankcardBeen = new ArrayList<>();
                        Gson gson = new Gson();
                        myBankcardBeen = gson.fromJson(userBankList, new TypeToken<List<MyBankcardBean>>() {
                        }.getType());
                        // Gson has produced a list of MyBankcardBean from the userBankList field,
                        // and it is delivered as the user's card list.
                        getPresenter().showUserInfo(myBankcardBeen);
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

        }else if(n ==2){
            // The request is identical to the n == 1 branch; only the field read from the reply
            // and the presenter method differ.
            addSubscription(HttpUtils.getInstance(context).init("http://api.sample-service.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap), new HttpUtils.IHttpCallBackListener() {
                @Override
                public void onSuccess(String success) {
                    Log.e("===========success==", success);
                    try {
                        JSONObject jsonObject=new JSONObject(success);
                        // dictionList holds the entries parsed into AddBankBean, which are handed
                        // to addBank.
                        String dictionList = jsonObject.optString("dictionList");
                        List<AddBankBean> addBankBeen = new ArrayList<>();
                        Gson gson = new Gson();
                        addBankBeen = gson.fromJson(dictionList, new TypeToken<List<AddBankBean>>() {
                        }.getType());
                        getPresenter().addBank(addBankBeen);

                    } catch (JSONException e) {
                        // The JSONException message, not the whole exception, is what the
                        // presenter shows.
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

    @Override
    public void getMyAddress(TreeMap<String, Object> treeMap) {
        // This call has no selector argument; it always reads addressList from the reply.
        addSubscription(HttpUtils.getInstance(context).init("http://api.sample-service.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap), new HttpUtils.IHttpCallBackListener() {
            @Override
            public void onSuccess(String success) {
                Log.e("===========success==", success);
                try {
                    JSONObject jsonObject=new JSONObject(success);
                    // addressList is parsed into MyAddressBean objects and delivered through
                    // showMyAddresSuccess.
                    String addressList = jsonObject.optString("addressList");
                    List<MyAddressBean> myAddressBeen = new ArrayList<>();
                    Gson gson = new Gson();
                    myAddressBeen = gson.fromJson(addressList, new TypeToken<List<MyAddressBean>>() {
                    }.getType());
                    getPresenter().showMyAddresSuccess(myAddressBeen);
                } catch (JSONException e) {
                    // Only JSON errors from building the JSONObject reach this handler and are
                    // forwarded to showError.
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
