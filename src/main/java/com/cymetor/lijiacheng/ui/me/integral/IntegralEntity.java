package com.cymetor.lijiacheng.ui.me.integral;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * All three values arrive as strings and are displayed unchanged. Any of them is null if the
 * response omits it.
 */
@Getter
@Setter
@ToString
public class IntegralEntity {
    /*
        totalLeft  总积分
        canUse  已激活
        freeze  未解锁 未激活
    * */
    private String totalLeft, canUse, freeze;

}
