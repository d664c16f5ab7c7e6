/*
 * Plain data holder for a shipment-tracking result, with no logic of its own. The top-level object
 * carries order and carrier codes, a success flag with a reason, an int state, a list of Traces
 * checkpoints, a LogisticsInfo carrier record and a list of URL strings. Every field, including
 * those of the three nested static classes, has a setter and a getter. ExpressPresenter receives
 * it inside a LazyResponse and passes it to the view, and ExpressVercitalAdapter renders its
 * Traces entries one row each.
 */
package com.cymetor.lijiacheng.ui.me.order.express;

import java.util.ArrayList;

/**
 * 物流信息实体类
 */
//成功实体对象
public class ExpressEntity {

    /**
     * Nothing is set at construction, so every field reads as null, false or 0 until its setter
     * runs.
     */
    private String orderCode;
    private String shipperCode;
    private String logisticCode;
    /**
     * An object whose success was never set reads as false, so it looks unsuccessful.
     */
    private boolean success;
    private String reason;
    /**
     * No range is checked here; the value is stored exactly as given and is 0 when unset.
     */
    private int state;
    private String ebusinessID;
    /**
     * The order of this list matters: ExpressVercitalAdapter highlights whichever entry sits at
     * index 0. The list is null if it was never set.
     */
    private ArrayList<Traces> traces;  //物流信息记录
    private LogisticsInfo logisticsInfo;   //快递公司
    /**
     * The elements are bare strings; the nested Urls class with fileName and fileUrl is not the
     * element type of this list.
     */
    private ArrayList<String> urls; //电子面单

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setShipperCode(String shipperCode) {
        this.shipperCode = shipperCode;
    }

    public void setLogisticCode(String logisticCode) {
        this.logisticCode = logisticCode;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setEbusinessID(String ebusinessID) {
        this.ebusinessID = ebusinessID;
    }

    public void setTraces(ArrayList<Traces> traces) {
        this.traces = traces;
    }

    public void setLogisticsInfo(LogisticsInfo logisticsInfo) {
        this.logisticsInfo = logisticsInfo;
    }

    public void setUrls(ArrayList<String> urls) {
        this.urls = urls;
    }

    /**
     * Builds the text through the getters, so the nested list and object print through their own
     * toString and unset fields print as "null".
     */
    @Override
    public String toString() {
        return "ExpressEntity(orderCode=" + this.getOrderCode() + ", shipperCode=" + this.getShipperCode() + ", logisticCode=" + this.getLogisticCode() + ", success=" + this.isSuccess() + ", reason=" + this.getReason() + ", state=" + this.getState() + ", ebusinessID=" + this.getEbusinessID() + ", traces=" + this.getTraces() + ", logisticsInfo=" + this.getLogisticsInfo() + ", urls=" + this.getUrls() + ")";
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getShipperCode() {
        return shipperCode;
    }

    public String getLogisticCode() {
        return logisticCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getReason() {
        return reason;
    }

    public int getState() {
        return state;
    }

    public String getEbusinessID() {
        return ebusinessID;
    }

    public ArrayList<Traces> getTraces() {
        return traces;
    }

    public LogisticsInfo getLogisticsInfo() {
        return logisticsInfo;
    }

    public ArrayList<String> getUrls() {
        return urls;
    }

    /**
     * One tracking checkpoint, with both values kept as raw strings and no parsing. The adapter
     * shows acceptStation as the status text and acceptTime beside it.
     */
    public static class Traces {

        private String acceptTime;
        private String acceptStation;

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }

        public void setAcceptStation(String acceptStation) {
            this.acceptStation = acceptStation;
        }

        @Override
        public String toString() {
            return "ExpressEntity.Traces(acceptTime=" + this.getAcceptTime() + ", acceptStation=" + this.getAcceptStation() + ")";
        }

        public String getAcceptTime() {
            return acceptTime;
        }

        public String getAcceptStation() {
            return acceptStation;
        }
    }

    /**
     * Carrier record with an id, short name, full name, official URL and phone number, all held as
     * plain strings.
     */
    public static class LogisticsInfo {

        private String id;
        private String shortName;
        private String logisticsName;
        private String officialUrl;
        private String officialPhoneNumber;

        public void setId(String id) {
            this.id = id;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public void setLogisticsName(String logisticsName) {
            this.logisticsName = logisticsName;
        }

        public void setOfficialUrl(String officialUrl) {
            this.officialUrl = officialUrl;
        }

        public void setOfficialPhoneNumber(String officialPhoneNumber) {
            this.officialPhoneNumber = officialPhoneNumber;
        }

        @Override
        public String toString() {
            return "ExpressEntity.LogisticsInfo(id=" + this.getId() + ", shortName=" + this.getShortName() + ", logisticsName=" + this.getLogisticsName() + ", officialUrl=" + this.getOfficialUrl() + ", officialPhoneNumber=" + this.getOfficialPhoneNumber() + ")";
        }

        public String getId() {
            return id;
        }

        public String getShortName() {
            return shortName;
        }

        public String getLogisticsName() {
            return logisticsName;
        }

        public String getOfficialUrl() {
            return officialUrl;
        }

        public String getOfficialPhoneNumber() {
            return officialPhoneNumber;
        }
    }

    /**
     * A file-name and file-URL pair that stands on its own; the urls list above does not hold
     * these objects.
     */
    public static class Urls {

        private String fileName;
        private String fileUrl;

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        @Override
        public String toString() {
            return "ExpressEntity.Urls(fileName=" + this.getFileName() + ", fileUrl=" + this.getFileUrl() + ")";
        }

        public String getFileName() {
            return fileName;
        }

        public String getFileUrl() {
            return fileUrl;
        }
    }

}
