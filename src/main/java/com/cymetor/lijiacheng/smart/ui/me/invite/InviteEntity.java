package com.cymetor.lijiacheng.smart.ui.me.invite;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One page of the invite record: totals shown as text, and the invited people.
 */
@Getter
@Setter
@ToString
public class InviteEntity {
    private String total;      // 邀请人数
    private String totalScore; // 获得积分
    private ArrayList<InvitePerson> list;

    @Getter
    @Setter
    @ToString
    public static class InvitePerson {
        /**
         * Seconds since the epoch.
         */
        private long createTime;
        private LjcUserBaseVo ljcUserBaseVo;
    }

    @Getter
    @Setter
    @ToString
    public static class LjcUserBaseVo {
        private String phone;
        private String imgUrl;
        private String nickName;
    }
}
