/*
 * Holds the data model of an integral goods detail screen as nested holder classes with getters,
 * setters and toString, with no logic beyond PropertyName's equals and hashCode. GoodsDesc is the
 * payload that IntegralGoodsDescPresenter.getData passes to the view, and ProductSpec is the
 * payload that getProductSpec passes. GoodsDesc.FileList items feed the banner through
 * getXBannerUrl and IntegralGoodsDescImageAdapter through their width and height. ProductSpec and
 * the types inside it are inner classes, not static ones, so each instance is tied to an enclosing
 * object. Unset fields stay null, 0 or false, except ProductSpec.productStocks, which starts as an
 * empty map.
 */
package com.cymetor.lijiacheng.ui.goods.integral;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;
import com.cymetor.lijiacheng.custom.dialog.buy.integral.IntegralSkuModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts only as a namespace and outer instance for the nested types; it declares no fields of its
 * own, so serializing it carries no data.
 */
public class IntegralGoodsDescEntity implements Serializable {

    /**
     * Unlike most siblings this class does not implement Serializable, so it cannot be written
     * through Java serialization or put where a Serializable is required. All nine fields are
     * plain strings with no checks.
     */
    public static class ShareEntity {
        private String description;
        private String id;
        private String imageUrl;
        private String introductionType;
        private String isDel;
        private String mimePath;
        private String necessaryParam;
        private String title;
        private String url;

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIntroductionType(String introductionType) {
            this.introductionType = introductionType;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }

        public void setMimePath(String mimePath) {
            this.mimePath = mimePath;
        }

