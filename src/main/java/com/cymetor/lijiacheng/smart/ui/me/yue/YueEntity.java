/*
 * Holds the balance response: a total kept as a string and a list of flow entries, each with date,
 * sign, remark and union text. Values come in through the setters, and YueActivity and YueAdapter
 * read them through the getters.
 */
package com.cymetor.lijiacheng.smart.ui.me.yue;

import java.util.ArrayList;

public class YueEntity {

    private String total;
    /**
     * May be null; YueActivity treats null the same as an empty list.
     */
    private ArrayList<FlowDetail> flowDetail;

    public void setFlowDetail(ArrayList<FlowDetail> flowDetail) {
        this.flowDetail = flowDetail;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "YueEntity(total=" + this.getTotal() + ", flowDetail=" + this.getFlowDetail() + ")";
    }

    public String getTotal() {
        return this.total;
    }

    public ArrayList<FlowDetail> getFlowDetail() {
        return this.flowDetail;
    }

    /**
     * One row of the flow list, as shown by YueAdapter.
     */
    public static class FlowDetail {

        private String date;
        /**
         * YueAdapter checks this for + or - to pick the amount color, and prints it directly
         * before union.
         */
        private String flagSign;
        private String remark;
        private String union;

        public void setDate(String date) {
            this.date = date;
        }

        public void setFlagSign(String flagSign) {
            this.flagSign = flagSign;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setUnion(String union) {
            this.union = union;
        }

        @Override
        public String toString() {
            return "YueEntity.FlowDetail(date=" + this.getDate() + ", flagSign=" + this.getFlagSign() + ", remark=" + this.getRemark() + ", union=" + this.getUnion() + ")";
        }

        public String getDate() {
            return this.date;
        }

        public String getFlagSign() {
            return this.flagSign;
        }

        public String getRemark() {
            return this.remark;
        }

        public String getUnion() {
            return this.union;
        }
    }
}
