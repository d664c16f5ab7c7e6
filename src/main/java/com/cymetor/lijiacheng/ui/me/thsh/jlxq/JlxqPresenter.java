/*
 * Fetches one service record and reports the outcome to its view. getData appends the id to the
 * service-detail URL and sends a GET request with the shared headers. A failed request or a
 * missing body shows a toast and calls onError, which shows the error overlay. A body with data
 * and code 200 goes to showData. Any other body shows the server's message and calls onEmpty,
 * which closes the screen.
 */
package com.cymetor.lijiacheng.ui.me.thsh.jlxq;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class JlxqPresenter implements JlxqContract.Presenter {

    Context mContext;
    JlxqContract.View mView;

    public JlxqPresenter(Context mContext, JlxqContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData(String service_id) {
        // The id is appended to the URL as given, with no encoding or check here; the activity has
        // already rejected null or empty ids.
        OkGoRequest.get(UrlUtils.serviceDetail + service_id, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<JlxqEntity>>() {
            @Override
            public void onError(Response<LazyResponse<JlxqEntity>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<JlxqEntity>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Data and a code of 200 are both required; a non-null payload with another
                    // code still counts as empty.
                    if (response.body().getData() != null && response.body().getCode() == 200) {
                        mView.showData(response.body().getData());
                    } else {
                        // Shows the message text returned by the server in the response body.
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
}
