/*
 * Plain data classes that hold the detail of a collage product as parsed from the server;
 * PinTuanGoodsDescPresenter requests GoodsDesc for its detail and share-detail calls and hands it
 * to the view. GoodsDesc nests three element types: ProductFiles for images, CollageProductList
 * for related items that QtkxspAdapter shows, and AssessmentInfo for a review with its own
 * UserInfo. ProductFiles serves as an XBanner item and as the row type of
 * PinTuanGoodsDescImageAdapter, so banners, detail images and review images share one shape.
 * Beyond getters, setters, toString and the banner URL hook the classes hold no logic, and setters
 * store the given references as they are.
 */
package com.cymetor.lijiacheng.ui.goods.pintuan;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The outer type has no fields of its own and only scopes GoodsDesc and its nested classes, which
 * is why other code refers to PinTuanGoodsDescEntity.GoodsDesc.
 */
public class PinTuanGoodsDescEntity implements Serializable{

    /**
     * Root of one detail response. Every reference field stays null and every count stays 0 until
     * its setter runs, so getters can return null for lists and nested objects that were never
     * set.
     */
    public static class GoodsDesc {
        private String collageName;
        private String productName;
        private String productCode;
        private String collageNo;
        /**
         * Kept as text rather than a number, so it is displayed as received and any arithmetic
         * needs parsing first.
         */
        private String price;
        /**
         * Both counts are primitives and read 0 when never set, so a real 0 cannot be told apart
         * from a missing value.
         */
        private int pjCount;
        private int countN;

        private String goldBtutScale;
        private String goldBtutSize;

        /**
         * Uses the Freight type from GoodsDescEntity, the same type
         * PinTuanGoodsDescPresenter.getFreight delivers, so a freight result fits setFreight
         * without conversion.
         */
        private GoodsDescEntity.GoodsDesc.Freight freight;

        /**
         * Although written with the fully qualified nested name, this is the same ProductFiles
         * class as productFiles below, so both lists fit the same image adapter or banner.
         */
        private ArrayList<PinTuanGoodsDescEntity.GoodsDesc.ProductFiles> fileDetails;
        /**
         * A single review, not a list; it stays null when none was set.
         */
        private AssessmentInfo assessmentInfo;
        /**
         * Items that QtkxspAdapter binds one per row.
         */
        private ArrayList<CollageProductList> collageProductList;
        private ArrayList<ProductFiles> productFiles;

