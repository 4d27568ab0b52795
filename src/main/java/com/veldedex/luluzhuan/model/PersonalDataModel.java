/*
 * Loads the user's personal data and passes it to PersonalDataPresenter. personal sends the
 * caller's TreeMap through ApiService.goLogin on HttpUtils set to a fixed base address and
 * registers the call with addSubscription. In the callback it extracts the user field of the
 * response and maps that field to PersonBean with Gson.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.PersonBean;
import com.veldedex.luluzhuan.contract.PersonalDataContract;
import com.veldedex.luluzhuan.presenter.PersonalDataPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalDataModel extends BaseModel<PersonalDataPresenter> implements PersonalDataContract.IPersonalDataModel {
    public PersonalDataModel(Context context, PersonalDataPresenter personalDataPresenter) {
        super(context, personalDataPresenter);
    }

    @Override
    public void personal(TreeMap<String, Object> treeMap) {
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
                            // The response is read as a JSON object first because the profile sits
                            // under the user key. optString returns that value as text, or an
                            // empty string when the key is absent, so Gson can parse it on its
                            // own.
                            JSONObject jsonObject = new JSONObject(data);
                            String user = jsonObject.optString("user");
                            PersonBean personBean = new PersonBean();
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass gives Gson the PersonBean target
                            // type, and the parsed bean goes straight to refreshData.
                            personBean = gson.fromJson(user, new TypeToken<PersonBean>() {
                            }.getType());
                            getPresenter().refreshData(personBean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            getPresenter().showError(e.getMessage());
                        }

                    }


                    @Override
                    public void onFailure(String msg) {
                        // Transport or server failures are logged and forwarded unchanged to
                        // showError.
                        Log.e("===========error==", msg);
                        getPresenter().showError(msg);
                    }
                }));

    }
}
