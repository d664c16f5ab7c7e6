/*
 * Persists the shopping cart as a JSON array string under a single key in the default MMKV store,
 * with save, load and clear on a lazily created shared instance. Clearing writes an empty string
 * rather than removing the key.
 */
package com.cymetor.lijiacheng.utils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;
import com.cymetor.lijiacheng.ui.shopcar.entity.ShopCarEntity;

import java.util.ArrayList;
import java.util.List;

public class ShopcarUtils {

    private final String SHOPCAR = "shopCar";
    private static ShopcarUtils instance;

    public static ShopcarUtils getInstance() {
        if (instance == null) {
            instance = new ShopcarUtils();
        }
        return instance;
    }

    public boolean saveShopCar(ArrayList<ShopCarEntity.Goods> goodsList) {
        // Serialises the whole list with fastjson, replacing any stored cart; the boolean reports
        // whether MMKV accepted the write.
        String string = JSON.toJSONString(goodsList);
        return MMKV.defaultMMKV().encode(SHOPCAR, string);
    }

    public ArrayList<ShopCarEntity.Goods> getShopCar() {
        String string = MMKV.defaultMMKV().decodeString(SHOPCAR);
        // Converts the stored text back into Goods objects; when parseArray yields null,
        // getShopCar returns null rather than an empty list.
        List<ShopCarEntity.Goods> goods = JSON.parseArray(string, ShopCarEntity.Goods.class);
        if (goods == null) {
            return null;
        } else {
            ArrayList<ShopCarEntity.Goods> arrayList = new ArrayList<>();
            for (ShopCarEntity.Goods g : goods) {
                arrayList.add((ShopCarEntity.Goods) g);
            }
            return arrayList;
        }
    }

    public boolean clearShopCar() {
        String string = "";
        return MMKV.defaultMMKV().encode(SHOPCAR, string);
    }

}
