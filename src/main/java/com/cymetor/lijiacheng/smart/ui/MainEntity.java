/*
 * Holds the offer record that MainPresenter.getRedPac parses and passes to showRedPac. Lombok
 * supplies its getters, setters and toString, and every field, amounts and dates included, is a
 * String.
 */
package com.cymetor.lijiacheng.smart.ui;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

public class MainEntity {

    @Getter
    @Setter
    @ToString
    public class HomeActivityEntity {

        private String id;
        private String couponType;
        private String forEnough;
        private String discountAmount;
        private String expireDate;
        private String expireDays;
        private String couponName;
        private String circulation;
        private String astrict;
        private String shoppingForEnough;
        private String way;
        private String startDate;
        private String shoppingCouponType;
        private String background;


    }
}
