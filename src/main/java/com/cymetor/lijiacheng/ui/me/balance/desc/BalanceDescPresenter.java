/*
 * Fetches one page of balance transactions and reports the outcome to the view. getData sends a
 * GET through OkGoRequest with the page number as "current". The JsonCallback then routes the
 * parsed LazyResponse to showData, onEmpty or onError, and the view decides how each outcome
 * changes its list and paging.
 */
package com.cymetor.lijiacheng.ui.me.balance.desc;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class BalanceDescPresenter implements BalanceDescContract.Presenter {
    Context mContext;
    BalanceDescContract.View mView;
    public BalanceDescPresenter(Context context, BalanceDescContract.View view){
        this.mContext = context;
        this.mView = view;
    }
    @Override
    public void getData(int page) {
        HttpParams params = new HttpParams();
        // The server's page parameter is named "current"; the activity's pages start at 1.
        params.put("current",page);
        OkGoRequest.get(UrlUtils.balanceDetail,mContext, OkGoRequest.getHeaders(),params, new JsonCallback<LazyResponse<ArrayList<BalanceDescEntity>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<BalanceDescEntity>>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<BalanceDescEntity>>> response) {
                super.onSuccess(response);
                // A missing body is handled like a transport failure: a toast, then the view's
                // onError.
                if(response.body()!=null){
                    // Null data and an empty list both mean no rows, so showData only ever
                    // receives a non-empty list.
                    if(response.body().getData()!=null&&!response.body().getData().isEmpty()){
                        mView.showData(response.body().getData());
                    }else{
                        mView.onEmpty();
                    }
                }else{
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });
    }
}
