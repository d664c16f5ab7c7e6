package com.cymetor.lijiacheng.entity;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Version check reply: the newest build, whether updating is forced (updating == 1), and the
 * service contacts shown on the about screen.
 */
@Getter
@Setter
@ToString
public class VersionEntity {
    private int appVersion;
    private String appVersionAgin;
    private String appLog;
    private String appPath;
    private int size;
    private String apkMd5;
    private int updating;
    private String kfPhone;
    private String kfEmail;
}
