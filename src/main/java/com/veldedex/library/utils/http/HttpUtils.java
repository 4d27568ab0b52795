/*
 * Builds one shared Retrofit client over OkHttp and runs RxJava requests through it, unwrapping
 * the server's Result envelope before the caller's listener sees data. Calls must come in order:
 * getInstance, then init with a base URL, then createApi for an interface, then exec on an
 * Observable from that interface; createApi before init finds no Retrofit. exec runs the call on
 * the IO scheduler, turns a nonzero result code into DefinedException through HttpResultFunc, and
 * delivers on the Android main thread. getFullMap prepares signed form parameters, and
 * getSSLSocketFactory supplies the TLS trust settings that init installs.
 */
package com.veldedex.library.utils.http;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.veldedex.library.base.MyApplication;
import com.veldedex.library.base.bean.Result;
import com.veldedex.library.utils.L;

import java.io.InputStream;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Description:网络工具类,okhttp-retrofit2-rxjava
 */
public class HttpUtils {
    /**
     * The single shared instance; its context and retrofit persist across all callers.
     */
    private static HttpUtils singleton = null;
    private Context context = null;
    private Retrofit retrofit = null;

    private HttpUtils(Context context) {
        this.context = context;
    }

    //单例模式
    public static HttpUtils getInstance(Context context) {
        // Double-checked locking: only the first call's context is kept, and later calls get the
        // existing instance and ignore their argument.
        if (singleton == null) {
            synchronized (HttpUtils.class) {
                if (singleton == null) {
                    singleton = new HttpUtils(context);
                }
            }
        }
        return singleton;
    }

    /**
     * 初始化
     */
    public HttpUtils init(String url) {

        //日志拦截器
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                L.msg(message);
            }
        });
        // Request and response bodies are logged only while MyApplication.isDebug is set;
        // otherwise the interceptor logs nothing.
        logging.setLevel(MyApplication.isDebug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        // 创建OkHttpClient
        final OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .connectTimeout(12, TimeUnit.SECONDS)
                .writeTimeout(12, TimeUnit.SECONDS)
                .readTimeout(12, TimeUnit.SECONDS)
                .sslSocketFactory(getSSLSocketFactory(context)).addInterceptor(logging);//https认证
        // Each init call replaces retrofit, so APIs created earlier keep the old client while
        // later createApi calls use the new base URL. The Gson converter parses bodies, and the
        // RxJava adapter lets interface methods return Observable.
        retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return this;
    }

    /**
     * 创建Api对象
     */
    @SuppressWarnings("unchecked")
    public <T> T createApi(Class<T> clazz) {
        // Needs init to have run first; retrofit is null before that.
        return retrofit.create(clazz);
    }

    /**
     * 网络请求执行回调
     */
    @SuppressWarnings("unchecked")
    public Subscription exec(Observable observable, final IHttpCallBackListener listener) {
        // The map step runs on the IO thread after the call, so a DefinedException thrown there
        // reaches the subscriber as an error on the main thread. The returned Subscription lets
        // the caller cancel, and unsubscription itself runs on IO.
        Subscription subscribe = observable.subscribeOn(Schedulers.io())//请求网络
                .map(new HttpResultFunc())//数据剥离
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//回调线程
                .subscribe(new ProgressSubscriber(listener));
        return subscribe;
    }

    /**
     * Code 0 passes getResult_info on; any other code throws DefinedException with getErr_msg, so
     * code 1 with message "x" becomes an error whose message is "x". The cast to T is unchecked.
     */
    private class HttpResultFunc<T> implements Func1<Result, T> {
        @Override
        public T call(Result httpResult) {
            if (httpResult.getResult_code() != 0) {
                throw new DefinedException(httpResult.getErr_msg());
            }
            return (T) httpResult.getResult_info();
        }
    }


    /**
     * Callback that exec hands to ProgressSubscriber; a success value arrives as a String.
     */
    public interface IHttpCallBackListener {
        void onSuccess(String t);

        void onFailure(String msg);
    }


    public static Map<String, String> getMap(Context context, Map<String, String> map) {
        return null;

    }

    /**
     * Linear scan for key; returns the value as text, or "" when the key is absent, so a missing
     * key and an empty value look the same. A null value comes back as "null" through
     * String.valueOf.
     */
    private static String find(Map<String, String> map, String key) {
        for (Map.Entry<String, String> eachMap : map.entrySet()) {
            if (key.equals(eachMap.getKey())) {
                return String.valueOf(eachMap.getValue());
            }
        }
        return "";
    }

    /**
     * Turns mapParam into string form fields plus a "sign" field. Because mapParam is a TreeMap,
     * entries come in key order, and each adds its key followed by its raw value (the key alone if
     * the value is null) to the signed text. Example: {a=1, b=x+y} signs "a1bx+y" and sends a="1",
     * b="x%2By".
     */
    public static TreeMap<String, Object> getFullMap(@NonNull TreeMap<String, Object> mapParam) {
        // 排序后的最终map
        TreeMap<String, Object> map = new TreeMap<>();

        List<String> keyList = new ArrayList<>();
        for (Map.Entry<String, Object> entry : mapParam.entrySet()) {
            String keyValue = entry.getKey() + (entry.getValue() == null ? "" : "" + entry.getValue());
            keyList.add(keyValue);
            if (entry.getValue() == null) {
                map.put(entry.getKey(), "");
            } else if (entry.getValue() instanceof Integer) {
                map.put(entry.getKey(), "" + entry.getValue());
            } else if (entry.getValue() != null && entry.getValue().toString().contains("+")) {
                // The plus replacement touches only the sent value; the signed text built above
                // keeps the raw "+".
                map.put(entry.getKey(), entry.getValue().toString().replace("+", "%2B"));
            } else {
                map.put(entry.getKey(), "" + entry.getValue());
            }
        }

        // Pieces are joined with no separator and passed with "MD5" to Encode.sum. A "sign" key
        // already in mapParam is overwritten here, though its value was still part of the signed
        // text.
        String sign = Encode.sum(StringUtils.join(keyList, ""), "MD5");
        map.put("sign", sign);

        return map;
    }

    /**
     * 获取SSLSocketFactory，信任raw/sg密钥库中的证书
     */
    public static SSLSocketFactory getSSLSocketFactory(Context context) {
        SSLContext sslContext = null;
        try {
            // Trust comes only from the BKS keystore in raw resource sg. No key managers are
            // given, so no client certificate is offered, and the null random source means the
            // default is used.
            sslContext = SSLContext.getInstance("TLS");
            TrustManagerFactory tfactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            KeyStore tks = KeyStore.getInstance("BKS");
            InputStream is = context.getResources().openRawResource(com.veldedex.library.R.raw.sg);
            try {
                tks.load(is, "KEYSTORE_PASSWORD".toCharArray());
            } finally {
                // Closing in finally releases the resource stream even when load throws.
                is.close();
            }
            tfactory.init(tks);
            sslContext.init(null, tfactory.getTrustManagers(), null);
        } catch (Exception e) {
            e.printStackTrace();
            String str = e.getMessage();
            Log.e("SslContextFactory", str);
        }
        return sslContext.getSocketFactory();
    }

}
