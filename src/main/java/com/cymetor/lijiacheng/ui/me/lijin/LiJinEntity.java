/*
 * Holds the data shape for one record row; the outer class has no fields and serves only as the
 * container for Record.
 */
package com.cymetor.lijiacheng.ui.me.lijin;

/**
 * 鲤金
 *
 */
public class LiJinEntity {
    /**
     * The element type of the list the presenter receives; the adapter reads goldBtutType, date,
     * goldBtut and adds from it.
     */
    public static class Record {
        private String id;
        private String userId;
        /**
         * The amount is stored as a string, so the adapter adds the sign by string concatenation,
         * not arithmetic.
         */
        private String goldBtut;
        /**
         * The direction code read by the adapter: 1 and 3 are shown with a plus sign, 2 with a
         * minus sign, and any other value sets no amount text.
         */
        private int adds;
        private long createTime;
        private String goldBtutType;
        private String date;


        public void setAdds(int adds) {
            this.adds = adds;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setGoldBtut(String goldBtut) {
            this.goldBtut = goldBtut;
        }

        public void setGoldBtutType(String goldBtutType) {
            this.goldBtutType = goldBtutType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        @Override
        public String toString() {
            // Built from the getters, so fields that were never set print as null.
            return "LiJinEntity.Record(id=" + this.getId() + ", userId=" + this.getUserId() + ", goldBtut=" + this.getGoldBtut() + ", adds=" + this.getAdds() + ", createTime=" + this.getCreateTime() + ", goldBtutType=" + this.getGoldBtutType() + ", date=" + this.getDate() + ")";
        }

        public String getId() {
            return this.id;
        }

        public String getUserId() {
            return this.userId;
        }

        public String getGoldBtut() {
            return this.goldBtut;
        }

        public int getAdds() {
            return this.adds;
        }

        public long getCreateTime() {
            return this.createTime;
        }

        public String getGoldBtutType() {
            return this.goldBtutType;
        }

        public String getDate() {
            return this.date;
        }
    }

    @Override
    public String toString() {
        return "LiJinEntity()";
    }
}
