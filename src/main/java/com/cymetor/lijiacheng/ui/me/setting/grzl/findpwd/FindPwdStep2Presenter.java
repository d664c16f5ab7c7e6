/*
 * Submits the new pay password with a PUT to UrlUtils.payPasswordSet, sending it as the
 * payPassword parameter. A body status of 200 calls success. Any other status shows the server's
 * message, and a missing body or a transport failure shows a generic retry toast; each of these
 * calls onError so the view can dismiss its dialog.
 */
package com.cymetor.lijiacheng.ui.me.setting.grzl.findpwd;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class FindPwdStep2Presenter implements FindPwdStep2Contract.Presenter {

    Context mContext;
    FindPwdStep2Contract.View mView;

    public FindPwdStep2Presenter(Context context, FindPwdStep2Contract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void commit(String payPassword) {
        // One key-value pair, holding the password the activity already trimmed and
        // length-checked.
        HttpParams params=new HttpParams("payPassword",payPassword);
        OkGoRequest.put(UrlUtils.payPasswordSet, mContext, OkGoRequest.getHeaders(), params,new JsonCallback<LazyResponse<String>>() {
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
                    // This status is the body's own field; HTTP failures go to onError above.
                    if (response.body().getStatus() == 200) {//解析成功
                        mView.success();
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
