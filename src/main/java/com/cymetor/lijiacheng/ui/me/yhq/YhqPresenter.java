/*
 * Loads one page of the user's coupons of a given type over HTTP and reports the outcome to the
 * view. A body with data goes to showData, and a null or empty list goes to onEmpty. A missing
 * body or a failed request shows a toast and then calls onError.
 */
package com.cymetor.lijiacheng.ui.me.yhq;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class YhqPresenter implements YhqContract.Presenter {

    Context mContext;
    YhqContract.View mView;

    public YhqPresenter(Context context, YhqContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void getData(int page, int type) {
        HttpParams httpParams = new HttpParams();
        // The page goes in the current query parameter and the type is appended to the path; for
        // example, type 1 requests UrlUtils.userCoupon + "1".
        httpParams.put("current", page);
        OkGoRequest.get(UrlUtils.userCoupon + type, mContext, OkGoRequest.getHeaders(), httpParams, new JsonCallback<LazyResponse<ArrayList<YhqEntity>>>() {
            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<YhqEntity>>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // A null list is treated the same as an empty one, so showData never receives
                    // null.
                    if (response.body().getData() == null || response.body().getData().isEmpty()) {
                        mView.onEmpty();
                        return;
                    }
                    mView.showData(response.body().getData());
                    return;
                }
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onError(Response<LazyResponse<ArrayList<YhqEntity>>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }
        });
    }
}
