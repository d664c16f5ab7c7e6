/*
 * Request body for the withdrawal call: CashPresenter fills the four string fields and posts the
 * object as JSON. Lombok adds the getters and toString.
 */
package com.cymetor.lijiacheng.smart.ui.me.yue.cash;

import lombok.Getter;
import lombok.ToString;

@ToString
public class CashEntity {
    @Getter
    private String aliName;

    @Getter
    private String aliNo;

    /**
     * Holds the amount as the text the user typed, not as a number.
     */
    @Getter
    private String amount;

    @Getter
    private String payPassWord;

    public void setAliName(String aliName) {
        this.aliName = aliName;
    }

    public void setAliNo(String aliNo) {
        this.aliNo = aliNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPayPassWord(String payPassWord) {
        this.payPassWord = payPassWord;
    }
}
