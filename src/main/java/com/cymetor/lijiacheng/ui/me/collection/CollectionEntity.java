/*
 * Plain data holders for the favourites lists. Each Goods entry wraps a Product and is shown by
 * CollectionGoodsAdapter and opened by CollectionGoodsFragment. Each Pp entry wraps a
 * ProductBrand, which carries two IconFile records. Every type is a set of private fields with
 * setters, getters and a toString that prints each field through its getter and nests the child's
 * own toString. Prices, counts and sizes are kept as Strings and shown as they arrive; the only
 * number is Pp.grade, a float.
 */
package com.cymetor.lijiacheng.ui.me.collection;

public class CollectionEntity {

    /**
     * Static nested class, so it can be created without an enclosing CollectionEntity instance.
     */
    public static class Goods {
        private String collectId;
        /**
         * Chooses the id used when the entry is tapped: true sends seckillNo to the detail screen,
         * and false sends products.productCode.
         */
        private boolean isSeckill;
        /**
         * Read only when isSeckill is true.
         */
        private String seckillNo;
        /**
         * May be null. The adapter then leaves the cell's text and image unset, but a tap on an
         * entry whose isSeckill is false still reads productCode through it.
         */
        private Product products;

        public void setCollectId(String collectId) {
            this.collectId = collectId;
        }

        public void setProducts(Product products) {
            this.products = products;
        }

        /**
         * The setter and getter for isSeckill are named setSeckill and isSeckill, following the
         * usual boolean accessor style.
         */
        public void setSeckill(boolean seckill) {
            isSeckill = seckill;
        }

        public void setSeckillNo(String seckillNo) {
            this.seckillNo = seckillNo;
        }

        @Override
        public String toString() {
            // Goes through the getters, so a null products prints as "null" and a present one
            // inlines Product.toString.
            return "CollectionEntity.Goods(" +
                    "collectId=" + getCollectId() +
                    ", isSeckill=" + isSeckill() +
                    ", seckillNo=" + getSeckillNo() +
                    ", products=" + getProducts() +
                    ")";
        }

        public String getCollectId() {
            return this.collectId;
        }

        public boolean isSeckill() {
            return this.isSeckill;
        }

        public String getSeckillNo() {
            return this.seckillNo;
        }

        public Product getProducts() {
            return this.products;
        }

        /**
         * Static nested like Goods, so it can be built on its own.
         */
        public static class Product {

            /**
             * Passed to the detail screen as the item id when the entry's isSeckill is false.
             */
            private String productCode;
            /**
             * Shown as the cell title.
             */
            private String productName;
            /**
             * Shown as-is in the price TextView; no formatting or currency handling happens here.
             */
            private String productPrice;
            private String productOriginal;
            private String title;
            /**
             * Loaded into the cell image with rounded top corners.
             */
            private String imageUrl;
            /**
             * Kept as a String; the adapter concatenates it with a fixed suffix for display.
             */
            private String totalCount;

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setProductPrice(String productPrice) {
                this.productPrice = productPrice;
            }

            public void setProductOriginal(String productOriginal) {
                this.productOriginal = productOriginal;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setTotalCount(String totalCount) {
                this.totalCount = totalCount;
            }

            @Override
            public String toString() {
                // Follows the same pattern as Goods.toString, printing all seven fields through
                // their getters.
                return "CollectionEntity.Goods.Product(" +
                        "productCode=" + getProductCode() +
                        ", productName=" + getProductName() +
                        ", productPrice=" + getProductPrice() +
                        ", productOriginal=" + getProductOriginal() +
                        ", title=" + getTitle() +
                        ", imageUrl=" + getImageUrl() +
                        ", totalCount=" + getTotalCount() +
                        ")";
            }

            public String getProductCode() {
                return this.productCode;
            }

            public String getProductName() {
                return this.productName;
            }

            public String getProductPrice() {
                return this.productPrice;
            }

            public String getProductOriginal() {
                return this.productOriginal;
            }

            public String getTitle() {
                return this.title;
            }

            public String getImageUrl() {
                return this.imageUrl;
            }

            public String getTotalCount() {
                return this.totalCount;
            }
        }
    }

    /**
     * Counterpart of Goods for the second favourites page; every field is a String shown as-is,
     * except productBrand and grade.
     */
    public static class Pp {

