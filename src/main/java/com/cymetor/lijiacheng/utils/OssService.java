/*
 * Uploads local files to an OSS bucket asynchronously and reports progress and success through two
 * listener interfaces. getInstance builds one shared instance with fixed connection settings and
 * initialises its client. beginupload then builds a put request whose SDK callbacks log, forward
 * progress as a percentage and call the success listener. Both listeners live on the instance, so
 * setProgressCallback must run before an upload, and each new call replaces the listeners for
 * every later upload.
 */
package com.cymetor.lijiacheng.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.cymetor.lijiacheng.MyApplication;

public class OssService {

    private String bucketName;
    private OSS oss;
    private String endpoint;
    private Context context;


    private String accessKeyId;
    private String accessKeySecret;

    /**
     * Lazily created shared instance; only getInstance assigns it.
     */
    private static OssService instance;

    /**
     * The first call builds the instance from the application context and at once runs
     * initOSSClient, so later callers get a ready client.
     */
    public static OssService getInstance() {
        if (instance == null) {
            instance = new OssService(MyApplication.getInstance().getApplicationContext(), "YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET", "https://oss-cn-qingdao.aliyuncs.com", "lijiacheng");
            instance.initOSSClient();
        }
        return instance;
    }

    /**
     * Only stores the settings; initOSSClient must be called before beginupload, since oss stays
     * null until then.
     */
    public OssService(Context context, String accessKeyId, String accessKeySecret, String endpoint, String bucketName) {
        this.context = context;
        this.endpoint = endpoint;
        this.bucketName = bucketName;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;

    }

    /**
     * 初始化阿里云配置服务
     */
    public void initOSSClient() {
        // The access key id and secret are handed to the SDK as a plain-text credential provider.
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒。
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒。
        conf.setMaxConcurrentRequest(8); // 最大并发请求数。
        conf.setMaxErrorRetry(2); // 失败后最大重试次数。
        oss = new OSSClient(context, endpoint, credentialProvider, conf);
    }

    /**
     * 生成上传请求,并启动异步上传
     */
    public void beginupload(Context context, final String objectName, String path) {

        // An empty object name shows a toast and returns before any request is built, while an
        // empty path below only logs.
        if (objectName == null || objectName.equals("")) {
            ToastHelper.getInstance().showToast("文件名不能为空");
            return;
        }
        // The request names the bucket, the object key and the local file path; it is dropped
        // unused if path turns out empty.
        PutObjectRequest put = new PutObjectRequest(bucketName, objectName, path);
        if (path == null || path.equals("")) {
            XLogUtil.d("请选择图片....");
            return;
        }
        XLogUtil.d( "正在上传中....");

        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
                XLogUtil.d("currentSize: " + currentSize + " totalSize: " + totalSize);
                double cts = currentSize;
                double tts = totalSize;
                // Percent complete as a double, e.g. 512 of 2048 bytes gives 25.0; a totalSize of
                // 0 yields NaN or Infinity.
                double progress = cts * 1.0 / tts * 100;
                if (progressCallback != null) {
                    progressCallback.onProgressCallback(progress);
                }
            }
        });

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                XLogUtil.d( "UploadSuccess");
                // Called without a null check, so a success listener has to be set through
                // setProgressCallback before the upload finishes.
                uploadSuccessCallback.onSuccess(result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                XLogUtil.d("UploadFailure");
                ToastHelper.getInstance().showToast("UploadFailure");
                // Either exception may be null, so each is checked and logged on its own: one for
                // local request or parsing errors, one for errors reported by the server.
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    XLogUtil.e( "UploadFailure：表示向OSS发送请求或解析来自OSS的响应时发生错误。\n" +
                            "  *例如，当网络不可用时，这个异常将被抛出");
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    XLogUtil.e( "UploadFailure：表示在OSS服务端发生错误");
                    XLogUtil.e( "ErrorCode" + serviceException.getErrorCode());
                    XLogUtil.e( "RequestId" + serviceException.getRequestId());
                    XLogUtil.e( "HostId" + serviceException.getHostId());
                    XLogUtil.e( "RawMessage" + serviceException.getRawMessage());
                }
            }
        });

    }


    public interface ProgressCallback {
        void onProgressCallback(double progress);
    }

    public interface UploadSuccessCallback {
        void onSuccess(PutObjectResult result);
    }


    private ProgressCallback progressCallback;

    private UploadSuccessCallback uploadSuccessCallback;

    public ProgressCallback getProgressCallback() {
        return progressCallback;
    }

    /**
     * Sets both listeners at once; despite its name it also replaces the success listener.
     */
    public void setProgressCallback(ProgressCallback progressCallback, UploadSuccessCallback uploadSuccessCallback) {
        this.progressCallback = progressCallback;
        this.uploadSuccessCallback = uploadSuccessCallback;
    }
}
