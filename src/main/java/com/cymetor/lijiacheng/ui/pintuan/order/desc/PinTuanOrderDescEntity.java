/*
 * Holds one order's detail, plus its product lines, as a Serializable value. Lombok generates a
 * setter for every field from the class-level @Setter, a getter for each field marked @Getter, and
 * a toString covering all fields. A new field added without @Getter is therefore writable but
 * cannot be read from outside.
 */
package com.cymetor.lijiacheng.ui.pintuan.order.desc;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
public class PinTuanOrderDescEntity implements Serializable {

    @Getter
    private String id;

    @Getter
    private String orderNo;

    @Getter
    private String userId;

    @Getter
    private String receiverName;

    @Getter
    private String receiverPhoneNum;

    @Getter
    private String receiverAddress;

    @Getter
    private String receiverPostCode;

    @Getter
    private int orderStatus;

    /**
     * Times are mixed: createTime, payExpireTime and payTime are numbers, while receiveTime and
     * deliveryTime are kept as strings, so the two kinds need different formatting.
     */
    @Getter
    private long createTime;

    @Getter
    private long payExpireTime;

    @Getter
    private int payWay;

    @Getter
    private long payTime;

    @Getter
    private String payInfoId;

    @Getter
    private int ifUseCoupon;

    @Getter
    private String couponId;

    /**
     * Amounts are strings except payAmount, which is a double, so any arithmetic across them needs
     * a parse first.
     */
    @Getter
    private String discountAmount;

    @Getter
    private String yfAmount;

    @Getter
    private String originAmount;

    @Getter
    private double payAmount;

    @Getter
    private String remark;

    @Getter
    private String activeId;

    @Getter
    private int orderType;

    @Getter
    private int isSplit;

    @Getter
    private String parentOrderNo;

    @Getter
    private String clearReason;

    @Getter
    private String areaCodePath;

    @Getter
    private String lastAreaCode;

    @Getter
    private String logisticCode;

    @Getter
    private String receiveTime;

    @Getter
    private String deliveryTime;

    @Getter
    private String logisticShortName;

    @Getter
    private String userName;

    @Getter
    private String collageNo;

    @Getter
    private String activeDetailId;

    @Getter
    private String collageActiveId;

    @Getter
    private int status;

    /**
     * ArrayList rather than List keeps the declared type Serializable. The nested element class
     * implements Serializable too, as Java serialization of the list requires.
     */
    @Getter
    private ArrayList<OrderProVos> orderProVos;

    @Setter
    @ToString
    public static class OrderProVos implements Serializable {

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
    }

}
