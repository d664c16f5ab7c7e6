/*
 * Holds one order's details as a plain bean: private fields filled through setters and read
 * through getters. The nested OrderProVos describes one product line, which OrderDescAdapter binds
 * into a list row; the contract's showData receives a whole OrderDescEntity. No constructor is
 * declared, so a new instance has null strings, zero numbers and false until its setters run.
 * Because the class is Serializable, Java serialization also needs distributionOrderProduct's type
 * to be Serializable, which OrderProVos is.
 */
package com.cymetor.lijiacheng.smart.ui.me.order.desc;

import java.io.Serializable;

public class OrderDescEntity implements Serializable {

    private String id;
    private String orderNo;
    private String userId;
    private String receiverName;
    private String receiverPhoneNum;
    private String receiverAddress;
    private String receiverPostCode;
    /**
     * orderStatus, payWay, orderType and isSplit are plain int codes. This class attaches no
     * meaning to their values and checks no range.
     */
    private int orderStatus;
    /**
     * createTime, payExpireTime and payTime are longs, while receiveTime and deliveryTime are
     * Strings, so the two groups need different handling before display.
     */
    private long createTime;
    private long payExpireTime;
    private int payWay;
    private long payTime;
    private String payInfoId;
    private int ifUseCoupon;
    private String couponId;
    /**
     * discountAmount, yfAmount and originAmount are kept as text, while payAmount is the only
     * numeric amount. A double does not hold every decimal exactly (0.1 + 0.2 gives
     * 0.30000000000000004), so format payAmount before showing it.
     */
    private String discountAmount;
    private String yfAmount;
    private String originAmount;
    private double payAmount;
    private String remark;
    private String activeId;
    private int orderType;
    private int isSplit;
    private String parentOrderNo;
    private String clearReason;
    private String areaCodePath;
    private String lastAreaCode;
    private String logisticCode;
    private String receiveTime;
    private String deliveryTime;
    private String logisticShortName;
    private String userName;
    private String collageNo;
    private int activityProduct;
    /**
     * The getter for this boolean is named isPayFreight, not getPayFreight, and toString calls it
     * under that name.
     */
    private boolean payFreight;
    /**
     * A single OrderProVos, not a list. The adapter's product rows come from a List<OrderProVos>
     * that its caller supplies separately.
     */
    private OrderProVos distributionOrderProduct;

    /**
     * Setters store the value as given, with no validation, and null is accepted for every
     * reference field.
     */
    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    public void setActivityProduct(int activityProduct) {
        this.activityProduct = activityProduct;
    }

    public void setAreaCodePath(String areaCodePath) {
        this.areaCodePath = areaCodePath;
    }

    public void setClearReason(String clearReason) {
        this.clearReason = clearReason;
    }

