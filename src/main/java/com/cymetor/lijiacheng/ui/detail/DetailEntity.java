/*
 * Holds plain data classes for the order flow: a create-order request with its product lines, a
 * freight-price request and reply, a payment summary, and an order detail with its goods. Lombok
 * generates getters, setters and toString for each field of every annotated class, so none carry
 * logic.
 */
package com.cymetor.lijiacheng.ui.detail;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

public class DetailEntity implements Serializable {

    /**
     * 创建订单请求实体类
     */
    @Getter
    @Setter
    @ToString
    public static class CreateOrder {
        private String receiverId;
        /**
         * The coupon flag starts at 0 and the optional ids at empty strings, so a request built
         * without setting them holds those values, not null.
         */
        private int ifUseCoupon=0;
        private String couponId="", remark="", seckillNo="";
        private boolean shoppingCart,flag;
        private String collageNo="", activeDetailId="", realName="", identityNumber="";
        private boolean payFreight;
        private int selfExtract;
        /**
         * Has no access modifier, yet the class-level Lombok annotations still generate its
         * accessors.
         */
        ArrayList<OrderProDtos> orderProDtos;

        @Getter
        @Setter
        @ToString
        public static class OrderProDtos {
            private String count,specValues,productCode;
        }
    }

    /**
     * 运费请求实体
     */
    @Getter
    @Setter
    @ToString
    public static class ExpressPriceParams{
        private String receiverId,collageNo,seckillNo;
        /**
         * Reuses the order-detail goods type for its product lines.
         */
        private ArrayList<Detail.Goods> orderProDtos;
    }

    /**
     * 订单支付实体
     */
    @Getter
    @Setter
    @ToString
    public static class OrderPay implements Serializable{
        private double totalPrices;
        private String orderNo;
    }

    /**
     * 运费实体类
     */
    @Getter
    @Setter
    @ToString
    public static class ExpressPrice{
        private double price;
    }

    @Getter
    @Setter
    @ToString
    public class Detail implements Serializable {
        private String orderNo, userId, receiverName, receiverPhoneNum, receiverAddress, receiverId, receiverPostCode,
                orderStatus, createTime, payExpireTime, payWay, payTime, payInfoId;

        private int ifUseCoupon;

        private String couponId, discountAmount;

        private double yfAmount, originAmount;

        /**
         * Unlike originAmount and totalPrices, these amounts are held as strings.
         */
        private String payAmount, remark, activeId, orderType, isSplit, parentOrderNo;

        private int couponCount;

        private double totalPrices;

        private String clearReason;

        /**
         * Lombok names this boolean's accessors isShow and setShow.
         */
        private boolean isShow;

        private String spendable;

        private double discounts;

        private int selfExtract;

        private boolean crossBorder;

        private ArrayList<Detail.Goods> orderProVos;

        @Getter
        @Setter
        @ToString
        public class Goods implements Serializable {
            private String productCode, specValues, count, productName, fileUrl, productOriginal;
        }
    }

    @Getter
    @Setter
    @ToString
    public class Coupon {
        private String count, specValues, productCode;
    }
}
