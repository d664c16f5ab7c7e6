/*
 * Holds one withdrawal record from the record endpoint, with plain getters and setters and a
 * toString listing every field. The adapter reads amount, applyTime and withdrawStatus; the other
 * fields are only stored and printed.
 */
package com.cymetor.lijiacheng.ui.me.balance.cash.desc;

public class CashDescEntity {

    private String operator;
    private String finishTime;
    /**
     * Seconds, not milliseconds: the adapter multiplies it by 1000 before building a Date. Unlike
     * finishTime it is held as a number.
     */
    private long applyTime;
    /**
     * Compared as text against "100" and "200" by the adapter.
     */
    private String withdrawStatus;
    private String userId;
    /**
     * Kept as a String and shown verbatim, so any decimal formatting comes from the server.
     */
    private String amount;
    private String id;

    public String getOperator() {
        return operator;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public String getWithdrawStatus() {
        return withdrawStatus;
    }

    public String getUserId() {
        return userId;
    }

    public String getAmount() {
        return amount;
    }

    public String getId() {
        return id;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public void setWithdrawStatus(String withdrawStatus) {
        this.withdrawStatus = withdrawStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "CashDescEntity(operator=" + this.getOperator() + ", finishTime=" + this.getFinishTime() + ", applyTime=" + this.getApplyTime() + ", withdrawStatus=" + this.getWithdrawStatus() + ", userId=" + this.getUserId() + ", amount=" + this.getAmount() + ", id=" + this.getId() + ")";
    }
}
