/*
 * Loads the member's profile from the vip endpoint with the shared request headers and reports the
 * result to the view. Profile data goes to showUserInfo, and a reply without data goes to onEmpty.
 * A failed request or a missing body shows a retry toast and then calls onError.
 */
package com.cymetor.lijiacheng.smart.ui.me;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class MePresenter implements MeContract.Presenter {
    MeContract.View mView;
    Context mContext;

    public MePresenter(Context mContext, MeContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getUserInfo() {
        // The request runs asynchronously, and the view is reached only from the callbacks below.
        OkGoRequest.get(UrlUtils.vip, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<MeEntity.MemberInfoEntity>>() {
            @Override
            public void onError(Response<LazyResponse<MeEntity.MemberInfoEntity>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<MeEntity.MemberInfoEntity>> response) {
                super.onSuccess(response);
                // A null body is handled like a failed request, while a body whose data is null
                // counts as having no profile.
                if (response.body() != null) {
                    if (response.body().getData() != null) {
                        mView.showUserInfo(response.body().getData());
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
