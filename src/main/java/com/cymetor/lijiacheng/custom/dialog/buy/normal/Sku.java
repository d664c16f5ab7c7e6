package com.cymetor.lijiacheng.custom.dialog.buy.normal;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.ToLongFunction;

/**
 * Builds the stock table the buy dialog looks values up in. The server gives one entry per full
 * combination, keyed by its value ids joined with "-". The table adds an entry for every partial
 * choice too: each non-empty subset of a key's ids, sorted ascending and joined with "-", whose
 * stock is the sum over all combinations containing it. Full combinations keep their own price
 * and image; a partial one takes them from the first combination seen.
 */
public class Sku {

    public static Map<String, BaseSkuModel> skuCollection(Map<String, BaseSkuModel> initData) {
        return combine(initData, BaseSkuModel::getStock,
                (model, stock) -> new BaseSkuModel(model.getPrice(), stock, model.getImgTitle()));
    }

    /**
     * The same table for any model type: stockOf reads a model's stock and withStock copies a model
     * with another stock.
     */
    public static <M> Map<String, M> combine(Map<String, M> initData, ToLongFunction<M> stockOf, BiFunction<M, Long, M> withStock) {
        Map<String, M> result = new HashMap<>();
        for (Map.Entry<String, M> entry : initData.entrySet()) {
            String[] ids = entry.getKey().trim().split("-");
            // Shorter first, then by text: numeric order for plain ids.
            Arrays.sort(ids, (a, b) -> a.length() != b.length() ? a.length() - b.length() : a.compareTo(b));
            for (int mask = 1; mask < (1 << ids.length); mask++) {
                StringBuilder key = new StringBuilder();
                for (int i = 0; i < ids.length; i++) {
                    if ((mask & (1 << i)) != 0) {
                        key.append(key.length() == 0 ? "" : "-").append(ids[i]);
                    }
                }
                M old = result.get(key.toString());
                long stock = stockOf.applyAsLong(entry.getValue()) + (old == null ? 0 : stockOf.applyAsLong(old));
                result.put(key.toString(), withStock.apply(old == null ? entry.getValue() : old, stock));
            }
        }
        return result;
    }
}
