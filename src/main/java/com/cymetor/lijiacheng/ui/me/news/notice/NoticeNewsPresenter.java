/*
 * Sends the notice screen's network requests and turns each response into exactly one view
 * callback. getData sends a GET with the page number. A non-empty data list goes to showData, a
 * null or empty list to onEmpty, and a missing body or a request error to onError. clear sends a
 * PUT, and only response code 200 leads to clearSuccess. Any other code, a missing body or a
 * request error shows a toast and calls clearError. The context and view passed to the constructor
 * are used for every request.
 */
package com.cymetor.lijiacheng.ui.me.news.notice;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class NoticeNewsPresenter implements NoticeNewsContract.Presenter {

    Context mContext;

    NoticeNewsContract.View mView;

    public NoticeNewsPresenter(Context mContext, NoticeNewsContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData(int pageIndex) {
        HttpParams params = new HttpParams();
        // The page number, starting at 1, goes to the server as the "current" query parameter.
        params.put("current", pageIndex);
        OkGoRequest.get(UrlUtils.pushApp + "3", mContext,
                OkGoRequest.getHeaders(), params,
                new JsonCallback<LazyResponse<ArrayList<NoticeNewsEntity>>>() {
                    @Override
                    public void onError(Response<LazyResponse<ArrayList<NoticeNewsEntity>>> response) {
                        super.onError(response);
                        mView.onError();
                    }

                    @Override
                    public void onSuccess(Response<LazyResponse<ArrayList<NoticeNewsEntity>>> response) {
                        super.onSuccess(response);
                        if (response.body() != null) {
                            // Null and empty data are treated alike, so an empty first page shows
                            // the empty view rather than an error.
                            if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                                mView.showData(response.body().getData());
                            } else {
                                mView.onEmpty();
                            }
                        } else {
                            // A response with no body is reported like a failed request, and the
                            // activity shows the network-error view.
                            mView.onError();
                        }
                    }
                });
    }

    @Override
    public void clear() {
        // Sends only the headers, with no parameters.
        OkGoRequest.put(UrlUtils.lastReadTime + "3", mContext,
                OkGoRequest.getHeaders(),
                new JsonCallback<LazyResponse<String>>() {
                    @Override
                    public void onError(Response<LazyResponse<String>> response) {
                        super.onError(response);
                        ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                        mView.clearError();
                    }

                    @Override
                    public void onSuccess(Response<LazyResponse<String>> response) {
                        super.onSuccess(response);
                        if (response.body() != null) {
                            // Any other code counts as failure, and the server's own message is
                            // shown to the user.
                            if (response.body().getCode() == 200) {
                                mView.clearSuccess();
                            } else {
                                ToastHelper.getInstance().showToast(response.body().getMsg());
                                mView.clearError();
                            }
                        } else {
                            // A missing body gets the same toast as a failed request.
                            ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                            mView.clearError();
                        }
                    }
                });
    }
}
