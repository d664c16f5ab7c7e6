/*
 * Holds one review request: its text, the product and spec, three float scores, an anonymity flag,
 * the photo files and the order number. Lombok's @Setter adds a setter for each field and
 * @ToString adds a readable dump. The getters are written out by hand and feed the presenter's
 * form parameters.
 */
package com.cymetor.lijiacheng.smart.ui.me.evaluate.release;

import java.io.File;
import java.util.ArrayList;

import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
public class ReleaseEvaluateEntity {
    /**
     * 评论内容
     */
    private String content;

    /**
     * 商品ID
     */
    private String productCode;
    /**
     * 品种规格字符串
     */
    private String specValues;
    /**
     * 商品评分
     */
    private float productScore;
    /**
     * 客服态度评分
     */
    private float kfScore;
    /**
     * 物流服务评分
     */
    private float wlScore;
    /**
     * 是否匿名评论
     */
    private String ifNiming;
    /**
     * 图片集合
     */
    private ArrayList<File> imgFile;
    /**
     * 订单编号
     */
    private String orderNo;

    public String getContent() {
        return content;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getSpecValues() {
        return specValues;
    }

    public float getProductScore() {
        return productScore;
    }

    public float getKfScore() {
        return kfScore;
    }

    public float getWlScore() {
        return wlScore;
    }

    public String getIfNiming() {
        return ifNiming;
    }

    /**
     * Returns the list itself rather than a copy; the presenter iterates over it, so it must be
     * set before the review is sent.
     */
    public ArrayList<File> getImgFile() {
        return imgFile;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
