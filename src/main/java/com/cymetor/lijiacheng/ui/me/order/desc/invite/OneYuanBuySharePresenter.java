/*
 * Loads the share-page data for one order, the share info for that order, and pages of recommended
 * goods, each through an asynchronous OkGoRequest GET call. Every outcome is reported back to the
 * view. The context and view are set once in the constructor and shared by all three callbacks. A
 * result reaches the view only after the network call returns, so the view must already be able to
 * show content, error and share states when any method is called. Failures show a fixed retry
 * toast or the server's own message before the view is told.
 */
package com.cymetor.lijiacheng.ui.me.order.desc.invite;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;
import com.cymetor.lijiacheng.ui.home.HomeEntity;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class OneYuanBuySharePresenter implements OneYuanBuyShareContract.Presenter {
    Context mContext;
    OneYuanBuyShareContract.View mView;

    public OneYuanBuySharePresenter(Context context, OneYuanBuyShareContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void getData(String orderNo) {

        // The order number is appended to the base path rather than sent as a query parameter, so
        // a null orderNo becomes the text "null" in the URL.
        OkGoRequest.get(UrlUtils.nineYuanShareDetail + orderNo, mContext, OkGoRequest.getHeaders(),
                new JsonCallback<LazyResponse<OneYuanBuyShareEntity>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<OneYuanBuyShareEntity>> response) {
                        super.onSuccess(response);
                        if (response.body() != null) {
                            // Content is shown only when the code is 200 and data is present. A
                            // 200 with null data takes the error path, with the server's message
                            // as the toast.
                            if (response.body().getCode() == 200 && response.body().getData() != null) {
                                mView.showData(response.body().getData());
                            } else {
                                ToastHelper.getInstance().showToast(response.body().getMsg());
                                mView.onError();
                            }
                        } else {
                            // A null body means nothing could be read from the reply, so there is
                            // no server message and the generic retry text is used instead.
                            ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                            mView.onError();
                        }
                    }

                    @Override
                    public void onError(Response<LazyResponse<OneYuanBuyShareEntity>> response) {
                        // Transport or parse failures land here and lead to the same error state
                        // as a bad body.
                        super.onError(response);
                        ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                        mView.onError();
                    }
                });
    }

    @Override
    public void getShare(String orderNo, boolean isShow) {
        // The fixed introduction type and the order number together select which share content the
        // server returns.
        HttpParams params = new HttpParams();
        params.put("introductionType", "nine_pieces_nine");
        params.put("orderNo", orderNo);
        OkGoRequest.get(UrlUtils.getShareInfo, mContext, params,
                new JsonCallback<LazyResponse<GoodsDescEntity.ShareEntity>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<GoodsDescEntity.ShareEntity>> response) {
                        super.onSuccess(response);
                        if (response.body() != null) {
                            // Success is judged on getStatus here, not on getCode as in getData,
                            // so the two endpoints signal success through different fields.
                            if (response.body().getData() != null && response.body().getStatus() == 200) {
                                mView.getShareSuccess(response.body().getData(), isShow);
                            } else {
                                // The toast appears only when the caller asked for a visible
                                // share. getShareError is called either way so the view can reset.
                                if (isShow) {
                                    ToastHelper.getInstance().showToast(response.body().getMsg());
                                }
                                mView.getShareError();
                            }
                        } else {
                            if (isShow) {
                                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                            }
                            mView.getShareError();
                        }
                    }

                    @Override
                    public void onError(Response<LazyResponse<GoodsDescEntity.ShareEntity>> response) {
                        super.onError(response);
                        if (isShow) {
                            ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                        }
                        mView.getShareError();
                    }
                });
    }

    @Override
    public void getRcmdGoods(int page) {
        HttpParams params = new HttpParams();
        // The page index is sent as "current". Each call fetches one page and hands it to the
        // view, which decides whether to append or replace.
        params.put("current", page);

        OkGoRequest.get(UrlUtils.product, mContext, params,
                new JsonCallback<LazyResponse<ArrayList<HomeEntity.TjspEntity>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<ArrayList<HomeEntity.TjspEntity>>> response) {
                        super.onSuccess(response);
                        if (response.body() != null) {
                            // A null body or null list produces no view callback at all, so no
                            // error state is shown in that case.
                            if (response.body().getData() != null) {
                                mView.showRcmdGoods(response.body().getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LazyResponse<ArrayList<HomeEntity.TjspEntity>>> response) {
                        super.onError(response);
                        // A failed recommendation page uses the same onError as the main data, so
                        // the view shows its error state for either failure.
                        mView.onError();
                    }
                });
    }
}
