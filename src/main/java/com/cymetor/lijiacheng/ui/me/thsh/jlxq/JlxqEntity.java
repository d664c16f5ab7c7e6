/*
 * Holds the service-record details that the presenter passes to JlxqActivity. Lombok generates the
 * getters, setters and toString. The point list holds the progress steps shown by JlxqAdapter.
 */
package com.cymetor.lijiacheng.ui.me.thsh.jlxq;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@Getter
public class JlxqEntity {

    private String currentDesc;
    private String description;
    private String serviceNo;
    private String applyTime;
    private String auditMessage;
    private String receiveAddress;
    private String receivePhone;
    private String receiveName;
    private String postCode;
    ArrayList<Status> point;

    @Getter
    @Setter
    @ToString
    public static class Status {
        /**
         * The adapter and activity treat 1 as a finished step and 0 as an unfinished one.
         */
        private int result;
        private String name;
        private String time;

    }
}
