/*
 * Holds one after-sales record as the server returns it. Lombok supplies getters, setters and
 * toString for every field, including the step list.
 */
package com.cymetor.lijiacheng.smart.ui.me.thsh.jlxq;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class JlxqEntity {

    /**
     * 当前状态
     */
    private String currentDesc;
    /**
     * 售后项
     */
    private String description;

    /**
     * 服务单号
     */
    private String serviceNo;

    /**
     * 申请时间
     */
    private String applyTime;

    /**
     * 售后内容
     */
    private String auditMessage;

    /**
     * 收货地址
     */
    private String receiveAddress;

    /**
     * 联系电话
     */
    private String receivePhone;

    /**
     * 联系人
     */
    private String receiveName;

    /**
     * 邮政编号
     */
    private String postCode;

    /**
     * Ordered steps shown in the grid. JlxqAdapter treats result 1 as reached and 0 as not yet
     * reached.
     */
    ArrayList<Status> point;

    @Getter
    @Setter
    @ToString
    public static class Status{
        /**
         * 状态
         */
        private int result;

        /**
         * 名称
         */
        private String name;

        /**
         * 时间
         */
        private String time;
    }
}
