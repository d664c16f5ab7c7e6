/*
 * Keeps a per-day history of viewed goods in MMKV's default store, under one key, as a JSON array
 * of day entries with the newest day first. addGoods reads the whole list through getZuJi, changes
 * it in memory and writes the full list back. getZuJi returns an empty list whenever parsing gives
 * null. clrearZuJi overwrites the stored value with an empty string instead of removing the key.
 */
package com.cymetor.lijiacheng.smart.utils.cache;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;
import com.cymetor.lijiacheng.ui.me.zuji.ZuJiEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ZuJiUtils {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static ZuJiUtils instance;

    /**
     * MMKV key under which the whole list is stored as one JSON string.
     */
    private final static String ZuJi = "ZuJiCache";

    public static ZuJiUtils getInstance() {
        if (instance == null) {
            instance = new ZuJiUtils();
        }
        return instance;
    }

    /**
     * 向足迹添加商品
     */
    public boolean addGoods(GoodsDescEntity.GoodsDesc entity) {
        List<ZuJiEntity> zujiEntities = getZuJi();
        // The day label is the current date formatted as year, month and day in the default time
        // zone. Two calls on the same calendar day get equal strings, so their goods land in the
        // same entry.
        String date = new SimpleDateFormat("yyyy年MM月dd日").format(new Date(System.currentTimeMillis()));
        if (zujiEntities.size() > 0) {
            // newest day is kept at index 0
            if (zujiEntities.get(0).getTime().equals(date)) {
                // Same day: any earlier copy with the same non-null product code is removed, then
                // the new goods is put at the front. Each coded product appears once per day,
                // latest view first. Goods with a null code are never matched, so they can repeat.
                ZuJiEntity zuJiEntity = zujiEntities.get(0);
                for (GoodsDescEntity.GoodsDesc goods : zuJiEntity.getGoods()) {
                    if (goods.getProductCode() != null
                            && entity.getProductCode() != null
                            && goods.getProductCode().equals(entity.getProductCode())) {
                        zuJiEntity.getGoods().remove(goods);
                        // Leaving right after remove stops the for-each from going on over a list
                        // it has changed, which would throw ConcurrentModificationException.
                        break;
                    }
                }
                zuJiEntity.getGoods().add(0, entity);
            } else {
                ZuJiEntity zuJiEntity = new ZuJiEntity();
                zuJiEntity.setTime(date);
                ArrayList<GoodsDescEntity.GoodsDesc> lastZuJis = new ArrayList<>();
                lastZuJis.add(entity);
                zuJiEntity.setGoods(lastZuJis);
                zujiEntities.add(0, zuJiEntity);
                // Caps history at 7 days. With 7 days stored, the new day makes 8 and the last
                // (oldest) day is dropped. The cap is checked only when a new day is added.
                if (zujiEntities.size() >7){
                    zujiEntities.remove(zujiEntities.size() - 1);
                }
            }
        } else {
            ZuJiEntity zuJiEntity = new ZuJiEntity();
            zuJiEntity.setTime(date);
            ArrayList<GoodsDescEntity.GoodsDesc> lastZuJis = new ArrayList<>();
            lastZuJis.add(entity);
            zuJiEntity.setGoods(lastZuJis);
            zujiEntities.add(zuJiEntity);
        }
        // Returns MMKV's own success flag for the write.
        return MMKV.defaultMMKV().encode(ZuJi, JSON.toJSONString(zujiEntities));
    }

    /**
     * 获取足迹信息
     */
    public List<ZuJiEntity> getZuJi() {
        String cache = MMKV.defaultMMKV().decodeString(ZuJi);
        List<ZuJiEntity> entities = JSON.parseArray(cache, ZuJiEntity.class);
        // Null comes back when parsing gives nothing, for example when no value has been stored
        // yet.
        if (entities == null) {
            return new ArrayList<>();
        }
        return entities;
    }

    /**
     * 清空足迹
     */
    public boolean clrearZuJi() {
        return MMKV.defaultMMKV().encode(ZuJi, "");
    }
}
