/*
 * Plain data holders for the shopping cart: Goods is one cart line, Update pairs a goods id with a
 * count, Delete carries a list of ids, and Spec describes a product spec. Goods, Update and Delete
 * are static nested classes whose toString comes from Lombok. Async is empty and, like Spec, is an
 * inner class whose instances need an enclosing ShopCarEntity. None of the accessors check or
 * change their values.
 */
package com.cymetor.lijiacheng.ui.shopcar.entity;

import java.util.ArrayList;

import lombok.ToString;

public class ShopCarEntity {




    /**
     * One cart line as the goods adapter shows it: image address, name, spec text, unit price and
     * count.
     */
    @ToString
    public static class Goods {
        /**
         * Selection state for the cart list; it starts false on each new object and is separate
         * from the other item fields.
         */
        private boolean checked = false;

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isChecked() {
            return checked;
        }

        private String id;

        private String fileTitle;

        private int productCount;

        private String productName;

        private String specValue;

        /**
         * Kept as a double; the adapter formats it to two decimals for display.
         */
        private double productPrice;

        /**
         * The field starts with a capital letter, while its accessors are getProductCode and
         * setProductCode.
         */
        private String ProductCode;

        /**
         * Read through isLose and written through setLose.
         */
        private boolean isLose;

        public void setId(String id) {
            this.id = id;
        }

        public void setFileTitle(String fileTitle) {
            this.fileTitle = fileTitle;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setSpecValue(String specValue) {
            this.specValue = specValue;
        }

        public void setProductPrice(double productPrice) {
            this.productPrice = productPrice;
        }

        public void setProductCode(String ProductCode) {
            this.ProductCode = ProductCode;
        }

        public void setLose(boolean Lose) {
            isLose = Lose;
        }

        public String getId() {
            return id;
        }

        public String getFileTitle() {
            return fileTitle;
        }

        public int getProductCount() {
            return productCount;
        }

        public String getProductName() {
            return productName;
        }

        public String getSpecValue() {
            return specValue;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public String getProductCode() {
            return ProductCode;
        }

        public boolean isLose() {
            return isLose;
        }
    }

    /**
     * Pairs a goods id with a count.
     */
    @ToString
    public static class Update {
        private int count;

        private String id;

        public void setCount(int count) {
            this.count = count;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getCount() {
            return count;
        }



        public String getId() {
            return id;
        }
    }

    /**
     * Holds the ids as a mutable ArrayList; the setter stores the given list reference as it is.
     */
    @ToString
    public static class Delete {
        ArrayList<String> ids;

        public void setIds(ArrayList<String> ids) {
            this.ids = ids;
        }


        public ArrayList<String> getIds() {
            return ids;
        }
    }

    /**
     * Declares no members, so its toString lists no fields.
     */
    @ToString
    public class Async {

    }

    /**
     * Unlike Goods, Update and Delete, this class is not static, so creating one needs an
     * enclosing ShopCarEntity. Its count is a String here, not an int.
     */
    public class Spec {
        private String id;
        private String productCode;
        private String spec;
        private String count;

        public void setId(String id) {
            this.id = id;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public void setCount(String count) {
            this.count = count;
        }

        /**
         * Written by hand in the ShopCarEntity.Spec(field=value, ...) form, listing productCode,
         * count, spec and id in that order.
         */
        @Override
        public String toString() {
            return "ShopCarEntity.Spec(productCode=" + getProductCode() +
                    ", count=" + getCount() +
                    ", spec=" + getSpec() +
                    ", id=" + getId() +
                    ")";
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

        public String getId() {
            return id;
        }
    }


}
