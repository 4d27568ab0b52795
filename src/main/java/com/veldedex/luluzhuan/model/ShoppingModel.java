/*
 * Provides four independent data loads for ShoppingPresenter; they share no state beyond the
 * presenter and context, so they can be called separately. Each method logs its TreeMap, sends it
 * through ApiService.goLogin on HttpUtils set to a fixed base address, and registers the call with
 * addSubscription. On success each one parses the body with Gson into its own type and calls a
 * matching show...Success method: ShoppingBean, PacketBean, a list of ShopCarByShop, or a single
 * ShopCarByShop. On failure or parse error it calls showError, wrapped so an EmptyStackException
 * raised there is printed and not rethrown.
 */
package com.veldedex.luluzhuan.model;

import android.content.Context;
import android.util.Log;

import com.veldedex.library.base.model.BaseModel;
import com.veldedex.library.utils.http.HttpUtils;
import com.veldedex.luluzhuan.api.ApiService;
import com.veldedex.luluzhuan.bean.PacketBean;
import com.veldedex.luluzhuan.bean.ShopCarByShop;
import com.veldedex.luluzhuan.bean.ShoppingBean;
import com.veldedex.luluzhuan.contract.ShoppingContract;
import com.veldedex.luluzhuan.presenter.ShoppingPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONObject;

public class ShoppingModel extends BaseModel<ShoppingPresenter> implements ShoppingContract.IModel {
    public ShoppingModel(Context context, ShoppingPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public void getMain_ShopData(TreeMap<String, Object> treeMap) {
        // Logs the outgoing parameters; every method in this class does this before sending its
        // request.
        Log.e("treeMap====", treeMap.toString());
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
                            Gson gson = new Gson();
                            // The whole body maps to ShoppingBean through a TypeToken, and the
                            // bean goes to showShopSuccess.
                            ShoppingBean infoDescriptionList = gson.fromJson(data, new TypeToken<ShoppingBean>() {
                            }.getType());
                            getPresenter().showShopSuccess(infoDescriptionList);
                        } catch (Exception exp) {
                            exp.printStackTrace();
                            try {
                                getPresenter().showError(exp.toString());
                            } catch (EmptyStackException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Failure messages are logged and forwarded to showError under the same
                        // guard.
                        Log.e("===========error==", msg);
                        try {
                            getPresenter().showError(msg);
                        } catch (EmptyStackException e) {
                            e.printStackTrace();
                        }
                    }
                }));

    }

    @Override
    public void getMain_ShopcarData(TreeMap<String, Object> treeMap) {
        Log.e("treeMap====", treeMap.toString());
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
                            Gson gson = new Gson();
                            PacketBean infoDescriptionList = gson.fromJson(data, new TypeToken<PacketBean>() {
                            }.getType());
                            getPresenter().showShopcarSuccess(infoDescriptionList);
                        } catch (Exception exp) {
                            exp.printStackTrace();
                            try {
                                getPresenter().showError(exp.toString());
                            } catch (EmptyStackException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("===========error==", msg);
                        try {
                            getPresenter().showError(msg);
                        } catch (EmptyStackException e) {
                            e.printStackTrace();
                        }

                    }
                }));

    }

    @Override
    public void getMain_ShoppingContData(TreeMap<String, Object> treeMap, int type) {
        Log.e("treeMap====", treeMap.toString());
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
                            // optString returns the field as JSON text whether it holds an array
                            // or another value. When the key is absent it returns an empty string,
                            // so a missing field does not throw at this step. A body that is not a
                            // JSON object does throw, and that exception is caught below.
                            String infoDescriptionList = new JSONObject(data).optString("shopCartInfoList");
                            List<ShopCarByShop> infoDescription = new ArrayList<>();
                            Gson gson = new Gson();
                            // The anonymous TypeToken preserves the generic List<ShopCarByShop>
                            // type, which a plain class literal cannot express; without it Gson
                            // would not know the element type.
                            infoDescription = gson.fromJson(infoDescriptionList, new TypeToken<List<ShopCarByShop>>() {
                            }.getType());
                            // The parsed list is passed to showShopContSuccess together with the
                            // literal 1 as its second argument.
                            getPresenter().showShopContSuccess(infoDescription, 1);
                        } catch (Exception exp) {
                            exp.printStackTrace();
                            try {
                                getPresenter().showError(exp.toString());
                            } catch (EmptyStackException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.e("===========error==", msg);
                        try {
                            getPresenter().showError(msg);
                        } catch (EmptyStackException e) {
                            e.printStackTrace();
                        }

                    }
                }));

    }

    @Override
    public void getMain_ShopCleanData(TreeMap<String, Object> treeMap) {
        Log.e("treeMap====", treeMap.toString());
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
                            Gson gson = new Gson();
                            ShopCarByShop infoDescriptionList = gson.fromJson(data, new TypeToken<ShopCarByShop>() {
                            }.getType());
                            // The single parsed object goes to showShopCleanSuccess.
                            getPresenter().showShopCleanSuccess(infoDescriptionList);
                        } catch (Exception exp) {
                            exp.printStackTrace();
                            try {
                                getPresenter().showError(exp.toString());
                            } catch (EmptyStackException e) {
                                e.printStackTrace();
                            }
                        }


                    }

                    @Override
                    public void onFailure(String msg) {
                        // Failure messages are logged and sent to showError inside the
                        // EmptyStackException guard, as in the other three methods.
                        Log.e("===========error==", msg);
                        try {
                            getPresenter().showError(msg);
                        } catch (EmptyStackException e) {
                            e.printStackTrace();
                        }

                    }
                }));

    }
}
