/*
 * Request body for the coupon query: Params carries the order's goods list, with Lombok-made
 * accessors, and the presenter posts it as JSON.
 */
package com.cymetor.lijiacheng.ui.me.yhq.canuse;

import com.cymetor.lijiacheng.ui.detail.DetailEntity;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

public class CanUseYhqEntity {
    @Getter
    @Setter
    @ToString
    public static class Params {
        private ArrayList<DetailEntity.Detail.Goods> orderProDtos;
    }
}
