/*
 * Holds the data shapes parsed for the group-buy screen. Lombok generates the getters, setters and
 * toString for Banner and Goods.
 */
package com.cymetor.lijiacheng.ui.pintuan;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class PinTuanEntity {
    @Getter
    @Setter
    @ToString
    public static class Banner extends SimpleBannerInfo {
        String url;

        /**
         * XBanner reads each picture source through getXBannerUrl, so this returns the url field.
         */
        @Override
        public Object getXBannerUrl() {
            return url;
        }
    }

    @Getter
    @Setter
    @ToString
    public static class Goods {
        private String id;
        private String collageNo;
        private String productCode;
        private String productName;
        private long createTime;
        private String image;
        private String info;
        private String price;
        private String productOriginal;
        /**
         * countN is stored as text. PinTuanAdapter uses it as the start of its first tag label.
         */
        private String countN;
        ArrayList<Tag> tags;

        /**
         * Tag declares its accessors by hand because it carries no Lombok Getter or Setter.
         */
        @ToString
        public static class Tag {
            public Tag(String name) {
                this.name = name;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            String name;

        }
    }
}
