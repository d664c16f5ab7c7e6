/*
 * Holds the shapes of the category data used by the goods screen. The top-level record has an
 * image URL and a list of Goods, each Goods has a category image, a name and a product list, each
 * Product has display strings, and a Label is one sub-category tab. Every value, prices and counts
 * included, is a String, and the toString methods nest through the lists. The activity takes one
 * Goods as a page in showGoods and a list of Label in showLabel.
 */
package com.cymetor.lijiacheng.ui.home.classify;

import java.util.ArrayList;

public class ClassifyGoodsEntity {
    /**
     * imgUrl : string
     * goods : [{"classicImgUrl":"string","classicName":"string","product":[{"productOriginal":"string","imageUrl":"string","productPrice":"string","productCode":"string","productName":"string","totalCount":"string","title":"string","goldBtut":"string"}]}]
     */
    private String imgUrl;
    private ArrayList<Goods> goods;

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setGoods(ArrayList<Goods> goods) {
        this.goods = goods;
    }

    @Override
    public String toString() {
        return "ClassifyGoodsEntity(imgUrl=" + this.getImgUrl() + ", goods=" + this.getGoods() + ")";
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public ArrayList<Goods> getGoods() {
        return goods;
    }

    /**
     * Static, so a Goods can be created without a ClassifyGoodsEntity; showGoods reads
     * classicImgUrl for the header and product for the rows.
     */
    public static class Goods {
        /**
         * classicImgUrl : string
         * classicName : string
         * product : [{"productOriginal":"string","imageUrl":"string","productPrice":"string","productCode":"string","productName":"string","totalCount":"string","title":"string","goldBtut":"string"}]
         */
        String classicImgUrl, classicName;
        /**
         * May be null, and showGoods appends it only when present.
         */
        ArrayList<Product> product;

        public void setClassicImgUrl(String classicImgUrl) {
            this.classicImgUrl = classicImgUrl;
        }

        public void setClassicName(String classicName) {
            this.classicName = classicName;
        }

        public void setProduct(ArrayList<Product> product) {
            this.product = product;
        }

        @Override
        public String toString() {
            // Printing the product list calls each Product's toString, so the output nests, as in
            // ClassifyGoodsEntity.Goods(..., product=[ClassifyGoodsEntity.Goods.Product(...)]).
            return "ClassifyGoodsEntity.Goods(classicImgUrl=" + this.getClassicImgUrl() + ", classicName=" + this.getClassicName() + ", product=" + this.getProduct() + ")";
        }

        public String getClassicImgUrl() {
            return classicImgUrl;
        }

        public String getClassicName() {
            return classicName;
        }

        public ArrayList<Product> getProduct() {
            return product;
        }
        /**
         * Product is an inner, non-static class, so each instance is tied to an enclosing Goods,
         * and creating one directly needs a Goods instance, as in goods.new Product().
         */
        public class Product{
            /**
             * productOriginal : string
             * imageUrl : string
             * productPrice : string
             * productCode : string
             * productName : string
             * totalCount : string
             * title : string
             * goldBtut : string
             */
            private String productOriginal;
            /**
             * The adapter loads this with 5-radius rounded corners.
             */
            private String imageUrl;
            /**
             * Kept as text; the adapter passes it to DoubleCaculateUtils.replace and puts a yuan
             * sign in front.
             */
            private String productPrice;
            /**
             * Passed on to the goods detail screen when a row is tapped.
             */
            private String productCode;
            private String productName;
            /**
             * Shown joined to the buyer-count suffix, so any text here appears as it is.
             */
            private String totalCount;
            private String title;
            /**
             * A null or empty value hides the deduction line in the adapter; otherwise the value
             * goes inside the deduction sentence.
             */
            private String goldBtut;

            public void setProductOriginal(String productOriginal) {
                this.productOriginal = productOriginal;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setProductPrice(String productPrice) {
                this.productPrice = productPrice;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setTotalCount(String totalCount) {
                this.totalCount = totalCount;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setGoldBtut(String goldBtut) {
                this.goldBtut = goldBtut;
            }

            @Override
            public String toString() {
                return "ClassifyGoodsEntity.Goods.Product(productOriginal=" + this.getProductOriginal() + ", imageUrl=" + this.getImageUrl() + ", productPrice=" + this.getProductPrice() + ", productCode=" + this.getProductCode() + ", productName=" + this.getProductName() + ", totalCount=" + this.getTotalCount() + ", title=" + this.getTitle() + ", goldBtut=" + this.getGoldBtut() + ")";
            }

            public String getProductOriginal() {
                return productOriginal;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getProductPrice() {
                return productPrice;
            }

            public String getProductCode() {
                return productCode;
            }

            public String getProductName() {
                return productName;
            }

            public String getTotalCount() {
                return totalCount;
            }

            public String getTitle() {
                return title;
            }

            public String getGoldBtut() {
                return goldBtut;
            }
        }
    }

    /**
     * The activity inserts a Label at index 0 with only classicName set, so id, classicCode,
     * parentCode and classicIcon stay null on that one. Each real label's classicCode selects its
     * goods.
     */
    public static class Label {
        /**
         * id : string
         * classicCode : string
         * classicName : string
         * parentCode : string
         * classicIcon : string
         */
        String id, classicCode, classicName, parentCode, classicIcon;

        public void setId(String id) {
            this.id = id;
        }

        public void setClassicCode(String classicCode) {
            this.classicCode = classicCode;
        }

        public void setClassicName(String classicName) {
            this.classicName = classicName;
        }

        public void setParentCode(String parentCode) {
            this.parentCode = parentCode;
        }

        public void setClassicIcon(String classicIcon) {
            this.classicIcon = classicIcon;
        }

        @Override
        public String toString() {
            return "ClassifyGoodsEntity.Label(id=" + this.getId() + ", classicCode=" + this.getClassicCode() + ", classicName=" + this.getClassicName() + ", parentCode=" + this.getParentCode() + ", classicIcon=" + this.getClassicIcon() + ")";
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
    }
}
