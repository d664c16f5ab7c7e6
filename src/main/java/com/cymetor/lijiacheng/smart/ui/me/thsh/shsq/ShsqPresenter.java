/*
 * Fetches one page of records from UrlUtils.backProduct and reports the outcome to the view.
 * getData sends the page number as the "current" parameter along with OkGoRequest's headers. The
 * callback routes a non-empty list to showData, a null or empty list to onEmpty, and a missing
 * body or a request error to onError after a toast. Each path of the callback calls one view
 * method, which lets the fragment end its refresh or load animation.
 */
package com.cymetor.lijiacheng.smart.ui.me.thsh.shsq;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class ShsqPresenter implements ShsqContract.Presenter {

    Context mContext;
    /**
     * The fragment, called back when the request completes.
     */
    ShsqContract.View mView;

    public ShsqPresenter(Context mContext, ShsqContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData(int pageNumber) {

        HttpParams httpParams = new HttpParams();
        // Page index sent to the server; the fragment starts it at 1.
        httpParams.put("current", pageNumber);
        OkGoRequest.get(UrlUtils.backProduct, mContext,
                OkGoRequest.getHeaders(), httpParams,
                new JsonCallback<LazyResponse<ArrayList<ShsqEntity>>>() {
                    @Override
                    public void onError(Response<LazyResponse<ArrayList<ShsqEntity>>> response) {
                        super.onError(response);
                        ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                        mView.onError();
                    }

                    @Override
                    public void onSuccess(Response<LazyResponse<ArrayList<ShsqEntity>>> response) {
                        super.onSuccess(response);
                        if (response.body() != null) {
                            // Null data and an empty list both count as no results, so the view
                            // decides from its own page number whether to show the empty state.
                            if (response.body().getData() != null
                                    && !response.body().getData().isEmpty()){
                                mView.showData(response.body().getData());
                            } else {
                                mView.onEmpty();
                            }
                        } else {
                            // A null body is handled like a failed request: same toast, same
                            // onError.
                            ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                            mView.onError();
                        }
                    }
                });
    }
}
