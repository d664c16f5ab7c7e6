/*
 * Holds the audit detail read from the server response: service number, apply time, current status
 * text and a history list of Status rows shown as the timeline. Params is the request body for
 * submitting return express info. Status is one history step, and its serviceState decides whether
 * the adapter offers the express edit button. All three are plain field holders with setters and
 * getters.
 */
package com.cymetor.lijiacheng.smart.ui.me.thsh.jlxq.shjd;

import java.util.ArrayList;

public class ShjdEntity {
    private String applyTime;
    private String currentDesc;
    private String serviceNo;
    /**
     * getHistory passes this list straight to the adapter, so the timeline shows rows in the order
     * of this list.
     */
    ArrayList<Status> history;

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setCurrentDesc(String currentDesc) {
        this.currentDesc = currentDesc;
    }

    public void setHistory(ArrayList<Status> history) {
        this.history = history;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }

    /**
     * Builds its text through the getters, so the history part prints each Status through that
     * class's own toString.
     */
    @Override
    public String toString() {
        return "ShjdEntity(applyTime=" + this.getApplyTime() + ", currentDesc=" + this.getCurrentDesc() + ", serviceNo=" + this.getServiceNo() + ", history=" + this.getHistory() + ")";
    }

    public String getApplyTime() {
        return this.applyTime;
    }


    public String getCurrentDesc() {
        return this.currentDesc;
    }

    public String getServiceNo() {
        return this.serviceNo;
    }

    public ArrayList<Status> getHistory() {
        return this.history;
    }

    /**
     * Body of the express submission; the activity fills all three fields, with serviceNo set to
     * the screen's order id.
     */
    public static class Params {
        private String serviceNo;
        private String logisticsName;
        private String logisticsNo;

        public void setLogisticsName(String logisticsName) {
            this.logisticsName = logisticsName;
        }

        public void setLogisticsNo(String logisticsNo) {
            this.logisticsNo = logisticsNo;
        }

        public void setServiceNo(String serviceNo) {
            this.serviceNo = serviceNo;
        }

        @Override
        public String toString() {
            return "ShjdEntity.Params(serviceNo=" + this.getServiceNo() + ", logisticsName=" + this.getLogisticsName() + ", logisticsNo=" + this.getLogisticsNo() + ")";
        }

        public String getServiceNo() {
            return this.serviceNo;
        }

        public String getLogisticsName() {
            return this.logisticsName;
        }

        public String getLogisticsNo() {
            return this.logisticsNo;
        }
    }


    /**
     * One timeline step; serviceState is declared below the setters but is an ordinary field, and
     * the adapter compares it with "THZ" only for the first row.
     */
    public static class Status {
        private String name;
        private String description;
        private String time;

        public void setDescription(String description) {
            this.description = description;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setServiceState(String serviceState) {
            this.serviceState = serviceState;
        }

        public void setTime(String time) {
            this.time = time;
        }

        private String serviceState;

        @Override
        public String toString() {
            return "ShjdEntity.Status(name=" + this.getName() + ", description=" + this.getDescription() + ", time=" + this.getTime() + ", serviceState=" + this.getServiceState() + ")";
        }

        public String getName() {
            return this.name;
        }

        public String getDescription() {
            return this.description;
        }

        public String getTime() {
            return this.time;
        }

        public String getServiceState() {
            return this.serviceState;
        }
    }
}
