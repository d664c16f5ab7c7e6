/*
 * Carries out the voucher-buying requests over OkGo and turns each reply into one view callback.
 * getData loads the voucher list, hasPayPwd checks whether a payment password exists, and wxPay,
 * aliPay and jinTiePay post the same Params to the same buy endpoint, differing only in how they
 * read the reply. Every payment and password failure shows a toast and calls progressBarDismiss,
 * so a waiting state in the view ends either in a pay callback or in that dismissal. The presenter
 * keeps no state beyond the context and view handed in at construction.
 */
package com.cymetor.lijiacheng.ui.me.djq.buy;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;
import com.cymetor.lijiacheng.wxapi.WXBean;

import java.util.ArrayList;

public class BuyDjqPresenter implements BuyDjqContract.Presenter {
    /**
     * Passed to each OkGo request; the view receives every result on the callbacks below.
     */
    Context mContext;
    BuyDjqContract.View mView;

    public BuyDjqPresenter(Context context, BuyDjqContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void getData() {
        // A null body reports an error, and a null or empty list shows a toast and reports empty;
        // only a non-empty list reaches showData. Unlike the payment calls, no code check is made
        // here.
        OkGoRequest.get(UrlUtils.listApp, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<ArrayList<BuyDjqEntity>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<BuyDjqEntity>>> response) {
                super.onError(response);
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<BuyDjqEntity>>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    if (response.body().getData() == null || response.body().getData().isEmpty()) {
                        ToastHelper.getInstance().showToast("暂无可购买的代金券");
                        mView.onEmpty();
                    } else {
                        mView.showData(response.body().getData());
                    }
                } else {
                    mView.onError();
                }
            }
        });
    }

    @Override
    public void wxPay(BuyDjqEntity.Params params) {
        // The WeChat order comes back as a WXBean, and progressBarDismiss is not called on
        // success, leaving the view to end its waiting state after doWxPay.
        OkGoRequest.postJson(UrlUtils.buyDjq, mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<WXBean>>() {
            @Override
            public void onError(Response<LazyResponse<WXBean>> response) {
                // A request failure gets the fixed retry toast and ends the view's waiting state.
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.progressBarDismiss();
            }

            @Override
            public void onSuccess(Response<LazyResponse<WXBean>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Only non-null data is checked, not the code, so a reply carrying data is
                    // passed on whatever its code; with no data, the server's msg is shown.
                    if (response.body().getData() != null) {
                        mView.doWxPay(response.body().getData());
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.progressBarDismiss();
                    }
                } else {
                    // A missing body is treated like a failed request.
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.progressBarDismiss();
                }
            }
        });
    }

    @Override
    public void aliPay(BuyDjqEntity.Params params) {
        // The reply's data is a string, which the view receives through doAliPay as
        // alibabaTradeNo.
        OkGoRequest.postJson(UrlUtils.buyDjq, mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.progressBarDismiss();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Both a 200 code and non-null data are needed. For example, code 200 with
                    // null data and code 500 with data each show msg and dismiss the progress bar
                    // instead of paying.
                    if (response.body().getCode() == 200) {
                        if (response.body().getData() != null) {
                            mView.doAliPay(response.body().getData());
                        } else {
                            ToastHelper.getInstance().showToast(response.body().getMsg());
                            mView.progressBarDismiss();
                        }
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.progressBarDismiss();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.progressBarDismiss();
                }
            }
        });
    }

    @Override
    public void jinTiePay(BuyDjqEntity.Params params) {
        // No client-side payment step follows: a 200 code alone leads to jinTiePaySuccess, and the
        // data string is ignored.
        OkGoRequest.postJson(UrlUtils.buyDjq, mContext, OkGoRequest.getHeaders(), params, new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.progressBarDismiss();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        mView.jinTiePaySuccess();
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.progressBarDismiss();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.progressBarDismiss();
                }
            }
        });
    }

    @Override
    public void hasPayPwd() {
        // Asks the server whether a payment password is set. The Boolean reply is passed to
        // isHasPayPwd only when the code is 200; a non-200 reply shows msg and dismisses the
        // progress bar.
        OkGoRequest.get(UrlUtils.verifyPassword, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<Boolean>>() {
            @Override
            public void onError(Response<LazyResponse<Boolean>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.progressBarDismiss();
            }

            @Override
            public void onSuccess(Response<LazyResponse<Boolean>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        mView.isHasPayPwd(response.body().getData());
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.progressBarDismiss();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.progressBarDismiss();
                }
            }
        });
    }
}
