/*
 * Fetches system messages page by page and clears them over the network, passing each outcome to
 * the view. getData sends a GET and maps the reply: a non-empty list goes to showData, a null or
 * empty list to onEmpty, and a failed request or missing body to onError. clear sends a PUT and
 * calls clearSuccess only when the body's code is 200. Every other outcome shows a toast and calls
 * clearError, so the activity's progress dialog is always dismissed.
 */
package com.cymetor.lijiacheng.ui.me.news.system;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class SystemNewsPresenter implements SystemNewsContract.Presenter {

    Context mContext;
    SystemNewsContract.View mView;

    public SystemNewsPresenter(Context mContext, SystemNewsContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData(int pageNo) {


        HttpParams params = new HttpParams();
        // The page number is sent as the request parameter named current; the activity counts
        // pages from 1.
        params.put("current",pageNo);

        OkGoRequest.get(UrlUtils.pushApp+"1", mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<ArrayList<SystemNewsEntity>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<SystemNewsEntity>>> response) {
                // The superclass handling runs first, then the view is told so it can drop its
                // rows and show the network-error view.
                super.onError(response);

                //获取数据出错
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<SystemNewsEntity>>> response) {
                super.onSuccess(response);

                // A missing body counts as an error, not an empty page, so the activity clears its
                // rows instead of keeping them.
                if (response.body() != null) {

                    //获取到数据
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {

                        // Only a list with at least one entry reaches showData; both null and
                        // empty data fall through to onEmpty.
                        mView.showData(response.body().getData());
                    } else {

                        //获取到空数据
                        mView.onEmpty();
                    }

                } else {

                    //获取数据出错
                    mView.onError();
                }
            }
        });



    }

    @Override
    public void clear() {
        OkGoRequest.put(UrlUtils.lastReadTime+"1", mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);

                // A failed request and a missing body show the same fixed toast text, and
                // clearError then closes the progress dialog.
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.clearError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);

                if (response.body() != null) {

                    // Only code 200 counts as success. For any other code the server's msg becomes
                    // the toast text, and the list is not reloaded.
                    if (response.body().getCode() == 200) {

                        mView.clearSuccess();
                    } else {

                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.clearError();

                    }

                } else {

                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.clearError();
                }
            }
        });
    }
}
