/*
 * Fetches shop data and detail records for LuluEarnDealPresenter, both sent through the ApiService
 * goLogin call with the caller's map and both parsed with Gson into LuluEarnInfo. The shop request
 * passes the whole object to showShopSuccess, while the detail request passes only its record list
 * to ShowDeatilsSuccess. In each onSuccess, parsing and the presenter call sit in a try block, so
 * any exception becomes a showError call carrying its toString text. A failed request passes its
 * message to showError, and both Subscriptions are handed to addSubscription.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.LuluEarnInfo;
import com.veldedex.luluzhuan.contract.LuluearnDeatilsContract;
import com.veldedex.luluzhuan.presenter.LuluEarnDealPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.TreeMap;

import rx.Subscription;

public class LuLuEarnDealModel extends BaseModel<LuluEarnDealPresenter> implements LuluearnDeatilsContract.IModel {
    public LuLuEarnDealModel(Context context, LuluEarnDealPresenter presenter) {
        super(context, presenter);
    }


    /**
     * This is the shop request: the full LuluEarnInfo reaches showShopSuccess unchanged.
     */
    @Override
    public void getMain_ShopData(TreeMap<String, Object> treeMap) {
        Log.e("============", treeMap.toString());
        Subscription subscription = HttpUtils.getInstance(context).init("https://api.backend.example/")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String data) {
                        Log.e("===========success==", data);

                        try {
                            // Parse and presenter errors are caught and reported to the presenter
                            // as an error.
                            LuluEarnInfo luluEarnInfo = new Gson().fromJson(data,new TypeToken<LuluEarnInfo>(){}.getType());
                            getPresenter().showShopSuccess(luluEarnInfo);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // e.toString() gives the exception class name plus its message, unlike
                            // the getMessage text used by the org.json-based models.
                            getPresenter().showError(e.toString());
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("===========error==", msg);
                        // Failure messages go to the presenter as they are, for both requests in
                        // this class.
                        getPresenter().showError(msg);
                    }
                });
        addSubscription(subscription);

    }

    //获取明细数据
    @Override
    public void getMain_DetailsData(TreeMap<String,Object> mMap) {

        Log.e("============", mMap.toString());
        Subscription subscription = HttpUtils.getInstance(context).init("https://api.backend.example/")
                .exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(mMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String data) {
                        Log.e("===========success==", data);

                        try {
                            // Only the record list is passed on. An empty body parses to null, so
                            // getRecordList throws. The block below catches that and reports it
                            // to the presenter as an error.
                            LuluEarnInfo luluEarnInfo = new Gson().fromJson(data,new TypeToken<LuluEarnInfo>(){}.getType());
                            ((LuluEarnDealPresenter)getPresenter()).ShowDeatilsSuccess(luluEarnInfo.getRecordList());
                        } catch (Exception e) {
                            // Any exception here, including one thrown by the presenter's own
                            // handler, is turned into an error report rather than leaving the
                            // callback.
                            e.printStackTrace();
                            getPresenter().showError(e.toString());
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("===========error==", msg);
                        getPresenter().showError(msg);
                    }
                });
        addSubscription(subscription);

    }

}
