/*
 * Holds one footprint group for ZuJiTimeAdapter: a time label and the goods listed under it, which
 * ZuJiGoodsAdapter shows one per grid cell; Lombok's @ToString supplies toString from both fields.
 */
package com.cymetor.lijiacheng.ui.me.zuji;

import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;

import java.util.ArrayList;

import lombok.ToString;

@ToString
public class ZuJiEntity{

    String time;
    ArrayList<GoodsDescEntity.GoodsDesc> goods;

    public void setGoods(ArrayList<GoodsDescEntity.GoodsDesc> goods) {
        this.goods = goods;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public ArrayList<GoodsDescEntity.GoodsDesc> getGoods() {
        return goods;
    }
}
