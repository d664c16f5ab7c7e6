package com.cymetor.lijiacheng.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * Goods card sent as cardInfo JSON to the customer service web chat: the image on the left and
 * three text lines on the right (name, description, price).
 */
@Getter
@Setter
public class MoorServiceGoodsEntity {
    private Item left;
    private Item right1;
    private Item right2;
    private Item right3;

    public static MoorServiceGoodsEntity getInstance(String imageUrl, String name, String desc, String price) {
        MoorServiceGoodsEntity entity = new MoorServiceGoodsEntity();
        entity.left = new Item(imageUrl, null);
        entity.right1 = new Item(null, name);
        entity.right2 = new Item(null, desc);
        entity.right3 = new Item(null, price);
        return entity;
    }

    @Getter
    @Setter
    public static class Item {
        private String url;
        private String text;

        Item(String url, String text) {
            this.url = url;
            this.text = text;
        }
    }
}
