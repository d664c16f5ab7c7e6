/*
 * Groups the data shapes of the product detail and order flow: a shipping-price query and its
 * result, a coupon query, an order-creation request, a payment summary, and an order detail with a
 * nested goods entry. Lombok generates accessors and toString for each. Most values are Strings,
 * and only ExpressPrice, OrderPay and Detail hold some amounts as doubles.
 */
package com.cymetor.lijiacheng.smart.ui.detail;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

public class DetailEntity implements Serializable {
    @Getter
    @Setter
    @ToString
    public static class ExpressPrice {

        private double price;


    }

    @Getter
    @Setter
    @ToString
    public static class ExpressPriceParams {

        private String receiverId;
        private String goodId;
        private String count;

    }

    /**
     * Not static and not Serializable, unlike its static siblings.
     */
    @Getter
    @Setter
    @ToString
    public class Coupon {

        private String count;
        private String specValues;
        private String productCode;

    }

    @Getter
    @Setter
    @ToString
    public static class CreateOrder {

        private String receiverId;
        private String recommendCode;
        private String count;
        private String goodId;
        private String skuCode;

    }

    /**
     * One of the three nested types marked Serializable, together with Detail and Goods.
     */
    @Getter
    @Setter
    @ToString
    public static class OrderPay implements Serializable {

        private double totalPrice;
        private String orderNo;


    }

    @Getter
    @Setter
    @ToString
    public class Detail implements Serializable {

        private double originAmount;
        private String receiverAddress;
        private String receiverId;
        private String receiverName;
        private String receiverPhoneNum;
        private String receiverPostCode;
        private String totalPrices;
        private double yfAmount;
        /**
         * Holds a single Goods entry, not a list.
         */
        private Goods orderProVos;

        @Getter
        @Setter
        @ToString
        public class Goods implements Serializable {

            private String cbPrice;
            private boolean combo;
            private String count;
            private String integral;
            private String fileUrl;
            private String orderNo;
            private String productCode;
            private String productName;
            private String productOriginal;
            private String salePrice;
            private String specValues;
            private String title;

        }
    }
}
