/*
 * Sends one feedback submission as a single POST through OkGoRequest and reports the outcome to
 * the view. submit packs the content, the contact string and every image file into HttpParams. The
 * callback maps a body with code 200 to submitSuccess, any other code to onEmpty with the server's
 * message, and a missing body or transport error to onError, each after a toast.
 */
package com.cymetor.lijiacheng.ui.me.setting.yjfk;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.io.File;
import java.util.ArrayList;

public class YjfkPresenter implements YjfkContract.Presenter {
    Context mContext;
    YjfkContract.View mView;

    public YjfkPresenter(Context mContext, YjfkContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void submit(String content, String contractWay, ArrayList<File> files) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("content", content);
        httpParams.put("contactNumber", contractWay);
        // Every file goes under the same "images" key, and OkGo's HttpParams keeps the files for a
        // key in a list, so several pictures are sent as repeated parts. An empty list sends only
        // the two text fields.
        for (File file : files) {
            httpParams.put("images", file);
        }


        OkGoRequest.post(UrlUtils.newYjfk, mContext, OkGoRequest.getHeaders(), httpParams, new JsonCallback<LazyResponse<String>>() {

            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();

            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Only code 200 counts as accepted, and any other code shows the message the
                    // server returned.
                    if (response.body().getCode() == 200) {
                        ToastHelper.getInstance().showToast("示例应用因您变更好~");
                        mView.submitSuccess();
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.onEmpty();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });


    }
}
