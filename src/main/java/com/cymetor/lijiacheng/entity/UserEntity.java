package com.cymetor.lijiacheng.entity;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The signed-in user as the server returns it; also kept as JSON in MMKV by UserUtils.
 */
@Getter
@Setter
@ToString
public class UserEntity implements Serializable {
    private String id;
    private String phone;
    private String nickName;
    private String imgId;
    private String imgUrl;
    private String sex;
    private String birthday;
    private String city;
    private String occupation;
    private String sign;
    private String levelName;
}