        private String minPrice;
        private String collectCount;
        private String productCount;
        private ProductBrand productBrand;
        private String favorable;
        /**
         * A primitive float, so an entry built without setGrade reads 0.0 rather than null.
         */
        private float grade;

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public void setCollectCount(String collectCount) {
            this.collectCount = collectCount;
        }

        public void setProductCount(String productCount) {
            this.productCount = productCount;
        }

        public void setProductBrand(ProductBrand productBrand) {
            this.productBrand = productBrand;
        }

        public void setFavorable(String favorable) {
            this.favorable = favorable;
        }

        public void setGrade(float grade) {
            this.grade = grade;
        }

        @Override
        public String toString() {
            // grade prints as a float; for example, 4.5f prints as 4.5 and an unset grade prints
            // as 0.0.
            return "CollectionEntity.Pp(" +
                    "minPrice=" + getMinPrice() +
                    ", collectCount=" + getCollectCount() +
                    ", productCount=" + getProductCount() +
                    ", productBrand=" + getProductBrand() +
                    ", favorable=" + getFavorable() +
                    ", grade=" + getGrade() +
                    ")";
        }

        public String getMinPrice() {
            return this.minPrice;
        }

        public String getCollectCount() {
            return this.collectCount;
        }

        public String getProductCount() {
            return this.productCount;
        }

        public ProductBrand getProductBrand() {
            return this.productBrand;
        }

        public String getFavorable() {
            return this.favorable;
        }

        public float getGrade() {
            return this.grade;
        }

        /**
         * An inner class, not static: creating one needs an enclosing Pp instance, as in pp.new
         * ProductBrand(), and each instance keeps a reference to that Pp.
         */
        public class ProductBrand {
            private String brandCode;
            private String brandName;
            private String detailInfo;
            private String status;
            /**
             * The icon and the background share the same IconFile shape.
             */
            private IconFile iconFile;
            private IconFile backgroundFile;

            public void setBrandCode(String brandCode) {
                this.brandCode = brandCode;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setDetailInfo(String detailInfo) {
                this.detailInfo = detailInfo;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setIconFile(IconFile iconFile) {
                this.iconFile = iconFile;
            }

            public void setBackgroundFile(IconFile backgroundFile) {
                this.backgroundFile = backgroundFile;
            }

            @Override
            public String toString() {
                // Nests both IconFile toStrings, so the output line grows with the file URLs.
                return "CollectionEntity.Pp.ProductBrand(" +
                        "brandCode=" + getBrandCode() +
                        ", brandName=" + getBrandName() +
                        ", detailInfo=" + getDetailInfo() +
                        ", status=" + getStatus() +
                        ", iconFile=" + getIconFile() +
                        ", backgroundFile=" + getBackgroundFile() +
                        ")";
            }

            public String getBrandCode() {
                return this.brandCode;
            }

            public String getBrandName() {
                return this.brandName;
            }

            public String getDetailInfo() {
                return this.detailInfo;
            }

            public String getStatus() {
                return this.status;
            }

            public IconFile getIconFile() {
                return this.iconFile;
            }

            public IconFile getBackgroundFile() {
                return this.backgroundFile;
            }

            /**
             * Also an inner class, so each IconFile needs an enclosing ProductBrand instance.
             */
            public class IconFile {

                private String fileName;
                private String fileUrl;
                /**
                 * Width and height are Strings; callers must parse them before using them as
                 * sizes.
                 */
                private String width;
                private String height;

                public void setFileName(String fileName) {
                    this.fileName = fileName;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }

                public void setWidth(String width) {
                    this.width = width;
                }

                public void setHeight(String height) {
                    this.height = height;
                }

                @Override
                public String toString() {
                    // Prints the four fields in declaration order.
                    return "CollectionEntity.Pp.ProductBrand.IconFile(" +
                            "fileName=" + getFileName() +
                            ", fileUrl=" + getFileUrl() +
                            ", width=" + getWidth() +
                            ", height=" + getHeight() +
                            ")";
                }

                public String getFileName() {
                    return this.fileName;
                }

                public String getFileUrl() {
                    return this.fileUrl;
                }

                public String getWidth() {
                    return this.width;
                }

                public String getHeight() {
                    return this.height;
                }
            }
        }
    }
}
