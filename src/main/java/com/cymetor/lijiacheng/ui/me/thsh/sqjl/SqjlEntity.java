/*
 * Holds one application record from the list request: its time, its number and the goods returned
 * under it, each with name, image, code, price, spec, count and status kept as strings.
 */
package com.cymetor.lijiacheng.ui.me.thsh.sqjl;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 申请记录实体
 */
@Getter
@Setter
@ToString
public class SqjlEntity {
    private String time;
    private String number;
    /**
     * Handed as-is to SqjlGoodsAdapter as its data, so each record shows its own goods.
     */
    private ArrayList<Goods> backProducts;

    /**
     * 商品的信息
     */
    @Setter
    @Getter
    @ToString
    public static class Goods {
        private String productName;
        private String imageUrl;
        private String productCode;
        private String productPrice;
        private String specValue;
        private String count;
        private String currentStatus;
    }
}
