/*
 * Plain mutable holder for one stock-keeping unit: its price as text, its stock count and its logo
 * image URL.
 */
package com.cymetor.lijiacheng.custom.dialog.buy.normal;

public class BaseSkuModel {
    /**
     * Kept as a String, so the price is displayed as given and never parsed.
     */
    private String price; //价格
    private long stock;//库存
    private String imgTitle; //  商品logo url

    public void setImgTitle(String imgTitle) {
        this.imgTitle = imgTitle;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStock(long stock) {
        this.stock = stock;
    }

    public BaseSkuModel(String price, long stock, String imgTitle) {
        this.price = price;
        this.stock = stock;
        this.imgTitle = imgTitle;
    }

    public String getPrice() {
        return price;
    }

    public long getStock() {
        return stock;
    }

    public String getImgTitle() {
        return imgTitle;
    }

    @Override
    public String toString() {
        // Prints all three fields in the form BaseSkuModel(price=..., stock=..., imgTitle=...).
        return "BaseSkuModel(price=" + this.getPrice() + ", stock=" + this.getStock() + ", imgTitle=" + this.getImgTitle() + ")";
    }
}
