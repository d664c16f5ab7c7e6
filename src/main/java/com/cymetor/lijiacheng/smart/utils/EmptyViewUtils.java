/*
 * Inflates empty-state and network-error layouts for lists, one getter per screen type, each
 * returning a freshly inflated view with no parent. Every getter stores its result in the shared
 * view field before returning it, so when mContext is null nothing is inflated and the view from
 * the previous call on the same instance, or null, comes back. getInstance builds a new instance
 * on each call, so that field is never shared between callers of getInstance.
 */
package com.cymetor.lijiacheng.smart.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cymetor.lijiacheng.R;

public class EmptyViewUtils {

    /**
     * Static message texts read through the class; none of the getters here sets them on a view.
     */
    public static String EMPTY_ZUJI = "暂时没有浏览过的商品";
    public static String EMPTY_GOODS = "暂时没有相关商品";
    public static String EMPTY_ORDER = "暂时没有相关订单";
    public static String NET_ERROR = "服务器开小差了,请重试~";

    Context mContext;
    View view;

    public EmptyViewUtils(Context context) {
        mContext = context;
    }

    /**
     * Returns a new instance on every call rather than a cached one.
     */
    public static EmptyViewUtils getInstance(Context context) {
        return new EmptyViewUtils(context);
    }

    public View getEmptyGoods() {
        if (mContext != null) {
            // Inflating with a null root returns the layout's own root view, unattached, and its
            // layout_ attributes are not applied until a parent adds it; the other getters behave
            // the same way.
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_goods, null);
        }
        return view;
    }

    public View getEmptyShopCar() {
        if (mContext != null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_shopcar, null);
        }
        return view;
    }

    public View getEmptyCity() {
        if (mContext != null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_city, null);
        }
        return view;
    }

    public View getEmptyOrder() {
        if (mContext != null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_order, null);
        }
        return view;
    }

    public View getEmptyAddress() {
        if (mContext != null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_receive_address, null);
        }
        return view;
    }

    public View getNetError() {
        if (mContext != null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_neterror_recycler, null);
        }
        return view;
    }


    public View getEmptyNews() {
        if (mContext != null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_news, null);
        }
        return view;
    }

    public View getEmptyInvite() {

        if (mContext != null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_invite, null);

        }
        return view;
    }

    /**
     * Uses the same layout as getEmptyAll, so the two return identical views.
     */
    public View getEmptyZuji() {
        if (mContext != null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_all, null);
        }
        return view;
    }

    public View getEmptyAll() {
        if (mContext != null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_all, null);

        }
        return view;
    }

    public View getEmptyEvaluate() {
        if (mContext != null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_evaluate, null);

        }
        return view;
    }

    public View getEmptyShouCang() {
        if (mContext != null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_shoucang, null);

        }
        return view;
    }

    public View getEmptySearch() {
        if (mContext != null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_search, null);

        }
        return view;
    }

    /**
     * The only getter that fills in text: content goes into this layout's tv_content TextView, and
     * when mContext is null content is ignored.
     */
    public View getEmptyYhq(String content) {
        if (mContext != null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_yhq, null);
            TextView tv_content=(TextView) view.findViewById(R.id.tv_content);
            tv_content.setText(content);
        }
        return view;
    }


}
