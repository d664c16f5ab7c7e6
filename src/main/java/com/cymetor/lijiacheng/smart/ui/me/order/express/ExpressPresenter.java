/*
 * Fetches tracking details for one tracking code and routes the outcome to the view. getData sends
 * a GET with the code appended to the logistics URL, and the JSON callback picks one of three view
 * calls: showData with the payload, onEmpty when the body has no data, or onError when the request
 * fails or the body is missing.
 */
package com.cymetor.lijiacheng.smart.ui.me.order.express;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class ExpressPresenter implements ExpressContract.Presenter {
    Context mContext;
    ExpressContract.View mView;

    public ExpressPresenter(Context mContext, ExpressContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData(String trackingCode) {


        OkGoRequest.get(UrlUtils.smartLogisticsInfo+trackingCode, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<ExpressEntity>>() {

            @Override
            public void onError(Response<LazyResponse<ExpressEntity>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ExpressEntity>> response) {
                super.onSuccess(response);
                // A null body is handled like a network failure, while a body without data shows
                // the server's own message and counts as an empty result rather than an error.
                if (response.body()!=null){
                    if (response.body().getData()!=null){
                        mView.showData(response.body().getData());
                    }else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.onEmpty();
                    }
                }else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }

            }
        });
    }
}
