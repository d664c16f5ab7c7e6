/*
 * Sends the shopping-cart network requests for the cart screen and turns each reply into calls on
 * the view it was built with. getData fetches the cart list, while changeNum, delete and
 * updateSpec send a change to the server. Each reply is first checked for a missing body, then for
 * an empty list or a status field. Failures show a fixed retry toast and end in onError or hideAll
 * on the view. The view is held for the presenter's lifetime and is only called from these
 * asynchronous callbacks.
 */
package com.cymetor.lijiacheng.ui.shopcar;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.SimpleJsonCallback;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.ui.shopcar.entity.ShopCarEntity;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class ShopCarPresenter implements ShopCarContract.Presenter {
    /**
     * Both are set once in the constructor; the callbacks read mView when a reply arrives, not
     * when the request starts.
     */
    Context mContext;
    ShopCarContract.View mView;

    public ShopCarPresenter(Context mContext, ShopCarContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;

    }

    @Override
    public void getData() {
        // The request carries the shared headers from OkGoRequest.getHeaders(), and the body is
        // parsed as a LazyResponse wrapping a list of goods.
        OkGoRequest.get(UrlUtils.queryShoppingCart, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<ArrayList<ShopCarEntity.Goods>  >>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<ShopCarEntity.Goods> >> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<ShopCarEntity.Goods> >> response) {
                super.onSuccess(response);

                    if (response.body() != null) {
                        // A null or empty list counts as an empty cart (onEmpty) so the view can
                        // show its empty placeholder; only a missing body is treated as a server
                        // error.
                        if (response.body().getData()  != null && !response.body().getData() .isEmpty()) {
                            mView.showData(response.body().getData());
                        } else {
                            mView.onEmpty();
                        }
                    } else {
                        ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                        mView.onError();
                    }


               
            }
        });
    }

    @Override
    public void changeNum(final ShopCarEntity.Update update) {
        
        // update is final so the success callback can read its id; the view gets that id together
        // with the count returned in the reply, which lets it patch the one matching row without
        // reloading.
        OkGoRequest.putJson(UrlUtils.amendCount, mContext, OkGoRequest.getHeaders(), update, new SimpleJsonCallback<LazyResponse<Integer>>() {
            @Override
            public void onError(Response<LazyResponse<Integer>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                // hideAll also re-enables the view's plus and minus buttons, so every failure path
                // must reach it or the counters stay locked.
                mView.hideAll();
            }

            @Override
            public void onSuccess(Response<LazyResponse<Integer>> response) {
                super.onSuccess(response);
                    if (response.body() != null) {
                        // This reply counts as successful only when its status is 200; any other
                        // status shows the server's msg instead.
                        if (response.body().getStatus()  == 200) {
                            mView.changeNumSuccess(update.getId(), response.body().getData() );
                        } else {
                            ToastHelper.getInstance().showToast(response.body().getMsg());
                            mView.hideAll();
                        }
                    } else {
                        ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                        mView.hideAll();
                    }
                
            }
        });
    }

    @Override
    public void delete(final ShopCarEntity.Delete delete) {
        // Only the id list taken from the Delete object is sent as the JSON body.
        OkGoRequest.deleteJson(UrlUtils.delete, mContext, OkGoRequest.getHeaders(), delete.getIds(), new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.hideAll();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                
                    if (response.body() != null) {
                        // This reply is judged by its code field being 200; on success the view
                        // reloads the whole cart through update rather than removing rows locally.
                        if (response.body().getCode() == 200) {
                            mView.update();
                        } else {
                            ToastHelper.getInstance().showToast(response.body().getMsg());
                            mView.hideAll();
                        }
                    } else {
                        ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                        mView.hideAll();
                    }


              
            }
        });
    }

    @Override
    public void updateSpec(ShopCarEntity.Spec spec) {

        OkGoRequest.putJson(UrlUtils.amendSpec, mContext, OkGoRequest.getHeaders(), spec, new SimpleJsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.hideAll();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                
                    if (response.body() != null) {
                        // For spec changes, success is a status of 1, after which the view reloads
                        // the cart from the server.
                        if (response.body().getStatus() == 1) {
                            mView.update();
                        } else {
                            ToastHelper.getInstance().showToast(response.body().getMsg());
                            mView.hideAll();
                        }
                    } else {
                        ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                        mView.hideAll();
                    }


               
            }
        });


    }


}
