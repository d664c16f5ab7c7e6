/*
 * Fetches the user's assets with a GET request that carries the shared headers, and reports the
 * result to the view. Each failure path shows a toast and calls onError, so the view always ends
 * its refresh.
 */
package com.cymetor.lijiacheng.ui.me.assets;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class AssetsPresenter implements AssetsContract.Presenter {
    Context mContext;
    AssetsContract.View mView;
    public AssetsPresenter(Context context, AssetsContract.View view){
        this.mContext = context;
        this.mView = view;
    }
    @Override
    public void getData() {
        // mContext is passed to the request call along with the headers; the reply comes back
        // through the callback below.
        OkGoRequest.get(UrlUtils.userProperty, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<AssetsEntity>>() {
            @Override
            public void onError(Response<LazyResponse<AssetsEntity>> response) {
                // Network or parse failures end up here and show a generic retry message.
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<AssetsEntity>> response) {
                super.onSuccess(response);
                if (response.body()!=null){
                    // Only status 200 with non-null data counts as success; any other status shows
                    // the server's own message.
                    if (response.body().getStatus()==200&&response.body().getData()!=null){
                        mView.showData(response.body().getData());
                    }else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.onError();
                    }
                }else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });
    }
}
