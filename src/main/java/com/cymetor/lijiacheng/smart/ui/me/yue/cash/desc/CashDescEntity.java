/*
 * Holds one withdrawal record as read from the server: who handled it, its times, status, user,
 * amount and id. Lombok's `@ToString` generates `toString` from these fields.
 */
package com.cymetor.lijiacheng.smart.ui.me.yue.cash.desc;

import lombok.ToString;

@ToString
public class CashDescEntity {
    private String operator;
    private String finishTime;
    /**
     * Stored in seconds; the adapter multiplies it by 1000 before formatting.
     */
    private long applyTime;
    /**
     * The adapter only recognises "100" and "200"; other values show no status text.
     */
    private String withdrawStatus;
    private String userId;
    private String amount;
    private String id;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWithdrawStatus(String withdrawStatus) {
        this.withdrawStatus = withdrawStatus;
    }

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
}
