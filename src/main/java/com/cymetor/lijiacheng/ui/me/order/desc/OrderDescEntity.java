/*
 * Carries one order's detail record and its line items as plain fields, with a getter and a setter
 * for each plus a string form for debugging. Most amounts and codes are strings that are copied to
 * the screen as text. The payable total is a double, statuses and flags are ints, and three
 * timestamps are longs. The nested item type holds one product row, and the adapter reads its
 * getters to fill each list row.
 */
package com.cymetor.lijiacheng.ui.me.order.desc;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Only the default constructor exists, so every field starts as null, 0 or false until a setter
 * fills it. A missing int or long value therefore reads back as 0, which cannot be told apart from
 * a real 0.
 */
public class OrderDescEntity implements Serializable {

    private String id;
    private String orderNo;
    private String userId;
    private String receiverName;
    private String receiverPhoneNum;
    private String receiverAddress;
    private String receiverPostCode;
    /**
     * Status and type codes are bare ints with no meaning defined in this class; readers compare
     * them against values chosen elsewhere.
     */
    private int orderStatus;
    /**
     * These three times are longs, while receiveTime and deliveryTime below are strings, so the
     * two groups need different formatting. This class does not fix their units.
     */
    private long createTime;
    private long payExpireTime;
    private int payWay;
    private long payTime;
    private String payInfoId;
    private int ifUseCoupon;
    private String couponId;
    /**
     * Amounts here are strings, so they can be shown as text directly but must be parsed before
     * any arithmetic. Only payAmount is numeric.
     */
    private String discountAmount;
    private String yfAmount;
    private String originAmount;
    /**
     * Unlike the other amounts this is a double, so it can be compared or summed directly. Without
     * a format pattern it can print binary rounding, for example 0.1 + 0.2 printing as
     * 0.30000000000000004.
     */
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
    private String integral;
    private int activityProduct;
    /**
     * A primitive boolean, so an absent value reads as false. Its getter uses the is- prefix
     * rather than get-.
     */
    private boolean payFreight;
    /**
     * Null until set. There is no null check anywhere in this class, so callers must handle an
     * order with no item list.
     */
    private ArrayList<OrderProVos> orderProVos;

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

    public String getIntegral() {
        return integral;
    }

    public int getActivityProduct() {
        return activityProduct;
    }

    public boolean isPayFreight() {
        return payFreight;
    }

    /**
     * Returns this same list rather than a copy, so a caller that adds or removes items changes
     * the entity.
     */
    public ArrayList<OrderProVos> getOrderProVos() {
        return orderProVos;
    }

    /**
     * One ordered product. Every field is a string, including count and price, which the adapter
     * writes straight into text views.
     */
    public static class OrderProVos {
        /**
         * "productCode":"商品code, 有规格为规格code",
         * "specValues": "规格参数，以逗号分隔",     -----可能为空
         * "count": "数量",
         * "productName": "商品名称",
         * "fileUrl": "图片url",
         * "price": "金额",
         */

        private String productCode;
        private String specValues;
        /**
         * Kept as a string so the adapter can prefix it without conversion. Summing counts across
         * items would require parsing each one first.
         */
        private String count;
        private String productName;
        private String fileUrl;
        private String price;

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
            // Built from the getters, so any change to a getter shows up here. Null fields print
            // as the text null.
            return "OrderDescEntity.OrderProVos(productCode=" + this.getProductCode() + ", specValues=" + this.getSpecValues() + ", count=" + this.getCount() + ", productName=" + this.getProductName() + ", fileUrl=" + this.getFileUrl() + ", price=" + this.getPrice() + ")";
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

    /**
     * The outer setters follow here in alphabetical order by field name, apart from the getters
     * above. Each one only assigns, with no checks.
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

    public void setId(String id) {
        this.id = id;
    }

    public void setIfUseCoupon(int ifUseCoupon) {
        this.ifUseCoupon = ifUseCoupon;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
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

    /**
     * Stores the given list without copying it, so later changes the caller makes to that list
     * also appear in the entity.
     */
    public void setOrderProVos(ArrayList<OrderProVos> orderProVos) {
        this.orderProVos = orderProVos;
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

    /**
     * Takes a double to match the field, while the other amount setters take strings.
     */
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

    @Override
    public String toString() {
        // Lists every field in declaration order through the getters. The item list prints through
        // ArrayList's own toString, which calls each item's toString, giving for example
        // [OrderDescEntity.OrderProVos(productCode=A1, ...)], or null when the list is unset.
        return "OrderDescEntity(id=" + this.getId() + ", orderNo=" + this.getOrderNo() + ", userId=" + this.getUserId() + ", receiverName=" + this.getReceiverName() + ", receiverPhoneNum=" + this.getReceiverPhoneNum() + ", receiverAddress=" + this.getReceiverAddress() + ", receiverPostCode=" + this.getReceiverPostCode() + ", orderStatus=" + this.getOrderStatus() + ", createTime=" + this.getCreateTime() + ", payExpireTime=" + this.getPayExpireTime() + ", payWay=" + this.getPayWay() + ", payTime=" + this.getPayTime() + ", payInfoId=" + this.getPayInfoId() + ", ifUseCoupon=" + this.getIfUseCoupon() + ", couponId=" + this.getCouponId() + ", discountAmount=" + this.getDiscountAmount() + ", yfAmount=" + this.getYfAmount() + ", originAmount=" + this.getOriginAmount() + ", payAmount=" + this.getPayAmount() + ", remark=" + this.getRemark() + ", activeId=" + this.getActiveId() + ", orderType=" + this.getOrderType() + ", isSplit=" + this.getIsSplit() + ", parentOrderNo=" + this.getParentOrderNo() + ", clearReason=" + this.getClearReason() + ", areaCodePath=" + this.getAreaCodePath() + ", lastAreaCode=" + this.getLastAreaCode() + ", logisticCode=" + this.getLogisticCode() + ", receiveTime=" + this.getReceiveTime() + ", deliveryTime=" + this.getDeliveryTime() + ", logisticShortName=" + this.getLogisticShortName() + ", userName=" + this.getUserName() + ", collageNo=" + this.getCollageNo() + ", integral=" + this.getIntegral() + ", activityProduct=" + this.getActivityProduct() + ", payFreight=" + this.isPayFreight() + ", orderProVos=" + this.getOrderProVos() + ")";
    }
}
