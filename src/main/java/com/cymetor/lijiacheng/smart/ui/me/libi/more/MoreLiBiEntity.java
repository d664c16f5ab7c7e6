/*
 * Groups a date's flow entries with its added and subtracted totals, kept as strings, for one
 * MoreLiBiTimeAdapter row; Lombok adds the getters, setters and toString.
 */
package com.cymetor.lijiacheng.smart.ui.me.libi.more;

import com.cymetor.lijiacheng.smart.ui.me.libi.LiBiEntity;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class MoreLiBiEntity {

    private String date;
    private String add;
    private String subtract;
    ArrayList<LiBiEntity.FlowDetail> flowDetails;
}
