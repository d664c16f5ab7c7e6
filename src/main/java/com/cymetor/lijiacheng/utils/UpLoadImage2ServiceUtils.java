/*
 * Uploads local image files to the server one at a time and reports the results to a listener.
 * uploadSingle or uploadList queue paths in filePaths, then upLoad posts the head of the queue.
 * Each successful response removes that path, stores the returned FileEntity and calls upLoad
 * again, until the empty queue triggers uploadSuccess with every collected entity. Any failure
 * stops the chain with uploadError and leaves the failed path and earlier results in the object.
 */
package com.cymetor.lijiacheng.utils;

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
     * Returns a fresh object on each call, so callers using this method share no queued paths or
     * results.
     */
    public static UpLoadImage2ServiceUtils getInstance(Context context) {
        return new UpLoadImage2ServiceUtils(context);
    }

    Context mContext;
    /**
     * Paths still to upload, with the one in flight at the head; this list and fileEntities keep
     * their contents between calls on the same object.
     */
    ArrayList<String> filePaths = new ArrayList<>();
    ArrayList<FileEntity> fileEntities = new ArrayList<>();

    @Getter
    @Setter
    @ToString
    public class FileEntity {
        private String fileCode;
        private String fileUrl;
    }

    public interface UpLoadListener {
        void uploadSuccess(ArrayList<FileEntity> fileEntities);

        void uploadError(String msg);
    }

    public UpLoadImage2ServiceUtils(Context context) {
        mContext = context;
    }

    UpLoadListener upLoadListener;

    public void uploadSingle(String imgPath, UpLoadListener listener) {
        // A null listener or null path returns with no callback at all; only an empty path is
        // reported as an error.
        if (listener == null || imgPath == null) {
            return;
        }
        if (null == imgPath || imgPath.isEmpty()) {
            listener.uploadError("需要图片路径");
            return;
        }
        // The listener is replaced on each call, so the newest caller receives the callbacks for
        // everything still queued.
        upLoadListener = listener;
        filePaths.add(imgPath);
        upLoad();
    }

    public void uploadList(ArrayList<String> paths, UpLoadListener listener) {
        if (listener == null) {
            return;
        }
        if (null == paths || paths.isEmpty()) {
            listener.uploadError("需要图片路径");
            return;
        }
        upLoadListener = listener;
        filePaths.addAll(paths);
        upLoad();
    }

    private void upLoad() {
        if (!filePaths.isEmpty()) {
            HttpParams params = new HttpParams();
            params.put("file", new File(filePaths.get(0)));
            OkGoRequest.post(UrlUtils.uploadImgMap,
                    mContext,
                    OkGoRequest.getHeaders(),
                    params,
                    new JsonCallback<LazyResponse<FileEntity>>() {

                        @Override
                        public void onError(Response<LazyResponse<FileEntity>> response) {
                            super.onError(response);
                            upLoadListener.uploadError("服务器开小差了,请重试~");
                        }

                        @Override
                        public void onSuccess(Response<LazyResponse<FileEntity>> response) {
                            super.onSuccess(response);
                            if (response.body() != null) {
                                if (response.body().getData() != null) {
                                    // The path is removed only after its data arrives, so a failed
                                    // upload leaves it at the head of the queue.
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
                    });
        } else {
            // Reached once the queue is empty, including after the last successful upload, with
            // results in upload order.
            upLoadListener.uploadSuccess(fileEntities);
        }
    }
}
