/*
 * Fetches one page of search results over HTTP and routes the outcome to the view. The query is
 * percent-encoded and appended to the search URL, page and size go as query parameters, and the
 * parsed body leads to either showGoods or onError.
 */
package com.cymetor.lijiacheng.ui.home.search.res.goods;

import android.content.Context;
import android.net.Uri;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class SearchGoodsPresenter implements SearchGoodsContract.Presenter {

    Context mContext;
    SearchGoodsContract.View mView;

    public SearchGoodsPresenter(Context mContext, SearchGoodsContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void searchGoods(int page,String content) {
        HttpParams params=new HttpParams();
        params.put("page",page+"");
        // Page size 10 is the same figure the fragment uses to decide whether another page exists.
        params.put("size",10+"");
        OkGoRequest.get(UrlUtils.productSearch + Uri.encode(content),mContext, OkGoRequest.getHeaders(), params,
                new JsonCallback<LazyResponse<SearchGoodsEntity>>() {
                    @Override
                    public void onError(Response<LazyResponse<SearchGoodsEntity>> response) {
                        super.onError(response);
                        // Request failures show a toast and let the view show its error state.
                        ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                        mView.onError();
                    }

                    @Override
                    public void onSuccess(Response<LazyResponse<SearchGoodsEntity>> response) {
                        super.onSuccess(response);
                        // A successful response without a body or data is handled like a failure.
                        if (response.body() == null || response.body().getData() == null) {
                            ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                            mView.onError();
                        } else {
                            mView.showGoods(response.body().getData());
                        }
                    }
                });
    }
}
