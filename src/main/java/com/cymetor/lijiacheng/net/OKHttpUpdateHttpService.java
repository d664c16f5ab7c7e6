/*
 * Supplies the XUpdate library with its network layer. asyncGet asks the server for version info
 * through OkGoRequest, maps the VersionEntity in the reply onto UpdateBean, and hands the bean to
 * XUpdate as a JSON string; every failure path passes a message to the callback's onError.
 * download streams the file through OkHttpUtils and forwards its start, progress, result and error
 * to XUpdate's download callback. The context given at construction serves both as the request tag
 * and for reading the installed version.
 */
package com.cymetor.lijiacheng.net;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.cymetor.lijiacheng.entity.VersionEntity;
import com.cymetor.lijiacheng.utils.LocalVersionUtils;
import com.cymetor.lijiacheng.utils.UserUtils;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Request;

public class OKHttpUpdateHttpService implements IUpdateHttpService {
    Context mContext;

    public OKHttpUpdateHttpService(Context context) {
        this.mContext = context;
    }

    @Override
    public void asyncGet(String url, Map<String, Object> params, Callback callBack) {
        HttpParams param = new HttpParams();
        // The request carries only currentVersion, read from the installed app.
        param.put("currentVersion", LocalVersionUtils.getLocalVersion(mContext));
        // An anonymous subclass is needed so JsonCallback.convertResponse can read
        // LazyResponse<VersionEntity> from the generic superclass. The no-arg constructor means no
        // dialog or views are involved.
        OkGoRequest.get(url, mContext, param, new JsonCallback<LazyResponse<VersionEntity>>() {
            @Override
            public void onError(Response<LazyResponse<VersionEntity>> response) {
                // super logs the failure by type before XUpdate gets a fixed retry message.
                super.onError(response);
                callBack.onError(new Throwable("服务器开小差了,请重试~"));
            }

            @Override
            public void onSuccess(Response<LazyResponse<VersionEntity>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Only code 200 with data counts as success. A 401 reply rebuilt by
                    // JsonCallback has null data, so it falls to the else branch with its message.
                    if (response.body().getData() != null && response.body().getCode() == 200) {
                        VersionEntity versionEntity = response.body().getData();

                        // The entity is saved before its download path is rewritten below.
                        UserUtils.getInstance().saveUpdateInfo(versionEntity);

                        UpdateBean updateBean = new UpdateBean();
                        // Code 0 and an empty message fill the bean's result fields. Below,
                        // updating equal to 1 maps to UpdateStatus 2 and any other value maps to
                        // 1.
                        updateBean.setCode(0);
                        updateBean.setMsg("");
                        //是否有新版本升级
                        updateBean.setUpdateStatus(versionEntity.getUpdating() == 1 ? 2 : 1);
                        //新版本
                        updateBean.setVersionCode(versionEntity.getAppVersion());
                        //新版本号
                        updateBean.setVersionName(versionEntity.getAppVersionAgin());
                        //更新日志
                        updateBean.setModifyContent(versionEntity.getAppLog());
                        //下载新版本的url
                        String appPathStr = versionEntity.getAppPath();
                        if (appPathStr.regionMatches(true, 0, "http://", 0, "http://".length()))
                            versionEntity.setAppPath("https://" + appPathStr.substring("http://".length()));
                        else if (!appPathStr.startsWith("http"))
                            versionEntity.setAppPath("https://" + appPathStr);
                        updateBean.setDownloadUrl(versionEntity.getAppPath());
                        //文件的大小
                        updateBean.setApkSize(versionEntity.getSize());
                        //md5校验
                        updateBean.setApkMd5(versionEntity.getApkMd5());

                        // fastjson serializes the bean into the string that XUpdate receives as
                        // the check result.
                        callBack.onSuccess(JSON.toJSONString(updateBean));
                    } else {
                        // Reached on a non-200 code or missing data; the server's msg becomes the
                        // error text.
                        callBack.onError(new Throwable(response.body().getMsg()));
                    }
                } else {
                    callBack.onError(new Throwable("服务器开小差了,请重试~"));
                }
            }
        });
    }

    @Override
    public void asyncPost(String url, Map<String, Object> params, Callback callBack) {

    }

    @Override
    public void download(String url, String path, String fileName, DownloadCallback callback) {
        // Downloads into path/fileName using the url as given, with no auth headers and no HTTPS
        // rewrite.
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new FileCallBack(path, fileName) {
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        callback.onProgress(progress, total);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        // XUpdate's onStart fires from onBefore, before the request runs.
                        super.onBefore(request, id);
                        callback.onStart();
                    }
                });
    }

    /**
     * Copies into a TreeMap, so the keys come out sorted, and turns each value into its
     * toString(). A null value throws NullPointerException, and an empty map gives an empty map.
     */
    private Map<String, String> transform(Map<String, Object> params) {
        Map<String, String> map = new TreeMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            map.put(entry.getKey(), entry.getValue().toString());
        }
        return map;
    }

    @Override
    public void cancelDownload(String url) {

    }

    /**
     * Carries check results in capitalized public fields with plain getters and setters; asyncGet
     * never sets UploadTime, so it stays null.
     */
    public static class UpdateBean {
        public int Code;
        public String Msg;
        public int UpdateStatus;
        public int VersionCode;
        public String VersionName;
        public String UploadTime;
        public String ModifyContent;
        public String DownloadUrl;
        public int ApkSize;
        public String ApkMd5;

        public void setCode(int Code) {
            this.Code = Code;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }

        public void setUpdateStatus(int UpdateStatus) {
            this.UpdateStatus = UpdateStatus;
        }

        public void setVersionCode(int VersionCode) {
            this.VersionCode = VersionCode;
        }

        public void setVersionName(String VersionName) {
            this.VersionName = VersionName;
        }

        public void setUploadTime(String UploadTime) {
            this.UploadTime = UploadTime;
        }

        public void setModifyContent(String ModifyContent) {
            this.ModifyContent = ModifyContent;
        }

        public void setDownloadUrl(String DownloadUrl) {
            this.DownloadUrl = DownloadUrl;
        }

        public void setApkSize(int ApkSize) {
            this.ApkSize = ApkSize;
        }

        public void setApkMd5(String ApkMd5) {
            this.ApkMd5 = ApkMd5;
        }

        @Override
        public String toString() {
            // Reads through the getters and lists every field in declaration order.
            return "OKHttpUpdateHttpService.UpdateBean(Code=" + this.getCode() + ", Msg=" + this.getMsg() + ", UpdateStatus=" + this.getUpdateStatus() + ", VersionCode=" + this.getVersionCode() + ", VersionName=" + this.getVersionName() + ", UploadTime=" + this.getUploadTime() + ", ModifyContent=" + this.getModifyContent() + ", DownloadUrl=" + this.getDownloadUrl() + ", ApkSize=" + this.getApkSize() + ", ApkMd5=" + this.getApkMd5() + ")";
        }

        public int getCode() {
            return this.Code;
        }

        public String getMsg() {
            return this.Msg;
        }

        public int getUpdateStatus() {
            return this.UpdateStatus;
        }

        public int getVersionCode() {
            return this.VersionCode;
        }

        public String getVersionName() {
            return this.VersionName;
        }

        public String getUploadTime() {
            return this.UploadTime;
        }

        public String getModifyContent() {
            return this.ModifyContent;
        }

        public String getDownloadUrl() {
            return this.DownloadUrl;
        }

        public int getApkSize() {
            return this.ApkSize;
        }

        public String getApkMd5() {
            return this.ApkMd5;
        }
    }
}
