/*
 * Sends the address list's network requests and turns each response into one call on the view.
 * getData loads one page of the list. delete and update change one address and, on status 200, ask
 * the view to reload from page 1. Network failures and responses without a body show the same
 * retry toast and call onError.
 */
package com.cymetor.lijiacheng.ui.me.setting.grzl.address;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class AddressManagerPresenter implements AddressManagerContract.Presenter {

    Context mContext;
    AddressManagerContract.View mView;

    public AddressManagerPresenter(Context context, AddressManagerContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void getData(int pageNumber) {
        HttpParams params = new HttpParams();
        // The server receives the 1-based page as "current". No page size is sent.
        params.put("current", pageNumber);
        OkGoRequest.get(UrlUtils.receivingInfo, mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<ArrayList<AddressManagerEntity>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<AddressManagerEntity>>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                // The view uses onError to undo a load-more page advance, or to show the
                // network-error view when the list is empty.
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<AddressManagerEntity>>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // A null or empty data list goes to onEmpty, not showData.
                    if (response.body().getData() == null || response.body().getData().isEmpty()) {
                        mView.onEmpty();
                    } else {
                        mView.showData(response.body().getData());
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    // A response without a body is handled like a network error.
                    mView.onError();
                }
            }
        });
    }

    @Override
    public void delete(AddressManagerEntity addressManagerEntity) {
        // The address id is appended directly to the delReceiver path.
        OkGoRequest.delete(UrlUtils.delReceiver+addressManagerEntity.getId(), mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<String>>() {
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
                    // Only status 200 reloads the list; any other status just shows
                    // the server's msg as a toast.
                    if (response.body().getStatus() != 200){
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                    }else {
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
    public void update(AddressManagerEntity addressManagerEntity) {
        // Sends the whole entity as a JSON PUT body, including the defaultSign the view has
        // already changed.
        OkGoRequest.putJson(UrlUtils.amendReceiver, mContext, OkGoRequest.getHeaders(), addressManagerEntity, new JsonCallback<LazyResponse<String>>() {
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
                    // Only status 200 reloads the list; any other status just shows
                    // the server's msg as a toast.
                    if (response.body().getStatus() != 200){
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                    }else {
                        // The reload rebinds every row, so the checkboxes and tags show the
                        // default flags the server now returns.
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
