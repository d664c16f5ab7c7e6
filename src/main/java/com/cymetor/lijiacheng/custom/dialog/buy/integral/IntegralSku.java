package com.cymetor.lijiacheng.custom.dialog.buy.integral;

import com.cymetor.lijiacheng.custom.dialog.buy.normal.Sku;

import java.util.Map;

/**
 * Stock table of the points-goods buy dialog, built as Sku.combine describes: every partial choice
 * of value ids gets the summed stock of the combinations containing it.
 */
public class IntegralSku {

    public static Map<String, IntegralSkuModel> skuCollection(Map<String, IntegralSkuModel> initData) {
        return Sku.combine(initData, IntegralSkuModel::getStock,
                (m, stock) -> new IntegralSkuModel(m.getPrice(), stock, m.getImgTitle(), m.getConsumeScore(), m.getSkuId()));
    }
}
