/*
 * Loads one review record by appending its id to the detail URL, then routes the result to the
 * view. A failed request or an empty body shows a toast and calls onError. A body with status 200
 * goes to showData. Any other status shows the server's message and calls onEmpty, which closes
 * the activity.
 */
package com.cymetor.lijiacheng.ui.me.evaluate.desc;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class EvaluateDescPresenter implements EvaluateDescContract.Presenter {
    Context mContext;
    EvaluateDescContract.View mView;

    public EvaluateDescPresenter(Context context, EvaluateDescContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void getData(String evaluate_id) {
        // The callback parses the JSON reply into a LazyResponse wrapping Data, sent with the
        // headers from OkGoRequest.getHeaders().
        OkGoRequest.get(UrlUtils.assessmentDetail + evaluate_id, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<EvaluateDescEntity.Data>>() {
            @Override
            public void onError(Response<LazyResponse<EvaluateDescEntity.Data>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<EvaluateDescEntity.Data>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Only status 200 counts as success; a body with status 404, for example,
                    // shows its msg and closes the screen.
                    if (response.body().getStatus() == 200) {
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
}
