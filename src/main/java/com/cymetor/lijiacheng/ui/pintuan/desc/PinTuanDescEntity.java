/*
 * Holds the detail response: an optional product summary and two member lists, myGroup and
 * upGroup, with Lombok generating the accessors. Invite also serves as a grid row whose
 * getItemType returns its type field, letting the adapter choose a layout per row; rows default to
 * TYPE_INVITE, and TYPE_WH marks the placeholder.
 */
package com.cymetor.lijiacheng.ui.pintuan.desc;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class PinTuanDescEntity {
    @Setter
    @Getter
    @ToString
    public static class Invite implements MultiItemEntity {
        private String imgUrl;
        private String nickName;
        private boolean oneself;
        private boolean isMaster;
        private int type = TYPE_INVITE;
        public static final int TYPE_INVITE = 1;
        public static final int TYPE_WH = 2;

        public Invite() {

        }

        @Override
        public int getItemType() {
            return type;
        }
    }

    @Getter
    @Setter
    @ToString
    public static class ProductDetail {
        private String specValues;
        private double price;
        private int count;
        private String fileUrl;
        private String productName;
    }

    @Setter
    @Getter
    private ProductDetail productDetail;
    @Setter
    @Getter
    private ArrayList<Invite> myGroup;
    @Setter
    @Getter
    private ArrayList<Invite> upGroup;
}
