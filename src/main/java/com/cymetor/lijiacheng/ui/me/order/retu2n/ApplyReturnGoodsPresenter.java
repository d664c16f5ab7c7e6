/*
 * Sends a return-goods application and loads the list of return reasons, reporting each outcome to
 * the view passed in at construction. commit flattens an ApplyReturnGoodsEntity.Params into form
 * fields plus image files and posts them, while getReason issues a GET and hands the reasons to
 * the view. Both callbacks follow one response rule. A non-null body with code 200 is success, a
 * body with another code shows the server's msg, and a null body or transport error shows a
 * generic retry toast. Failures from commit go to commitError and failures from getReason go to
 * onError.
 */
package com.cymetor.lijiacheng.ui.me.order.retu2n;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.io.File;
import java.util.ArrayList;

public class ApplyReturnGoodsPresenter implements ApplyReturnGoodsContract.Presenter {

    ApplyReturnGoodsContract.View mView;
    Context mContext;

    /**
     * The context is passed to every OkGoRequest call, and the view receives every result.
     */
    public ApplyReturnGoodsPresenter(ApplyReturnGoodsContract.View view, Context context) {
        this.mView = view;
        this.mContext = context;
    }

    @Override
    public void commit(ApplyReturnGoodsEntity.Params params) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("backReason", params.getBackReason());
        httpParams.put("description", params.getDescription());
        httpParams.put("contactName", params.getContactName());
        httpParams.put("contactPhone", params.getContactPhone());
        httpParams.put("orderNo", params.getOrderNo());
        httpParams.put("productCode", params.getProductCode());

        // Each image file is put under the same "images" key, one put per file; the image list
        // must be non-null because it is iterated directly.
        for (File file : params.getImages()) {
            httpParams.put("images", file);
        }

        OkGoRequest.post(UrlUtils.apply, mContext, OkGoRequest.getHeaders(), httpParams, new JsonCallback<LazyResponse<ApplyReturnGoodsEntity.Body>>() {
            @Override
            public void onError(Response<LazyResponse<ApplyReturnGoodsEntity.Body>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.commitError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ApplyReturnGoodsEntity.Body>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        // Code 200 with no data still counts as success, so the view gets an empty
                        // service number rather than nothing.
                        if (response.body().getData() != null) {
                            mView.success(response.body().getData().getServiceNo());
                        } else {
                            mView.success("");
                        }
                    } else {
                        // For example, a body with code 500 and msg set shows that msg and calls
                        // commitError.
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.commitError();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.commitError();
                }
            }
        });

    }

    @Override
    public void getReason(final boolean isShow) {
        OkGoRequest.get(UrlUtils.backRreason, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<ArrayList<ApplyReturnGoodsEntity.Reason>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<ApplyReturnGoodsEntity.Reason>>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<ApplyReturnGoodsEntity.Reason>>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        // A null data list is replaced with an empty one, so showReason never
                        // receives null on success.
                        mView.showReason(response.body().getData() != null ? response.body().getData() : new ArrayList<ApplyReturnGoodsEntity.Reason>(), isShow);
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.onError();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
        });

    }
}
