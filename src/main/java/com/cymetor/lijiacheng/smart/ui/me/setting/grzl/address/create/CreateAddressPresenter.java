/*
 * Sends an address form to the server and reports the outcome to the view. create posts the entity
 * as JSON to receiverInfo, and update puts it to amendReceiver, both with the shared request
 * headers. Each callback maps the reply the same way. A transport error or a null body shows a
 * generic retry toast and calls onError. A body status other than 200 shows the server's msg and
 * calls onError. Status 200 calls refreshData.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.grzl.address.create;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.ui.me.setting.grzl.address.AddressManagerEntity;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class CreateAddressPresenter implements CreateAddressContract.Presenter {
    Context mContext;
    CreateAddressContract.View mView;

    public CreateAddressPresenter(Context context, CreateAddressContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void create(AddressManagerEntity entity) {
        OkGoRequest.postJson(UrlUtils.receiverInfo, mContext, OkGoRequest.getHeaders(), entity,
                new JsonCallback<LazyResponse<String>>() {
                    @Override
                    public void onError(Response<LazyResponse<String>> response) {
                        // The base callback runs first, then the view is told so it can dismiss
                        // its progress dialog.
                        super.onError(response);
                        ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                        mView.onError();
                    }

                    @Override
                    public void onSuccess(Response<LazyResponse<String>> response) {
                        super.onSuccess(response);
                        // A reply can arrive without a parsed body, and that case is handled like
                        // a transport error.
                        if (null != response.body()) {
                            // Only a body status of 200 counts as success. Other statuses show the
                            // server's msg from the body.
                            if (response.body().getStatus() != 200) {
                                ToastHelper.getInstance().showToast(response.body().getMsg());
                                mView.onError();
                            }else {
                                mView.refreshData();
                            }
                        }else {
                            ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                            mView.onError();
                        }
                    }
                });

    }

    @Override
    public void update(AddressManagerEntity entity) {
        // Same reply handling as create; only the HTTP method and the URL differ.
        OkGoRequest.putJson(UrlUtils.amendReceiver, mContext, OkGoRequest.getHeaders(), entity,
                new JsonCallback<LazyResponse<String>>() {
                    @Override
                    public void onError(Response<LazyResponse<String>> response) {
                        super.onError(response);
                        ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                        mView.onError();
                    }

                    @Override
                    public void onSuccess(Response<LazyResponse<String>> response) {
                        super.onSuccess(response);
                        if (null != response.body()) {
                            // As in create, status 200 is the only success, and success calls
                            // refreshData rather than createSuccess.
                            if (response.body().getStatus() != 200) {
                                ToastHelper.getInstance().showToast(response.body().getMsg());
                                mView.onError();
                            }else {
                                mView.refreshData();
                            }
                        }else {
                            ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                            mView.onError();
                        }
                    }
                });
    }
}
