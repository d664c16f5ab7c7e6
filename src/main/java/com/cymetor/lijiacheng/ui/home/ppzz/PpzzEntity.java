/*
 * Holds a brand summary: the minimum price, the collect and product counts as strings, and the
 * nested brand details. Lombok generates the accessors and toString.
 */
package com.cymetor.lijiacheng.ui.home.ppzz;

import com.cymetor.lijiacheng.ui.home.ppzz.ppxq.PpxqEntity;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class PpzzEntity {
    @Setter
    @Getter
    private String minPrice;
    @Setter
    @Getter
    private String collectCount;
    @Setter
    @Getter
    private String productCount;
    @Setter
    @Getter
    private PpxqEntity productBrand;
}
