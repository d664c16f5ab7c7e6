/*
 * Holds the data models for a goods detail screen. GoodsDesc groups the product's files, brand,
 * freight and a single review; ProductSpec groups spec properties, stock rows and a SKU map; Tjsp
 * holds another product's summary; ShopCarEntity, BuyNowEntity and ShareEntity are small holders
 * of string fields. Nearly all logic is getters, setters and toString methods that read each field
 * through its getter and so recurse into nested objects. PropertyName adds value equality over its
 * id and codes, and FileList supplies its fileUrl to a banner widget. Tjsp and ProductSpec, with
 * Stock, Properties and PropertyName inside it, are non-static inner classes, so each needs an
 * enclosing instance; the remaining nested types are static.
 */
package com.cymetor.lijiacheng.smart.ui.goods.memberpac;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;
import com.cymetor.lijiacheng.smart.custom.dialog.buy.normal.BaseSkuModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields of its own and acts as a namespace and enclosing instance for the nested types.
 * Its Serializable declaration does not cover Tjsp or ProductSpec, which do not implement
 * Serializable themselves.
 */
public class GoodsDescEntity implements Serializable {

    /**
     * 头条其他商品
     */
    public class Tjsp {
        /**
         * Tjsp is a non-static inner class, so it can only be built from an existing
         * GoodsDescEntity, as outer.new Tjsp(). Every field is a String, including the price,
         * count and goldBtut values, so nothing is parsed here and unset fields stay null; callers
         * that need numbers must parse them.
         */
        private String productName;
        private String productCode;
        private String productPrice;
        private String productOriginal;
        private String title;
        private String imageUrl;
        private String totalCount;
        private String goldBtut;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public String getProductOriginal() {
            return productOriginal;
        }

        public void setProductOriginal(String productOriginal) {
            this.productOriginal = productOriginal;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getGoldBtut() {
            return goldBtut;
        }

        public void setGoldBtut(String goldBtut) {
            this.goldBtut = goldBtut;
        }

        @Override
        public String toString() {
            // Reads each field through its getter and concatenates them into one line; a null
            // field prints as the text null instead of throwing.
            return "GoodsDescEntity.Tjsp(" +
                    "productName=" + getProductName() +
                    ", productCode=" + getProductCode() +
                    ", productPrice=" + getProductPrice() +
                    ", productOriginal=" + getProductOriginal() +
                    ", title=" + getTitle() +
                    ", imageUrl=" + getImageUrl() +
                    ", totalCount=" + getTotalCount() +
                    ", goldBtut=" + getGoldBtut() +
                    ")";
        }
    }

    /**
     * 商品规格
     */
    public class ProductSpec {

        /**
         * Starts as an empty HashMap, so getProductStocks returns a usable map until
         * setProductStocks replaces it, possibly with null. Nothing in this class reads the
         * BaseSkuModel values.
         */
        private Map<String, BaseSkuModel> productStocks = new HashMap<>();
        /**
         * Package-private with no initializer, so it is null until setProperties runs, and code in
         * the same package can also read or assign it directly without the accessors.
         */
        ArrayList<Properties> properties;
        /**
         * Like properties, this list is null until setStock is called and is reachable directly
         * from the same package.
         */
        ArrayList<Stock> stock;

        public void setProductStocks(Map<String, BaseSkuModel> productStocks) {
            this.productStocks = productStocks;
        }

        public void setProperties(ArrayList<Properties> properties) {
            this.properties = properties;
        }

        public void setStock(ArrayList<Stock> stock) {
            this.stock = stock;
        }

        @Override
        public String toString() {
            // The lists print through ArrayList's toString, which calls each element's toString;
            // Properties goes on to print its PropertyName list, so the output can be long for
            // products with many specs.
            return "GoodsDescEntity.ProductSpec(" +
                    "properties=" + getProperties() +
                    ", stock=" + getStock() +
                    ", productStocks=" + getProductStocks() +
                    ")";
        }

        public ArrayList<Properties> getProperties() {
            return properties;
        }

        public ArrayList<Stock> getStock() {
            return stock;
        }

        /**
         * Returns the map held by this object, not a copy, so entries added or removed through the
         * result change this ProductSpec as well.
         */
        public Map<String, BaseSkuModel> getProductStocks() {
            return productStocks;
        }

