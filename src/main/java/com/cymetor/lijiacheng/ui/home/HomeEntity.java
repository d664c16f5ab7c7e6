/*
 * Groups the home screen's data holders as nested types under HomeEntity, which has no fields of
 * its own. Each holder keeps its values in fields read through getters. Its toString lists those
 * values by calling the getters, so nested objects and lists print through their own toString.
 * Banner and PpzzsEntity extend SimpleBannerInfo and answer its getXBannerUrl. Seven holders set
 * every field through one positional constructor and have no no-arg constructor; the other six
 * rely on the implicit default constructor and setters.
 */
package com.cymetor.lijiacheng.ui.home;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;
import com.cymetor.lijiacheng.ui.home.ppzz.ppxq.PpxqEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Serializable but has no instance fields, so it acts only as a namespace. The static
 * nested types can be created without any HomeEntity instance.
 */
public class HomeEntity implements Serializable {

    /**
     * Element type of the lists that HomeContract.View receives in showBanner, showActivity and
     * showHhr. It declares Serializable besides extending SimpleBannerInfo. Its imageVo field is
     * of a Serializable type, so that field does not stop a Banner from being written by
     * ObjectOutputStream.
     */
    public static class Banner extends SimpleBannerInfo implements Serializable {

        private String type;
        private String param;
        private String url;
        /**
         * Null until setImageVo is called, since Banner has only the implicit constructor;
         * toString then prints imageVo=null.
         */
        private ImageVo imageVo;

        public void setImageVo(ImageVo imageVo) {
            this.imageVo = imageVo;
        }

