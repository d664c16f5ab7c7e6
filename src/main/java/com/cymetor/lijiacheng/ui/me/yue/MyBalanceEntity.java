/*
 * Holds the three data shapes of the allowance screen: a card entry, the balance totals from the
 * server, and one transaction row. Lombok generates their getters, setters and toString.
 */
package com.cymetor.lijiacheng.ui.me.yue;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

public class MyBalanceEntity {
    @Getter
    @Setter
    @ToString
    public static class Balance {
        private double value;
        private String name;
    }

    @Getter
    @Setter
    @ToString
    public static class BalanceService {
        private double canUse;
        private double totalLeft;
        private double freeze;
    }

    @Getter
    @Setter
    @ToString
    public static class Desc {
        private String transactionMoney;
        private String transactionName;
        private String transactionTime;
    }

}
