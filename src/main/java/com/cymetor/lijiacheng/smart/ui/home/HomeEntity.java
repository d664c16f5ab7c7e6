/*
 * Holds the data shapes for the home screen's three lists: goods cards, combo packages and banner
 * slides, each a plain bean of private fields with setters and getters. HomePresenter receives
 * them as lists inside LazyResponse and passes them to the view. The view reads the getters to
 * fill its adapters, open goods detail pages and route banner taps. Prices, scores and identifiers
 * are kept as strings exactly as received, with no parsing or checking here; only BannerEntity
 * holds numeric fields.
 */
package com.cymetor.lijiacheng.smart.ui.home;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.io.Serializable;

public class HomeEntity implements Serializable {


    /**
     * One goods card in the paged grid; when a card is tapped, the fragment reads getGoodId and
     * getGoodCode from it to open the goods detail page.
     */
    public static class GoodsEntity {
        /**
         * Score and price are strings, so no numeric conversion or rounding happens in this class.
         */
        private String cashScore;
        private String goodCode;
        private String goodId;
        private String goodName;
        private String originPrice;
        private String title;
        private String titleImage;

        public void setCashScore(String cashScore) {
            this.cashScore = cashScore;
        }

        public void setGoodCode(String goodCode) {
            this.goodCode = goodCode;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }

        public void setOriginPrice(String originPrice) {
            this.originPrice = originPrice;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleImage(String titleImage) {
            this.titleImage = titleImage;
        }

        /**
         * Builds its text through the getters rather than the fields, so an overriding getter
         * would change the output; goodName is printed before goodId, not in field order.
         */
        @Override
        public String toString() {
            return "HomeEntity.GoodsEntity(" +
                    "cashScore=" + getCashScore() +
                    ", goodCode=" + getGoodCode() +
                    ", goodName=" + getGoodName() +
                    ", goodId=" + getGoodId() +
                    ", titleImage=" + getTitleImage() +
                    ", title=" + getTitle() +
                    ", originPrice=" + getOriginPrice() +
                    ")";
        }

        public String getCashScore() {
            return cashScore;
        }

        public String getGoodCode() {
            return goodCode;
        }

        public String getGoodName() {
            return goodName;
        }

        public String getGoodId() {
            return goodId;
        }

        public String getTitleImage() {
            return titleImage;
        }

        public String getTitle() {
            return title;
        }

        public String getOriginPrice() {
            return originPrice;
        }
    }


    /**
     * One combo package in the vertical list; on tap, the fragment passes its goodId and goodCode
     * to the goods detail page, the same pair GoodsEntity supplies.
     */
    public static class MemberPacEntity {

        /**
         * These fields start as null, so a value the response leaves out stays null and shows as
         * "null" in toString.
         */
        private String comboInfo;
        private String comboName;
        private String comboPrice;
        private String goodCode;
        private String goodId;
        private String imageTitle;

        public void setComboInfo(String comboInfo) {
            this.comboInfo = comboInfo;
        }

        public void setComboName(String comboName) {
            this.comboName = comboName;
        }

        public void setComboPrice(String comboPrice) {
            this.comboPrice = comboPrice;
        }

        public void setGoodCode(String goodCode) {
            this.goodCode = goodCode;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        public void setImageTitle(String imageTitle) {
            this.imageTitle = imageTitle;
        }

        @Override
        public String toString() {
            return "HomeEntity.MemberPacEntity(" +
                    "comboInfo=" + getComboInfo() +
                    ", comboName=" + getComboName() +
                    ", comboPrice=" + getComboPrice() +
                    ", goodCode=" + getGoodCode() +
                    ", goodId=" + getGoodId() +
                    ", imageTitle=" + getImageTitle() +
                    ")";
        }

        public String getComboInfo() {
            return comboInfo;
        }

        public String getComboName() {
            return comboName;
        }

        public String getComboPrice() {
            return comboPrice;
        }

        public String getGoodCode() {
            return goodCode;
        }

        public String getGoodId() {
            return goodId;
        }

        public String getImageTitle() {
            return imageTitle;
        }
    }

    /**
     * One banner slide; extending SimpleBannerInfo lets the fragment hand the list straight to
     * XBanner.setBannerData, and a tapped slide's type, param and url are copied into a
     * HomeJumpEntity to decide where to go.
     */
    public static class BannerEntity extends SimpleBannerInfo implements Serializable {

        /**
         * createTime, height and width are primitives, so a value missing from the response reads
         * as 0 rather than null.
         */
        private long createTime;
        private int height;
        private String imageCode;
        private String imageUrl;
        private String param;
        private String positionType;
        /**
         * type and param are the pair HomeJumpUtils.doSomeThing receives; url becomes the jump
         * entity's web URL.
         */
        private String type;
        private String url;
        private int width;

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setImageCode(String imageCode) {
            this.imageCode = imageCode;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setParam(String param) {
            this.param = param;
        }

        public void setPositionType(String positionType) {
            this.positionType = positionType;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        @Override
        public String toString() {
            return "HomeEntity.BannerEntity(" +
                    "type=" + getType() +
                    ", param=" + getParam() +
                    ", url=" + getUrl() +
                    ", createTime=" + getCreateTime() +
                    ", height=" + getHeight() +
                    ", width=" + getWidth() +
                    ", imageUrl=" + getImageUrl() +
                    ", imageCode=" + getImageCode() +
                    ", positionType=" + getPositionType() +
                    ")";
        }

        public String getType() {
            return type;
        }

        public String getParam() {
            return param;
        }

        public String getUrl() {
            return url;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getImageCode() {
            return imageCode;
        }

        public String getPositionType() {
            return positionType;
        }

        /**
         * Returns an empty string for every slide; the fragment's loadBanner callback loads the
         * picture from getImageUrl, not from this value.
         */
        @Override
        public Object getXBannerUrl() {
            return "";
        }
    }
}
