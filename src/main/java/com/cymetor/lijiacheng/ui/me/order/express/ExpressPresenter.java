/*
 * Loads tracking data for one order and routes the outcome to the view. getData issues a GET to
 * UrlUtils.logisticsInfo with the order id appended, and the callback picks showData, onEmpty or
 * onError. The Context and View passed to the constructor are kept and used in every callback.
 */
package com.cymetor.lijiacheng.ui.me.order.express;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class ExpressPresenter implements ExpressContract.Presenter{

    Context mContext;
    ExpressContract.View mView;

    public ExpressPresenter(Context mContext, ExpressContract.View mView){
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData(String orderId) {
        // The id is appended as-is to the base URL, with no separator added. For example, id "123"
        // requests UrlUtils.logisticsInfo + "123".
        OkGoRequest.get(UrlUtils.logisticsInfo + orderId, mContext, OkGoRequest.getHeaders(),
                new JsonCallback<LazyResponse<ExpressEntity>>() {

                    @Override
                    public void onError(Response<LazyResponse<ExpressEntity>> response) {
                        // The superclass handler runs first, before the generic toast and the
                        // view's error state.
                        super.onError(response);
                        ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                        mView.onError();
                    }

                    @Override
                    public void onSuccess(Response<LazyResponse<ExpressEntity>> response) {
                        super.onSuccess(response);
                        // Three outcomes. A body with data goes to showData. A body without data
                        // shows the server's msg and calls onEmpty. No body at all is treated like
                        // a network error, with the generic toast and onError.
                        if (response.body()!= null){
                            if (response.body().getData() != null)
                                mView.showData(response.body().getData());
                            else {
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
