/*
 * Holds the seckill product detail that the presenter receives as the payload of its getData
 * request, with Lombok generating the no-arg constructor, getters, setters and toString of each
 * nested class. GoodsDesc uses its own FileList type for the image lists. Its freight, brand and
 * assessment fields are typed with the nested classes of GoodsDescEntity.GoodsDesc from the normal
 * goods page.
 */
package com.cymetor.lijiacheng.ui.goods.miaosha;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

public class MiaoShaGoodsDescEntity implements Serializable {
    @NoArgsConstructor
    @Setter
    @ToString
    @Getter
    public static  class GoodsDesc implements Serializable {

        private String seckillNo;
        private String productName;
        private String productCode;
        private String productOriginal;
        private String productInfo;
        private String price;
        /**
         * For a boolean field whose name starts with is, Lombok generates isCollect() and
         * setCollect(), not getIsCollect().
         */
        private boolean isCollect;
        private long dateDetail;
        private int dateType;

        private String goldBtutScale;
        private String goldBtutSize;
        /**
         * This field uses the normal page's Freight type, so it has the same shape as the freight
         * the presenter loads separately through getFreight.
         */
        private GoodsDescEntity.GoodsDesc.Freight freight;

        private String pjCount;

        /**
         * Both image lists hold FileList items: the image adapter uses width and height to size
         * each picture, and a banner takes its URL from getXBannerUrl.
         */
        private ArrayList<FileList> productFiles;

        /**
         * Brand and assessment data bind to the classes in GoodsDescEntity.GoodsDesc, not to the
         * same-named classes declared below.
         */
        private GoodsDescEntity.GoodsDesc.ProductBrands productBrandVo;

        private ArrayList<FileList> fileDetails;


        private GoodsDescEntity.GoodsDesc.Assessment assessmentVo;


        @Setter
        @NoArgsConstructor
        @Getter
        @ToString
        public static class Assessment {
            private String productCode;
            private String id;
            private String content;
            private long createTime;
            private String productScore;
            private String wlScore;
            private String kfScore;
            private String ifNiming;

            public ArrayList<FileVoList> getFileVoList() {
                return fileVoList;
            }

            public void setFileVoList(ArrayList<FileVoList> fileVoList) {
                this.fileVoList = fileVoList;
            }

            private ArrayList<FileVoList> fileVoList;

            private UserInfo userInfo;


            /**
             * FileVoList declares no fields, so the items of fileVoList carry no data of their
             * own.
             */
            @Setter
            @NoArgsConstructor
            @Getter
            @ToString
            public static class FileVoList {
            }

            @Setter
            @NoArgsConstructor
            @Getter
            @ToString
            public static class UserInfo {
                private String img_url;
                private String username;
            }
        }

        @NoArgsConstructor
        @Getter
        @Setter
        @ToString
        public static class SalePrice {
            private String max_salePrice;
            private String min_salePrice;

        }

        @NoArgsConstructor
        @Getter
        @Setter
        @ToString
        public static class OriginPrice {
            private String min_originPrice;
            private String max_originPrice;

        }

        @NoArgsConstructor
        @Getter
        @Setter
        @ToString
        public static class FileList extends SimpleBannerInfo {
            private String fileName;
            private String fileUrl;
            private double width;
            private double height;

            /**
             * The banner library calls this to get each slide's image source, so returning fileUrl
             * makes it load the picture from that URL.
             */
            @Override
            public Object getXBannerUrl() {
                return fileUrl;
            }
        }

        @NoArgsConstructor
        @Getter
        @Setter
        @ToString
        public static class ProductBrands {
            private String id;
            private String brandCode;
            private String brandName;
            private String brandIcon;
            private String backgroundImage;
            private String detailInfo;


        }
    }
}
