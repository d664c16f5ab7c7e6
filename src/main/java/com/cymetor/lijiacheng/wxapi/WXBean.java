package com.cymetor.lijiacheng.wxapi;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * WeChat pay order as the server signs it, copied field by field into a PayReq.
 */
@Getter
@Setter
@ToString
public class WXBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;
}
