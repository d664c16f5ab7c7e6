/*
 * Opens the product detail screen that matches a goods type, passing the product id as a string
 * extra under one shared key.
 */
package com.cymetor.lijiacheng.utils;

import android.app.Activity;
import android.content.Intent;

import com.cymetor.lijiacheng.ui.goods.integral.IntegralGoodsDescActivity;
import com.cymetor.lijiacheng.ui.goods.miaosha.MiaoShaGoodsDescActivity;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescActivity;
import com.cymetor.lijiacheng.ui.goods.pintuan.PinTuanGoodsDescActivity;

public class JumpGoodsDescUtils {

    /**
     * Extra name under which every branch stores goodsId.
     */
    public static final String INTENT_KEY = "goods_id";

    /**
     * Type codes 1 to 4 each select one detail activity; any other int reaches the empty default
     * and nothing opens.
     */
    public static final int TYPE_NORMAL = 1;//普通
    public static final int TYPE_PINTUAN = 2;//拼团
    public static final int TYPE_MIAOSHA = 3;//秒杀
    public static final int TYPE_INTEGRAL = 4;//积分

    /**
     * goodsId goes into the intent as given, null included, and no intent flags are set in any
     * branch.
     */
    public static void startGoodsDescActivity(Activity activity, String goodsId, int type) {
        Intent intent;
        switch (type) {
            case TYPE_NORMAL: {
                intent = new Intent(activity, GoodsDescActivity.class);
                intent.putExtra(INTENT_KEY, goodsId);
                activity.startActivity(intent);
            }
            break;
            case TYPE_PINTUAN: {
                intent = new Intent(activity, PinTuanGoodsDescActivity.class);
                intent.putExtra(INTENT_KEY, goodsId);
                activity.startActivity(intent);
            }
            break;
            case TYPE_MIAOSHA: {
                intent = new Intent(activity, MiaoShaGoodsDescActivity.class);
                intent.putExtra(INTENT_KEY, goodsId);
                activity.startActivity(intent);
            }
            break;
            case TYPE_INTEGRAL: {
                intent = new Intent(activity, IntegralGoodsDescActivity.class);
                intent.putExtra(INTENT_KEY, goodsId);
                activity.startActivity(intent);
            }
            break;
            default: {
            }
            break;
        }

    }
}
