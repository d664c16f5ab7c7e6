/*
 * Holds one record that arrives in the presenter's response body and is shown by the two adapters.
 * ShsqTimeAdapter reads time and number and hands backProducts to ShsqGoodsAdapter, which renders
 * each Goods. Lombok's @ToString adds a toString over the fields. Every value, including price and
 * count, is kept as text and shown as received.
 */
package com.cymetor.lijiacheng.smart.ui.me.thsh.shsq;

import java.util.ArrayList;

import lombok.ToString;

@ToString
public class ShsqEntity {

    private String time;
    private String number;
    /**
     * Passed unchanged to ShsqGoodsAdapter as its list, and indexed by clicked position in
     * ShsqTimeAdapter's click handlers.
     */
    private ArrayList<Goods> backProducts;

    public void setTime(String time) {
        this.time = time;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setBackProducts(ArrayList<Goods> backProducts) {
        this.backProducts = backProducts;
    }

    public String getTime() {
        return time;
    }

    public String getNumber() {
        return number;
    }

    public ArrayList<Goods> getBackProducts() {
        return backProducts;
    }

    /**
     * One returned product; productCode is the value the click handlers pass on to the detail and
     * return screens.
     */
    @ToString
    public static class Goods {

        private String productName;
        private String imageUrl;
        private String productCode;
        /**
         * Shown after a currency sign with no formatting, so the string appears exactly as
         * received.
         */
        private String productPrice;
        private String specValue;
        /**
         * Shown after an "X" prefix, e.g. "2" becomes "X2".
         */
        private String count;
        private String currentStatus;

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public void setSpecValue(String specValue) {
            this.specValue = specValue;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setCurrentStatus(String currentStatus) {
            this.currentStatus = currentStatus;
        }

        public String getProductName() {
            return productName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public String getSpecValue() {
            return specValue;
        }

        public String getCount() {
            return count;
        }

        public String getCurrentStatus() {
            return currentStatus;
        }
    }

}
