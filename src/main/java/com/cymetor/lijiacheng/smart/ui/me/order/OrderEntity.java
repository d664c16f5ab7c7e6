/*
 * Holds one order as shown in the order list: its number, numeric status, payment expiry time,
 * original amount and a single product record. Lombok's @ToString generates a toString over these
 * fields. The rest is plain getters and setters with no checks, and an unset status reads as 0.
 */
package com.cymetor.lijiacheng.smart.ui.me.order;

import lombok.ToString;

@ToString
public class OrderEntity {
    private String orderNo;
    /**
     * Status code that OrderAdapter switches on; it handles values 1 to 7, and any other value
     * leaves that row's status views unchanged.
     */
    private int orderStatus;
    private long payExpireTime;
    /**
     * Kept as a double and shown as-is in the list, so whole amounts print with a trailing .0.
     */
    private double originAmount;
    /**
     * One product per order rather than a list; when it is null, OrderAdapter clears the row's
     * nested product list.
     */
    private OrderProVos orderProVos;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderProVos(OrderProVos orderProVos) {
        this.orderProVos = orderProVos;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOriginAmount(double originAmount) {
        this.originAmount = originAmount;
    }

    public void setPayExpireTime(long payExpireTime) {
        this.payExpireTime = payExpireTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public long getPayExpireTime() {
        return payExpireTime;
    }

    public double getOriginAmount() {
        return originAmount;
    }

    public OrderProVos getOrderProVos() {
        return orderProVos;
    }

    @ToString
    public class OrderProVos {
        private String productOriginal;
        private String fileUrl;
        private String productName;
        /**
         * The count is held as a String, so any arithmetic on it needs parsing first.
         */
        private String count;
        private String specValues;
        private String productCode;

        public void setProductOriginal(String productOriginal) {
            this.productOriginal = productOriginal;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setSpecValues(String specValues) {
            this.specValues = specValues;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getProductOriginal() {
            return productOriginal;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getProductName() {
            return productName;
        }

        public String getCount() {
            return count;
        }

        public String getSpecValues() {
            return specValues;
        }

        public String getProductCode() {
            return productCode;
        }
    }


}
