/*
 * Holds the points-screen response: the total as a string and a list of flow entries, with
 * getters, setters and toString added by Lombok.
 */
package com.cymetor.lijiacheng.smart.ui.me.libi;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class LiBiEntity {

    private String total;
    private ArrayList<FlowDetail> flowDetail;


    @Getter
    @Setter
    @ToString
    public static class FlowDetail {
        /**
         * Each entry is rendered as remark, date, and flagSign followed by union as the amount
         * text.
         */
        private String date;
        private String flagSign;
        private String remark;
        private String union;
    }
}
