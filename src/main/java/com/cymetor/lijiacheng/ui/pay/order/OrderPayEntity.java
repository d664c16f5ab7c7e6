/*
 * A Serializable value holding an order's id, total and time, so it can travel in Intent extras;
 * Lombok supplies getters, setters and toString for it and the nested Params.
 */
package com.cymetor.lijiacheng.ui.pay.order;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class OrderPayEntity implements Serializable {
    long time;
    double total;
    String order_id;

    @Getter
    @Setter
    @ToString
    public static class Params {
        private String payWay;
        private String orderNo;//	订单编号
        private String payPassword;//	支付密码
    }
}
