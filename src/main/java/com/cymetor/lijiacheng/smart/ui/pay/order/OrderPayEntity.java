/*
 * Holds order payment data. The nested Params is the JSON body the presenter posts, and Lombok
 * generates the getters, setters and toString for both classes.
 */
package com.cymetor.lijiacheng.smart.ui.pay.order;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class OrderPayEntity implements Serializable{

    private long time;
    private double total;
    private String order_id;
    private String integral;

    @Getter
    @Setter
    @ToString
    public static class Params{

        /**
         * Carries the string code each presenter method sets, one of "1" to "4".
         */
        private String payWay;
        private String orderNo;
        private String payPassword;
        private String distributor;

    }
}
