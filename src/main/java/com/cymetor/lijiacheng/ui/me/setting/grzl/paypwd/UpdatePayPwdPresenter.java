/*
 * Sends the entity through OkGoRequest.putJson to the pay-password-change URL with the shared
 * headers, then turns the reply into a view callback. A status of 200 leads to success. Any other
 * status shows the server's msg and calls onError. A null body or a request error shows a generic
 * toast and calls onError.
 */
package com.cymetor.lijiacheng.ui.me.setting.grzl.paypwd;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class UpdatePayPwdPresenter implements UpdatePayPwdContract.Presenter {

    Context mContext;
    UpdatePayPwdContract.View mView;

    public  UpdatePayPwdPresenter(Context mContext, UpdatePayPwdContract.View mView){
        this.mContext=mContext;
        this.mView=mView;
    }

    @Override
    public void submit(UpDatePayPwdEntity entity) {
        OkGoRequest.putJson(UrlUtils.payPasswordChange, mContext, OkGoRequest.getHeaders(), entity, new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                // Reporting back here is what lets the activity dismiss its progress dialog when
                // the request fails.
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                // A missing body is handled like a failed request: it gets the same generic toast
                // and onError.
                if (response.body()!=null){
                    // Only status 200 counts as success; for example a 400 shows the server's own
                    // msg, and the inputs stay on screen.
                    if (response.body().getStatus()!=200){
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.onError();
                    }else {
                        mView.success();
                    }
                }else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });
    }
}
