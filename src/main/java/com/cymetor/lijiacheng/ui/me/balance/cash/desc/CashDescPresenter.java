/*
 * Loads the user's withdrawal records with a single GET to the record endpoint and routes the
 * result to the view. A non-empty list goes to showData, a missing or empty list to onEmpty, and a
 * missing body or request error to onError after a toast.
 */
package com.cymetor.lijiacheng.ui.me.balance.cash.desc;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class CashDescPresenter implements CashDescContract.Presenter {
    Context mContext;
    CashDescContract.View mView;

    public CashDescPresenter(Context context, CashDescContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void getData() {
        OkGoRequest.get(UrlUtils.record, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<ArrayList<CashDescEntity>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<CashDescEntity>>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                // onError also ends the view's refresh, since the activity's onError calls
                // hideAll.
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<CashDescEntity>>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Unlike the withdraw request, the response code is not checked here; only the
                    // data list decides between showData and onEmpty, so a non-200 reply without
                    // data shows the empty state.
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                        mView.showData(response.body().getData());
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
