/*
 * Keeps a per-day history of viewed goods as one JSON array in the default MMKV store. addGoods
 * reads the whole list through getZuJi, edits it in memory and writes it back. Days run newest
 * first, and the goods within each day also run newest first.
 */
package com.cymetor.lijiacheng.utils.cache;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity.GoodsDesc;
import com.cymetor.lijiacheng.ui.me.zuji.ZuJiEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ZuJiUtils {

    private static final String ZuJi = "ZuJiCache";

    private static ZuJiUtils instance;

    public static ZuJiUtils getInstance() {
        if (instance == null) {
            instance = new ZuJiUtils();
        }
        return instance;
    }

    public boolean addGoods(GoodsDesc goodsDesc) {
        List<ZuJiEntity> zuJiEntityList = getZuJi();
        // The day key is today's date in the default time zone; it is compared only with the first
        // stored entry.
        String time = new SimpleDateFormat("yyyy年MM月dd日").format(new Date());
        if (zuJiEntityList.size() > 0) {
            // newest day is kept at index 0
            if (zuJiEntityList.get(0).getTime().equals(time)) {
                ZuJiEntity zuJiEntity = zuJiEntityList.get(0);
                for (GoodsDesc item : zuJiEntity.getGoods()) {
                    // Only today's entry is searched, so a product viewed on an earlier day
                    // appears again. Goods with a null code never match and are always added.
                    // Breaking right after remove stops the loop from iterating a modified list.
                    if (item.getProductCode() != null && goodsDesc.getProductCode() != null && item.getProductCode().equals(goodsDesc.getProductCode())) {
                        zuJiEntity.getGoods().remove(item);
                        break;
                    }
                }
                zuJiEntity.getGoods().add(0, goodsDesc);
            } else {
                ZuJiEntity zuJiEntity = new ZuJiEntity();
                zuJiEntity.setTime(time);
                ArrayList<GoodsDesc> goodsItems = new ArrayList<>();
                goodsItems.add(goodsDesc);
                zuJiEntity.setGoods(goodsItems);
                zuJiEntityList.add(0, zuJiEntity);

                // keep at most 7 days, dropping the oldest
                if (zuJiEntityList.size() > 7) {
                    // Example: with 7 days stored, adding a new day makes 8, and the oldest day at
                    // the end is dropped.
                    zuJiEntityList.remove(zuJiEntityList.size() - 1);
                }
            }

        } else {
            ZuJiEntity zuJiEntity = new ZuJiEntity();
            zuJiEntity.setTime(time);
            ArrayList<GoodsDesc> goodsItems = new ArrayList<>();
            goodsItems.add(goodsDesc);
            zuJiEntity.setGoods(goodsItems);
            zuJiEntityList.add(zuJiEntity);
        }

        return MMKV.defaultMMKV().encode(ZuJi, JSON.toJSONString(zuJiEntityList));
    }

    public List<ZuJiEntity> getZuJi() {
        String zuJi = MMKV.defaultMMKV().decodeString(ZuJi);
        List<ZuJiEntity> zuJiEntityList = JSON.parseArray(zuJi, ZuJiEntity.class);
        // A missing key parses to null, which becomes an empty list so callers need not null-check
        // the result.
        return zuJiEntityList == null ? new ArrayList<>() : zuJiEntityList;
    }

    public boolean clrearZuJi(){
        // Stores an empty string rather than removing the key; getZuJi then maps the result to an
        // empty list.
        return MMKV.defaultMMKV().encode(ZuJi,"");
    }

}
