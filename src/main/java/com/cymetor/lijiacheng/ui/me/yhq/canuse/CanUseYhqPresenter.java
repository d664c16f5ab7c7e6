/*
 * Loads the coupons that can apply to an order and reports the outcome to the view. getData wraps
 * the goods list in CanUseYhqEntity.Params and posts it as JSON with the shared headers. A
 * non-empty list goes to showData, an empty or missing list goes to onEmpty, and a failed request
 * or null body shows a toast before onError.
 */
package com.cymetor.lijiacheng.ui.me.yhq.canuse;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.ui.detail.DetailEntity;
import com.cymetor.lijiacheng.ui.me.yhq.YhqEntity;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class CanUseYhqPresenter implements CanUseYhqContract.Presenter{
    Context mContext;
    CanUseYhqContract.View mView;

    public CanUseYhqPresenter(Context mContext, CanUseYhqContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData(ArrayList<DetailEntity.Detail.Goods> orderProDtos, int type) {
        CanUseYhqEntity.Params params = new CanUseYhqEntity.Params();
        params.setOrderProDtos(orderProDtos);
        // The type is appended to the enableCoupon URL by string concatenation, so type 2 adds "2"
        // to its end.
        OkGoRequest.postJson(UrlUtils.enableCoupon + type, mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<ArrayList<YhqEntity>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<YhqEntity>>> response) {
                // Runs the base callback's handling first, then tells the user and the view.
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<YhqEntity>>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // A null or empty data list counts as "no coupons" rather than as an error.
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
