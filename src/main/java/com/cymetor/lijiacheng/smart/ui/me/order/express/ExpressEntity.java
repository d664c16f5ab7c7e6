/*
 * Data holder for a shipment-tracking result: order and tracking numbers, carrier code, success
 * flag and failure reason, a list of trace events, carrier details and a list of URL strings.
 * Lombok generates getters, setters and toString for the outer class and each nested class, so the
 * fields are reached only through those.
 */
package com.cymetor.lijiacheng.smart.ui.me.order.express;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ExpressEntity {

    /**
     * orderCode : 购物订单号
     * shipperCode : 物流名称
     * logisticCode : 物流单号
     * success : 是否成功
     * reason : 失败原因
     * ebusinessID : 商户code
     * traces : [{"acceptTime":"时间","acceptStation":"状态"}]
     */

    private String orderCode;
    private String shipperCode;
    private String logisticCode;
    private boolean success;
    private String reason;
    private int state;
    private String ebusinessID;
    private ArrayList<Traces> traces;
    private LogisticsInfo logisticsInfo;
    private ArrayList<String> urls;

    @Getter
    @Setter
    @ToString
    public static class LogisticsInfo {

        private String id;
        private String shortName;
        private String logisticsName;
        private String officialUrl;
        private String officialPhoneNumber;
    }

    /**
     * One tracking event, a time and a status text; ExpressVercitalAdapter renders one timeline
     * row per element of traces.
     */
    @Getter
    @Setter
    @ToString
    public static class Traces {
        /**
         * acceptTime : 时间
         * acceptStation : 状态
         */

        private String acceptTime;
        private String acceptStation;
    }

    @Getter
    @Setter
    @ToString
    public static class Urls {

        private String fileName;
        private String fileUrl;
    }
}
