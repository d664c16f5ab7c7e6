/*
 * Holds one date group: a date, the added and subtracted totals as strings, and that date's
 * records. Values are read through Lombok-generated getters and set through explicit setters.
 */
package com.cymetor.lijiacheng.ui.me.lijin.more;

import com.cymetor.lijiacheng.ui.me.lijin.LiJinEntity;

import java.util.ArrayList;

import lombok.Getter;
import lombok.ToString;

@ToString
@Getter
public class MoreLiJinEntity {

    private String date;
    private String add;
    private String subtract;

    ArrayList<LiJinEntity.Record> records;

    public void setAdd(String add) {
        this.add = add;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setRecords(ArrayList<LiJinEntity.Record> records) {
        this.records = records;
    }

    public void setSubtract(String subtract) {
        this.subtract = subtract;
    }
}
