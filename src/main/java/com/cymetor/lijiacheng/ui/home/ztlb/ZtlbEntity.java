package com.cymetor.lijiacheng.ui.home.ztlb;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One topic in the topic list: its id opens the topic detail, fileUrl is its cover image.
 */
@Getter
@Setter
@ToString
public class ZtlbEntity {
    private String id;
    private String fileUrl;
}
