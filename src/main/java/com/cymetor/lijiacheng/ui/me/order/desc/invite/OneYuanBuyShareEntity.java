/*
 * Holds the invite-screen response: order product details, a total amount string and the invited
 * people. Lombok provides the accessors and toString methods.
 */
package com.cymetor.lijiacheng.ui.me.order.desc.invite;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class OneYuanBuyShareEntity {

    @Setter
    @Getter
    private Product product;
    @Setter
    @Getter
    private String total;
    @Setter
    @Getter
    private ArrayList<Person> list;

    @ToString
    @Setter
    public static class Product {
        @Getter
        private String orderNo;
        @Getter
        private String productCode;
        @Getter
        private String specValues;
        @Getter
        private String count;
        @Getter
        private String productName;
        @Getter
        private String fileUrl;
        @Getter
        private String price;
        @Getter
        private String productOriginal;
        @Getter
        private String title;
        @Getter
        private String salePrice;
        @Getter
        private String cbPrice;
    }

    @ToString
    @Setter
    public static class Person {
        @Getter
        private String imgUrl;
        /**
         * The adapter compares this value with 1 to decide between the activated and pending
         * labels.
         */
        @Getter
        private int isUse;
        /**
         * A string that the adapter also checks for the literal text "null".
         */
        @Getter
        private String activityAmount;
        @Getter
        private String phone;
        @Getter
        private long createTime;
        @Getter
        private String nickName;
    }
}
