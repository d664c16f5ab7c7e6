/*
 * Holds one product awaiting evaluation as returned by the server; Lombok supplies getters,
 * setters and toString, and every field, including count and price, is a String.
 */
package com.cymetor.lijiacheng.ui.me.evaluate.me.stay;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class StayEvaluateEntity {

    @Setter
    @Getter
    private String orderNo;

    @Setter
    @Getter
    private String productCode;

    @Setter
    @Getter
    private String specValues;

    @Setter
    @Getter
    private String count;

    @Setter
    @Getter
    private String productName;

    @Setter
    @Getter
    private String fileUrl;

    @Setter
    @Getter
    private String productOriginal;
}
