/*
 * Fetches each piece of data the collage detail screen shows and reports every result to the view.
 * Each method fires one asynchronous GET through OkGoRequest and answers through a JsonCallback,
 * calling a show method on usable data or the matching error method otherwise. The only shared
 * state is the context and view given to the constructor, and no call depends on another, so
 * callbacks can reach the view in any order. Responses are judged differently per call: some
 * require code 200, the share call checks getStatus instead, and the rest only test that the body
 * and its data are non-null.
 */
package com.cymetor.lijiacheng.ui.goods.pintuan;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cymetor.lijiacheng.net.JsonCallback;
import com.cymetor.lijiacheng.net.LazyResponse;
import com.cymetor.lijiacheng.net.OkGoRequest;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;
import com.cymetor.lijiacheng.utils.ToastHelper;

import java.util.ArrayList;

public class PinTuanGoodsDescPresenter implements PinTuanGoodsDescContract.Presenter {

    /**
     * Both are held for the presenter's lifetime and used by every callback. The view reference is
     * never cleared here, so callbacks that arrive late still reach it.
     */
    Context mContext;
    PinTuanGoodsDescContract.View mView;

    public PinTuanGoodsDescPresenter(Context mContext, PinTuanGoodsDescContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getData(String cpCode, String collageNo, int type) {
        switch (type){
            case 1:
                // The path is the base URL, then cpCode, "/" and collageNo; for example, cpCode A1
                // with collageNo C9 appends A1/C9, and a null argument is joined as the text null.
                // Only the two requests in this method send OkGoRequest.getHeaders().
                OkGoRequest.get(UrlUtils.pinTuanDetail + cpCode + "/" + collageNo, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<PinTuanGoodsDescEntity.GoodsDesc>>() {
                    @Override
                    public void onError(Response<LazyResponse<PinTuanGoodsDescEntity.GoodsDesc>> response) {
                        super.onError(response);
                        mView.onError();
                    }

                    @Override
                    public void onSuccess(Response<LazyResponse<PinTuanGoodsDescEntity.GoodsDesc>> response) {
                        super.onSuccess(response);
                        if (response.body() != null){
                            // A null body counts as an error. A body with a code other than 200,
                            // or with no data, instead shows the server message and closes the
                            // activity.
                            if (response.body().getCode() == 200 && response.body().getData() != null){
                                mView.showData(response.body().getData());
                            }else {
                                ToastHelper.getInstance().showToast(response.body().getMsg());
                                mView.finishActivity();
                            }
                        }else{
                            mView.onError();
                        }
                    }
                });
                break;
            case 2:
                OkGoRequest.get(UrlUtils.pinTuanShareDetail + cpCode + "/" + collageNo, mContext, OkGoRequest.getHeaders(), new JsonCallback<LazyResponse<PinTuanGoodsDescEntity.GoodsDesc>>() {
                    @Override
                    public void onError(Response<LazyResponse<PinTuanGoodsDescEntity.GoodsDesc>> response) {
                        super.onError(response);
                        mView.onError();
                    }

                    @Override
                    public void onSuccess(Response<LazyResponse<PinTuanGoodsDescEntity.GoodsDesc>> response) {
                        super.onSuccess(response);
                        // The share detail only checks that the body and its data exist, ignores
                        // the code, and never closes the activity.
                        if (response.body()!=null && response.body().getData()!=null){
                            mView.showData(response.body().getData());
                        }else{
                            mView.onError();
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void getTjsp(int current) {
        // The page number goes out as a query parameter. The list uses the GoodsDescEntity.Tjsp
        // type shared with normal goods, and an empty list still counts as success, because only
        // null data is rejected.
        HttpParams params = new HttpParams();
        params.put("current",current);
        OkGoRequest.get(UrlUtils.product, mContext, params, new JsonCallback<LazyResponse<ArrayList<GoodsDescEntity.Tjsp>>>() {
            @Override
            public void onError(Response<LazyResponse<ArrayList<GoodsDescEntity.Tjsp>>> response) {
                super.onError(response);
                mView.getTjspError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<ArrayList<GoodsDescEntity.Tjsp>>> response) {
                super.onSuccess(response);
                if (response.body()!=null && response.body().getData() != null){
                    mView.showTjsp(response.body().getData());
                }else{
                    mView.getTjspError();
                }
            }
        });
    }

    @Override
    public void getProductSpec(String cpCode, String collageNo) {
        // This spec request sends neither headers nor params, only the path built from cpCode and
        // collageNo in the same way as getData.
        OkGoRequest.get(UrlUtils.collageSpec+cpCode+"/"+collageNo, mContext, new JsonCallback<LazyResponse<GoodsDescEntity.ProductSpec>>() {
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

    /**
     * isShow only decides whether a failure shows a toast, and it is passed on to showShareDialog.
     * getShareDialogError is called on every failure path either way.
     */
    @Override
    public void getShareContent(String cpCode, String collageNo, final boolean isShow) {
        HttpParams params = new HttpParams();
        params.put("introductionType", "collage_pro");//固定的
        params.put("collageNo", collageNo);
        params.put("productCode",cpCode);
        OkGoRequest.get(UrlUtils.getShareInfo, mContext, params, new JsonCallback<LazyResponse<GoodsDescEntity.ShareEntity>>() {
            @Override
            public void onError(Response<LazyResponse<GoodsDescEntity.ShareEntity>> response) {
                super.onError(response);
                if (isShow) {
                    ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                }
                mView.getShareDialogError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<GoodsDescEntity.ShareEntity>> response) {
                super.onSuccess(response);
                if (response.body() != null) {
                    // Success here reads getStatus rather than the getCode used by the other
                    // calls. Data that comes with any other status falls to the error branch and
                    // shows the server message.
                    if (response.body().getData() != null && response.body().getStatus() == 200) {
                        mView.showShareDialog(response.body().getData(), isShow);
                    } else {
                        if (isShow) {
                            ToastHelper.getInstance().showToast(response.body().getMsg());
                        }
                        mView.getShareDialogError();
                    }
                } else {
                    if (isShow) {
                        ToastHelper.getInstance().showToast("服务器开小差了,请重试~");
                    }
                    mView.getShareDialogError();
                }
            }
        });
    }

    @Override
    public void getFreight(String productCode, String provinceCode, String cityCode) {
        // Freight depends on the destination province and city as well as the product, so it is
        // requested apart from the detail. Success requires code 200 and non-null data.
        HttpParams params = new HttpParams();
        params.put("productCode",productCode);
        params.put("provinceCode",provinceCode);
        params.put("cityCode",cityCode);
        OkGoRequest.get(UrlUtils.freight, mContext, params, new JsonCallback<LazyResponse<GoodsDescEntity.GoodsDesc.Freight>>() {
            @Override
            public void onError(Response<LazyResponse<GoodsDescEntity.GoodsDesc.Freight>> response) {
                super.onError(response);
                mView.getFreightError();
            }

            @Override
            public void onSuccess(Response<LazyResponse<GoodsDescEntity.GoodsDesc.Freight>> response) {
                super.onSuccess(response);
                if (response.body()!=null && response.body().getCode() == 200 && response.body().getData()!=null){
                    mView.showFreight(response.body().getData());
                }else{
                    mView.getFreightError();
                }
            }
        });
    }
}
