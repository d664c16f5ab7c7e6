/*
 * Holds two count strings from the server. Lombok generates the getters, setters and toString.
 */
package com.cymetor.lijiacheng.ui.me.integral.unactivated;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 未激活积分
 */
@ToString
public class UnactivatedIntegralEntity {
    @Getter
    @Setter
    private String generalize; //邀请记录
    @Getter
    @Setter
    private String register; //注册人数
}
