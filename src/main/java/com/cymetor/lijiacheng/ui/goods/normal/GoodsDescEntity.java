/*
 * Holds the data objects for a goods detail view. GoodsDesc carries the product detail: banner and
 * detail images, brand, freight and one assessment. ProductSpec carries the specification
 * properties, stock rows and a map of SKU models. ShopCarEntity, BuyNowEntity and ShareEntity are
 * flat request and share objects. Lombok generates constructors, accessors and most toString
 * methods. Tjsp, ProductSpec and ProductSpec's nested types are non-static inner classes, so each
 * instance needs an enclosing instance of its outer class.
 */
package com.cymetor.lijiacheng.ui.goods.normal;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;
import com.cymetor.lijiacheng.custom.dialog.buy.normal.BaseSkuModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

public class GoodsDescEntity implements Serializable {

    /**
     * As a non-static inner class, a Tjsp can only be created through an existing GoodsDescEntity
     * instance, which it keeps a reference to.
     */
    @NoArgsConstructor
    @Getter
    @Setter
    @ToString
    public class Tjsp {
        private String productName;
        private String productCode;
        private String productPrice;
        private String productOriginal;
        private String title;
        private String imageUrl;
        private String totalCount;
        private String goldBtut;
    }

    @Getter
    @Setter
    @ToString
    public static class GoodsDesc implements Serializable {
        private ArrayList<FileList> fileList;
        private ProductBrands productBrands;
        private String productName;
        private String productCode;
        /**
         * Lombok strips the "is" prefix from a boolean field, so the accessors are isCollect() and
         * setCollect(boolean).
         */
        private boolean isCollect;
        private String totalCount;
        private String title;
        private String salePrice;
        private String vipPrice;
        private String originPrice;
        private String goldBtut;
        private String goldBtutSize;
        private Freight freight;
        private int activityProduct;
        private ArrayList<FileList> fileDetails;
        private Assessment assessment;

        @NoArgsConstructor
        @ToString
        @Getter
        @Setter
        public static class FileList extends SimpleBannerInfo {
            private String fileName;
            private String fileUrl;
            private double width;
            private double height;

            @Override
            public Object getXBannerUrl() {
                return fileUrl;
            }
        }

        @NoArgsConstructor
        @ToString
        @Getter
        @Setter
        public static class ProductBrands {
            private String brandCode;
            private String brandName;
            /**
             * Brand icon and background reuse the same image type as the product gallery.
             */
            private FileList iconFile;
            private FileList backgroundFile;
            private String detailInfo;
            private String status;
        }

        @NoArgsConstructor
        @ToString
        @Getter
        @Setter
        public static class Freight {
            private String exemptionFreight;
            private String firstFee;
        }

        @NoArgsConstructor
        @ToString
        @Getter
        @Setter
        public static class Assessment {
            private String productCode;
            private String id;
            private String content;
            private long createTime;
            private String productScore;
            private String wlScore;
            private String kfScore;
            private String ifNiming;
            private ArrayList<FileVoList> fileVoList;
            private UserInfo userInfo;
            @NoArgsConstructor
            @ToString
            public static class FileVoList {

            }
            @NoArgsConstructor
            @ToString
            @Getter
            @Setter
            public static class UserInfo {
                private String imgUrl;
                private String nickName;
            }
        }
    }

    @NoArgsConstructor
    @Getter
    @Setter
    @ToString
    public class ProductSpec {
        ArrayList<Properties> properties;
        ArrayList<Stock> stock;
        /**
         * Starts as an empty map rather than null, so callers can read or fill it before any
         * setter runs.
         */
        private Map<String, BaseSkuModel> productStocks = new HashMap<>();

        @NoArgsConstructor
        @Getter
        @Setter
        @ToString
        public class Properties {
            private String specName;
            private String id;
            private String propertyCode;
            private ArrayList<PropertyName> propertyName;

            @NoArgsConstructor
            @Getter
            @Setter
            @ToString
            public class PropertyName {
                private String parentId;
                private long id;
                private String propertyCode;
                private String propertyValue;
                private String productCode;
                /**
                 * Starts at 0 for every new instance; equals and hashCode ignore it, as they do
                 * parentId.
                 */
                private int status = 0;

                @Override
                public boolean equals(Object s) {
                    if (s instanceof PropertyName) {
                        PropertyName s2 = (PropertyName) s;
                        return s2.getId() == id &&
                                s2.getPropertyValue().equals(propertyValue) &&
                                s2.getProductCode().equals(productCode) &&
                                s2.getPropertyCode().equals(propertyCode);
                    } else {
                        return false;
                    }
                }

                @Override
                public int hashCode() {
                    // Folds the 64-bit id into 32 bits the way Long.hashCode does, then mixes in
                    // the same three strings equals compares, with null counting as 0. Example: id
                    // 5 and all three strings null gives 5, then 155, 4805 and 148955. Equal
                    // objects therefore get equal hashes.
                    int h = (int) (id ^ (id >>> 32));
                    h = 31 * h + (propertyValue == null ? 0 : propertyValue.hashCode());
                    h = 31 * h + (productCode == null ? 0 : productCode.hashCode());
                    h = 31 * h + (propertyCode == null ? 0 : propertyCode.hashCode());
                    return h;
                }

            }
        }

        @NoArgsConstructor
        @Getter
        @Setter
        @ToString
        public class Stock {
            private String productCode;
            private String imgTitle;
            private String specValues;
            private String specValueId;
            /**
             * Count held as a long rather than the String used for counts elsewhere in this file.
             */
            private long stock;
            private String productName;
            private String productPrice;
        }
    }

    @NoArgsConstructor
    @Getter
    @Setter
    public static class ShopCarEntity {
        private String productCode;
        private String count;
        private String spec;

        @Override
        public String toString() {
            return "GoodsDescEntity.ShopCarEntity(productCode=" + this.getProductCode() + ", count=" + this.getCount() + ", spec=" + this.getSpec() + ")";
        }
    }

    @NoArgsConstructor
    @Getter
    @Setter
    public static class BuyNowEntity implements Serializable{
        private String productCode;
        private String specProperties;
        private String count;
        /**
         * Default to empty strings rather than null, so an order built without group-buy, activity
         * or seckill data still carries empty values.
         */
        private String collageNo = "";
        private String activeDetailId = "";
        private String seckillNo = "";
        /**
         * Lombok derives the accessors from the capitalised field name as getType() and
         * setType(int).
         */
        private int Type;
        private int activityProduct = 0;
        @Override
        public String toString() {
            // Lists all eight fields in declaration order.
            return "GoodsDescEntity.BuyNowEntity(productCode=" + this.getProductCode() + ", specProperties=" + this.getSpecProperties() + ", count=" + this.getCount() + ", collageNo=" + this.getCollageNo() + ", activeDetailId=" + this.getActiveDetailId() + ", seckillNo=" + this.getSeckillNo() + ", Type=" + this.getType() + ", activityProduct=" + this.getActivityProduct() + ")";
        }
    }

    @NoArgsConstructor
    @Getter
    @Setter
    @ToString
    public static class ShareEntity {
        private String id;
        private String url;
        private String introductionType;
        private String isDel;
        private String necessaryParam;
        private String title;
        private String description;
        private String imageUrl;
        private String mimePath;
    }
}
