/*
 * Posts the form as an OkGo request and maps the outcome to view callbacks. submit builds
 * HttpParams from the text fields and files, then OkGoRequest.post delivers onError or onSuccess.
 * A body with code 200 leads to submitSuccess, any other code shows the server message and calls
 * onEmpty, and a missing body or an error calls onError.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.yjfk;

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

    public YjfkPresenter(Context context, YjfkContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void submit(String content, String contract, ArrayList<File> files) {
        HttpParams params = new HttpParams();
        params.put("content", content, new boolean[0]);
        params.put("contactNumber", contract, new boolean[0]);
        for (File file : files) {
            // Every file goes under the same images key, one entry per file; an empty list sends
            // only the two text fields.
            params.put("images", file);
        }

        OkGoRequest.post(UrlUtils.newYjfk, mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<String>>() {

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
                    // Only code 200 counts as success; any other code still arrives through
                    // onSuccess.
                    if (response.body().getCode() == 200) {
                        ToastHelper.getInstance().showToast("鲤加橙因您变更好~");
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
