/*
 * Holds one written review in two parts: the review with its reviewer and photos, and the product
 * line it was written for. All fields are plain values with setters and getters and no checks, so
 * any object field may be null and createTime may be 0 unless set. The adapter checks assessment,
 * assessmentProduct, userInfo and fileVoList for null before reading them. Each toString prints
 * nested objects through their own toString.
 */
package com.cymetor.lijiacheng.smart.ui.me.evaluate.me.allready;

import java.util.ArrayList;

public class AllReadyEvaluateEntity {
    /**
     * If null, the adapter leaves name, avatar, date and text blank, and the fragment ignores taps
     * on the row.
     */
    private Assessment assessment;
    /**
     * If null, the adapter leaves the product image, name and spec blank.
     */
    private AssessmentProduct assessmentProduct;

    public void setAssessment(Assessment assessment) {
        this.assessment = assessment;
    }

    public void setAssessmentProduct(AssessmentProduct assessmentProduct) {
        this.assessmentProduct = assessmentProduct;
    }

    @Override
    public String toString() {
        // Null parts print as the text null, because string concatenation converts them that way.
        return "AllReadyEvaluateEntity(assessment=" + this.getAssessment() + ", assessmentProduct=" + this.getAssessmentProduct() + ")";
    }

    public Assessment getAssessment() {
        return this.assessment;
    }

    public AssessmentProduct getAssessmentProduct() {
        return this.assessmentProduct;
    }


    /**
     * The review itself. Scores and the anonymity flag are stored as strings as given, and nothing
     * here parses them.
     */
    public static class Assessment {
        private String productCode;//商品Code
        private String id;//评价id
        private String content; //评价内容
        /**
         * Seconds, not milliseconds: the adapter multiplies by 1000 before building a Date.
         */
        private long createTime; //评价日期
        private String productScore;//评分
        /**
         * Kept as a string like productScore; no code here converts it to a number.
         */
        private String wlScore;
        private String kfScore;
        private String ifNiming;//是否匿名
        /**
         * May be null or hold any number of photos; the list adapter shows only the first three.
         */
        private ArrayList<FileVoList> fileVoList;//评价图片
        /**
         * If null, no nickname or avatar is shown for the row.
         */
        private UserInfo userInfo;//评价用户信息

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

        public void setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * Stores the caller's list reference, so later changes to that list appear through
         * getFileVoList.
         */
        public void setFileVoList(ArrayList<FileVoList> fileVoList) {
            this.fileVoList = fileVoList;
        }

        @Override
        public String toString() {
            return "AllReadyEvaluateEntity.Assessment(productCode=" + this.getProductCode() + ", id=" + this.getId() + ", content=" + this.getContent() + ", createTime=" + this.getCreateTime() + ", productScore=" + this.getProductScore() + ", wlScore=" + this.getWlScore() + ", kfScore=" + this.getKfScore() + ", ifNiming=" + this.getIfNiming() + ", fileVoList=" + this.getFileVoList() + ", userInfo=" + this.getUserInfo() + ")";
        }

        public String getProductCode() {
            return this.productCode;
        }

        public String getId() {
            return this.id;
        }

        public String getContent() {
            return this.content;
        }

        public long getCreateTime() {
            return this.createTime;
        }

        public String getProductScore() {
            return this.productScore;
        }

        public String getWlScore() {
            return this.wlScore;
        }

        public String getKfScore() {
            return this.kfScore;
        }

        public String getIfNiming() {
            return this.ifNiming;
        }

        /**
         * Returns the stored list itself, so callers that modify it change this entity.
         */
        public ArrayList<FileVoList> getFileVoList() {
            return this.fileVoList;
        }

        public UserInfo getUserInfo() {
            return this.userInfo;
        }

        /**
         * Reviewer details: nickName is shown as text and imgUrl is passed to XImage.loadAvatar.
         */
        public static class UserInfo {
            private String imgUrl;
            private String nickName;

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            /**
             * The parameter name differs from the field, but the value is stored in nickName.
             */
            public void setNickName(String name) {
                this.nickName = name;
            }

            @Override
            public String toString() {
                return "AllReadyEvaluateEntity.Assessment.UserInfo(imgUrl=" + this.getImgUrl() + ", nickName=" + this.getNickName() + ")";
            }

            public String getImgUrl() {
                return this.imgUrl;
            }

            public String getNickName() {
                return this.nickName;
            }
        }

        /**
         * One attached photo. The picture adapter reads only fileUrl.
         */
        public static class FileVoList {
            private String fileName;//图片名称
            private String fileUrl;//图片地址
            /**
             * Width and height are kept as strings. The grid ignores them and sizes each cell from
             * the screen width instead.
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
                return "AllReadyEvaluateEntity.Assessment.FileVoList(fileName=" + this.getFileName() + ", fileUrl=" + this.getFileUrl() + ", width=" + this.getWidth() + ", height=" + this.getHeight() + ")";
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


    /**
     * The product line the review belongs to. Price and count are strings and are never parsed
     * here.
     */
    public static class AssessmentProduct {
        private String orderNo;//订单编号
        private String productCode;//商品code
        private String specValues;//商品的规格
        private String count;//商品的数量
        private String productName;//商品名称
        /**
         * Loaded as the rounded product thumbnail on the review row.
         */
        private String fileUrl;//商品Logo
        private String price;//商品金额

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setSpecValues(String specValues) {
            this.specValues = specValues;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        @Override
        public String toString() {
            return "AllReadyEvaluateEntity.AssessmentProduct(orderNo=" + this.getOrderNo() + ", productCode=" + this.getProductCode() + ", specValues=" + this.getSpecValues() + ", count=" + this.getCount() + ", productName=" + this.getProductName() + ", fileUrl=" + this.getFileUrl() + ", price=" + this.getPrice() + ")";
        }

        public String getOrderNo() {
            return this.orderNo;
        }

        public String getProductCode() {
            return this.productCode;
        }

        public String getSpecValues() {
            return this.specValues;
        }

        public String getCount() {
            return this.count;
        }

        public String getProductName() {
            return this.productName;
        }

        public String getFileUrl() {
            return this.fileUrl;
        }

        public String getPrice() {
            return this.price;
        }
    }
}
