/*
 * Inflates placeholder layouts for empty pages, an empty search, coupons and a server error, and
 * each getter creates a fresh View from the stored Context. Every getter also stores its result in
 * the shared view field and returns that field. So with a null Context a getter returns whatever
 * this instance inflated last, or null if it has inflated nothing.
 */
package com.cymetor.lijiacheng.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cymetor.lijiacheng.R;

public class EmptyViewUtils {
    public static String EMPTY_ORDER = "暂时没有相关订单";
    public static String EMPTY_GOODS = "暂时没有相关商品";
    public static String EMPTY_ZUJI = "暂时没有浏览过的商品";
    public static String NET_ERROR = "服务器开小差了,请重试~";
    Context mContext;
    /**
     * Last view inflated by any getter; each call overwrites it, so earlier returned views are not
     * kept here.
     */
    View view;

    public EmptyViewUtils(Context context) {
        this.mContext = context;
    }

    /**
     * Builds a new object on each call rather than reusing one.
     */
    public static EmptyViewUtils getInstance(Context context) {
        return new EmptyViewUtils(context);
    }

    /**
     * 空的所有页面
     */
    public View getEmptyAll() {
        // Only this getter and getEmptyGoods catch inflation exceptions and return null; the other
        // getters let such exceptions reach the caller.
        try {
            if (mContext != null)
                view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_all, null);
            return view;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 商品列表为空页面
     */
    public View getEmptyGoods() {
        try {
            if (mContext != null)
                view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_goods, null);
            return view;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 购物车空页面
     */
    public View getEmptyShopCar() {
        if (mContext != null)
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_shopcar, null);
        return view;
    }

    /**
     * 城市列表为空页面
     */
    public View getEmptyCity() {
        if (mContext != null)
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_city, null);
        return view;
    }

    /**
     * 订单列表为空页面
     */
    public View getEmptyOrder() {
        if (mContext != null)
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_order, null);
        return view;
    }

    /**
     * 收货地址为空页面
     */
    public View getEmptyAddress() {
        if (mContext != null)
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_receive_address, null);
        return view;
    }

    /**
     * 服务器异常页面
     */
    public View getNetError() {
        if (mContext != null)
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_neterror_recycler, null);
        return view;
    }

    /**
     * 消息中心空页面
     */
    public View getEmptyNews() {
        if (mContext != null)
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_news, null);
        return view;
    }

    /**
     * 邀请好友空页面
     */
    public View getEmptyInvite() {
        if (mContext != null)
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_invite, null);
        return view;
    }

    /**
     * 足记空页面
     */
    public View getEmptyZuji() {
        // Uses the same layout as getEmptyAll, so the two getters return views that look the same.
        if (mContext != null)
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_all, null);
        return view;
    }

    /**
     * 评论空页面
     */
    public View getEmptyEvaluate() {
        if (mContext != null)
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_evaluate, null);
        return view;
    }

    /**
     * 收藏空页面
     */
    public View getEmptyShouCang() {
        if (mContext != null)
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_shoucang, null);
        return view;
    }

    /**
     * 搜索结果为空页面
     */
    public View getEmptySearch() {
        if (mContext != null)
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_search, null);
        return view;
    }

    /**
     * 优惠券页
     */
    public View getEmptyYhq(String content) {
        if (mContext != null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_yhq, null);
            // tv_content must exist in this layout because its text is set without a null check;
            // the caller's content replaces the layout's own text.
            TextView tv_content = view.findViewById(R.id.tv_content);
            tv_content.setText(content);
        }
        return view;
    }
}
