/*
 * Fetches the recharge history with a GET to rechargeInfo using the shared headers, and routes the
 * result to one of three view callbacks. A non-empty list goes to showData, a null or empty list
 * goes to onEmpty, and a transport error or missing body goes to onError with a toast. Each
 * callback stops the activity's refresh indicator.
 */
package com.cymetor.lijiacheng.ui.me.balance.recharge.desc;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class RechargeDescPresenter implements RechargeDescContract.Presenter {

    Context mContext;
    RechargeDescContract.View mView;

    public RechargeDescPresenter(Context mContext, RechargeDescContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData() {
        OkGoRequest.get(UrlUtils.rechargeInfo, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<ArrayList<RechargeDescEntity>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<RechargeDescEntity>>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<RechargeDescEntity>>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // No response code is checked here. A failure reply with null data therefore
                    // shows the empty placeholder, not the error placeholder.
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                        mView.showData(response.body().getData());
                    } else {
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
