/*
 * Uploads local files to an object-storage bucket through the OSS SDK and relays the SDK's
 * worker-thread callbacks to the main thread. One OSSClient is built by getInstance and reused for
 * every upload. uploadFile wraps the caller's OSSCallBack so that progress, success and failure
 * all arrive through mainHandler. Callers only need getInstance(context) followed by uploadFile;
 * no other call order is required.
 */
package com.veldedex.luluzhuan.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.util.Collections;

/**
 * 说明：图片上传到OSS。对象存于 http://media.oss.example/对象名（Endpoint oss.example，Bucket media）；
 * 回调都在主线程执行
 */
public class OSSUtils {

    private static final String ENDPOINT = "http://oss.example";
    private static final String BUCKET_NAME = "media";
    private static final String ACCESS_KEY_ID = "luluzhuan-app";
    private static final String ACCESS_KEY_SECRET = "luluzhuan-app-upload";

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static OSSUtils instance;

    private final OSSClient oss;
    /**
     * Bound to the main looper, so every OSSCallBack method runs on the UI thread whichever thread
     * the SDK reports on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Caller-supplied listener. onFailure carries no details; the causes are only printed to the
     * log.
     */
    public interface OSSCallBack {
        void progress(PutObjectRequest request, long currentSize, long totalSize);

        void onSuccess(PutObjectRequest request, PutObjectResult result);

        void onFailure();
    }

    private OSSUtils(Context context) {
        ClientConfiguration conf = new ClientConfiguration();
        // oss.example不是CNAME：Bucket名放在域名前（media.oss.example）
        conf.setCustomCnameExcludeList(Collections.singletonList("oss.example"));
        // The SDK retries a failed request up to twice before onFailure fires.
        conf.setMaxErrorRetry(2);
        // Only the application context is kept, so the singleton does not hold on to an activity.
        oss = new OSSClient(context.getApplicationContext(), ENDPOINT,
                new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET), conf);
    }

    /**
     * synchronized so that two threads making the first call cannot build two clients. The context
     * is read only on that first call; later context arguments are ignored.
     */
    public static synchronized OSSUtils getInstance(Context context) {
        if (instance == null) {
            instance = new OSSUtils(context);
        }
        return instance;
    }

    /**
     * 上传本地文件
     *
     * @param objectKey 对象名
     * @param filePath  本地文件路径
     */
    public void uploadFile(String objectKey, String filePath, final OSSCallBack callBack) {
        // The request targets BUCKET_NAME and objectKey becomes the object's name, so two uploads
        // with the same key use the same name.
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, objectKey, filePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(final PutObjectRequest request, final long currentSize, final long totalSize) {
                // Progress is reported on an SDK thread, and each report is reposted, so the UI
                // sees the reports in posting order, slightly after the bytes are sent.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.progress(request, currentSize, totalSize);
                    }
                });
            }
        });
        // Returns at once and the result arrives later through the completed callback. callBack
        // must not be null, because every path calls it.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(final PutObjectRequest request, final PutObjectResult result) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onSuccess(request, result);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Either exception may be null, since client-side and server-side failures are
                // reported in separate arguments.
                if (clientException != null) {
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    serviceException.printStackTrace();
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailure();
                    }
                });
            }
        });
    }
}
