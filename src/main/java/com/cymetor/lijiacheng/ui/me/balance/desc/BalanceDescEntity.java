/*
 * Holds one balance transaction row as four strings. Lombok supplies the getters, setters and
 * toString; the adapter reads the getters.
 */
package com.cymetor.lijiacheng.ui.me.balance.desc;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class BalanceDescEntity {

    private String transactionMoney;
    private  String transactionName;
    private String transactionTime;
    private String totalMoney;
}
