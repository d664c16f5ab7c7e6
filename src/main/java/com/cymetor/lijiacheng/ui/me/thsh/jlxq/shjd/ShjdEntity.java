/*
 * Holds the review-progress response and the courier submission body. ShjdEntity carries header
 * fields plus an ordered history whose first element the adapter treats as the current step.
 * Params is sent as the JSON body of the courier request. Only setters and getters exist, with no
 * validation, so any field may be null. Each toString prints every field, and the history is
 * printed through ArrayList's toString, which uses each Status's toString.
 */
package com.cymetor.lijiacheng.ui.me.thsh.jlxq.shjd;

import java.util.ArrayList;

public class ShjdEntity {

    private String applyTime;
    private String currentDesc;
    private String serviceNo;

    /**
     * Package-private with no modifier; getHistory returns this same list object, not a copy.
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

    @Override
    public String toString() {
        // Uses the getters, so a null field prints as "null".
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
     * One step of the history; the adapter renders name, description and time as text.
     */
    public static class Status{
            private String name;

            private String description;


            private String time;

            /**
             * The adapter compares this to "THZ" to decide whether the edit-express button shows.
             */
            private String serviceState;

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
    /**
     * Built in the activity's dialog callback and passed to submitExpress.
     */
    public static class Params{

        /**
         * Set from the activity's order_id.
         */
        private String serviceNo;
        /**
         * Set from the dialog's first value, the one the activity checks before the number.
         */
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
}
