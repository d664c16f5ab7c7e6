/*
 * Holds the shapes used by the brand-detail screen: the brand code sent when favoriting, a goods
 * card with every value kept as a string, and the brand with its icon and background image files.
 * Lombok supplies the accessors and toString.
 */
package com.cymetor.lijiacheng.ui.home.ppzz.ppxq;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class PpxqEntity implements Serializable {
    @Setter
    @Getter
    @ToString
    public static class BrandCode {
        private String brandCode;

        public BrandCode(String brandCode) {
            this.brandCode = brandCode;
        }
    }

    @ToString
    @Getter
    @Setter
    public static class Goods {
        private String imageUrl;
        private String productPrice;
        private String productCode;
        private String productName;
        private String title;
        private String totalCount;
        private String productOriginal;


    }

    @Setter
    @Getter
    @ToString
    public class Brand implements Serializable {
        private String brandCode;
        private String brandName;
        private String detailInfo;
        private String brandTitle;
        /**
         * 0 means not favorited. The activity sets 1 after adding and 0 after removing, and treats
         * any non-zero value as favorited.
         */
        private int status;
        private IconFIle iconFile;
        private IconFIle backgroundFile;
        @Setter
        @Getter
        @ToString
        public class IconFIle implements Serializable {
            private String fileName;
            private String fileUrl;
            private String width;
            private String height;


        }
    }
}
