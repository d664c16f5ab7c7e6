/*
 * Holds the three amounts in a balance response: available, total and frozen. They are doubles,
 * and Lombok provides their getters, setters and toString.
 */
package com.cymetor.lijiacheng.ui.me.balance;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

public class BalanceEntity {

    /*** 余额 */
    @ToString
    public static class BalanceService {
        @Setter
        @Getter
        private double canUse;//当前可用余额
        @Setter
        @Getter
        private double totalLeft;//总余额
        @Setter
        @Getter
        private double freeze;//冻结份额
    }
}
