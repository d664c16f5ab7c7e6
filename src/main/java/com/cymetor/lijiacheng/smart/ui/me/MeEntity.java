/*
 * Member profile data for the profile screen; Lombok generates getters, setters and toString, and
 * balance and gold are kept as strings.
 */
package com.cymetor.lijiacheng.smart.ui.me;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

public class MeEntity {

    @Setter
    @Getter
    @ToString
    public static class MemberInfoEntity {

        private String balance;
        private String gold;
        private String inviteCode;
        private String nickName;
        private String sign;
        private String vipName;
        private String imgUrl;

    }

}
