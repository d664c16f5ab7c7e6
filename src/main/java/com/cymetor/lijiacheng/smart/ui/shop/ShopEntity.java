/*
 * Holds the shop screen's data shapes: a goods entry, with prices kept as strings, and a banner
 * entry that the banner widget can display.
 */
package com.cymetor.lijiacheng.smart.ui.shop;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class ShopEntity implements Serializable {

    @Getter
    @Setter
    @ToString
    public static class Goods {
        private String cashScore;
        private String goodCode;
        private String goodName;
        private String goodId;
        private String titleImage;
        private String title;
        private String originPrice;
    }

    @Getter
    @Setter
    @ToString
    public static class Banner extends SimpleBannerInfo implements Serializable {
        private String type;
        private String param;
        private String url;
        private long createTime;
        private int height;
        private int width;
        private String imageUrl;
        private String imageCode;
        private String positionType;

        /**
         * A constant is returned here. The fragment's loadBanner draws each image from getImageUrl
         * instead.
         */
        @Override
        public Object getXBannerUrl() {
            return "";
        }
    }
}
