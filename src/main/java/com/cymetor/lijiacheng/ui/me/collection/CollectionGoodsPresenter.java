/*
 * Fetches one page of favourite goods over HTTP and routes the outcome to the GoodsView. getGoods
 * sends the page as "current" along with the shared headers. A non-empty data list goes to
 * showGoods, and a null or empty list goes to onEmpty. A missing body or a failed request shows a
 * toast and then calls onError.
 */
package com.cymetor.lijiacheng.ui.me.collection;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class CollectionGoodsPresenter implements CollectionContract.GoodsPresenter {
    /**
     * Passed to OkGoRequest with every request.
     */
    Context mContext;
    CollectionContract.GoodsView mGoodsView;

    public CollectionGoodsPresenter(Context mContext, CollectionContract.GoodsView mGoodsView) {
        this.mContext = mContext;
        this.mGoodsView = mGoodsView;
    }

    @Override
    public void getGoods(int p) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("current", p);
        OkGoRequest.get(UrlUtils.examineProductCollect, mContext, OkGoRequest.getHeaders(), httpParams, new JsonCallback<LazyResponse<ArrayList<CollectionEntity.Goods>>>() {

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<CollectionEntity.Goods>>> response) {
                // The base callback runs first, before the view is told anything.
                super.onSuccess(response);
                if (response.body() != null) {
                    // Null data and empty data are treated alike, as an empty page.
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                        mGoodsView.showGoods(response.body().getData());
                    } else {
                        mGoodsView.onEmpty();
                    }

                } else {
                    // A response with no body counts as a failure and shows the same toast as
                    // onError.
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mGoodsView.onError();
                }
            }

            @Override
            public void onError(Response<LazyResponse<ArrayList<CollectionEntity.Goods>>> response) {
                // Shows the same toast and then calls onError, so the view cannot tell a missing
                // body from a failed request.
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mGoodsView.onError();
            }
        });
    }
}
