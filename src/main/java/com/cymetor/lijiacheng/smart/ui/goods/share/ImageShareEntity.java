/*
 * Serializable holder for the poster data passed through the launch Intent. Lombok generates
 * getters, setters and toString for its five string fields.
 */
package com.cymetor.lijiacheng.smart.ui.goods.share;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ImageShareEntity implements Serializable {
    //图片地址
    private String goodsImage;
    //产品金额
    private String goodsPrice;
    private String url;
    //商品名称
    private String goodsName;
    //邀请码
    private String inviteCode;
}