        public void setNecessaryParam(String necessaryParam) {
            this.necessaryParam = necessaryParam;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String toString() {
            return "IntegralGoodsDescEntity.ShareEntity(id=" + getId() + ", url=" + getUrl() + ", introductionType=" + getIntroductionType() + ", isDel=" + getIsDel() + ", necessaryParam=" + getNecessaryParam() + ", title=" + getTitle() + ", description=" + getDescription() + ", imageUrl=" + getImageUrl() + ", mimePath=" + getMimePath() + ")";
        }

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public String getIntroductionType() {
            return introductionType;
        }

        public String getIsDel() {
            return isDel;
        }

        public String getNecessaryParam() {
            return necessaryParam;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getMimePath() {
            return mimePath;
        }
    }

    /**
     * Product detail payload, delivered inside LazyResponse by IntegralGoodsDescPresenter.getData.
     * Each nested type it holds (FileList, ProductBrands, Freight, Assessment with its UserInfo
     * and FileVoList) also implements Serializable, so the whole object graph can be passed where
     * a Serializable is required.
     */
    public static class GoodsDesc implements Serializable {

        /**
         * Elements carry a URL plus pixel size; the same FileList type is used for fileDetails, so
         * either list can be handed to IntegralGoodsDescImageAdapter as it stands.
         */
        private ArrayList<FileList> fileList;
        private ProductBrands productBrands;
        private String productName;
        private String productCode;
        /**
         * Exposed through isCollect and setCollect rather than a get/set pair; it defaults to
         * false when never set.
         */
        private boolean isCollect;
        private String totalCount;
        private String title;
        /**
         * Prices are kept as strings and are never parsed here, so any formatting or arithmetic
         * falls to the code that reads them.
         */
        private String vipPrice;
        private String salePrice;
        private String originPrice;
        private String goldBtut;
        private String goldBtutSize;
        private GoodsDesc.Freight freight;
        private boolean isCombo;
        private String consumeScore;
        /**
         * An int, unlike most other fields, so it reads as 0 when never set rather than null.
         */
        private int activityProduct;
        private String yfAmount;
        /**
         * Same element type as fileList; a null list stays null, because no empty default is
         * created.
         */
        private ArrayList<FileList> fileDetails;
        private GoodsDesc.Assessment assessment;

        public void setFileList(ArrayList<FileList> fileList) {
            this.fileList = fileList;
        }

        public void setProductBrands(ProductBrands productBrands) {
            this.productBrands = productBrands;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        /**
         * The parameter is named collect but sets isCollect; this is the only way to change the
         * flag.
         */
        public void setCollect(boolean collect) {
            isCollect = collect;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVipPrice(String vipPrice) {
            this.vipPrice = vipPrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public void setOriginPrice(String originPrice) {
            this.originPrice = originPrice;
        }

        public void setGoldBtut(String goldBtut) {
            this.goldBtut = goldBtut;
        }

        public void setGoldBtutSize(String goldBtutSize) {
            this.goldBtutSize = goldBtutSize;
        }

        public void setFreight(GoodsDesc.Freight freight) {
            this.freight = freight;
        }

        public void setCombo(boolean combo) {
            isCombo = combo;
        }

        public void setConsumeScore(String consumeScore) {
            this.consumeScore = consumeScore;
        }

        public void setActivityProduct(int activityProduct) {
            this.activityProduct = activityProduct;
        }

        public void setYfAmount(String yfAmount) {
            this.yfAmount = yfAmount;
        }

        public void setFileDetails(ArrayList<FileList> fileDetails) {
            this.fileDetails = fileDetails;
        }

        public void setAssessment(GoodsDesc.Assessment assessment) {
            this.assessment = assessment;
        }

        /**
         * Calls every getter, so nested objects print through their own toString; null fields
         * print as the text null.
         */
        public String toString() {
            return "IntegralGoodsDescEntity.GoodsDesc(fileList=" + getFileList() + ", productBrands=" + getProductBrands() + ", productName=" + getProductName() + ", productCode=" + getProductCode() + ", isCollect=" + isCollect() + ", totalCount=" + getTotalCount() + ", title=" + getTitle() + ", salePrice=" + getSalePrice() + ", vipPrice=" + getVipPrice() + ", originPrice=" + getOriginPrice() + ", goldBtut=" + getGoldBtut() + ", goldBtutSize=" + getGoldBtutSize() + ", freight=" + getFreight() + ", isCombo=" + isCombo() + ", consumeScore=" + getConsumeScore() + ", activityProduct=" + getActivityProduct() + ", yfAmount=" + getYfAmount() + ", fileDetails=" + getFileDetails() + ", assessment=" + getAssessment() + ")";
        }

        public ArrayList<FileList> getFileList() {
            return fileList;
        }

        public ProductBrands getProductBrands() {
            return productBrands;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductCode() {
            return productCode;
        }

        public boolean isCollect() {
            return isCollect;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTitle() {
            return title;
        }

        public String getVipPrice() {
            return vipPrice;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public String getOriginPrice() {
            return originPrice;
        }

        public String getGoldBtut() {
            return goldBtut;
        }

        public String getGoldBtutSize() {
            return goldBtutSize;
        }

        public GoodsDesc.Freight getFreight() {
            return freight;
        }

        public boolean isCombo() {
            return isCombo;
        }

        public String getConsumeScore() {
            return consumeScore;
        }

        public int getActivityProduct() {
            return activityProduct;
        }

        public String getYfAmount() {
            return yfAmount;
        }

        public ArrayList<FileList> getFileDetails() {
            return fileDetails;
        }

        public GoodsDesc.Assessment getAssessment() {
            return assessment;
        }

        /**
         * One image entry. Extending SimpleBannerInfo lets the banner widget ask each item for its
         * URL through getXBannerUrl. width and height are doubles that default to 0.0;
         * IntegralGoodsDescImageAdapter divides them and resizes the view only when the ratio is
         * positive.
         */
        public static class FileList extends SimpleBannerInfo implements Serializable {
            public String toString() {
                return "IntegralGoodsDescEntity.GoodsDesc.FileList(fileName=" + getFileName() + ", fileUrl=" + getFileUrl() + ", width=" + getWidth() + ", height=" + getHeight() + ")";
            }

            public String getFileName() {
                return fileName;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            /**
             * Returned as a double, so dividing by getHeight in the adapter is floating point and
             * never throws, even for a zero height.
             */
            public double getWidth() {
                return width;
            }

            public double getHeight() {
                return height;
            }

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

            /**
             * Fields are declared after the methods; order has no effect on behaviour.
             */
            private String fileName;
            private String fileUrl;
            private double width;
            private double height;

            /**
             * Returns fileUrl itself, so the banner and IntegralGoodsDescImageAdapter load the
             * same address for an item; a null fileUrl is passed on as null.
             */
            @Override
            public Object getXBannerUrl() {
                return fileUrl;
            }
        }

        /**
         * Brand block inside GoodsDesc. iconFile and backgroundFile reuse FileList, so each
         * carries a URL and a size and can also serve as a banner item.
         */
        public static class ProductBrands implements Serializable {
            public String toString() {
                return "IntegralGoodsDescEntity.GoodsDesc.ProductBrands(brandCode=" + getBrandCode() + ", brandName=" + getBrandName() + ", iconFile=" + getIconFile() + ", backgroundFile=" + getBackgroundFile() + ", detailInfo=" + getDetailInfo() + ", status=" + getStatus() + ")";
            }

            public String getBrandCode() {
                return brandCode;
            }

            public String getBrandName() {
                return brandName;
            }

            /**
             * Returns the stored FileList reference, so changes made through it show up in this
             * ProductBrands.
             */
            public FileList getIconFile() {
                return iconFile;
            }

            public FileList getBackgroundFile() {
                return backgroundFile;
            }

            public String getDetailInfo() {
                return detailInfo;
            }

            public String getStatus() {
                return status;
            }

            public void setBrandCode(String brandCode) {
                this.brandCode = brandCode;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setIconFile(FileList iconFile) {
                this.iconFile = iconFile;
            }

            public void setBackgroundFile(FileList backgroundFile) {
                this.backgroundFile = backgroundFile;
            }

            public void setDetailInfo(String detailInfo) {
                this.detailInfo = detailInfo;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            private String brandCode;
            private String brandName;
            private FileList iconFile;
            private FileList backgroundFile;
            private String detailInfo;
            private String status;
        }

        /**
         * Two freight values kept as strings with no computation; combining them is left to
         * callers.
         */
        public static class Freight implements Serializable {

            private String exemptionFreight;
            private String firstFee;

            public void setExemptionFreight(String exemptionFreight) {
                this.exemptionFreight = exemptionFreight;
            }

            public void setFirstFee(String firstFee) {
                this.firstFee = firstFee;
            }

            public String toString() {
                return "IntegralGoodsDescEntity.GoodsDesc.Freight(exemptionFreight=" + getExemptionFreight() + ", firstFee=" + getFirstFee() + ")";
            }

            public String getExemptionFreight() {
                return exemptionFreight;
            }

            public String getFirstFee() {
                return firstFee;
            }
        }

        /**
         * A single review attached to the product detail, with scores kept as strings and the
         * poster's details in a nested UserInfo.
         */
        public static class Assessment implements Serializable {
            public String toString() {
                return "IntegralGoodsDescEntity.GoodsDesc.Assessment(productCode=" + getProductCode() + ", id=" + getId() + ", content=" + getContent() + ", createTime=" + getCreateTime() + ", productScore=" + getProductScore() + ", wlScore=" + getWlScore() + ", kfScore=" + getKfScore() + ", ifNiming=" + getIfNiming() + ", fileVoList=" + getFileVoList() + ", userInfo=" + getUserInfo() + ")";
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

            /**
             * A long that defaults to 0 when absent; no unit conversion is done here.
             */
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

            /**
             * Returned exactly as stored; the name is kept unchanged because no code here
             * interprets the value.
             */
            public String getIfNiming() {
                return ifNiming;
            }

            /**
             * Returns the live list, or null if it was never set; elements carry no data of their
             * own.
             */
            public ArrayList<FileVoList> getFileVoList() {
                return fileVoList;
            }

            public Assessment.UserInfo getUserInfo() {
                return userInfo;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setProductScore(String productScore) {
                this.productScore = productScore;
            }

            public void setWlScore(String wlScore) {
                this.wlScore = wlScore;
            }

            public void setKfScore(String kfScore) {
                this.kfScore = kfScore;
            }

            public void setIfNiming(String ifNiming) {
                this.ifNiming = ifNiming;
            }

            public void setFileVoList(ArrayList<FileVoList> fileVoList) {
                this.fileVoList = fileVoList;
            }

            public void setUserInfo(Assessment.UserInfo userInfo) {
                this.userInfo = userInfo;
            }

            /**
             * Poster's avatar URL and nickname; both may be null.
             */
            public static class UserInfo implements Serializable {
                public String toString() {
                    return "IntegralGoodsDescEntity.GoodsDesc.Assessment.UserInfo(imgUrl=" + getImgUrl() + ", nickName=" + getNickName() + ")";
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getNickName() {
                    return nickName;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                private String imgUrl;
                private String nickName;
            }

            /**
             * Declares no fields, so each instance carries no data and toString always returns the
             * same text; a list of these conveys only how many entries there were.
             */
            public static class FileVoList implements Serializable {
                public String toString() {
                    return "IntegralGoodsDescEntity.GoodsDesc.Assessment.FileVoList()";
                }
            }

            private String productCode;
            private String id;
            private String content;
            private long createTime;
            private String productScore;
            private String wlScore;
            private String kfScore;
            private String ifNiming;
            private ArrayList<FileVoList> fileVoList;
            private Assessment.UserInfo userInfo;
        }
    }

    /**
     * Serializable holder for a buy-now request. Every field, including count, is a string, so
     * count needs parsing before any numeric use.
     */
    public static class BuyNowEntity implements Serializable {
        public String toString() {
            return "IntegralGoodsDescEntity.BuyNowEntity(productCode=" + getProductCode() + ", goodId=" + getGoodId() + ", specProperties=" + getSpecProperties() + ", skuCode=" + getSkuCode() + ", skuId=" + getSkuId() + ", count=" + getCount() + ")";
        }

        public String getProductCode() {
            return productCode;
        }

        public String getGoodId() {
            return goodId;
        }

        public String getSpecProperties() {
            return specProperties;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public String getSkuId() {
            return skuId;
        }

        /**
         * Returned as stored; no check that it is numeric or positive.
         */
        public String getCount() {
            return count;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSpecProperties(String specProperties) {
            this.specProperties = specProperties;
        }

        public void setCount(String count) {
            this.count = count;
        }

        private String productCode;
        private String goodId;
        private String specProperties;
        private String skuCode;
        private String skuId;
        private String count;
    }

    /**
     * Not Serializable, unlike BuyNowEntity; its three string fields are stored without checks.
     */
    public static class ShopCarEntity {

        public String toString() {
            return "IntegralGoodsDescEntity.ShopCarEntity(productCode=" + getProductCode() + ", count=" + getCount() + ", spec=" + getSpec() + ")";
        }

        public String getProductCode() {
            return productCode;
        }

        public String getCount() {
            return count;
        }

        public String getSpec() {
            return spec;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        private String productCode;
        private String count;
        private String spec;
    }

    /**
     * Spec and stock payload returned by IntegralGoodsDescPresenter.getProductSpec. It is an inner
     * class, so `new ProductSpec()` compiles only with an enclosing IntegralGoodsDescEntity
     * instance, for example outer.new ProductSpec(). Its own nested types work the same way one
     * level deeper.
     */
    public class ProductSpec {

        public String toString() {
            return "IntegralGoodsDescEntity.ProductSpec(properties=" + getProperties() + ", stock=" + getStock() + ", productStocks=" + getProductStocks() + ")";
        }

        public ArrayList<Properties> getProperties() {
            return properties;
        }

        public ArrayList<Stock> getStock() {
            return stock;
        }

        /**
         * Returns the live map, so callers that put entries into it change this object's state
         * directly.
         */
        public Map<String, IntegralSkuModel> getProductStocks() {
            return productStocks;
        }

        /**
         * Package-private and not initialized, so both lists stay null until their setters run,
         * unlike productStocks.
         */
        ArrayList<Properties> properties;
        ArrayList<Stock> stock;

        /**
         * Starts as an empty HashMap so getProductStocks returns a usable map before any setter
         * runs. setProductStocks replaces the reference rather than copying, and a null argument
         * makes the getter return null.
         */
        private Map<String, IntegralSkuModel> productStocks = new HashMap<>();

        public void setProductStocks(Map<String, IntegralSkuModel> productStocks) {
            this.productStocks = productStocks;
        }

        public void setProperties(ArrayList<Properties> properties) {
            this.properties = properties;
        }

        public void setStock(ArrayList<Stock> stock) {
            this.stock = stock;
        }

        /**
         * One spec dimension, holding its display name and codes plus the list of values that can
         * be chosen for it.
         */
        public class Properties {

            public String toString() {
                return "IntegralGoodsDescEntity.ProductSpec.Properties(specName=" + getSpecName() + ", id=" + getId() + ", propertyCode=" + getPropertyCode() + ", propertyName=" + getPropertyName() + ")";
            }

            public String getSpecName() {
                return specName;
            }

            public String getId() {
                return id;
            }

            public String getPropertyCode() {
                return propertyCode;
            }

            /**
             * The name is singular but the method returns the whole list of values, or null if it
             * was never set.
             */
            public ArrayList<PropertyName> getPropertyName() {
                return propertyName;
            }

            public void setSpecName(String specName) {
                this.specName = specName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPropertyCode(String propertyCode) {
                this.propertyCode = propertyCode;
            }

            public void setPropertyName(ArrayList<PropertyName> propertyName) {
                this.propertyName = propertyName;
            }

            private String specName;
            private String id;
            private String propertyCode;
            private ArrayList<PropertyName> propertyName;

            /**
             * One selectable value within a Properties entry. Its equals and hashCode let values
             * be compared or used as set and map keys by content instead of by reference.
             */
            public class PropertyName {

                public String toString() {
                    return "IntegralGoodsDescEntity.ProductSpec.Properties.PropertyName(parentId=" + getParentId() + ", id=" + getId() + ", propertyCode=" + getPropertyCode() + ", propertyValue=" + getPropertyValue() + ", productCode=" + getProductCode() + ", status=" + getStatus() + ")";
                }

                public String getParentId() {
                    return parentId;
                }

                /**
                 * id is a long, unlike the string id of the enclosing Properties.
                 */
                public long getId() {
                    return id;
                }

                public String getPropertyCode() {
                    return propertyCode;
                }

                public String getPropertyValue() {
                    return propertyValue;
                }

                public String getProductCode() {
                    return productCode;
                }

                public int getStatus() {
                    return status;
                }

                public void setParentId(String parentId) {
                    this.parentId = parentId;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public void setPropertyCode(String propertyCode) {
                    this.propertyCode = propertyCode;
                }

                public void setPropertyValue(String propertyValue) {
                    this.propertyValue = propertyValue;
                }

                public void setProductCode(String productCode) {
                    this.productCode = productCode;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                private String parentId;
                private long id;
                private String propertyCode;
                private String propertyValue;
                private String productCode;
                /**
                 * Explicitly 0 by default. It does not take part in equals or hashCode, so values
                 * that differ only in status count as equal.
                 */
                private int status = 0;

                /**
                 * Two values are equal when id, propertyValue, productCode and propertyCode all
                 * match; parentId and status are ignored. A null argument fails the instanceof
                 * test and yields false. The strings are compared by calling equals on the
                 * argument's values, so the argument's three string fields must be non-null.
                 */
                @Override
                public boolean equals(Object obj) {
                    if (!(obj instanceof PropertyName)) {
                        return false;
                    }
                    PropertyName propertyName = (PropertyName) obj;
                    return propertyName.getId() == id &&
                            propertyName.getPropertyValue().equals(propertyValue) &&
                            propertyName.getProductCode().equals(productCode) &&
                            propertyName.getPropertyCode().equals(propertyCode);
                }

                @Override
                public int hashCode() {
                    // Folds the 64-bit id into 32 bits by XOR of its high and low halves. For
                    // example, id 4294967297 (2^32 + 1) gives 1 XOR (2^32 + 1) = 2^32, which casts
                    // to 0.
                    int h = (int) (id ^ (id >>> 32));
                    // Each string is mixed in with the factor 31, and null counts as 0. Only the
                    // fields used by equals are included, so equal values always hash alike.
                    h = 31 * h + (propertyValue == null ? 0 : propertyValue.hashCode());
                    h = 31 * h + (productCode == null ? 0 : productCode.hashCode());
                    h = 31 * h + (propertyCode == null ? 0 : propertyCode.hashCode());
                    return h;
                }
            }
        }

        /**
         * One SKU row linking a spec value combination to its stock count, price and points cost.
         */
        public class Stock {

            public String toString() {
                return "IntegralGoodsDescEntity.ProductSpec.Stock(productCode=" + getProductCode() + ", imgTitle=" + getImgTitle() + ", specValues=" + getSpecValues() + ", specValueId=" + getSpecValueId() + ", stock=" + getStock() + ", productName=" + getProductName() + ", productPrice=" + getProductPrice() + ", consumeScore=" + getConsumeScore() + ", skuId=" + getSkuId() + ")";
            }

            public String getProductCode() {
                return productCode;
            }

            public String getImgTitle() {
                return imgTitle;
            }

            public String getSpecValues() {
                return specValues;
            }

            public String getSpecValueId() {
                return specValueId;
            }

            /**
             * A long count that defaults to 0 when the field is absent; zero and negative values
             * are returned unchanged.
             */
            public long getStock() {
                return stock;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductPrice() {
                return productPrice;
            }

            public String getConsumeScore() {
                return consumeScore;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            public void setImgTitle(String imgTitle) {
                this.imgTitle = imgTitle;
            }

            public void setSpecValues(String specValues) {
                this.specValues = specValues;
            }

            public void setSpecValueId(String specValueId) {
                this.specValueId = specValueId;
            }

            public void setStock(long stock) {
                this.stock = stock;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setProductPrice(String productPrice) {
                this.productPrice = productPrice;
            }

            public void setConsumeScore(String consumeScore) {
                this.consumeScore = consumeScore;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            private String productCode;
            private String imgTitle;
            private String specValues;
            private String specValueId;
            /**
             * Kept as a primitive, so an unset stock reads as 0 rather than null.
             */
            private long stock;
            private String productName;
            private String productPrice;
            private String consumeScore;
            private String skuId;
        }
    }
}
