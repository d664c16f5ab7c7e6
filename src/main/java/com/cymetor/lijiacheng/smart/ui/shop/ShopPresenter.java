/*
 * Fetches shop data over HTTP and reports the results to ShopContract.View. getBanner requests the
 * banner list and calls showBanner when it is non-empty, and bannerEmpty otherwise, including on
 * failure. getGoods requests one page with headers and a "current" page parameter. It calls
 * showGoods only for a 200 code with non-null data, and onError for everything else. Both requests
 * run asynchronously, so the view callbacks arrive later, in the order the responses arrive.
 */
package com.cymetor.lijiacheng.smart.ui.shop;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;

import java.util.ArrayList;

public class ShopPresenter implements ShopContract.Presenter{
    Context mContext;
    ShopContract.View mView;

    public ShopPresenter(Context mContext,ShopContract.View mView){
        this.mContext = mContext;
        this.mView = mView;
    }
    @Override
    public void getBanner() {
        // The banner endpoint is selected by appending "fg_good" to the base banner URL.
        String url = UrlUtils.bannerSmart + "fg_good";
        OkGoRequest.get(url, mContext,new JsonCallback<LazyResponse<ArrayList<ShopEntity.Banner>>>(){
            @Override
            public void onError(Response<LazyResponse<ArrayList<ShopEntity.Banner>>> response) {
                super.onError(response);
                mView.bannerEmpty();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<ShopEntity.Banner>>> response) {
                super.onSuccess(response);

                // A null body, null data or an empty list all lead to bannerEmpty, which hides the
                // banner area.
                if (response.body() != null && response.body().getData() != null && response.body().getData().size() > 0) {
                    mView.showBanner(response.body().getData());
                } else {
                    mView.bannerEmpty();
                }
            }
        });
    }

    @Override
    public void getGoods(int p) {
        HttpParams params = new HttpParams();
        params.put("current", p);
        // The goods request sends the shared request headers, while the banner request sends none.
        OkGoRequest.get(UrlUtils.againGoods, mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<ArrayList<ShopEntity.Goods>>>(){
            @Override
            public void onError(Response<LazyResponse<ArrayList<ShopEntity.Goods>>> response) {
                super.onError(response);
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<ShopEntity.Goods>>> response) {
                super.onSuccess(response);

                // An empty list with code 200 still goes to showGoods. With zero rows added,
                // itemCount stays below p * 10, so the fragment's next load-more ends paging.
                if(response.body() != null && response.body().getCode() == 200 && response.body().getData() != null) {
                    mView.showGoods(response.body().getData());
                }else{
                    mView.onError();
                }
            }
        });
    }
}
