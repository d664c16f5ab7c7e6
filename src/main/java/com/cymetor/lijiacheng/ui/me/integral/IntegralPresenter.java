/*
 * Fetches the point totals for IntegralActivity in one GET request and reports back through the
 * view's showData or onError. The request URL is the account endpoint with the "integral" type
 * appended, and it is sent with the shared headers.
 */
package com.cymetor.lijiacheng.ui.me.integral;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class IntegralPresenter implements IntegralContract.Presenter {

    Context mContext;
    IntegralContract.View mView;

    /**
     * The activity passes itself as both context and view, so callbacks go straight to its UI
     * methods.
     */
    public IntegralPresenter(Context context, IntegralContract.View view) {
        this.mContext = context;
        this.mView = view;
    }


    @Override
    public void getData() {
        OkGoRequest.get(
                UrlUtils.accountByType + "integral",
                mContext,
                OkGoRequest.getHeaders(),
                new JsonCallback<LazyResponse<IntegralEntity>>() {
                    @Override
                    public void onError(Response<LazyResponse<IntegralEntity>> response) {
                        super.onError(response);
                        ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                        mView.onError();
                    }

                    @Override
                    public void onSuccess(Response<LazyResponse<IntegralEntity>> response) {
                        super.onSuccess(response);
                        if (response.body() != null) {
                            // Success needs both code 200 and a data object. For example, code 200
                            // with null data falls to the else branch, which toasts the server
                            // message and calls onError.
                            if (response.body().code == 200 && response.body().getData() != null) {
                                mView.showData(response.body().getData());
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
