/*
 * Holds the two record shapes that the flash-sale screen reads: a sale session (Time) and a
 * product offered in it (Goods). Both are plain fields with getters, setters and a toString naming
 * every field. Both can be serialized, so a Time can be stored in a fragment's argument Bundle.
 */
package com.cymetor.lijiacheng.ui.home.miaosha;

import java.io.Serializable;

public class MiaoShaListEntity implements Serializable {

    /**
     * One sale session. MiaoShaListActivity keeps the first five, and each MiaoShaListFragment
     * counts down against one of them.
     */
    public class Time implements Serializable {

        @Override
        public String toString() {
            return "MiaoShaListEntity.Time(endT=" + this.getEndT() + ", beginDay=" + this.getBeginDay() + ", endTime=" + this.getEndTime() + ", beginTime=" + this.getBeginTime() + ", startT=" + this.getStartT() + ", status=" + this.getStatus() + ")";
        }

        /**
         * The fragment multiplies this by 1000 before subtracting the current time in
         * milliseconds, so it is read as seconds. startT is read the same way.
         */
        private long endT;
        /**
         * Passed as-is, together with beginTime, to getGoods to pick this session's products.
         */
        private String beginDay;
        private String endTime;
        private String beginTime;
        private long startT;
        /**
         * The fragment reads 1 as running (count down to endT), 0 as not started (count down to
         * startT), and any other value as ended.
         */
        private int status;

        public long getEndT() {
            return endT;
        }

        public String getBeginDay() {
            return beginDay;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public long getStartT() {
            return startT;
        }

        public int getStatus() {
            return status;
        }

        public void setBeginDay(String beginDay) {
            this.beginDay = beginDay;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setEndT(long endT) {
            this.endT = endT;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setStartT(long startT) {
            this.startT = startT;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * One product row in a session's list, shown by MiaoShaListAdapter.
     */
    public class Goods implements Serializable {

        private String productOriginal;
        private String fileUrl;
        private String price;
        private String productName;
        /**
         * Passed on when a row is tapped to open the product page.
         */
        private String seckillNo;
        private String description;
        private String productCode;
        private double ratio;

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

        public void setRatio(double ratio) {
            this.ratio = ratio;
        }

        public void setSeckillNo(String seckillNo) {
            this.seckillNo = seckillNo;
        }

        @Override
        public String toString() {
            return "MiaoShaListEntity.Goods(productOriginal=" + this.getProductOriginal() + ", fileUrl=" + this.getFileUrl() + ", price=" + this.getPrice() + ", productName=" + this.getProductName() + ", seckillNo=" + this.getSeckillNo() + ", description=" + this.getDescription() + ", productCode=" + this.getProductCode() + ", ratio=" + this.getRatio() + ")";
        }

        public String getProductOriginal() {
            return this.productOriginal;
        }

        public String getFileUrl() {
            return this.fileUrl;
        }

        public String getPrice() {
            return this.price;
        }

        public String getProductName() {
            return this.productName;
        }

        public String getSeckillNo() {
            return this.seckillNo;
        }

        public String getDescription() {
            return this.description;
        }

        public String getProductCode() {
            return this.productCode;
        }

        public double getRatio() {
            return this.ratio;
        }
    }
}
