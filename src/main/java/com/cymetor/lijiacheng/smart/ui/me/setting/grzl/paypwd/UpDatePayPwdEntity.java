/*
 * Holds the old and new payment passwords that the change screen fills in and sends to the server.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.grzl.paypwd;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class UpDatePayPwdEntity {
    //旧密码
    private String oldPayPassword;
    //新密码
    private String payPassword;
}
