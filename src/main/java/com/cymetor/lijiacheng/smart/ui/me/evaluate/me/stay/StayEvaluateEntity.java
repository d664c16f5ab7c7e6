/*
 * One pending-review order line parsed from the server; Lombok supplies the accessors and
 * toString, and every field, price and count included, is a String.
 */
package com.cymetor.lijiacheng.smart.ui.me.evaluate.me.stay;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class StayEvaluateEntity {

    private String orderNo;
    private String productCode;
    private String specValues;
    private String count;
    private String productName;
    private String fileUrl;
    private String productOriginal;
}
