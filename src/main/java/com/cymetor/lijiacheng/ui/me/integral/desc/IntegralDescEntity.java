/*
 * Holds integral log data as plain string fields with getters and setters. IntegralDescEntity
 * wraps a list of Record rows, and each Record carries one log entry. IntegralDescPresenter reads
 * its response data straight as a list of Record. IntegralDescTimeAdapter uses the wrapper as one
 * group row whose records feed a nested list. No field is checked or converted: scores, dates and
 * ids stay strings as set.
 */
package com.cymetor.lijiacheng.ui.me.integral.desc;

import java.util.ArrayList;

public class IntegralDescEntity {

    /**
     * Null until setRecords is called. getRecords returns this same list, not a copy.
     */
    ArrayList<Record> records;

    public void setRecords(ArrayList<Record> records) {
        this.records = records;
    }

    @Override
    public String toString() {
        return "IntegralDescEntity(records=" + this.getRecords() + ")";
    }

    public ArrayList<Record> getRecords() {
        return this.records;
    }


    public static class Record{


        /**
         * score keeps whatever sign it was set with, and IntegralDescAdapter uses that sign for
         * both colour and prefix.
         */
        private String id;
        private String userId;
        private String score;
        private String type;
        private String presenteeId;
        private String createTime;
        private String integralType;
        private String date;

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntegralType(String integralType) {
            this.integralType = integralType;
        }

        public void setPresenteeId(String presenteeId) {
            this.presenteeId = presenteeId;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        @Override
        public String toString() {
            // Prints every field, ids included, not just the fields shown in the list.
            return "IntegralDescEntity.Record(id=" + this.getId() + ", userId=" + this.getUserId() + ", score=" + this.getScore() + ", type=" + this.getType() + ", presenteeId=" + this.getPresenteeId() + ", createTime=" + this.getCreateTime() + ", integralType=" + this.getIntegralType() + ", date=" + this.getDate() + ")";
        }


        public String getId() {
            return this.id;
        }

        public String getUserId() {
            return this.userId;
        }

        public String getScore() {
            return this.score;
        }

        public String getType() {
            return this.type;
        }

        public String getPresenteeId() {
            return this.presenteeId;
        }

        public String getCreateTime() {
            return this.createTime;
        }

        public String getIntegralType() {
            return this.integralType;
        }

        public String getDate() {
            return this.date;
        }
    }

}
