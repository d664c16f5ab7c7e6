package com.cymetor.lijiacheng.ui.me.integral.activated;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * All values except activate are strings shown as received. activate is a primitive, so it is
 * false unless set, and that shows the not-qualified tip.
 */
@Getter
@Setter
@ToString
public class ActivatedIntegralEntity {
    /*
        poolName  分红名字
        nextPoolTime  下一期日期
        nextPoolMoney  下一期金额
        lastPoolTime  上一期日期
        lastPoolMoney  上一期金额
        poolType  分红类型
        imageUrl  图片地址
        activate  是否激活
    * */
    private String poolName, nextPoolTime, nextPoolMoney, lastPoolTime, lastPoolMoney, poolType, imageUrl;

    private boolean activate;
}
