/*
 * Holds one SKU's price text, stock count and title image; Lombok generates the getters, the
 * all-args constructor, toString, and the stock and image setters.
 */
package com.cymetor.lijiacheng.smart.custom.dialog.buy.normal;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@AllArgsConstructor
public class BaseSkuModel {
    private String price;
    @Setter
    private long stock;
    @Setter
    private String imgTitle;

    public void setPrice(String price) {
        this.price = price;
    }
}
