/*
 * Sends an address record to the server, as a POST to receiverInfo for a new one or a PUT to
 * amendReceiver for an edit, with the shared headers and the entity as the JSON body. Both methods
 * handle the reply the same way. A transport error or an empty body shows a generic toast and
 * calls the view's onError. A body status other than 200 shows the server's message and calls
 * onError, and status 200 calls refreshData. No state is kept between calls beyond the context and
 * view given to the constructor.
 */
package com.cymetor.lijiacheng.ui.me.setting.grzl.address.create;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.ui.me.setting.grzl.address.AddressManagerEntity;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class CreateAddressPresenter implements CreateAddressContract.Presenter {
    /**
     * The context is passed to each request, and the view receives the outcome callbacks.
     */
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
                        super.onError(response);
                        ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                        mView.onError();
                    }

                    @Override
                    public void onSuccess(Response<LazyResponse<String>> response) {
                        super.onSuccess(response);
                        if (response.body() != null) {
                            // A successful HTTP call is not enough, because the status field in
                            // the body decides the result: for example, a body with status 400
                            // counts as a failure and its msg is shown.
                            if (response.body().getStatus() != 200) {
                                ToastHelper.getInstance().showToast(response.body().getMsg());
                                mView.onError();
                            } else {
                                mView.refreshData();
                            }
                        } else {
                            ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                            mView.onError();
                        }


                    }
                });
    }

    @Override
    public void update(AddressManagerEntity entity) {
        // Reply handling is the same as in create; only the URL and the PUT method differ.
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
                        if (response.body() != null) {
                            if (response.body().getStatus() != 200) {
                                ToastHelper.getInstance().showToast(response.body().getMsg());
                                mView.onError();
                            } else {
                                mView.refreshData();
                            }
                        } else {
                            ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                            mView.onError();
                        }


                    }
                });
    }
}
