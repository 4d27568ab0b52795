/*
 * Retrieves app version information and passes it to UpdateInfoPresenter. getUpdateInfo logs and
 * sends the TreeMap via ApiService.goLogin through HttpUtils with a fixed base address and
 * registers the call with addSubscription. It then reads the appDownVersionList field of the reply
 * and maps that field to a single VersionInfo.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.VersionInfo;
import com.veldedex.luluzhuan.contract.UpdateInfoContract;
import com.veldedex.luluzhuan.presenter.UpdateInfoPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.EmptyStackException;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateInfoModel extends BaseModel<UpdateInfoPresenter> implements UpdateInfoContract.IUpdateInfoModel {
    public UpdateInfoModel(Context context, UpdateInfoPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public void getUpdateInfo(TreeMap<String, Object> treeMap) {
        // Logs the request parameters before the call goes out.
        Log.e("============", treeMap.toString());
        addSubscription(HttpUtils
                .getInstance(context)
                .init("http://interface.example/")
                .exec(HttpUtils
                        .getInstance(context)
                        .createApi(ApiService.class)
                        .goLogin(treeMap), new HttpUtils.IHttpCallBackListener() {
                    @Override
                    public void onSuccess(String data) {
                        Log.e("===========success==", data);
                        try {
                            // The version data sits under appDownVersionList. optString returns it
                            // as JSON text, or an empty string when the key is absent, and Gson
                            // then parses that text as one VersionInfo object rather than a list.
                            String infoDescriptionList = new JSONObject(data).optString("appDownVersionList");
                            Gson gson = new Gson();
                            VersionInfo infoDescription = gson.fromJson(infoDescriptionList, new TypeToken<VersionInfo>() {
                            }.getType());
                            // The parsed VersionInfo is the only value handed to the presenter on
                            // success.
                            getPresenter().updateInfoSuccess(infoDescription);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        // Failure messages are logged under both the error tag and the success
                        // tag, then forwarded to showError. An EmptyStackException from that call
                        // is printed and swallowed.
                        Log.e("===========error==", msg);                        try {
                                Log.e("===========success==", msg);
                                getPresenter().showError(msg);
                        } catch (EmptyStackException e) {
                            e.printStackTrace();
                        }

                    }
                }));
    }
}
