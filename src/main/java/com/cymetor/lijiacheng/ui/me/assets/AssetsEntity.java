/*
 * Holds the assets response; Lombok generates the getters the screen reads, plus setters and
 * toString.
 */
package com.cymetor.lijiacheng.ui.me.assets;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class AssetsEntity {
    private String allowanceId;//鲤金账户主键id
    private String balanceId;//余额账户主键id
    private double allowance;//鲤金余额
    private double totalProperty;//总资产
    private double balance;//余额
}
