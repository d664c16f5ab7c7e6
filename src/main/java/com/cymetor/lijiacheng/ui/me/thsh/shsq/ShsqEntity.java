/*
 * Holds one order as parsed from the list response: its number and time, plus the products in it,
 * each with name, image, code, price, spec, count and status, all kept as strings.
 */
package com.cymetor.lijiacheng.ui.me.thsh.shsq;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ShsqEntity {
    private String time;
    private String number;
    private ArrayList<Goods> backProducts;

    @Getter
    @Setter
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
