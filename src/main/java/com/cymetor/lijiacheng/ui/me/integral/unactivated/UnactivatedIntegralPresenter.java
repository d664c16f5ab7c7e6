/*
 * Issues one GET per getData call and routes the parsed result to the view. A 200 code with data
 * goes to showData. Any other parsed body toasts the server message and calls onEmpty. A transport
 * error or a null body toasts a generic message and calls onError. Each path ends in exactly one
 * view callback, and that callback is what stops the refresh spinner.
 */
package com.cymetor.lijiacheng.ui.me.integral.unactivated;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class UnactivatedIntegralPresenter implements UnactivatedIntegralContract.Presenter {
    Context mContext;
    UnactivatedIntegralContract.View mView;

    public UnactivatedIntegralPresenter(Context mContext, UnactivatedIntegralContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData() {
        // The request carries the shared headers, and JsonCallback parses the body into a
        // LazyResponse that wraps the entity.
        OkGoRequest.get(UrlUtils.unActivatedIntegral, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<UnactivatedIntegralEntity>>() {
            @Override
            public void onError(Response<LazyResponse<UnactivatedIntegralEntity>> response) {
                // The base callback runs first, before the toast and the view update.
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<UnactivatedIntegralEntity>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // For example, code 200 with null data toasts msg and calls onEmpty, as code
                    // 500 does; only code 200 with data reaches showData.
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            mView.showData(response.body().getData());
                        } else {
                            ToastHelper.getInstance().showToast(response.body().getMsg());
                            mView.onEmpty();
                        }
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.onEmpty();
                    }
                } else {
                    // A missing body is treated like a network failure, not an empty result.
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });
    }
}
