/*
 * Runs the brand search request for SearchBrandFragment and reports the outcome back to it. Each
 * call sends one GET request. A parsed body with data goes to showBrand. A network failure, or a
 * response missing its body or data, shows the same toast and calls the view's onError.
 */
package com.cymetor.lijiacheng.ui.home.search.res.brand;

import android.content.Context;
import android.net.Uri;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class SearchBrandPresenter implements SearchBrandContract.Presenter {

    /**
     * The context used for the request, and the view that receives every result.
     */
    Context mContext;
    SearchBrandContract.View mView;

    public SearchBrandPresenter(Context context, SearchBrandContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void searchBrand(String brandName) {
        // The name is URL-encoded and appended to the URL. Uri.encode keeps null as null, so a
        // null name still becomes the text "null".
        OkGoRequest.get(UrlUtils.brandSearch + Uri.encode(brandName), mContext, new JsonCallback<LazyResponse<SearchBrandEntity>>() {
            @Override
            public void onError(Response<LazyResponse<SearchBrandEntity>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<SearchBrandEntity>> response) {
                super.onSuccess(response);
                // A successful response can still lack a body or its data field, and that case is
                // handled like a failed request.
                if (response.body() != null && response.body().getData() != null) {
                    mView.showBrand(response.body().getData());
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });
    }
}
