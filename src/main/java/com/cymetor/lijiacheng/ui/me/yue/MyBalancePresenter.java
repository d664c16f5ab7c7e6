/*
 * Fetches the allowance balance and pages of transaction details over HTTP and hands each outcome
 * to the view. Both requests are asynchronous, and each callback calls exactly one view method: a
 * show method, onEmpty or onError. The activity uses these calls to stop its refresh indicators.
 * HTTP errors and missing bodies also show a generic retry toast.
 */
package com.cymetor.lijiacheng.ui.me.yue;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class MyBalancePresenter implements MyBalanceContract.Presenter {
    Context mContext;
    MyBalanceContract.View mView;

    public MyBalancePresenter(Context mContext, MyBalanceContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getBalance() {
        OkGoRequest.get(UrlUtils.userAllowance, mContext,
                OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<MyBalanceEntity.BalanceService>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<MyBalanceEntity.BalanceService>> response) {
                        super.onSuccess(response);
                        if (response.body() != null) {
                            // The balance is shown only when data is present and the status is
                            // 200; otherwise the server's msg is shown as a toast and onError ends
                            // the refresh.
                            if (response.body().getData() != null && response.body().getStatus() == 200) {
                                mView.showBalance(response.body().getData());
                            } else {
                                ToastHelper.getInstance().showToast(response.body().getMsg());
                                mView.onError();
                            }

                        } else {
                            ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                            mView.onError();
                        }
                    }

                    @Override
                    public void onError(Response<LazyResponse<MyBalanceEntity.BalanceService>> response) {
                        super.onError(response);
                        ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                        mView.onError();
                    }
                });
    }

    @Override
    public void getDesc(int page) {

        HttpParams params = new HttpParams();
        // The page number is sent as the "current" parameter; the activity sends 1 on refresh and
        // counts up on each load-more.
        params.put("current", page);

        OkGoRequest.get(UrlUtils.allowanceDetails, mContext,
                OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<ArrayList<MyBalanceEntity.Desc>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<ArrayList<MyBalanceEntity.Desc>>> response) {
                        super.onSuccess(response);
                        if (response.body() != null) {
                            // Any non-empty data list is passed on, whatever the status. Null or
                            // empty data calls onEmpty, which only stops the indicators, so
                            // itemCount stays below pageNo × 10 and the next load-more reports no
                            // more data (e.g. 10 rows loaded and an empty page 2 give 10 < 20).
                            if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                                mView.showDesc(response.body().getData());
                            } else {
                                mView.onEmpty();
                            }

                        } else {
                            ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                            mView.onError();
                        }
                    }

                    @Override
                    public void onError(Response<LazyResponse<ArrayList<MyBalanceEntity.Desc>>> response) {
                        super.onError(response);
                        ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                        mView.onError();
                    }
                });

    }
}
