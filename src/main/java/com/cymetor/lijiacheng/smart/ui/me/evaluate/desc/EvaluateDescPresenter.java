/*
 * Fetches one review's details over HTTP and passes the outcome to the view. A transport failure
 * or a null body gives a toast and onError. A body with any status other than 200 toasts the
 * server's message and calls onEmpty, and status 200 hands the data to showData.
 */
package com.cymetor.lijiacheng.smart.ui.me.evaluate.desc;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class EvaluateDescPresenter implements EvaluateDescContract.Presenter {
    Context mContext;
    EvaluateDescContract.View mView;

    public EvaluateDescPresenter(Context mContext, EvaluateDescContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData(final String evaluate_id) {
        // The id is added to the end of the detail URL as it is, with no encoding.
        String url = UrlUtils.assessmentDetail + evaluate_id;
        OkGoRequest.get(url, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<EvaluateDescEntity.Data>>() {

            //请求失败
            @Override
            public void onError(Response<LazyResponse<EvaluateDescEntity.Data>> response) {
                // The base callback runs first, then the user sees a generic retry message.
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<EvaluateDescEntity.Data>> response) {
                super.onSuccess(response);
                // A null body is treated like a network failure, so the error overlay appears
                // instead of the screen closing.
                if (response.body() != null) {
                    // Any status other than 200 counts as a rejection: the server's own message is
                    // shown, and onEmpty closes the screen.
                    if (response.body().getStatus() != 200) {//判断错误
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.onEmpty();

                    } else {
                        // The data may still be null here; the activity's setData reads it without
                        // checking.
                        mView.showData(response.body().getData());
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });
    }

}