        public void setParam(String param) {
            this.param = param;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getType() {
            return type;
        }

        public String getParam() {
            return param;
        }

        public String getUrl() {
            return url;
        }

        public ImageVo getImageVo() {
            return imageVo;
        }

        @Override
        public String toString() {
            return "HomeEntity.Banner(type=" + this.getType() + ", param=" + this.getParam() + ", url=" + this.getUrl() + ", imageVo=" + this.getImageVo() + ")";
        }



        /**
         * Static and Serializable, so an ImageVo held by a Banner is written along with it.
         * fileName and fileUrl are two independent strings; nothing here checks that they agree.
         */
        public static class ImageVo implements Serializable {

            private String fileName;
            private String fileUrl;

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public String getFileName() {
                return fileName;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            @Override
            public String toString() {
                return "HomeEntity.Banner.ImageVo(fileName=" + this.getFileName() + ", fileUrl=" + this.getFileUrl() + ")";
            }
        }


        /**
         * Returns the same empty string for every Banner, whatever url and imageVo hold. The
         * picture address a Banner carries is reachable through getUrl or getImageVo, not through
         * this method.
         */
        @Override
        public Object getXBannerUrl() {
            return "";
        }
    }

    /**
     * Declared without static, so each instance is bound to an enclosing HomeEntity and keeps a
     * hidden reference to it. Outside HomeEntity it must be created as outerInstance.new
     * TuiJianWei(). It is the element type of showTuiJianWei's list and, unlike Banner, does not
     * declare Serializable.
     */
    public class TuiJianWei  {

        private String url;
        private String param;
        private String recommendType;
        /**
         * Kept as text, so sorting by it with String.compareTo goes character by character: "10"
         * comes before "9" because '1' is less than '9'.
         */
        private String orderSort;
        private String createTime;
        private String thumbImage;
        private String recommendCode;
        private String recommendName;
        private String id;

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderSort(String orderSort) {
            this.orderSort = orderSort;
        }

        public void setParam(String param) {
            this.param = param;
        }

        public void setRecommendCode(String recommendCode) {
            this.recommendCode = recommendCode;
        }

        public void setRecommendName(String recommendName) {
            this.recommendName = recommendName;
        }

        public void setRecommendType(String recommendType) {
            this.recommendType = recommendType;
        }

        public void setThumbImage(String thumbImage) {
            this.thumbImage = thumbImage;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public String getParam() {
            return param;
        }

        public String getRecommendType() {
            return recommendType;
        }

        public String getOrderSort() {
            return orderSort;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getThumbImage() {
            return thumbImage;
        }

        public String getRecommendName() {
            return recommendName;
        }

        public String getRecommendCode() {
            return recommendCode;
        }

        public String getId() {
            return id;
        }
        @Override
        public String toString() {
            // Prints recommendName before recommendCode, the reverse of their field order; any
            // field still unset prints as null.
            return "HomeEntity.TuiJianWei(" +
                    "url=" + this.getUrl() +
                    ", param=" + this.getParam() +
                    ", recommendType=" + this.getRecommendType() +
                    ", orderSort=" + this.getOrderSort() +
                    ", createTime=" + this.getCreateTime() +
                    ", thumbImage=" + this.getThumbImage() +
                    ", recommendName=" + this.getRecommendName() +
                    ", recommendCode=" + this.getRecommendCode() +
                    ", id=" + this.getId() + ")";
        }

    }
    /**
     * Element type of show4Modules's list. It groups a Product list with several classic text
     * fields, a colourCode and a ClassicImgUrl picture. Its only constructor takes all seven
     * values, so a Modules cannot start empty and be filled by setters.
     */
    public static class Modules {

        /**
         * Stored as passed, not copied, so later changes to the caller's list show through
         * getProduct, and getProduct hands out that same list. In toString it prints through
         * ArrayList.toString, which calls Product.toString for each element, or prints null if
         * unset.
         */
        private ArrayList<Product> product;
        private String classicName;
        private String classicCode;
        private String classicInfo;
        private String colourCode;
        private ClassicImgUrl classicImgUrl;
        private String id;

        public void setClassicCode(String classicCode) {
            this.classicCode = classicCode;
        }

        public void setClassicImgUrl(ClassicImgUrl classicImgUrl) {
            this.classicImgUrl = classicImgUrl;
        }

        public void setClassicInfo(String classicInfo) {
            this.classicInfo = classicInfo;
        }

        public void setClassicName(String classicName) {
            this.classicName = classicName;
        }

        public void setColourCode(String colourCode) {
            this.colourCode = colourCode;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setProduct(ArrayList<Product> product) {
            this.product = product;
        }

        @Override
        public String toString() {
            return "HomeEntity.Modules(product=" + this.getProduct() + ", classicName=" + this.getClassicName() + ", classicCode=" + this.getClassicCode() + ", classicInfo=" + this.getClassicInfo() + ", colourCode=" + this.getColourCode() + ", classicImgUrl=" + this.getClassicImgUrl() + ", id=" + this.getId() + ")";
        }

        /**
         * Parameters run product, classicName, classicCode, classicInfo, colourCode,
         * classicImgUrl, id. Four String parameters sit side by side, so swapping classicName and
         * classicCode still compiles and stores each in the other's field.
         */
        public Modules(ArrayList<Product> product, String classicName, String classicCode, String classicInfo, String colourCode, ClassicImgUrl classicImgUrl, String id) {
            this.product = product;
            this.classicName = classicName;
            this.classicCode = classicCode;
            this.classicInfo = classicInfo;
            this.colourCode = colourCode;
            this.classicImgUrl = classicImgUrl;
            this.id = id;
        }

        public ArrayList<Product> getProduct() {
            return product;
        }

        public String getClassicName() {
            return classicName;
        }

        public String getClassicCode() {
            return classicCode;
        }

        public String getClassicInfo() {
            return classicInfo;
        }

        public String getColourCode() {
            return colourCode;
        }

        public ClassicImgUrl getClassicImgUrl() {
            return classicImgUrl;
        }

        public String getId() {
            return id;
        }

        /**
         * Has the same eight String fields as TjspEntity, declared in a different order. The two
         * types are unrelated, so moving data between them means copying field by field. Prices
         * and counts are held as text; nothing in the class parses or checks them.
         */
        public static class Product {

            private String productCode;
            private String productName;
            private String productPrice;
            private String productOriginal;
            private String title;
            private String imageUrl;
            private String totalCount;
            private String goldBtut;

            public void setGoldBtut(String goldBtut) {
                this.goldBtut = goldBtut;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setProductOriginal(String productOriginal) {
                this.productOriginal = productOriginal;
            }

            public void setProductPrice(String productPrice) {
                this.productPrice = productPrice;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTotalCount(String totalCount) {
                this.totalCount = totalCount;
            }

            public String getProductCode() {
                return productCode;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductPrice() {
                return productPrice;
            }

            public String getProductOriginal() {
                return productOriginal;
            }

            public String getTitle() {
                return title;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getTotalCount() {
                return totalCount;
            }

            public String getGoldBtut() {
                return goldBtut;
            }

            @Override
            public String toString() {
                // Inside Modules.toString, ArrayList prints each element this way between
                // brackets, separated by ", ", for example
                // [HomeEntity.Modules.Product(productCode=..., ...),
                // HomeEntity.Modules.Product(...)].
                return "HomeEntity.Modules.Product(productCode=" + this.getProductCode() + ", productName=" + this.getProductName() + ", productPrice=" + this.getProductPrice() + ", productOriginal=" + this.getProductOriginal() + ", title=" + this.getTitle() + ", imageUrl=" + this.getImageUrl() + ", totalCount=" + this.getTotalCount() + ", goldBtut=" + this.getGoldBtut() + ")";
            }
        }

        /**
         * The picture of a Modules. It stores its size as double height and width, unlike
         * TjztEntity, which keeps width and height as String. Both sizes stay 0.0 until their
         * setters are called.
         */
        public static class ClassicImgUrl {

            private double height;
            private double width;
            private String fileCode;
            private String fileUrl;

            public void setFileCode(String fileCode) {
                this.fileCode = fileCode;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public void setHeight(double height) {
                this.height = height;
            }

            public void setWidth(double width) {
                this.width = width;
            }

            public double getHeight() {
                return height;
            }

            public double getWidth() {
                return width;
            }

            public String getFileCode() {
                return fileCode;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            @Override
            public String toString() {
                // Doubles print with a decimal point, so a 750 by 300 picture shows as
                // height=300.0, width=750.0. Height comes first here, the reverse of the usual
                // width-by-height order.
                return "HomeEntity.Modules.ClassicImgUrl(height=" + this.getHeight() + ", width=" + this.getWidth() + ", fileCode=" + this.getFileCode() + ", fileUrl=" + this.getFileUrl() + ")";
            }
        }
    }

    /**
     * Element type of showTjsp's list; getTjsp, its paired loader in HomeContract, is the one that
     * takes a page number. Only the implicit no-arg constructor exists, so every field is null
     * until set.
     */
    public static class TjspEntity {

        private String productName;
        private String productCode;
        private String productPrice;
        private String productOriginal;
        private String title;
        private String imageUrl;
        private String totalCount;
        private String goldBtut;

        public void setGoldBtut(String goldBtut) {
            this.goldBtut = goldBtut;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductOriginal(String productOriginal) {
            this.productOriginal = productOriginal;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public String getProductOriginal() {
            return productOriginal;
        }

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getGoldBtut() {
            return goldBtut;
        }
        @Override
        public String toString() {
            return "HomeEntity.TjspEntity(productName=" + this.getProductName() + ", productCode=" + this.getProductCode() + ", productPrice=" + this.getProductPrice() + ", productOriginal=" + this.getProductOriginal() + ", title=" + this.getTitle() + ", imageUrl=" + this.getImageUrl() + ", totalCount=" + this.getTotalCount() + ", goldBtut=" + this.getGoldBtut() + ")";
        }
    }

    /**
     * Keeps width and height as text, so using them as sizes needs parsing:
     * Integer.parseInt("750") gives 750, while a null or non-numeric value makes parseInt throw
     * NumberFormatException.
     */
    public static class TjztEntity {

        private String fileUrl;
        private String articleTitle;
        private String id;
        private String width;
        private String height;

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public String getId() {
            return id;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }

        @Override
        public String toString() {
            return "HomeEntity.TjztEntity(fileUrl=" + this.getFileUrl() + ", articleTitle=" + this.getArticleTitle() + ", id=" + this.getId() + ", width=" + this.getWidth() + ", height=" + this.getHeight() + ")";
        }

        /**
         * Order is fileUrl, articleTitle, id, width, height. All five are String, so a call
         * passing height before width compiles and swaps the two values.
         */
        public TjztEntity(String fileUrl, String articleTitle, String id, String width, String height) {
            this.fileUrl = fileUrl;
            this.articleTitle = articleTitle;
            this.id = id;
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Has the same eight String fields, constructor signature and toString layout as XsmsEntity,
     * apart from the class name. The two types share no parent but Object, so one cannot be passed
     * where the other is expected.
     */
    public static class JrlyhpEntity {

        private String productOriginal;
        private String fileUrl;
        private String price;
        private String productName;
        private String seckillNo;
        private String description;
        private String productCode;
        private String ratio;

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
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

        public void setProductOriginal(String productOriginal) {
            this.productOriginal = productOriginal;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public void setSeckillNo(String seckillNo) {
            this.seckillNo = seckillNo;
        }

        public String getProductOriginal() {
            return productOriginal;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getPrice() {
            return price;
        }

        public String getProductName() {
            return productName;
        }

        public String getSeckillNo() {
            return seckillNo;
        }

        public String getDescription() {
            return description;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getRatio() {
            return ratio;
        }

        @Override
        public String toString() {
            return "HomeEntity.JrlyhpEntity(productOriginal=" + this.getProductOriginal() + ", fileUrl=" + this.getFileUrl() + ", price=" + this.getPrice() + ", productName=" + this.getProductName() + ", seckillNo=" + this.getSeckillNo() + ", description=" + this.getDescription() + ", productCode=" + this.getProductCode() + ", ratio=" + this.getRatio() + ")";
        }

        /**
         * All eight parameters are String, in the order productOriginal, fileUrl, price,
         * productName, seckillNo, description, productCode, ratio. A call that swaps price and
         * productOriginal compiles and stores each in the other's field.
         */
        public JrlyhpEntity(String productOriginal, String fileUrl, String price, String productName, String seckillNo, String description, String productCode, String ratio) {
            this.productOriginal = productOriginal;
            this.fileUrl = fileUrl;
            this.price = price;
            this.productName = productName;
            this.seckillNo = seckillNo;
            this.description = description;
            this.productCode = productCode;
            this.ratio = ratio;
        }
    }

    /**
     * Element type of showMiaoSha's list. It can be created only through its eight-argument
     * constructor, whose parameters run in the same order as JrlyhpEntity's.
     */
    public static class XsmsEntity {

        private String productOriginal;
        private String fileUrl;
        private String price;
        private String productName;
        private String seckillNo;
        private String description;
        private String productCode;
        private String ratio;

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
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

        public void setProductOriginal(String productOriginal) {
            this.productOriginal = productOriginal;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public void setSeckillNo(String seckillNo) {
            this.seckillNo = seckillNo;
        }

        public String getProductOriginal() {
            return productOriginal;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getPrice() {
            return price;
        }

        public String getProductName() {
            return productName;
        }

        public String getSeckillNo() {
            return seckillNo;
        }

        public String getDescription() {
            return description;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getRatio() {
            return ratio;
        }

        @Override
        public String toString() {
            return "HomeEntity.XsmsEntity(productOriginal=" + this.getProductOriginal() + ", fileUrl=" + this.getFileUrl() + ", price=" + this.getPrice() + ", productName=" + this.getProductName() + ", seckillNo=" + this.getSeckillNo() + ", description=" + this.getDescription() + ", productCode=" + this.getProductCode() + ", ratio=" + this.getRatio() + ")";
        }

        /**
         * Copies each argument into the field of the same name without checking it, so a null
         * argument is stored as given and prints as null in toString.
         */
        public XsmsEntity(String productOriginal, String fileUrl, String price, String productName, String seckillNo, String description, String productCode, String ratio) {
            this.productOriginal = productOriginal;
            this.fileUrl = fileUrl;
            this.price = price;
            this.productName = productName;
            this.seckillNo = seckillNo;
            this.description = description;
            this.productCode = productCode;
            this.ratio = ratio;
        }
    }

    /**
     * Extends SimpleBannerInfo, so it can be handed to code expecting banner data, and takes its
     * picture from the nested brand. It holds its values as text, except grade, which is a float.
     */
    public static class PpzzsEntity extends SimpleBannerInfo {

        private String minPrice;
        private String collectCount;
        private String productCount;
        private String favorable;
        /**
         * Printed through float-to-string conversion, so a grade of 4.5f appears in toString as
         * grade=4.5.
         */
        private float grade;
        /**
         * This is the only field getXBannerUrl reads, so a PpzzsEntity built with null here fails
         * when asked for its banner address.
         */
        private PpxqEntity.Brand productBrand;

        public void setCollectCount(String collectCount) {
            this.collectCount = collectCount;
        }

        public void setFavorable(String favorable) {
            this.favorable = favorable;
        }

        public void setGrade(float grade) {
            this.grade = grade;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public void setProductBrand(PpxqEntity.Brand productBrand) {
            this.productBrand = productBrand;
        }

        public void setProductCount(String productCount) {
            this.productCount = productCount;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public String getCollectCount() {
            return collectCount;
        }

        public String getProductCount() {
            return productCount;
        }

        public String getFavorable() {
            return favorable;
        }

        public float getGrade() {
            return grade;
        }

        public PpxqEntity.Brand getProductBrand() {
            return productBrand;
        }

        @Override
        public String toString() {
            return "HomeEntity.PpzzsEntity(minPrice=" + this.getMinPrice() + ", collectCount=" + this.getCollectCount() + ", productCount=" + this.getProductCount() + ", favorable=" + this.getFavorable() + ", grade=" + this.getGrade() + ", productBrand=" + this.getProductBrand() + ")";
        }

        /**
         * Has no explicit super call, so SimpleBannerInfo's no-argument constructor runs first,
         * before these six fields are assigned.
         */
        public PpzzsEntity(String minPrice, String collectCount, String productCount, String favorable, float grade, PpxqEntity.Brand productBrand) {
            this.minPrice = minPrice;
            this.collectCount = collectCount;
            this.productCount = productCount;
            this.favorable = favorable;
            this.grade = grade;
            this.productBrand = productBrand;
        }

        /**
         * Reads productBrand.getBackgroundFile().getFileUrl() anew on each call. A null
         * productBrand, or a null result from getBackgroundFile(), makes it throw
         * NullPointerException instead of returning an address.
         */
        @Override
        public Object getXBannerUrl() {
            return productBrand.getBackgroundFile().getFileUrl();
        }
    }

    /**
     * Wraps a single content string. Its field has no access modifier, so classes in this package
     * can read or change content directly without the accessors.
     */
    public static class MarqueenEntity {
        String content;

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        @Override
        public String toString() {
            return "HomeEntity.MarqueenEntity(content=" + this.getContent() + ")";
        }

        public MarqueenEntity(String content) {
            this.content = content;
        }
    }

    /**
     * Its five String fields also lack an access modifier, so code in this package can change them
     * without going through the setters.
     */
    public static class TopModules {
        String id;
        String classicCode;
        String classicName;
        String parentCode;
        String classicIcon;

        public void setClassicCode(String classicCode) {
            this.classicCode = classicCode;
        }

        public void setClassicIcon(String classicIcon) {
            this.classicIcon = classicIcon;
        }

        public void setClassicName(String classicName) {
            this.classicName = classicName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setParentCode(String parentCode) {
            this.parentCode = parentCode;
        }

        public String getId() {
            return id;
        }

        public String getClassicCode() {
            return classicCode;
        }

        public String getClassicName() {
            return classicName;
        }

        public String getParentCode() {
            return parentCode;
        }

        public String getClassicIcon() {
            return classicIcon;
        }

        @Override
        public String toString() {
            return "HomeEntity.TopModules(id=" + this.getId() + ", classicCode=" + this.getClassicCode() + ", classicName=" + this.getClassicName() + ", parentCode=" + this.getParentCode() + ", classicIcon=" + this.getClassicIcon() + ")";
        }

        /**
         * Argument order is id, classicCode, classicName, parentCode, classicIcon. All are String,
         * so a call that mixes up classicCode and classicName still compiles.
         */
        public TopModules(String id, String classicCode, String classicName, String parentCode, String classicIcon) {
            this.id = id;
            this.classicCode = classicCode;
            this.classicName = classicName;
            this.parentCode = parentCode;
            this.classicIcon = classicIcon;
        }
    }
}
