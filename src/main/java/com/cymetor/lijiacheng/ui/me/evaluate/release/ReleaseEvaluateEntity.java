/*
 * Carries one evaluation from submit, which fills it, to the presenter, which copies each field
 * into the request; Lombok generates the accessors.
 */
package com.cymetor.lijiacheng.ui.me.evaluate.release;

import java.io.File;
import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ReleaseEvaluateEntity {

    private String content;
    private String productCode;
    private String specValues;
    private float productScore;
    private float kfScore;
    private float wlScore;
    private String ifNiming;
    private ArrayList<File> imgFile;
    private String orderNo;

}
