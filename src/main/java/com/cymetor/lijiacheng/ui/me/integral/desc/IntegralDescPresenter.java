/*
 * Fetches one page of integral log records with a GET to the meIntegralLog endpoint with "1"
 * appended, sending the page number as the current parameter. The response's data is read as the
 * record list itself. A null or empty list goes to onEmpty, and any rows go to showRecord. A
 * missing body or a request error shows the toast and calls onError.
 */
package com.cymetor.lijiacheng.ui.me.integral.desc;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class IntegralDescPresenter implements IntegralDescContract.Presenter {
    Context mContext;
    IntegralDescContract.View mView;

    public IntegralDescPresenter(Context mContext, IntegralDescContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getRecord(int page) {
        HttpParams params = new HttpParams();
        // The view tracks the page number. This presenter keeps no paging state and sends whatever
        // number it is given.
        params.put("current", page, new boolean[0]);
        OkGoRequest.get(UrlUtils.meIntegralLog + "1", mContext, OkGoRequest.getHeaders(), params,
                new JsonCallback<LazyResponse<ArrayList<IntegralDescEntity.Record>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<ArrayList<IntegralDescEntity.Record>>> response) {
                        super.onSuccess(response);
                        if (response.body() != null) {
                            if (response.body().getData() == null || response.body().getData().isEmpty()) {
                                mView.onEmpty();
                            } else {
                                mView.showRecord(response.body().getData());
                            }
                        } else {
                            ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                            mView.onError();
                        }
                    }

                    @Override
                    public void onError(Response<LazyResponse<ArrayList<IntegralDescEntity.Record>>> response) {
                        super.onError(response);
                        ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                        mView.onError();
                    }
                });
    }
}