        public void setCollageName(String collageName) {
            this.collageName = collageName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setCollageNo(String collageNo) {
            this.collageNo = collageNo;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPjCount(int pjCount) {
            this.pjCount = pjCount;
        }

        public void setCountN(int countN) {
            this.countN = countN;
        }

        public void setGoldBtutScale(String goldBtutScale) {
            this.goldBtutScale = goldBtutScale;
        }

        public void setGoldBtutSize(String goldBtutSize) {
            this.goldBtutSize = goldBtutSize;
        }

        public void setFreight(GoodsDescEntity.GoodsDesc.Freight freight) {
            this.freight = freight;
        }

        public void setFileDetails(ArrayList<ProductFiles> fileDetails) {
            this.fileDetails = fileDetails;
        }

        public void setAssessmentInfo(AssessmentInfo assessmentInfo) {
            this.assessmentInfo = assessmentInfo;
        }

        public void setCollageProductList(ArrayList<CollageProductList> collageProductList) {
            this.collageProductList = collageProductList;
        }

        public void setProductFiles(ArrayList<ProductFiles> productFiles) {
            this.productFiles = productFiles;
        }

        /**
         * Builds the text through the getters, so nested objects and lists print through their own
         * toString methods, and a null member prints as null.
         */
        @Override
        public String toString() {
            return "PinTuanGoodsDescEntity.GoodsDesc(collageName=" + getCollageName() + ", productName=" + getProductName() + ", productCode=" + getProductCode() + ", collageNo=" + getCollageNo() + ", price=" + getPrice() + ", pjCount=" + getPjCount() + ", countN=" + getCountN() + ", goldBtutScale=" + getGoldBtutScale() + ", goldBtutSize=" + getGoldBtutSize() + ", freight=" + getFreight() + ", fileDetails=" + getFileDetails() + ", assessmentInfo=" + getAssessmentInfo() + ", collageProductList=" + getCollageProductList() + ", productFiles=" + getProductFiles() + ")";
        }

        public String getCollageName() {
            return collageName;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getCollageNo() {
            return collageNo;
        }

        public String getPrice() {
            return price;
        }

        public int getPjCount() {
            return pjCount;
        }

        public int getCountN() {
            return countN;
        }

        public String getGoldBtutScale() {
            return goldBtutScale;
        }

        public String getGoldBtutSize() {
            return goldBtutSize;
        }

        public GoodsDescEntity.GoodsDesc.Freight getFreight() {
            return freight;
        }

        public ArrayList<ProductFiles> getFileDetails() {
            return fileDetails;
        }

        public AssessmentInfo getAssessmentInfo() {
            return assessmentInfo;
        }

        public ArrayList<CollageProductList> getCollageProductList() {
            return collageProductList;
        }

        public ArrayList<ProductFiles> getProductFiles() {
            return productFiles;
        }

        /**
         * Image entry. Extending SimpleBannerInfo lets a list of these be handed straight to an
         * XBanner, which asks each item for its image source through getXBannerUrl.
         */
        public static class ProductFiles extends SimpleBannerInfo {
            private String fileName;
            private String fileUrl;
            /**
             * The image's stated size. PinTuanGoodsDescImageAdapter divides width by height to
             * size rows, and when both stay 0.0 that gives NaN, which makes the adapter fall back
             * to the layout's own height.
             */
            private double width;
            private double height;

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public void setWidth(double width) {
                this.width = width;
            }

            public void setHeight(double height) {
                this.height = height;
            }

            @Override
            public String toString() {
                return "PinTuanGoodsDescEntity.GoodsDesc.ProductFiles(fileName=" + getFileName() + ", fileUrl=" + getFileUrl() + ", width=" + getWidth() + ", height=" + getHeight() + ")";
            }

            public String getFileName() {
                return fileName;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public double getWidth() {
                return width;
            }

            public double getHeight() {
                return height;
            }

            /**
             * The banner source is the raw fileUrl string, so a null fileUrl is passed to the
             * banner unchanged.
             */
            @Override
            public Object getXBannerUrl() {
                return fileUrl;
            }
        }

        /**
         * One related item in the collage listing. All of its fields, including price and
         * createTime, are strings and reach the views as text.
         */
        public static class CollageProductList {
            private String id;
            private String collageNo;
            private String productCode;
            private String productName;
            private String createTime;
            private String image;
            private String info;
            private String price;

            public void setCollageNo(String collageNo) {
                this.collageNo = collageNo;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            @Override
            public String toString() {
                return "PinTuanGoodsDescEntity.GoodsDesc.CollageProductList(id=" + getId() + ", collageNo=" + getCollageNo() + ", productCode=" + getProductCode() + ", productName=" + getProductName() + ", createTime=" + getCreateTime() + ", image=" + getImage() + ", info=" + getInfo() + ", price=" + getPrice() + ")";
            }

            public String getId() {
                return id;
            }

            public String getCollageNo() {
                return collageNo;
            }

            public String getProductCode() {
                return productCode;
            }

            public String getProductName() {
                return productName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getImage() {
                return image;
            }

            public String getInfo() {
                return info;
            }

            public String getPrice() {
                return price;
            }
        }

        /**
         * One review: three separate score strings, an ifNiming string, the attached images and
         * the reviewer.
         */
        public static class AssessmentInfo {
            private String productCode;
            private String id;
            private String content;
            /**
             * Unlike CollageProductList.createTime this is a long, so callers must format it
             * before display.
             */
            private long createTime;
            private String productScore;
            private String wlScore;
            private String kfScore;
            private String ifNiming;
            /**
             * Review images reuse ProductFiles, so they carry width, height and a banner URL just
             * like product images.
             */
            ArrayList<ProductFiles> fileVoList;
            private UserInfo userInfo;


            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setFileVoList(ArrayList<ProductFiles> fileVoList) {
                this.fileVoList = fileVoList;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIfNiming(String ifNiming) {
                this.ifNiming = ifNiming;
            }

            public void setKfScore(String kfScore) {
                this.kfScore = kfScore;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            public void setProductScore(String productScore) {
                this.productScore = productScore;
            }

            public void setUserInfo(UserInfo userInfo) {
                this.userInfo = userInfo;
            }

            public void setWlScore(String wlScore) {
                this.wlScore = wlScore;
            }

            @Override
            public String toString() {
                return "PinTuanGoodsDescEntity.GoodsDesc.AssessmentInfo(productCode=" + getProductCode() + ", id=" + getId() + ", content=" + getContent() + ", createTime=" + getCreateTime() + ", productScore=" + getProductScore() + ", wlScore=" + getWlScore() + ", kfScore=" + getKfScore() + ", ifNiming=" + getIfNiming() + ", fileVoList=" + getFileVoList() + ", userInfo=" + getUserInfo() + ")";
            }

            public String getProductCode() {
                return productCode;
            }

            public String getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getProductScore() {
                return productScore;
            }

            public String getWlScore() {
                return wlScore;
            }

            public String getKfScore() {
                return kfScore;
            }

            public String getIfNiming() {
                return ifNiming;
            }

            public ArrayList<ProductFiles> getFileVoList() {
                return fileVoList;
            }

            public UserInfo getUserInfo() {
                return userInfo;
            }

            /**
             * Reviewer's name and avatar address, printed inside the parent's toString through
             * this class's toString.
             */
            public static class UserInfo {
                private String username;
                private String imgUrl;

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                @Override
                public String toString() {
                    return "PinTuanGoodsDescEntity.GoodsDesc.AssessmentInfo.UserInfo(username=" + getUsername() + ", imgUrl=" + getImgUrl() + ")";
                }

                public String getUsername() {
                    return username;
                }

                public String getImgUrl() {
                    return imgUrl;
                }
            }
        }
    }
}