        /**
         * 库存
         */
        public class Stock {
            /**
             * A non-static inner class of ProductSpec, so each Stock is tied to one ProductSpec
             * instance. specValues and specValueId are stored as plain strings; nothing here
             * splits them or checks them against the Properties list.
             */
            private String productCode;
            private String imgTitle;
            private String specValues;
            private String specValueId;
            /**
             * The only numeric field in Stock: a long that stays 0 when never set, while the
             * String fields stay null.
             */
            private long stock;
            private String productName;
            private String productPrice;
            private String consumeScore;

            public String getProductCode() {
                return productCode;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            public String getImgTitle() {
                return imgTitle;
            }

            public void setImgTitle(String imgTitle) {
                this.imgTitle = imgTitle;
            }

            public String getSpecValues() {
                return specValues;
            }

            public void setSpecValues(String specValues) {
                this.specValues = specValues;
            }

            public String getSpecValueId() {
                return specValueId;
            }

            public void setSpecValueId(String specValueId) {
                this.specValueId = specValueId;
            }

            public long getStock() {
                return stock;
            }

            public void setStock(long stock) {
                this.stock = stock;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductPrice() {
                return productPrice;
            }

            public void setProductPrice(String productPrice) {
                this.productPrice = productPrice;
            }

            public String getConsumeScore() {
                return consumeScore;
            }

            public void setConsumeScore(String consumeScore) {
                this.consumeScore = consumeScore;
            }

            @Override
            public String toString() {
                // Prints the stock count as a number and every string field through its getter,
                // null included.
                return "GoodsDescEntity.ProductSpec.Stock(" +
                        "productCode=" + getProductCode() +
                        ", imgTitle=" + getImgTitle() +
                        ", specValues=" + getSpecValues() +
                        ", specValueId=" + getSpecValueId() +
                        ", stock=" + getStock() +
                        ", productName=" + getProductName() +
                        ", productPrice=" + getProductPrice() +
                        ", consumeScore=" + getConsumeScore() +
                        ")";
            }
        }


        /**
         * 属性
         */
        public class Properties {

            /**
             * specName, id and propertyCode are strings stored as given. The propertyName list
             * holds this property's PropertyName entries and stays null until setPropertyName is
             * called.
             */
            private String specName;
            private String id;
            private String propertyCode;
            private ArrayList<PropertyName> propertyName;

            public String getSpecName() {
                return specName;
            }

            public void setSpecName(String specName) {
                this.specName = specName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPropertyCode() {
                return propertyCode;
            }

            public void setPropertyCode(String propertyCode) {
                this.propertyCode = propertyCode;
            }

            public ArrayList<PropertyName> getPropertyName() {
                return propertyName;
            }

            public void setPropertyName(ArrayList<PropertyName> propertyName) {
                this.propertyName = propertyName;
            }

            @Override
            public String toString() {
                // Prints the PropertyName list through ArrayList's toString, which calls each
                // entry's own toString.
                return "GoodsDescEntity.ProductSpec.Properties(" +
                        "specName=" + getSpecName() +
                        ", id=" + getId() +
                        ", propertyCode=" + getPropertyCode() +
                        ", propertyName=" + getPropertyName() +
                        ")";
            }

            /**
             * 属性值
             */
            public class PropertyName {

                /**
                 * Only id, propertyCode, propertyValue and productCode take part in equals and
                 * hashCode; parentId and status are ignored by both.
                 */
                private String parentId;
                private long id;
                private String propertyCode;
                private String propertyValue;
                private String productCode;
                /**
                 * Starts at 0 and is excluded from equals and hashCode, so it can change on an
                 * element already stored in a HashSet or used as a HashMap key without moving that
                 * element to another bucket.
                 */
                private int status = 0;

                public String getParentId() {
                    return parentId;
                }

                public void setParentId(String parentId) {
                    this.parentId = parentId;
                }

                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public String getPropertyCode() {
                    return propertyCode;
                }

                public void setPropertyCode(String propertyCode) {
                    this.propertyCode = propertyCode;
                }

                public String getPropertyValue() {
                    return propertyValue;
                }

                public void setPropertyValue(String propertyValue) {
                    this.propertyValue = propertyValue;
                }

                public String getProductCode() {
                    return productCode;
                }

                public void setProductCode(String productCode) {
                    this.productCode = productCode;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                @Override
                public String toString() {
                    return "GoodsDescEntity.ProductSpec.Properties.PropertyName(" +
                            "parentId=" + getParentId() +
                            ", id=" + getId() +
                            ", propertyCode=" + getPropertyCode() +
                            ", propertyValue=" + getPropertyValue() +
                            ", productCode=" + getProductCode() +
                            ", status=" + getStatus() +
                            ")";
                }

                /**
                 * Matches another PropertyName on id, propertyValue, productCode and propertyCode;
                 * a non-PropertyName or null argument fails the instanceof test and yields false.
                 * The && chain stops at the first mismatch, so differing ids return false before
                 * any string is touched. Each string comparison calls equals on the other object's
                 * value, so those values must be non-null, or a NullPointerException is thrown. A
                 * null value on this object only makes that comparison false.
                 */
                @Override
                public boolean equals(Object obj) {
                    if (obj instanceof PropertyName) {
                        PropertyName propertyName = (PropertyName) obj;
                        return propertyName.getId() == id
                                && propertyName.getPropertyValue().equals(propertyValue)
                                && propertyName.getProductCode().equals(productCode)
                                && propertyName.getPropertyCode().equals(propertyCode);
                    }
                    return false;
                }

                @Override
                public int hashCode() {
                    // Folds the 64-bit id into 32 bits by XOR of its high and low halves. Example:
                    // id 4294967296 (1L<<32) shifted right by 32 gives 1, the XOR gives
                    // 4294967297, and the int cast keeps the low 32 bits, which is 1.
                    int result = (int) (id ^ (id >>> 32));
                    // Each string is mixed in with multiplier 31, with null counting as 0, so
                    // objects that equals treats as equal get equal hashes. Example: id 5 with all
                    // three strings null gives 5, then 155, 4805 and 148955.
                    result = 31 * result + (propertyValue == null ? 0 : propertyValue.hashCode());
                    result = 31 * result + (productCode == null ? 0 : productCode.hashCode());
                    result = 31 * result + (propertyCode == null ? 0 : propertyCode.hashCode());
                    return result;
                }
            }
        }
    }

    /**
     * 商品轮播信息
     */
    public static class GoodsDesc implements Serializable {

        /**
         * A static nested class, so it needs no enclosing instance. Every type it holds directly
         * (ArrayList of FileList, ProductBrands, Freight, Assessment, strings and primitives) is
         * declared Serializable, so an instance can be passed where a Serializable is expected.
         * fileList and fileDetails share the FileList element type, so either list can feed a
         * banner through getXBannerUrl or an adapter such as GoodsDescImageAdapter.
         */
        private ArrayList<FileList> fileList;
        private ProductBrands productBrands;
        private String productName;
        private String productCode;
        /**
         * The accessors are setCollect and isCollect, following the JavaBeans boolean pattern, so
         * bean-based tools see a property named collect rather than isCollect. The field starts as
         * false.
         */
        private boolean isCollect;
        private String totalCount;
        private String title;
        /**
         * salePrice, vipPrice and originPrice are kept as strings. Nothing in this class compares,
         * rounds or formats them.
         */
        private String salePrice;
        private String vipPrice;
        private String originPrice;
        private String goldBtut;
        private String goldBtutSize;
        private Freight freight;
        /**
         * An int that is 0 when never set; this class gives its values no meaning.
         */
        private int activityProduct;
        private ArrayList<FileList> fileDetails;
        /**
         * A single Assessment, not a list; it is null unless setAssessment is called.
         */
        private Assessment assessment;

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

        public void setCollect(boolean collect) {
            isCollect = collect;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public void setVipPrice(String vipPrice) {
            this.vipPrice = vipPrice;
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

        public void setFreight(Freight freight) {
            this.freight = freight;
        }

        public void setActivityProduct(int activityProduct) {
            this.activityProduct = activityProduct;
        }

        public void setFileDetails(ArrayList<FileList> fileDetails) {
            this.fileDetails = fileDetails;
        }

        public void setAssessment(Assessment assessment) {
            this.assessment = assessment;
        }

        @Override
        public String toString() {
            // Builds the full tree: each FileList, the brand, the freight and the assessment, with
            // its user info, print through their own toString. isCollect prints as true or false.
            return "GoodsDescEntity.GoodsDesc(" +
                    "fileList=" + getFileList() +
                    ", productBrands=" + getProductBrands() +
                    ", productName=" + getProductName() +
                    ", productCode=" + getProductCode() +
                    ", isCollect=" + isCollect() +
                    ", totalCount=" + getTotalCount() +
                    ", title=" + getTitle() +
                    ", salePrice=" + getSalePrice() +
                    ", vipPrice=" + getVipPrice() +
                    ", originPrice=" + getOriginPrice() +
                    ", goldBtut=" + getGoldBtut() +
                    ", goldBtutSize=" + getGoldBtutSize() +
                    ", freight=" + getFreight() +
                    ", activityProduct=" + getActivityProduct() +
                    ", fileDetails=" + getFileDetails() +
                    ", assessment=" + getAssessment() +
                    ")";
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

        public String getSalePrice() {
            return salePrice;
        }

        public String getVipPrice() {
            return vipPrice;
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

        public Freight getFreight() {
            return freight;
        }

        public int getActivityProduct() {
            return activityProduct;
        }

        public ArrayList<FileList> getFileDetails() {
            return fileDetails;
        }

        public Assessment getAssessment() {
            return assessment;
        }

        /**
         * 商品评价
         */
        public static class Assessment implements Serializable {
            /**
             * Holds one review. createTime is a long that is 0 when unset, while productScore,
             * wlScore and kfScore are strings that are neither parsed nor range-checked here.
             */
            private String productCode;
            private String id;
            private String content;
            private long createTime;
            private String productScore;
            private String wlScore;
            private String kfScore;
            private String ifNiming;
            /**
             * Its element type FileVoList has no fields, so the entries carry no data, and the
             * list's size is the only information it holds.
             */
            private ArrayList<FileVoList> fileVoList;
            private UserInfo userInfo;

            public String getProductCode() {
                return productCode;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getProductScore() {
                return productScore;
            }

            public void setProductScore(String productScore) {
                this.productScore = productScore;
            }

            public String getWlScore() {
                return wlScore;
            }

            public void setWlScore(String wlScore) {
                this.wlScore = wlScore;
            }

            public String getKfScore() {
                return kfScore;
            }

            public void setKfScore(String kfScore) {
                this.kfScore = kfScore;
            }

            public String getIfNiming() {
                return ifNiming;
            }

            public void setIfNiming(String ifNiming) {
                this.ifNiming = ifNiming;
            }

            public ArrayList<FileVoList> getFileVoList() {
                return fileVoList;
            }

            public void setFileVoList(ArrayList<FileVoList> fileVoList) {
                this.fileVoList = fileVoList;
            }

            public UserInfo getUserInfo() {
                return userInfo;
            }

            public void setUserInfo(UserInfo userInfo) {
                this.userInfo = userInfo;
            }


            /**
             * Prints fileVoList through ArrayList's toString, so every entry shows as the same
             * fixed text.
             */
            @Override
            public String toString() {
                return "GoodsDescEntity.GoodsDesc.Assessment(" +
                        "productCode=" + getProductCode() +
                        ", id=" + getId() +
                        ", content=" + getContent() +
                        ", createTime=" + getCreateTime() +
                        ", productScore=" + getProductScore() +
                        ", wlScore=" + getWlScore() +
                        ", kfScore=" + getKfScore() +
                        ", ifNiming=" + getIfNiming() +
                        ", fileVoList=" + getFileVoList() +
                        ", userInfo=" + getUserInfo() +
                        ")";
            }

            /**
             * Static, so it can be created without an Assessment. It holds only the two strings,
             * which are not checked here.
             */
            public static class UserInfo implements Serializable {

                private String imgUrl;
                private String nickName;

                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public String getNickName() {
                    return nickName;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                @Override
                public String toString() {
                    return "GoodsDescEntity.GoodsDesc.Assessment.UserInfo(" +
                            "imgUrl=" + getImgUrl() +
                            ", nickName=" + getNickName() +
                            ")";
                }
            }

            /**
             * Has no fields, so every instance prints the same fixed text and serializes with no
             * state.
             */
            public static class FileVoList implements Serializable {
                @Override
                public String toString() {
                    return "GoodsDescEntity.GoodsDesc.Assessment.FileVoList()";
                }
            }


        }

        /**
         * 运费
         */
        public static class Freight implements Serializable {
            /**
             * Both values are strings stored as given; no freight arithmetic happens in this
             * class.
             */
            private String exemptionFreight;
            private String firstFee;

            public void setExemptionFreight(String exemptionFreight) {
                this.exemptionFreight = exemptionFreight;
            }

            public void setFirstFee(String firstFee) {
                this.firstFee = firstFee;
            }


            public String getExemptionFreight() {
                return exemptionFreight;
            }

            public String getFirstFee() {
                return firstFee;
            }

            @Override
            public String toString() {
                return "GoodsDescEntity.GoodsDesc.Freight(" +
                        "exemptionFreight=" + getExemptionFreight() +
                        ", firstFee=" + getFirstFee() +
                        ")";
            }
        }

        /**
         * iconFile and backgroundFile reuse FileList, so each carries a name, URL and size and can
         * act as a banner item. status is a string that this class does not interpret.
         */
        public static class ProductBrands implements Serializable {
            private String brandCode;
            private String brandName;
            private FileList iconFile;
            private FileList backgroundFile;
            private String detailInfo;
            private String status;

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

            @Override
            public String toString() {
                // Prints iconFile and backgroundFile through FileList's toString, so their names,
                // URLs and sizes appear inline.
                return "GoodsDescEntity.GoodsDesc.ProductBrands(" +
                        "brandCode=" + getBrandCode() +
                        ", brandName=" + getBrandName() +
                        ", iconFile=" + getIconFile() +
                        ", backgroundFile=" + getBackgroundFile() +
                        ", detailInfo=" + getDetailInfo() +
                        ", status=" + getStatus() +
                        ")";
            }

            public String getBrandCode() {
                return brandCode;
            }

            public String getBrandName() {
                return brandName;
            }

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
        }


        /**
         * Extends SimpleBannerInfo and overrides its getXBannerUrl, so a list of these can serve
         * directly as banner data. The same objects also carry the size that GoodsDescImageAdapter
         * uses to scale its image rows.
         */
        public static class FileList extends SimpleBannerInfo implements Serializable {
            private String fileName;
            private String fileUrl;
            /**
             * width and height are doubles that stay 0.0 when unset. GoodsDescImageAdapter divides
             * width by height; with both at 0 the result is NaN, and the adapter leaves the view
             * height unchanged.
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
                return "GoodsDescEntity.GoodsDesc.FileList(" +
                        "fileName=" + getFileName() +
                        ", fileUrl=" + getFileUrl() +
                        ", width=" + getWidth() +
                        ", height=" + getHeight() +
                        ")";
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
             * Returns the raw fileUrl string typed as Object, or null if setFileUrl was never
             * called.
             */
            @Override
            public Object getXBannerUrl() {
                return fileUrl;
            }
        }
    }

    /**
     * 购物车添加
     */
    public static class ShopCarEntity {
        /**
         * Unlike BuyNowEntity, this class does not implement Serializable. count and spec are
         * strings, so quantities are not parsed or range-checked here.
         */
        private String productCode;
        private String count;
        private String spec;

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        @Override
        public String toString() {
            return "GoodsDescEntity.ShopCarEntity(" +
                    "productCode=" + getProductCode() +
                    ", count=" + getCount() +
                    ", spec=" + getSpec() +
                    ")";
        }
    }

    /**
     * 立即购买
     */
    public static class BuyNowEntity implements Serializable {
        /**
         * productCode, goodId, skuCode and specProperties are stored as given, with no
         * cross-checks between them. count is a string like in ShopCarEntity.
         */
        private String productCode;
        private String goodId;
        private String specProperties;
        private String skuCode;
        private String count;
        /**
         * Has a capitalised field name, while the accessors getType and setType expose it as the
         * property type. It starts as 0.
         */
        private int Type;

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getGoodId() {
            return goodId;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        public String getSpecProperties() {
            return specProperties;
        }

        public void setSpecProperties(String specProperties) {
            this.specProperties = specProperties;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        @Override
        public String toString() {
            // Prints Type through getType, so an unset value appears as 0.
            return "GoodsDescEntity.BuyNowEntity(" +
                    "productCode=" + getProductCode() +
                    ", goodId=" + getGoodId() +
                    ", specProperties=" + getSpecProperties() +
                    ", skuCode=" + getSkuCode() +
                    ", count=" + getCount() +
                    ", Type=" + getType() +
                    ")";
        }
    }

    /**
     * Holds nine string fields with no logic and does not implement Serializable. isDel is a
     * string rather than a boolean, so its values are not interpreted here.
     */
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

        public void setId(String id) {
            this.id = id;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setIntroductionType(String introductionType) {
            this.introductionType = introductionType;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }

        public void setNecessaryParam(String necessaryParam) {
            this.necessaryParam = necessaryParam;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setMimePath(String mimePath) {
            this.mimePath = mimePath;
        }

        @Override
        public String toString() {
            // Reads all nine fields through their getters, so unset ones print as null.
            return "GoodsDescEntity.ShareEntity(" +
                    "id=" + getId() +
                    ", url=" + getUrl() +
                    ", introductionType=" + getIntroductionType() +
                    ", isDel=" + getIsDel() +
                    ", necessaryParam=" + getNecessaryParam() +
                    ", title=" + getTitle() +
                    ", description=" + getDescription() +
                    ", imageUrl=" + getImageUrl() +
                    ", mimePath=" + getMimePath() +
                    ")";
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

}
