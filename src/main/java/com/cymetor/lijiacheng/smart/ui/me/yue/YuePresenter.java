/*
 * Fetches the balance data with a GET request and hands the outcome to the view. A body with code
 * 200 goes to showData. Any other code shows the server's message, while a missing body or a
 * failed request shows a fixed message; each of these three paths ends with hideAll so the refresh
 * stops.
 */
package com.cymetor.lijiacheng.smart.ui.me.yue;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class YuePresenter implements YueContract.Presenter {

    Context mContext;
    YueContract.View mView;

    public YuePresenter(Context mContext, YueContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData() {
        // The request appends 2 to the smartAccountByType address and sends the shared headers;
        // the response is parsed into a LazyResponse wrapping YueEntity.
        OkGoRequest.get(UrlUtils.smartAccountByType + "2", mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<YueEntity>>() {
            @Override
            public void onError(Response<LazyResponse<YueEntity>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.hideAll();
            }

            @Override
            public void onSuccess(Response<LazyResponse<YueEntity>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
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
}
