/*
 * Fetches the total and the record list and passes each outcome to the view. getData treats a body
 * with code 200 as success and otherwise toasts the server's message. getRecord checks only that a
 * body exists and whether its data list is empty. Every path ends in a view call that stops the
 * refresh. Network failures and missing bodies show one fixed retry toast.
 */
package com.cymetor.lijiacheng.ui.me.lijin;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.ui.me.integral.IntegralEntity;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

/**
 * 鲤金
 *
 */
public class LiJinPresenter implements LiJinContract.Presenter {
    LiJinContract.View mView;
    Context mContext;

    public LiJinPresenter(Context context, LiJinContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void getData() {
        // The account URL is completed by appending the fixed type segment "gold_btut" to
        // UrlUtils.accountByType.
        OkGoRequest.get(UrlUtils.accountByType + "gold_btut", mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<IntegralEntity>>() {
            @Override
            public void onError(Response<LazyResponse<IntegralEntity>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                // On a failed request only the spinner is stopped, and the total keeps its old
                // text.
                mView.hideAll();
            }

            @Override
            public void onSuccess(Response<LazyResponse<IntegralEntity>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    if (200 == response.body().getCode()) {
                        mView.showData(response.body().getData());

                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.hideAll();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.hideAll();
                }
            }
        });
    }

    @Override
    public void getRecord() {
        HttpParams params = new HttpParams();
        params.put("current", 1);

        OkGoRequest.get(UrlUtils.liJinDesc, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<ArrayList<LiJinEntity.Record>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<LiJinEntity.Record>>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                // The view's onError swaps in the network-error empty view and clears the list.
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<LiJinEntity.Record>>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // A null data list and an empty one are treated alike and both show the empty
                    // view; the response code is not checked here.
                    if (null == response.body().getData() || response.body().getData().isEmpty()) {
                        mView.onEmpty();
                    } else {
                        mView.showRecord(response.body().getData());
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }

            }
        });
    }
}
