package com.cymetor.lijiacheng.smart.custom.dialog.buy.normal;

import java.util.Map;

/**
 * Stock table of the smart buy dialog, built as the main app's Sku.combine describes: every partial
 * choice of value ids gets the summed stock of the combinations containing it.
 */
public class Sku {

    public static Map<String, BaseSkuModel> skuCollection(Map<String, BaseSkuModel> initData) {
        return com.cymetor.lijiacheng.custom.dialog.buy.normal.Sku.combine(initData, BaseSkuModel::getStock,
                (m, stock) -> new BaseSkuModel(m.getPrice(), stock, m.getImgTitle()));
    }
}
