/*
 * Holds one purchasable voucher as a banner item, plus the request body used to buy it.
 */
package com.cymetor.lijiacheng.ui.me.djq.buy;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class BuyDjqEntity extends SimpleBannerInfo {
    //图片url   --
    private String imgUrl;
    //代金券code   --
    private String voucherCode;
    //售价   --
    private String sellingPrice;


    /**
     * The banner loads each page's image from this value.
     */
    @Override
    public Object getXBannerUrl() {
        return imgUrl;
    }

    @Getter
    @Setter
    @ToString
    public static class Params {
        private String voucherCode;
        private String flag;
        private String payPassword;
    }
}
