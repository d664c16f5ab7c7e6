/*
 * Holds one payment password string; Lombok supplies its getter, setter and toString.
 */
package com.cymetor.lijiacheng.smart.ui.me.setting.grzl.findpwd;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class FindPwdEntity {
    private String payPassword;

    public FindPwdEntity(String payPassword) {
        this.payPassword = payPassword;
    }
}
