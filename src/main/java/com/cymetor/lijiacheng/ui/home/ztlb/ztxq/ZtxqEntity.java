/*
 * Holds the detail of one topic record: its title, creation and publish times as longs, publisher
 * name, cover image, content text and a list of ProductList entries. Each ProductList entry
 * describes one product and keeps every field as a string. ZtxqPresenter requests this object
 * through a JsonCallback typed on LazyResponse<ZtxqEntity> and passes the data object to the view
 * as it arrives. toString reads every field back through the getters.
 */
package com.cymetor.lijiacheng.ui.home.ztlb.ztxq;

import java.util.ArrayList;

public class ZtxqEntity {
    private String articleTitle;
    /**
     * Both timestamps are plain longs, and this class does no unit conversion; formatting them is
     * left to whoever reads the getters.
     */
    private long createTime;
    private long publishTime;
    private String publisherName;
    private String coverImage;
    private String content;

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Stores the list reference as given, with no copy and no null check, so getProductList
     * returns exactly what was set, or null if nothing was.
     */
    public void setProductList(ArrayList<ProductList> productList) {
        this.productList = productList;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    @Override
    public String toString() {
        // Reads each field through its getter, so productList is printed by ArrayList.toString,
        // which calls ProductList.toString on each element; a list that was never set prints as
        // null.
        return "ZtxqEntity(articleTitle=" + this.getArticleTitle() + ", createTime=" + this.getCreateTime() + ", publishTime=" + this.getPublishTime() + ", publisherName=" + this.getPublisherName() + ", coverImage=" + this.getCoverImage() + ", content=" + this.getContent() + ", productList=" + this.getProductList() + ")";
    }

    /**
     * Declared after the methods but still an ordinary instance field; it starts as null until
     * setProductList is called.
     */
    private ArrayList<ProductList> productList;

    public String getArticleTitle() {
        return articleTitle;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getContent() {
        return content;
    }

    public ArrayList<ProductList> getProductList() {
        return productList;
    }

    /**
     * A static nested type, so instances need no enclosing ZtxqEntity.
     */
    public static class ProductList {
        private String productCode;
        private String productName;
        /**
         * productPrice, productOriginal and totalCount are strings, so any arithmetic or numeric
         * formatting must parse them first; a value such as "12.50" is kept exactly as set.
         */
        private String productPrice;
        private String productOriginal;
        private String title;
        private String imageUrl;
        private String totalCount;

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

        @Override
        public String toString() {
            // Produces the same name=value layout as the outer toString, so a whole entity prints
            // with each product inline inside its productList.
            return "ZtxqEntity.ProductList(productCode=" + this.getProductCode() + ", productName=" + this.getProductName() + ", productPrice=" + this.getProductPrice() + ", productOriginal=" + this.getProductOriginal() + ", title=" + this.getTitle() + ", imageUrl=" + this.getImageUrl() + ", totalCount=" + this.getTotalCount() + ")";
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
    }
}
