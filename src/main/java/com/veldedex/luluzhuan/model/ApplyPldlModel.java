/*
 * Requests data for the ApplyPldl screen over HTTP and hands typed results to ApplyPldlPresenter.
 * Both public methods send the caller's TreeMap through the call built by HttpUtils from
 * ApiService.goLogin, and register the request with addSubscription. Inside the success callback
 * they branch on the integer type to choose which JSON key to read, which bean Gson builds and
 * which presenter method receives it. Transport failures and parse errors both end in showError.
 * The type argument is final so the anonymous callback can still read it when the reply arrives.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.BusinessBean;
import com.veldedex.luluzhuan.bean.OpenGameBean;
import com.veldedex.luluzhuan.bean.PersonalDataBean;
import com.veldedex.luluzhuan.bean.RemarkBean;
import com.veldedex.luluzhuan.bean.ResidentInternetBean;
import com.veldedex.luluzhuan.bean.ServiceDetailBean;
import com.veldedex.luluzhuan.contract.ApplyPldlContract;
import com.veldedex.luluzhuan.presenter.ApplyPldlPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyPldlModel extends BaseModel<ApplyPldlPresenter> implements ApplyPldlContract.ApplyPldlModel {

    public ApplyPldlModel(Context context, ApplyPldlPresenter mPresenter) {
        super(context, mPresenter);
    }

    /**
     * Type 1 reads the play_training_info object into a PersonalDataBean for
     * showPersonalDataSuccess, and type 2 reads the business_list array into a List<BusinessBean>
     * for showBusinessSuccess. Any other value still sends the request, but the reply is only
     * logged and no presenter method is called.
     */
    @Override
    public void getData(TreeMap<String, Object> map, final int type) {
        addSubscription(HttpUtils.getInstance(context).init("http://interface.demoapp.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(map), new HttpUtils.IHttpCallBackListener() {
            @Override
            public void onSuccess(String response) {
                Log.e("===========success==", response);
                if (type == 1)
                    try {
                        // optString returns an empty string for a missing key instead of throwing,
                        // so a reply without play_training_info does not reach the catch from this
                        // line.
                        String jsonString = new JSONObject(response).optString("play_training_info");
                        PersonalDataBean data = new PersonalDataBean();
                        // The anonymous TypeToken subclass keeps the generic type at runtime so
                        // Gson knows what to build, and the result replaces the bean created just
                        // above.
                        Type t = new TypeToken<PersonalDataBean>() {
                        }.getType();
                        data = new Gson().fromJson(jsonString, t);
                        getPresenter().showPersonalDataSuccess(data);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        getPresenter().showError(e.toString());
                    }
                else if (type == 2)
                    try {
                        String jsonString = new JSONObject(response).optString("business_list");
                        List<BusinessBean> data = new ArrayList<>();
                        Type t = new TypeToken<List<BusinessBean>>() {
                        }.getType();
                        data = new Gson().fromJson(jsonString, t);
                        getPresenter().showBusinessSuccess(data);

                    } catch (Exception e) {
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
     * Types 1 and 2 read a named array: dictionList becomes RemarkBean for showPeilu, and
     * internetBarRelationList becomes ResidentInternetBean for showResidentSuccess. Types 3 and 4
     * parse the whole reply into OpenGameBean or ServiceDetailBean. Other values call no presenter
     * method.
     */
    @Override
    public void getApplyPldl(TreeMap<String, Object> map, final int type) {
        addSubscription(HttpUtils.getInstance(context).init("http://interface.demoapp.example/").exec(HttpUtils.getInstance(context).createApi(ApiService.class).goLogin(map), new HttpUtils.IHttpCallBackListener() {
            @Override
            public void onSuccess(String response) {
                Log.e("===========success==", response);
                if (type == 1)
                    try {
                        String jsonString = new JSONObject(response).optString("dictionList");
                        List<RemarkBean> data = new ArrayList<>();
                        Type t = new TypeToken<List<RemarkBean>>() {
                        }.getType();
                        data = new Gson().fromJson(jsonString, t);
                        getPresenter().showPeilu(data);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        getPresenter().showError(e.toString());
                    }
                else if (type == 2)
                    try {
                        String jsonString = new JSONObject(response).optString("internetBarRelationList");
                        List<ResidentInternetBean> data = new ArrayList<>();
                        Type t = new TypeToken<List<ResidentInternetBean>>() {
                        }.getType();
                        data = new Gson().fromJson(jsonString, t);
                        getPresenter().showResidentSuccess(data);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        getPresenter().showError(e.toString());
                    }
                else  if(type == 3){
                    try {
                        OpenGameBean data = new OpenGameBean();
                        Type t = new TypeToken<OpenGameBean>() {
                        }.getType();
                        // Type 3 maps the full response body rather than a sub-key, so the bean's
                        // fields line up with the top-level JSON fields.
                        data = new Gson().fromJson(response, t);
                        getPresenter().showOpenGameSuccess(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                        getPresenter().showError(e.toString());
                    }
                }
                else  if(type == 4){
                    try {
                        ServiceDetailBean data = new ServiceDetailBean();
                        Type t = new TypeToken<ServiceDetailBean>() {
                        }.getType();
                        // Like type 3, type 4 parses the full reply, and its Exception catch
                        // includes Gson errors.
                        data = new Gson().fromJson(response, t);
                        getPresenter().showServiceDetail(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                        getPresenter().showError(e.toString());
                    }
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
