/*
 * Holds one group-buy order row, and Lombok supplies its getters, setters and toString. In
 * PinTuanListAdapter, payStatus, ptStatus and orderStatus together choose the row's status text
 * and buttons. The nested OrderProVo carries the product and order number, and the adapter allows
 * it to be null.
 */
package com.cymetor.lijiacheng.ui.pintuan.list;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class PinTuanListEntity {

    private String activeDetailId;
    private String collageActiveId;
    private int payStatus;
    private int ptStatus;
    private int orderStatus;
    private double price;
    private long payExpireTime;
    private OrderProVo orderProVo;

    @Getter
    @Setter
    @ToString
    public static class OrderProVo {

        private String orderNo;
        private String productCode;
        private String specValues;
        private String count;
        private String productName;
        private String fileUrl;
        private String productOriginal;
    }
}
