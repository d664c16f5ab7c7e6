/*
 * Holds one page of parsed search results as a list of product records. Every field is kept as a
 * string, price included, and Lombok supplies the getters, setters and toString.
 */
package com.cymetor.lijiacheng.ui.home.search.res.goods;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class SearchGoodsEntity {
    private ArrayList<Goods> content;

    @Getter
    @Setter
    @ToString
    public static class Goods {
        private String id;
        private String imageTitle;
        private String merchantId;
        private String merchantName;
        private String productCode;
        private String productName;
        private String productPrice;
        private String statu;
        private String title;
    }
}
