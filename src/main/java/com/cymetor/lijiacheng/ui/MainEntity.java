/*
 * Plain data holders for the main screen. There are two request parameter classes that take every
 * field in their constructor, a check result class with a no-argument constructor and setters, and
 * a coupon-style activity entity. Each toString lists every field through its getter, so unset
 * fields print as "null" or false. The first three are static nested classes; HomeActivityEntity
 * is an inner class, so creating one needs an enclosing MainEntity instance.
 */
package com.cymetor.lijiacheng.ui;

public class MainEntity {
    /**
     * 唯一链接 查询接口
     */
    public static class DistributionCheckParamter {
        /**
         * Both values come from the constructor, or later from the setters.
         */
        private String distributionToken;
        private String distributionId;

        public void setDistributionToken(String distributionToken) {
            this.distributionToken = distributionToken;
        }

        public void setDistributionId(String distributionId) {
            this.distributionId = distributionId;
        }

        @Override
        public String toString() {
            // Reads through the getters; a null field prints as "null".
            return "MainEntity.DistributionCheckParamter(distributionToken=" + this.getDistributionToken() + ", distributionId=" + this.getDistributionId() + ")";
        }

        /**
         * The only constructor; there is no no-argument form.
         */
        public DistributionCheckParamter(String distributionToken, String distributionId) {
            this.distributionToken = distributionToken;
            this.distributionId = distributionId;
        }

        public String getDistributionToken() {
            return this.distributionToken;
        }

        public String getDistributionId() {
            return this.distributionId;
        }
    }

    /**
     * 唯一链接 查询结果
     */
    public static class DistributionCheckEntity {
        /**
         * bind and current default to false until set.
         */
        private boolean bind;
        private String imgUrl;
        private String phone;
        private boolean current;
        /**
         * Lets a result be created empty and filled through the setters.
         */
        public DistributionCheckEntity() {
        }

        public boolean isBind() {
            return this.bind;
        }

        public String getImgUrl() {
            return this.imgUrl;
        }

        public String getPhone() {
            return this.phone;
        }

        public boolean isCurrent() {
            return this.current;
        }

        public void setBind(boolean bind) {
            this.bind = bind;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setCurrent(boolean current) {
            this.current = current;
        }

        @Override
        public String toString() {
            // Lists all four fields; the phone number appears in full.
            return "MainEntity.DistributionCheckEntity(bind=" + this.isBind() + ", imgUrl=" + this.getImgUrl() + ", phone=" + this.getPhone() + ", current=" + this.isCurrent() + ")";
        }
    }

    /**
     * 唯一链接绑定
     */
    public static class DistributionBindLjcParamter {
        /**
         * Token and code for a bind request; the constructor is the only way to create one.
         */
        private String distributionToken;
        private String code;

        public void setDistributionToken(String distributionToken) {
            this.distributionToken = distributionToken;
        }

        public void setCode(String code) {
            this.code = code;
        }

        @Override
        public String toString() {
            return "MainEntity.DistributionBindLjcParamter(distributionToken=" + this.getDistributionToken() + ", code=" + this.getCode() + ")";
        }

        /**
         * Both fields must be given at construction; the setters can replace them later.
         */
        public DistributionBindLjcParamter(String distributionToken, String code) {
            this.distributionToken = distributionToken;
            this.code = code;
        }

        public String getDistributionToken() {
            return this.distributionToken;
        }

        public String getCode() {
            return this.code;
        }
    }


    /**
     * Not static: it keeps a reference to its enclosing MainEntity and cannot be created from a
     * static context without one.
     */
    public class HomeActivityEntity {
        /**
         * Every field, including amounts and dates, is kept as a String. This class does no
         * parsing or checking, so any numeric or date handling belongs to the code that reads it.
         */
        private String id;
        private String couponType;
        private String forEnough;
        private String discountAmount;
        /**
         * Stored as given, with no format imposed here; startDate and expireDays are also free
         * text.
         */
        private String expireDate;
        private String expireDays;
        private String couponName;
        private String circulation;
        private String astrict;
        private String shoppingForEnough;
        private String way;
        private String startDate;
        private String shoppingCouponType;
        /**
         * Last field; like the others it is set only through its setter, since there is no
         * constructor taking values.
         */
        private String background;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCouponType() {
            return couponType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public String getForEnough() {
            return forEnough;
        }

        public void setForEnough(String forEnough) {
            this.forEnough = forEnough;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public String getExpireDays() {
            return expireDays;
        }

        public void setExpireDays(String expireDays) {
            this.expireDays = expireDays;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getCirculation() {
            return circulation;
        }

        public void setCirculation(String circulation) {
            this.circulation = circulation;
        }

        public String getAstrict() {
            return astrict;
        }

        public void setAstrict(String astrict) {
            this.astrict = astrict;
        }

        public String getShoppingForEnough() {
            return shoppingForEnough;
        }

        public void setShoppingForEnough(String shoppingForEnough) {
            this.shoppingForEnough = shoppingForEnough;
        }

        public String getWay() {
            return way;
        }

        public void setWay(String way) {
            this.way = way;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getShoppingCouponType() {
            return shoppingCouponType;
        }

        public void setShoppingCouponType(String shoppingCouponType) {
            this.shoppingCouponType = shoppingCouponType;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        @Override
        public String toString() {
            // Lists all fourteen fields in declaration order, read through the getters.
            return "MainEntity.HomeActivityEntity(id=" + this.getId() + ", couponType=" + this.getCouponType() + ", forEnough=" + this.getForEnough() + ", discountAmount=" + this.getDiscountAmount() + ", expireDate=" + this.getExpireDate() + ", expireDays=" + this.getExpireDays() + ", couponName=" + this.getCouponName() + ", circulation=" + this.getCirculation() + ", astrict=" + this.getAstrict() + ", shoppingForEnough=" + this.getShoppingForEnough() + ", way=" + this.getWay() + ", startDate=" + this.getStartDate() + ", shoppingCouponType=" + this.getShoppingCouponType() + ", background=" + this.getBackground() + ")";
        }
    }
}
