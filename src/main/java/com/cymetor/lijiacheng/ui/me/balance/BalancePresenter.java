/*
 * Fetches one balance by appending its id to the userBalance URL and reports the result to
 * BalanceContract.View. Each callback path ends in exactly one call, to either showData or
 * onError, so the view's refresh or progress indicator is stopped in every outcome. The view is
 * given through the constructor and is never replaced.
 */
package com.cymetor.lijiacheng.ui.me.balance;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class BalancePresenter implements BalanceContract.Presenter {

    Context mContext;
    BalanceContract.View mView;

    public BalancePresenter(Context mContext, BalanceContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData(String balanceId) {
        // The request is sent with the headers from OkGoRequest.getHeaders(), and the body is
        // parsed as a LazyResponse wrapping a BalanceService.
        OkGoRequest.get(UrlUtils.userBalance + balanceId, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<BalanceEntity.BalanceService>>() {
            @Override
            public void onError(Response<LazyResponse<BalanceEntity.BalanceService>> response) {
                // A transport failure shows a generic retry toast and then notifies the view.
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<BalanceEntity.BalanceService>> response) {
                super.onSuccess(response);
                // There are three outcomes. A body with non-null data and status 200 is shown. A
                // body with any other status, or with no data, toasts the server's msg: for
                // example, status 500 with msg "x" toasts "x". A missing body falls through to the
                // generic toast.
                if (response.body() != null) {
                    if (response.body().getData() != null && response.body().getStatus() == 200) {
                        mView.showData(response.body().getData());
                        return;
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.onError();
                        return;
                    }
                }
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }
        });
    }
}
