package com.cymetor.lijiacheng.ui.me.order.retu2n;

import java.io.File;
import java.util.ArrayList;

/**
 * 申请退货信息
 */
public class ApplyReturnGoodsEntity {

    /**
     * 申请退货提交参数
     */
    public static class Params {

        /**
         * 退货原因
         */
        private String backReason;

        /**
         * 退货描述
         */
        private String description;

        /**
         * 联系人
         */
        private String contactName;

        /**
         * 联系人电话
         */
        private String contactPhone;

        /**
         * 订单编号
         */
        private String orderNo;

        /**
         * 商品代码
         */
        private String productCode;

        /**
         * 图片信息
         */
        private ArrayList<File> images;

        /**
         * Each setter stores the value as given, with no trimming or checks.
         * ApplyReturnGoodsPresenter.commit reads every field back through its getter and sends it
         * as a form field of the same name, so null values are passed on unchanged.
         */
        public void setBackReason(String backReason) {
            this.backReason = backReason;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * The list is kept by reference, so later changes by the caller show up in the submission.
         * commit loops over it, so it must be non-null by then; an empty list sends no image part.
         */
        public void setImages(ArrayList<File> images) {
            this.images = images;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        @Override
        public String toString() {
            // The output includes the contact name, the phone number and each image File from
            // ArrayList.toString.
            return "ApplyReturnGoodsEntity.Params(backReason=" + this.getBackReason() + ", description=" + this.getDescription() + ", contactName=" + this.getContactName() + ", contactPhone=" + this.getContactPhone() + ", orderNo=" + this.getOrderNo() + ", productCode=" + this.getProductCode() + ", images=" + this.getImages() + ")";
        }

        /**
         * Gets back reason.
         *
         * @return the back reason
         */
        public String getBackReason() {
            return backReason;
        }

        /**
         * Gets description.
         *
         * @return the description
         */
        public String getDescription() {
            return description;
        }

        /**
         * Gets contact name.
         *
         * @return the contact name
         */
        public String getContactName() {
            return contactName;
        }

        /**
         * Gets contact phone.
         *
         * @return the contact phone
         */
        public String getContactPhone() {
            return contactPhone;
        }

        /**
         * Gets order no.
         *
         * @return the order no
         */
        public String getOrderNo() {
            return orderNo;
        }

        /**
         * Gets product code.
         *
         * @return the product code
         */
        public String getProductCode() {
            return productCode;
        }

        /**
         * Get images array list.
         *
         * @return the array list
         */
        public ArrayList<File> getImages() {
            // Returns the stored list itself, which is null until setImages is called.
            return images;
        }
    }

    /**
     * The type Reason.
     */
    public class Reason {
        /**
         * 退货原因
         */
        private String backReason;

        /**
         * 退货描述
         */
        private String backDesc;

        /**
         * Instantiates a new Reason.
         */
        public Reason() {
        }

        /**
         * Reason is filled from the list returned by getReason. Each element carries one
         * selectable reason and its description.
         */
        public void setBackDesc(String backDesc) {
            this.backDesc = backDesc;
        }

        public void setBackReason(String backReason) {
            this.backReason = backReason;
        }

        @Override
        public String toString() {
            return "ApplyReturnGoodsEntity.Reason(backReason=" + this.getBackReason() + ", backDesc=" + this.getBackDesc() + ")";
        }

        /**
         * Gets back reason.
         *
         * @return the back reason
         */
        public String getBackReason() {
            return backReason;
        }

        /**
         * Gets back desc.
         *
         * @return the back desc
         */
        public String getBackDesc() {
            return backDesc;
        }
    }

    /**
     * 返回数据
     */
    public class Body {
        /**
         * commit passes this to the view's success callback, or "" when the response has no data.
         */
        private String serviceNo;

        /**
         * Set service no.
         *
         * @param serviceNo the service no
         */
        public void setServiceNo(String serviceNo) {
            this.serviceNo = serviceNo;
        }

        /**
         * Gets service no.
         *
         * @return the service no
         */
        public String getServiceNo() {
            return serviceNo;
        }

        @Override
        public String toString() {
            return "ApplyReturnGoodsEntity.Body(serviceNo=" + this.getServiceNo() + ")";
        }
    }
}
