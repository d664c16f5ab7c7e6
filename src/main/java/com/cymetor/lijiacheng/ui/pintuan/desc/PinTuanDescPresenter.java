/*
 * Loads one group-buy detail record and its share content over HTTP and passes each outcome to a
 * PinTuanDescContract.View. Both requests go through OkGoRequest.get with a JsonCallback whose
 * body is a LazyResponse wrapper. Every path through each callback ends in exactly one view call,
 * so the view can always leave its loading state. The context and view given to the constructor
 * are the only shared state, and both requests use them.
 */
package com.cymetor.lijiacheng.ui.pintuan.desc;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class PinTuanDescPresenter implements PinTuanDescContract.Presenter {
    Context mContext;
    PinTuanDescContract.View mView;
    public PinTuanDescPresenter(Context mContext, PinTuanDescContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData(String id) {
        // The id is appended directly to the detail URL path, and the shared headers are sent with
        // it. A body with code 200 goes to showData. Any other code toasts the server's own
        // message and calls onEmpty. A null body or a transport error shows a generic retry toast
        // and calls onError.
        OkGoRequest.get(UrlUtils.ptDetail + id, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<PinTuanDescEntity>>() {

            @Override
            public void onError(Response<LazyResponse<PinTuanDescEntity>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<PinTuanDescEntity>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        mView.showData(response.body().getData());
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.onEmpty();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });
    }

    @Override
    public void getShareContent(String activeDetailId, final boolean isShow) {
        // The query carries a fixed introductionType of "collage" plus the given id. isShow only
        // decides whether failures toast: the view is called either way, and isShow is passed on
        // to showShareDialog unchanged.
        HttpParams params = new HttpParams();
        params.put("introductionType", "collage");
        params.put("activeDetailId", activeDetailId);

        OkGoRequest.get(UrlUtils.getShareInfo, mContext, params, new JsonCallback<LazyResponse<GoodsDescEntity.ShareEntity>>() {

            @Override
            public void onError(Response<LazyResponse<GoodsDescEntity.ShareEntity>> response) {
                super.onError(response);
                if (isShow) {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                }
                mView.getShareDialogError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<GoodsDescEntity.ShareEntity>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Unlike getData, this checks getStatus rather than getCode, and it also
                    // requires non-null data. For example, status 200 with null data still ends in
                    // getShareDialogError.
                    if (response.body().getData() == null || response.body().getStatus() != 200) {
                        if (isShow) {
                            ToastHelper.getInstance().showToast(response.body().getMsg());
                        }
                        mView.getShareDialogError();
                    } else {
                        mView.showShareDialog(response.body().getData(),isShow);
                    }
                } else {
                    if (isShow) {
                        ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    }
                    mView.getShareDialogError();
                }
            }
        });
    }
}
