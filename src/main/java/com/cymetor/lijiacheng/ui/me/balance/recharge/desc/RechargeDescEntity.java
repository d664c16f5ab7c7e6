/*
 * Holds one recharge record, the element type into which the history request's response data is
 * parsed. Each field has a plain getter and setter, and toString lists every field through its
 * getter. Only createTime (a long) and purpose (an int) are numeric. Every other field is a
 * string, so values such as the amount are displayed exactly as received. Missing numeric values
 * stay at 0: purpose 0 counts as a recharge, and createTime 0 renders as the epoch in local time.
 */
package com.cymetor.lijiacheng.ui.me.balance.recharge.desc;

public class RechargeDescEntity {
    /**
     * Builds the text through the getters, so any later change in a getter also changes this
     * output.
     */
    @Override
    public String toString() {
        return "RechargeDescEntity(id=" + this.getId() + ", payNo=" + this.getPayNo() + ", tradeNo=" + this.getTradeNo() + ", orderNo=" + this.getOrderNo() + ", payWay=" + this.getPayWay() + ", payResult=" + this.getPayResult() + ", totalAmount=" + this.getTotalAmount() + ", payDate=" + this.getPayDate() + ", createTime=" + this.getCreateTime() + ", reqParam=" + this.getReqParam() + ", returnParam=" + this.getReturnParam() + ", asyncParam=" + this.getAsyncParam() + ", asyncTime=" + this.getAsyncTime() + ", purpose=" + this.getPurpose() + ", userId=" + this.getUserId() + ")";
    }

    private String id;
    private String payNo;
    private String tradeNo;
    private String orderNo;
    private String payWay;
    private String payResult;
    /**
     * Kept as text and shown verbatim with a currency suffix, so no rounding or number formatting
     * is applied.
     */
    private String totalAmount;
    private String payDate;
    /**
     * Seconds since the epoch; the adapter multiplies this by 1000 before formatting.
     */
    private long createTime;
    private String reqParam;
    private String returnParam;
    private String asyncParam;
    private String asyncTime;
    /**
     * Read only by the adapter, where 0 selects the recharge label and other values give a blank
     * label.
     */
    private int purpose;
    private String userId;

    public void setId(String id) {
        this.id = id;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setPayResult(String payResult) {
        this.payResult = payResult;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setReqParam(String reqParam) {
        this.reqParam = reqParam;
    }

    public void setReturnParam(String returnParam) {
        this.returnParam = returnParam;
    }

    public void setAsyncParam(String asyncParam) {
        this.asyncParam = asyncParam;
    }

    public void setAsyncTime(String asyncTime) {
        this.asyncTime = asyncTime;
    }

    public void setPurpose(int purpose) {
        this.purpose = purpose;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getId() {
        return this.id;
    }

    public String getPayNo() {
        return this.payNo;
    }

    public String getTradeNo() {
        return this.tradeNo;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getPayWay() {
        return this.payWay;
    }

    public String getPayResult() {
        return this.payResult;
    }

    public String getTotalAmount() {
        return this.totalAmount;
    }

    public String getPayDate() {
        return this.payDate;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getReqParam() {
        return this.reqParam;
    }

    public String getReturnParam() {
        return this.returnParam;
    }

    public String getAsyncParam() {
        return this.asyncParam;
    }

    public String getAsyncTime() {
        return this.asyncTime;
    }

    public int getPurpose() {
        return this.purpose;
    }

    public String getUserId() {
        return this.userId;
    }
}
