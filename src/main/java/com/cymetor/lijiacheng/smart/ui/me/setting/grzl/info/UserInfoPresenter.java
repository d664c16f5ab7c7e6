/*
 * Sends the edited UserEntity as a JSON PUT to the update-profile URL with the standard request
 * headers. A success result is reported to the view only when the response body exists and has
 * status 200. A transport error, a missing body or any other status shows a toast and calls the
 * view's onError.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.grzl.info;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.entity.UserEntity;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class UserInfoPresenter implements UserInfoContract.Presenter {
    Context mContext;
    UserInfoContract.View mView;

    /**
     * The context is passed on to the request helper, and the view receives every outcome
     * callback.
     */
    public UserInfoPresenter(Context mContext, UserInfoContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void updateUserInfo(UserEntity userEntity) {
        // No guard stops repeat calls, so each save tap that reaches here issues a new request.
        OkGoRequest.putJson(UrlUtils.updateUserInfo, mContext, OkGoRequest.getHeaders(), userEntity, new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                // An HTTP success can still carry a failure: a null body falls back to a generic
                // message, and a non-200 status shows the server's own msg.
                if (response.body() != null) {
                    if (response.body().getStatus() == 200) {
                        mView.updateSuccess();
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.onError();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });
    }
}
