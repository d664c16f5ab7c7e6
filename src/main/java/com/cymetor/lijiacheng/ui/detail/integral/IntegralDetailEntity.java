/*
 * Holds the data for a points-item order confirmation. Detail, with its single nested Goods, is
 * the order preview that the activity renders. CreateOrder is filled from that preview and from
 * the chosen address, then sent to create the order. OrderPay is what order creation returns, and
 * it is passed on to the payment screen. Detail, Goods and Coupon are inner (non-static) classes,
 * so each instance needs an enclosing instance; the others are static nested classes. Lombok
 * generates the getters, setters and toString.
 */
package com.cymetor.lijiacheng.ui.detail.integral;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class IntegralDetailEntity {
    @Getter
    @Setter
    @ToString
    public class Detail implements Serializable {

        private String orderNo;
        private String userId;
        private String receiverName;
        private String receiverPhoneNum;
        private String receiverAddress;
        private String receiverId;
        private String receiverPostCode;
        private String orderStatus;
        private String createTime;
        private String payExpireTime;
        private String payWay;
        private String payTime;
        private String payInfoId;
        private int ifUseCoupon;
        private String couponId;
        private String discountAmount;
        /**
         * The activity shows this as the shipping fee and adds it to originAmount for the cash
         * total.
         */
        private double yfAmount;
        private double originAmount;
        private String payAmount;
        private String remark;
        private String activeId;
        private String orderType;
        private String isSplit;
        private String parentOrderNo;
        private int couponCount;
        private double totalPrices;
        private String clearReason;
        private boolean isShow;
        private String spendable;
        private double discounts;
        private int selfExtract;
        private boolean crossBorder;//跨境商品
        /**
         * A null or empty value is shown as "0" by the activity.
         */
        private String integral;//积分

        /**
         * A single Goods object, not a list; the activity wraps it in a one-element list before
         * giving it to the adapter.
         */
        private Goods orderProVos;

        @Getter
        @Setter
        @ToString
        public class Goods implements Serializable {

            private String productCode;
            private String specValues;
            private String count;
            private String productName;
            private String fileUrl;
            private String productOriginal;
        }

    }

    @Getter
    @Setter
    @ToString
    public static class OrderPay implements Serializable {
        private double totalPrice;
        private String orderNo;
        private String integral;//积分
    }

    @Getter
    @Setter
    @ToString
    public static class ExpressPriceParams {
        private String receiverId;
        private String goodId;
        private String count;
    }

    @Getter
    @Setter
    @ToString
    public static class ExpressPrice {
        private double price;
    }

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
        /**
         * The activity fills receiverId, count and skuId from the preview or the picked address,
         * and reads recommendCode from the text field at submit time.
         */
        private String receiverId;
        private String recommendCode;
        private String count;
        private String skuId;
    }
}
