/*
 * Makes the address list's network calls through OkGoRequest and reports the results to the view.
 * getData GETs one page. delete sends a DELETE by id and update sends a PUT with the entity as
 * JSON; on status 200 both call refreshData so the view reloads from page 1. A null body or a
 * transport error shows a toast and calls the view's onError. Every request sends the headers from
 * OkGoRequest.getHeaders.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.grzl.address;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;
import com.cymetor.lijiacheng.ui.me.setting.grzl.address.AddressManagerEntity;

public class AddressManagerPresenter implements AddressManagerContract.Presenter {
    AddressManagerContract.View mView;
    Context mContext;

    public AddressManagerPresenter(Context mContext, AddressManagerContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData(int page) {
        HttpParams httpParams = new HttpParams();
        // The server receives the page number as the current parameter, counting from 1.
        httpParams.put("current", page);
        OkGoRequest.get(UrlUtils.receivingInfo, mContext, OkGoRequest.getHeaders(), httpParams, new JsonCallback<LazyResponse<ArrayList<AddressManagerEntity>>>() {
            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<AddressManagerEntity>>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // A null or empty list goes to onEmpty, whichever page was asked for.
                    if (response.body().getData() != null&&!response.body().getData().isEmpty()) {
                        mView.showData(response.body().getData());
                    } else {
                        mView.onEmpty();
                    }
                } else {
                    // A response with no body is handled the same way as a failed request.
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }

            @Override
            public void onError(Response<LazyResponse<ArrayList<AddressManagerEntity>>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }
        });
    }

    @Override
    public void delete(AddressManagerEntity addressManagerEntity) {
        // The endpoint is delReceiver with the entity's id appended directly.
        OkGoRequest.delete(UrlUtils.delReceiver + addressManagerEntity.getId(), mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // A non-200 status shows the server's own message and triggers no reload; only
                    // status 200 calls refreshData.
                    if (response.body().getStatus() != 200) {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                    } else {
                        mView.refreshData();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }

            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                // The view has one failure callback, shared by all three requests.
                mView.onError();
            }
        });
    }

    @Override
    public void update(AddressManagerEntity addressManagerEntity) {
        // The whole entity is sent as the JSON body of the PUT to amendReceiver, including a
        // defaultSign the caller has already changed.
        OkGoRequest.putJson(UrlUtils.amendReceiver, mContext, OkGoRequest.getHeaders(), addressManagerEntity, new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Same status handling as delete: the server's message is shown on a non-200
                    // status, and a reload happens on 200.
                    if (response.body().getStatus() != 200) {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                    } else {
                        mView.refreshData();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.onError();
                }
            }
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }
        });
    }
}
