package com.cymetor.lijiacheng.entity;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * What a share sends: title, text, link (titleUrl), image, and the mini program path.
 */
@Getter
@Setter
@ToString
public class ShareInfoEntity {
    private String title;
    private String titleUrl;
    private String text;
    private String imageUrl;
    private String mimePath;
}