    public void setCollageNo(String collageNo) {
        this.collageNo = collageNo;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDistributionOrderProduct(OrderProVos distributionOrderProduct) {
        this.distributionOrderProduct = distributionOrderProduct;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIfUseCoupon(int ifUseCoupon) {
        this.ifUseCoupon = ifUseCoupon;
    }

    public void setIsSplit(int isSplit) {
        this.isSplit = isSplit;
    }

    public void setLastAreaCode(String lastAreaCode) {
        this.lastAreaCode = lastAreaCode;
    }

    public void setLogisticCode(String logisticCode) {
        this.logisticCode = logisticCode;
    }

    public void setLogisticShortName(String logisticShortName) {
        this.logisticShortName = logisticShortName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOriginAmount(String originAmount) {
        this.originAmount = originAmount;
    }

    public void setParentOrderNo(String parentOrderNo) {
        this.parentOrderNo = parentOrderNo;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayExpireTime(long payExpireTime) {
        this.payExpireTime = payExpireTime;
    }

    public void setPayFreight(boolean payFreight) {
        this.payFreight = payFreight;
    }

    public void setPayInfoId(String payInfoId) {
        this.payInfoId = payInfoId;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhoneNum(String receiverPhoneNum) {
        this.receiverPhoneNum = receiverPhoneNum;
    }

    public void setReceiverPostCode(String receiverPostCode) {
        this.receiverPostCode = receiverPostCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setYfAmount(String yfAmount) {
        this.yfAmount = yfAmount;
    }

    /**
     * Built from the getters, so null fields print as "null" and distributionOrderProduct prints
     * through its own toString. The output includes the receiver's name, phone number and address,
     * so any log of it records them.
     */
    @Override
    public String toString() {
        return "OrderDescEntity(id=" + this.getId() + ", orderNo=" + this.getOrderNo() + ", userId=" + this.getUserId() + ", receiverName=" + this.getReceiverName() + ", receiverPhoneNum=" + this.getReceiverPhoneNum() + ", receiverAddress=" + this.getReceiverAddress() + ", receiverPostCode=" + this.getReceiverPostCode() + ", orderStatus=" + this.getOrderStatus() + ", createTime=" + this.getCreateTime() + ", payExpireTime=" + this.getPayExpireTime() + ", payWay=" + this.getPayWay() + ", payTime=" + this.getPayTime() + ", payInfoId=" + this.getPayInfoId() + ", ifUseCoupon=" + this.getIfUseCoupon() + ", couponId=" + this.getCouponId() + ", discountAmount=" + this.getDiscountAmount() + ", yfAmount=" + this.getYfAmount() + ", originAmount=" + this.getOriginAmount() + ", payAmount=" + this.getPayAmount() + ", remark=" + this.getRemark() + ", activeId=" + this.getActiveId() + ", orderType=" + this.getOrderType() + ", isSplit=" + this.getIsSplit() + ", parentOrderNo=" + this.getParentOrderNo() + ", clearReason=" + this.getClearReason() + ", areaCodePath=" + this.getAreaCodePath() + ", lastAreaCode=" + this.getLastAreaCode() + ", logisticCode=" + this.getLogisticCode() + ", receiveTime=" + this.getReceiveTime() + ", deliveryTime=" + this.getDeliveryTime() + ", logisticShortName=" + this.getLogisticShortName() + ", userName=" + this.getUserName() + ", collageNo=" + this.getCollageNo() + ", activityProduct=" + this.getActivityProduct() + ", payFreight=" + this.isPayFreight() + ", distributionOrderProduct=" + this.getDistributionOrderProduct() + ")";
    }

    /**
     * Static, so it can be created without an outer OrderDescEntity. Serializable, because the
     * outer class holds one in a field.
     */
    public static class OrderProVos implements Serializable {

        private String productCode;
        private String specValues;
        /**
         * Kept as text. The adapter shows it after an X prefix, e.g. "2" becomes "X2".
         */
        private String count;
        private String productName;
        /**
         * Passed unchanged to XImage.loadSimple to load the row image.
         */
        private String fileUrl;
        private String productOriginal;

        public void setCount(String count) {
            this.count = count;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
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

        public void setSpecValues(String specValues) {
            this.specValues = specValues;
        }

        @Override
        public String toString() {
            // Concatenates the getters, so a missing field prints as "null".
            return "OrderDescEntity.OrderProVos(productCode=" + this.getProductCode() + ", specValues=" + this.getSpecValues() + ", count=" + this.getCount() + ", productName=" + this.getProductName() + ", fileUrl=" + this.getFileUrl() + ", productOriginal=" + this.getProductOriginal() + ")";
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

        public String getProductOriginal() {
            return productOriginal;
        }
    }

    /**
     * Getters return the stored field directly. Strings and primitives cannot be altered through
     * the returned value.
     */
    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getUserId() {
        return userId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhoneNum() {
        return receiverPhoneNum;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getReceiverPostCode() {
        return receiverPostCode;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getPayExpireTime() {
        return payExpireTime;
    }

    public int getPayWay() {
        return payWay;
    }

    public long getPayTime() {
        return payTime;
    }

    public String getPayInfoId() {
        return payInfoId;
    }

    public int getIfUseCoupon() {
        return ifUseCoupon;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getYfAmount() {
        return yfAmount;
    }

    public String getOriginAmount() {
        return originAmount;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public String getRemark() {
        return remark;
    }

    public String getActiveId() {
        return activeId;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getIsSplit() {
        return isSplit;
    }

    public String getParentOrderNo() {
        return parentOrderNo;
    }

    public String getClearReason() {
        return clearReason;
    }

    public String getAreaCodePath() {
        return areaCodePath;
    }

    public String getLastAreaCode() {
        return lastAreaCode;
    }

    public String getLogisticCode() {
        return logisticCode;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getLogisticShortName() {
        return logisticShortName;
    }

    public String getUserName() {
        return userName;
    }

    public String getCollageNo() {
        return collageNo;
    }

    public int getActivityProduct() {
        return activityProduct;
    }

    public boolean isPayFreight() {
        return payFreight;
    }

    /**
     * Returns the held instance itself, so calling setters on it also changes what this order
     * holds and prints.
     */
    public OrderProVos getDistributionOrderProduct() {
        return distributionOrderProduct;
    }
}
