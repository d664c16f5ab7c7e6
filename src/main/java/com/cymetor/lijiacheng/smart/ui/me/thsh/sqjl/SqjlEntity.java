/*
 * Holds one record as parsed from the server (its number, time and returned goods, all kept as
 * text), with getters, setters and toString generated by Lombok.
 */
package com.cymetor.lijiacheng.smart.ui.me.thsh.sqjl;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class SqjlEntity {

    private String time;
    /**
     * Used as the key when a tapped record opens JlxqActivity.
     */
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
