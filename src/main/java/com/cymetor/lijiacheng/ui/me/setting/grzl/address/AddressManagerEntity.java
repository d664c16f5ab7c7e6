package com.cymetor.lijiacheng.ui.me.setting.grzl.address;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * A delivery address, as listed by the server and sent back whole as the JSON body when created
 * or changed. Serializable so it can travel in an Intent.
 */
@Getter
@Setter
@ToString
public class AddressManagerEntity implements Serializable {
    private String id;
    private String receiver;     // 收货人
    private String phoneNum;
    private String postCode;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String countyCode;
    private String countyName;
    private String address;      // 详细地址
    private String defaultSign;  // "1" 默认地址, "0" 否
}
