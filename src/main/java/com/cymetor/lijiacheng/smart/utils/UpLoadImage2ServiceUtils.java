/*
 * Uploads one or more local image files to the server one at a time and reports all the results
 * together. uploadSingle and uploadList queue paths in filePaths and call upLoad, which posts the
 * first queued file. Each successful response removes that path, appends the returned FileEntity
 * to fileEntities and calls upLoad again. An empty queue then triggers uploadSuccess. Any failure
 * calls uploadError and stops, leaving the rest of the queue in place.
 */
package com.cymetor.lijiacheng.smart.utils;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;

import java.io.File;
import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

public class UpLoadImage2ServiceUtils {

    /**
     * Both lists live as long as the instance and are never cleared here. getInstance makes a new
     * instance on each call.
     */
    ArrayList<String> filePaths = new ArrayList<>();
    ArrayList<FileEntity> fileEntities = new ArrayList<>();

    Context mContext;
    public interface UpLoadListener {
        void uploadSuccess(ArrayList<FileEntity> fileEntities);

        void uploadError(String msg);
    }

    public UpLoadImage2ServiceUtils(Context context) {
        mContext = context;
    }

    public static UpLoadImage2ServiceUtils getInstance(Context context) {
        return new UpLoadImage2ServiceUtils(context);
    }

    UpLoadListener upLoadListener;

    public void uploadSingle(String path, UpLoadListener listener) {
        // A null listener or null path returns silently because there is nowhere to report. An
        // empty path is reported as an error.
        if (listener == null || path == null) return;
        if (path.isEmpty()) {
            listener.uploadError("需要图片路径");
            return;
        }
        this.upLoadListener = listener;

        filePaths.add(path);
        upLoad();
    }

    public void uploadList( ArrayList<String> imgPaths, UpLoadListener listener) {
        if (listener == null) return;
        if (imgPaths == null || imgPaths.isEmpty()) {
            listener.uploadError("需要图片路径");
            return;
        }
        this.upLoadListener = listener;
        filePaths.addAll(imgPaths);
        upLoad();
    }

    private void upLoad() {

        if (filePaths.isEmpty()) {
            // Also reached right after the last file succeeds, so the listener gets every returned
            // entity in upload order.
            upLoadListener.uploadSuccess(fileEntities);
        }else {
            HttpParams params = new HttpParams();
            // Sends the file under the form field name "file".
            params.put("file", new File(filePaths.get(0)));
            OkGoRequest.post(UrlUtils.uploadImgMap, mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<FileEntity>>() {
                @Override
                public void onSuccess(Response<LazyResponse<FileEntity>> response) {
                    super.onSuccess(response);
                    if (response.body() != null) {
                        if (response.body().getData() != null) {
                            // Removes the head only after the server returns data, so the next
                            // recursive call moves on to the following path.
                            filePaths.remove(0);

                            fileEntities.add(response.body().getData());
                            upLoad();
                        } else {
                            upLoadListener.uploadError(response.body().getMsg());
                        }
                    } else {
                        upLoadListener.uploadError("服务器开小差了,请重试~");
                    }
                }

                @Override
                public void onError(Response<LazyResponse<FileEntity>> response) {
                    super.onError(response);
                    upLoadListener.uploadError("服务器开小差了,请重试~");
                }
            });
        }
    }


    @Getter
    @Setter
    @ToString
    public class FileEntity {

        /**
         * fileCode : 5a1a0cbd02af10937a4107f16e5aed82
         * fileUrl : /file/2318acc59caf96c3d30a3243737347c6/2318acc59caf96c3d30a3243737347c6.jpg
         */

        private String fileCode;
        private String fileUrl;

    }
}
