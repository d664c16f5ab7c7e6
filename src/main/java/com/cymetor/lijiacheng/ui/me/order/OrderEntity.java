/*
 * Holds one order and its product lines, filled through setters and read through getters.
 * OrderAdapter reads orderNo, orderStatus, originAmount, integral and orderProVos to render a row.
 * Lombok's @ToString generates a toString over the fields of both classes.
 */
package com.cymetor.lijiacheng.ui.me.order;

import java.util.ArrayList;

import lombok.ToString;

@ToString
public class OrderEntity {


    private String orderNo;
    /**
     * Status code that OrderAdapter switches on: 1 awaiting payment, 2 awaiting shipment, 3
     * awaiting receipt, 4 completed, 5 reviewed, 6 no actions, 7 closed.
     */
    private int orderStatus;
    private long payExpireTime;
    /**
     * Cash amount printed with %s, so 9.5 shows as "9.5" and 10 as "10.0".
     */
    private double originAmount;
    /**
     * Points kept as text; OrderAdapter treats null, non-numeric or non-positive values as no
     * points.
     */
    private String integral;

    /**
     * May be null; OrderAdapter then clears the row's nested product list.
     */
    private ArrayList<OrderProVos> orderProVos;


    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderProVos(ArrayList<OrderProVos> orderProVos) {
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

    public String getIntegral() {
        return integral;
    }

    public ArrayList<OrderProVos> getOrderProVos() {
        return orderProVos;
    }

    @ToString
    public class OrderProVos {
        private String price, fileUrl, productName, count,specValues;

        public String getProductCode() {
            return productCode;
        }

        public String getIntegral() {
            return integral;
        }

        public String getProductOriginal() {
            return productOriginal;
        }

        private String productCode,integral,productOriginal;

        public void setCount(String count) {
            this.count = count;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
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

        public void setSpecValues(String specValues) {
            this.specValues = specValues;
        }

        public String getPrice() {
            return price;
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
    }
}
