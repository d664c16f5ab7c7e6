/*
 * Submits return requests and loads the list of return reasons over HTTP, passing each result to
 * the view. commit turns Params into form fields and files and posts them; getReason issues a GET.
 * Both callbacks split results the same way. A transport error, a missing body or any code other
 * than 200 shows a toast and calls the view's error method; code 200 passes the data on. The view
 * and context are set once in the constructor and used by every callback.
 */
package com.cymetor.lijiacheng.smart.ui.me.order.retu2n;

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

public class ApplyReturnGoodsPresenter implements ApplyReturnGoodsContract.Presenter{

    ApplyReturnGoodsContract.View mView;

    Context mContext;

    public ApplyReturnGoodsPresenter(ApplyReturnGoodsContract.View view, Context context) {
        mView = view;
        mContext = context;
    }


    @Override
    public void commit(ApplyReturnGoodsEntity.Params params) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("backReason",params.getBackReason());
        httpParams.put("description",params.getDescription());
        httpParams.put("contactName",params.getContactName());
        httpParams.put("contactPhone",params.getContactPhone());
        httpParams.put("orderNo",params.getOrderNo());
        httpParams.put("productCode",params.getProductCode());
        // With no images, the loop adds nothing and the request carries text fields only.
        for (File f : params.getImages()) {
            httpParams.put("images",f);
        }
        OkGoRequest.post(UrlUtils.apply,mContext,OkGoRequest.getHeaders(),httpParams,new JsonCallback<LazyResponse<ApplyReturnGoodsEntity.Body>>() {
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
                    // Only code 200 counts as success; any other code shows the server's msg text
                    // and reports failure through commitError.
                    if (response.body().getCode() == 200) {
                        // A 200 with no data still counts as success, so the view gets an empty
                        // service number instead of null.
                        if (response.body().getData()!=null) {
                            mView.success(response.body().getData().getServiceNo());
                        }else {
                            mView.success("");
                        }
                    } else {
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
    public void getReason(boolean isShow) {
        OkGoRequest.get(UrlUtils.backRreason,mContext,OkGoRequest.getHeaders(),new JsonCallback<LazyResponse<ArrayList<ApplyReturnGoodsEntity.Reason>>>() {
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
                        // A null data list is replaced by a new empty list, so showReason never
                        // receives null.
                        mView.showReason(response.body().getData()!=null ? response.body().getData() : new ArrayList<>(), isShow);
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
