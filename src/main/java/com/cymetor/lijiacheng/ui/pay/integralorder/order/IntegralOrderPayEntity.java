/*
 * Lombok generates getters, setters and toString for the order summary, the distributor entries
 * the adapter shows, and a parameter holder for a payment request whose payWay is a numeric code.
 */
package com.cymetor.lijiacheng.ui.pay.integralorder.order;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class IntegralOrderPayEntity implements Serializable {

    long time;
    double total;
    String order_id;

    @Getter
    @Setter
    @ToString
    public static class DistributionEntity {
        private String id;
        private String name;
        private String integral;
    }

    @Getter
    @Setter
    @ToString
    public static class Params {
        private String payWay; //1微信 2 支付宝  3 余额  4 金帖
        private String orderNo;
        private String payPassword;
    }

}
