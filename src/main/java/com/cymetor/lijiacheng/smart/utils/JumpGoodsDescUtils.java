/*
 * Opens the goods detail screen, passing the good's id and product code as intent extras.
 */
package com.cymetor.lijiacheng.smart.utils;

import android.app.Activity;
import android.content.Intent;

import com.cymetor.lijiacheng.smart.ui.goods.memberpac.GoodsDescActivity;

public class JumpGoodsDescUtils {


    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_PINTUAN = 2;
    public static final int TYPE_MIAOSHA = 3;
    /**
     * Extra keys under which the product code and good id are put on the intent.
     */
    public static final String PRODUCTCODE = "productCode";
    public static final String GOODID="goodId";

    /**
     * Only TYPE_NORMAL starts an activity; TYPE_PINTUAN, TYPE_MIAOSHA and any other value return
     * without doing anything.
     */
    public static void startGoodsDescActivity(Activity activity, String goodId, String productCode, int type) {
        if (type == TYPE_NORMAL) {
            Intent intent = new Intent(activity, GoodsDescActivity.class);
            intent.putExtra(GOODID,goodId);
            intent.putExtra(PRODUCTCODE, productCode);
            activity.startActivity(intent);
        }
    }

}
