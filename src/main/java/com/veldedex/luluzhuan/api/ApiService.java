/*
 * Retrofit interface: goLogin posts the map's entries as form fields to the relative path in url,
 * resolved against the base URL given to HttpUtils.init, and returns an Observable of the Result
 * envelope that HttpUtils.exec unwraps. A TreeMap from HttpUtils.getFullMap fits the parameter
 * type.
 */
package com.veldedex.luluzhuan.api;

import com.veldedex.library.base.bean.Result;

import java.util.TreeMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Description:请求接口
 */

public interface ApiService {
    String url = "index/transf.do";//接口地址XXX.do
    @FormUrlEncoded//参数使用表单的形式传递
    @POST(url)//POST请求
    Observable<Result> goLogin(@FieldMap TreeMap<String, Object> map);//传递多个参数


}
