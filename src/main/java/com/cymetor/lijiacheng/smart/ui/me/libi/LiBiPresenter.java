/*
 * Loads the account summary for the points screen and hands it to the view. getData sends a GET to
 * smartAccountByType with "1" appended, using the shared headers. A body with code 200 goes to
 * showData. Any other code, a missing body or a network error shows a toast and calls hideAll.
 * This class therefore never calls the view's onEmpty or onError; the empty state is reached only
 * inside showData.
 */
package com.cymetor.lijiacheng.smart.ui.me.libi;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class LiBiPresenter implements LiBiContract.Presenter {
    Context mContext;
    LiBiContract.View mView;

    public LiBiPresenter(Context mContext, LiBiContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData() {
        // The literal "1" is appended straight onto the path; no other value is passed from here.
        OkGoRequest.get(UrlUtils.smartAccountByType + "1", mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<LiBiEntity>>() {
            @Override
            public void onError(Response<LazyResponse<LiBiEntity>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.hideAll();
            }

            @Override
            public void onSuccess(Response<LazyResponse<LiBiEntity>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Code 200 with null data still reaches showData, which then only stops the
                    // refresh.
                    if (response.body().getCode() == 200) {
                        mView.showData(response.body().getData());
                    } else {
                        // For any code other than 200, the server's own msg is shown as the toast.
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
