package com.cymetor.lijiacheng.custom.dialog.buy.pintuan;

import android.content.Context;
import com.cymetor.lijiacheng.custom.dialog.buy.normal.BuyDialogAdapter;
import com.cymetor.lijiacheng.custom.dialog.buy.normal.UiData;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;
import com.cymetor.lijiacheng.ui.goods.pintuan.PinTuanGoodsDescEntity;

/**
 * The group-buy spec dialog, in the package the group-buy goods page names: the same dialog as the distribution part's.
 */
public class PinTuanBuyDialog extends com.cymetor.lijiacheng.smart.custom.dialog.buy.pintuan.PinTuanBuyDialog {

    public PinTuanBuyDialog(Context context, GoodsDescEntity.ProductSpec productSpecs, PinTuanGoodsDescEntity.GoodsDesc goodsDesc, UiData uiData, BuyDialogAdapter buyDialogAdapter) {
        super(context, productSpecs, goodsDesc, uiData, buyDialogAdapter);
    }
}
