/*
 * Backs a goods detail screen. Each method sends one asynchronous request through OkGoRequest and
 * hands the parsed LazyResponse to matching success or failure methods on the View. The presenter
 * keeps no state beyond the context and view given at construction. Results arrive in callbacks,
 * so the view's methods run in the order requests finish, not the order they were made. Success is
 * judged in two ways: getData and getFreight check getCode, while the cart, collect and share
 * calls check getStatus.
 */
package com.cymetor.lijiacheng.ui.goods.normal;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class GoodsDescPresenter implements GoodsDescContract.Presenter {


    /**
     * Passed to every OkGoRequest call and held for the presenter's whole lifetime.
     */
    Context mContext;

    /**
     * Each branch of every callback ends in exactly one call on this view, so the view always
     * hears back once per request.
     */
    GoodsDescContract.View mView;

    public GoodsDescPresenter(Context context, GoodsDescContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void getData(String productCode) {
        // productCode is appended straight onto the URL path, and the shared headers from
        // OkGoRequest.getHeaders go with the request.
        OkGoRequest.get(UrlUtils.normalDetail + productCode, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<GoodsDescEntity.GoodsDesc>>() {

            @Override
            public void onError(Response<LazyResponse<GoodsDescEntity.GoodsDesc>> response) {
                super.onError(response);
                // Transport or parse failures reach the view without a toast, unlike the
                // business-error branch below.
                mView.onError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<GoodsDescEntity.GoodsDesc>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Both code 200 and non-null data are required. A 200 with null data falls
                    // into the else branch, which shows the server message and closes the screen
                    // through finishAcitivity.
                    if (response.body().getCode() == 200 && response.body().getData() != null) {
                        mView.showData(response.body().getData());
                    } else {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.finishAcitivity();
                    }
                } else {
                    // A missing body is treated like a transport error, not like a server
                    // rejection.
                    mView.onError();
                }
            }
        });
    }

    @Override
    public void getTjsp(int page) {
        HttpParams params = new HttpParams();

        // The page number goes as the "current" query parameter. No headers are passed here,
        // unlike getData.
        params.put("current", page);

        OkGoRequest.get(UrlUtils.product, mContext, params, new JsonCallback<LazyResponse<ArrayList<GoodsDescEntity.Tjsp>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<GoodsDescEntity.Tjsp>>> response) {
                super.onError(response);
                mView.getTjspError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<GoodsDescEntity.Tjsp>>> response) {
                super.onSuccess(response);
                // No status or code is checked here: any body that carries data counts as success.
                if (response.body() != null && response.body().getData() != null) {
                    mView.showTjsp(response.body().getData());
                } else {
                    mView.getTjspError();
                }
            }
        });
    }

    @Override
    public void getProductSpec(String productCode) {
        // Like getTjsp, this request goes out without the shared headers.
        OkGoRequest.get(UrlUtils.productSpec+ productCode, mContext, new JsonCallback<LazyResponse<GoodsDescEntity.ProductSpec>>() {
            @Override
            public void onError(Response<LazyResponse<GoodsDescEntity.ProductSpec>> response) {
                super.onError(response);
                mView.getProductSpecError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<GoodsDescEntity.ProductSpec>> response) {
                super.onSuccess(response);
                if (response.body() != null && response.body().getData() != null) {
                    mView.showProductSpec(response.body().getData());
                } else {
                    mView.getProductSpecError();
                }
            }
        });
    }

    @Override
    public void addShopCar(GoodsDescEntity.ShopCarEntity entity) {
        // entity is sent as the JSON request body, together with the shared headers.
        OkGoRequest.postJson(UrlUtils.shoppingCart, mContext, OkGoRequest.getHeaders(), entity, new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.addShopCarError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                if (response.body() != null ) {
                    // Any status other than 200 shows the server's own message. Only an exact 200
                    // counts as added.
                    if (response.body().getStatus()!=200) {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.addShopCarError();
                    } else {
                        mView.addShopCarSuccess();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.addShopCarError();
                }
            }
        });
    }


    @Override
    public void scGoods(String productCode) {
        // This is a POST with null params; the product is identified only by the code in the path.
        OkGoRequest.post(UrlUtils.productCollect + productCode, mContext, OkGoRequest.getHeaders(), null, new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.scError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Here too the status, not the code, decides the outcome, matching addShopCar.
                    if (response.body().getStatus() != 200) {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.scError();
                    } else {
                        mView.scSuccess();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.scError();
                }
            }
        });
    }

    @Override
    public void qxscGoods(String productCode) {
        // This is a DELETE request with the product code in the path.
        OkGoRequest.delete(UrlUtils.delProductCollect + productCode, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<String>>() {
            @Override
            public void onError(Response<LazyResponse<String>> response) {
                super.onError(response);
                ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                // Failures share scError with scGoods; only success is split into scSuccess and
                // qxscSuccess.
                mView.scError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<String>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    if (response.body().getStatus() != 200) {
                        ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.scError();
                    } else {
                        mView.qxscSuccess();
                    }
                } else {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.scError();
                }
            }
        });
    }

    @Override
    public void getShareContent(String productCode, boolean isShow) {
        HttpParams params = new HttpParams();
        // introductionType is always "normal_pro" here; only productCode varies.
        params.put("introductionType", "normal_pro");
        params.put("productCode", productCode);
        OkGoRequest.get(UrlUtils.getShareInfo, mContext, params, new JsonCallback<LazyResponse<GoodsDescEntity.ShareEntity>>() {
            @Override
            public void onError(Response<LazyResponse<GoodsDescEntity.ShareEntity>> response) {
                super.onError(response);
                // isShow only controls whether a toast appears. getShareDialogError fires either
                // way, so with isShow false the failure still reaches the view silently.
                if (isShow)
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                mView.getShareDialogError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<GoodsDescEntity.ShareEntity>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Success needs both non-null data and status 200. isShow is forwarded so the
                    // view can decide whether to open the dialog.
                    if (response.body().getData() != null && response.body().getStatus() == 200) {
                        mView.showShareDialog(response.body().getData(), isShow);
                    } else {
                        if (isShow)
                            ToastHelper.getInstance().showToast(response.body().getMsg());
                        mView.getShareDialogError();
                    }
                } else {
                    if (isShow)
                        ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    mView.getShareDialogError();
                }
            }
        });
    }

    @Override
    public void getFreight(String productCode, String provinceCode, String cityCode) {
        HttpParams params = new HttpParams();
        // All three codes are sent as query parameters, and none are checked for null before
        // sending.
        params.put("productCode", productCode);
        params.put("provinceCode", provinceCode);
        params.put("cityCode", cityCode);
        OkGoRequest.get(UrlUtils.freight, mContext, params, new JsonCallback<LazyResponse<GoodsDescEntity.GoodsDesc.Freight>>() {
            @Override
            public void onError(Response<LazyResponse<GoodsDescEntity.GoodsDesc.Freight>> response) {
                super.onError(response);
                mView.getFreightError();
            }

            @Override
            public void onSuccess( Response<LazyResponse<GoodsDescEntity.GoodsDesc.Freight>> response) {
                super.onSuccess(response);
                // The null check short-circuits before getCode is read, so a missing body takes
                // the error path instead of throwing.
                if (response.body()!=null&&response.body().getCode() == 200 && response.body().getData() != null) {
                    mView.showFreight(response.body().getData());
                } else {
                    mView.getFreightError();
                }
            }
        });
    }
}
