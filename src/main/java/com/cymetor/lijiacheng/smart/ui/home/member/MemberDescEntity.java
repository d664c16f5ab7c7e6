/*
 * Result model for the package detail screen. Lombok generates getters, setters and toString for
 * its goods list. GoodsEntity has no fields.
 */
package com.cymetor.lijiacheng.smart.ui.home.member;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 统一实体
 */
@Getter
@Setter
@ToString
public class MemberDescEntity {

    private ArrayList<GoodsEntity> goodsEntities;

    @ToString
    public static class GoodsEntity {

    }
}
