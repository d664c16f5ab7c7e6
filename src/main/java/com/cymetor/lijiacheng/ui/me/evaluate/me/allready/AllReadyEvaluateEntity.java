/*
 * Plain data holders for one row of the evaluated list, filled through setters and read through
 * getters with no checks or conversion; Lombok's @ToString generates a toString that lists every
 * field, nested types included. Each row pairs an Assessment, which carries the reviewer, content,
 * creation time, scores and attached pictures, with an AssessmentProduct that describes the
 * reviewed item. The adapter treats either part as possibly null and then skips the views it
 * feeds.
 */
package com.cymetor.lijiacheng.ui.me.evaluate.me.allready;

import java.util.ArrayList;

import lombok.ToString;

/**
 * Rows are built with the no-argument constructor and setters, so any object field that is not set
 * stays null.
 */
@ToString
public class AllReadyEvaluateEntity {

    /**
     * Source of the reviewer, date, text and pictures; when null, the adapter leaves those views
     * blank.
     */
    private Assessment assessment;
    /**
     * Source of the product picture, name and spec line; when null, they stay blank.
     */
    private AssessmentProduct assessmentProduct;

    public void setAssessment(Assessment assessment) {
        this.assessment = assessment;
    }

    public void setAssessmentProduct(AssessmentProduct assessmentProduct) {
        this.assessmentProduct = assessmentProduct;
    }

    public Assessment getAssessment() {
        return assessment;
    }

    public AssessmentProduct getAssessmentProduct() {
        return assessmentProduct;
    }

    /**
     * One submitted evaluation; its id is what the fragment passes to the detail screen on tap.
     */
    @ToString
    public static class Assessment {
        private String productCode;
        private String id;
        private String content;
        /**
         * Seconds, not milliseconds: the adapter multiplies it by 1000 before formatting, and it
         * is 0 if never set.
         */
        private long createTime;
        /**
         * The three scores are kept as text exactly as received, with no parsing.
         */
        private String productScore;
        private String wlScore;
        private String kfScore;
        private String ifNiming;
        /**
         * May be null or empty; the list row shows only the first three entries.
         */
        private ArrayList<FileVoList> fileVoList;
        /**
         * When null, the nickname and avatar are skipped and stay blank.
         */
        private UserInfo userInfo;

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

        public void setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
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

        public ArrayList<FileVoList> getFileVoList() {
            return fileVoList;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        /**
         * One attached picture; width and height are strings, and the grid sizes its cells from
         * the screen instead.
         */
        @ToString
        public static class FileVoList {
            private String fileName;
            /**
             * Loaded with rounded corners into a square grid cell.
             */
            private String fileUrl;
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

            public String getFileName() {
                return fileName;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public String getWidth() {
                return width;
            }

            public String getHeight() {
                return height;
            }
        }

        /**
         * Reviewer shown at the top of the row.
         */
        @ToString
        public static class UserInfo {
            private String imgUrl;
            private String nickName;

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getNickName() {
                return nickName;
            }
        }
    }

    @ToString
    public static class AssessmentProduct {
        private String orderNo;
        private String productCode;
        /**
         * Shown as the description line under the product name.
         */
        private String specValues;
        /**
         * count and price are held as text, not numbers.
         */
        private String count;
        private String productName;
        /**
         * Product picture, drawn with a corner radius of 5.
         */
        private String fileUrl;
        private String price;

        public void setCount(String count) {
            this.count = count;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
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

        public void setSpecValues(String specValues) {
            this.specValues = specValues;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getSpecValues() {
            return specValues;
        }

        public String getCount() {
            return count;
        }

        public String getProductName() {
            return productName;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getPrice() {
            return price;
        }
    }
}
