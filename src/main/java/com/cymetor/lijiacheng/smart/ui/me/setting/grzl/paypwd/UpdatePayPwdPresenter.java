/*
 * Sends the payment-password change with the shared headers and maps the reply onto the view. A
 * transport error, a null body, or a status other than 200 shows a toast and calls onError. Status
 * 200 calls success. The activity passes itself as both context and view.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.grzl.paypwd;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

public class UpdatePayPwdPresenter implements UpdatePayPwdContract.Presenter {
    Context mContext;
    UpdatePayPwdContract.View mView;

    public UpdatePayPwdPresenter(Context context, UpdatePayPwdContract.View v) {
        mContext = context;
        mView = v;
    }

    @Override
    public void submit(UpDatePayPwdEntity entity) {
        OkGoRequest.putJson(UrlUtils.payPasswordChange, mContext, OkGoRequest.getHeaders(), entity
                , new JsonCallback<LazyResponse<String>>() {
                    @Override
                    public void onError(Response<LazyResponse<String>> response) {
                        super.onError(response);
                        // super.onError runs first, then a fixed message is shown, because a
                        // failed request carries no server text to display.
                        ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                        mView.onError();
                    }

                    @Override
                    public void onSuccess(Response<LazyResponse<String>> response) {
                        super.onSuccess(response);
                        // A reply can arrive without a parsed body; that case is treated the same
                        // as a transport error.
                        if (response.body() != null) {
                            // Only 200 counts as success. For example, a body with status 400
                            // shows its own msg text and ends in onError, so the dialog still
                            // closes.
                            if (response.body().getStatus() != 200) {
                                ToastHelper.getInstance().showToast(response.body().getMsg());
                                mView.onError();
                            }else{
                                //支付密码修改成功
                                mView.success();
                            }
                        }else{
                            ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                            mView.onError();
                        }

                    }
                });
    }
}
