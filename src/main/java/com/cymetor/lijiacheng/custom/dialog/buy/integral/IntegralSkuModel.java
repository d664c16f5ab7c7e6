/*
 * Holds one purchasable SKU entry: cash price, stock count, image, score cost and SKU id, with
 * Lombok generating getters and toString. The click listener reads stock to decide availability,
 * and reads the other fields once every group is chosen.
 */
package com.cymetor.lijiacheng.custom.dialog.buy.integral;

import lombok.Getter;
import lombok.ToString;

@ToString
@Getter
public class IntegralSkuModel {

    private String price;
    /**
     * Zero or below makes the matching specification value unselectable.
     */
    private long stock;
    private String imgTitle;
    private String consumeScore;
    private String skuId;

    public void setConsumeScore(String consumeScore) {
        this.consumeScore = consumeScore;
    }

    public void setImgTitle(String imgTitle) {
        this.imgTitle = imgTitle;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setStock(long stock) {
        this.stock = stock;
    }

    public IntegralSkuModel(String price, long stock, String imgTitle, String consumeScore, String skuId) {
        this.price = price;
        this.stock = stock;
        this.imgTitle = imgTitle;
        this.consumeScore = consumeScore;
        this.skuId = skuId;
    }
}
