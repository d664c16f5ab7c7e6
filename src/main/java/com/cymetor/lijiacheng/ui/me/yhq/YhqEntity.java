/*
 * Holds one coupon record parsed from the server list response. Lombok supplies the getters,
 * setters and toString, and checked starts false while type starts at 1.
 */
package com.cymetor.lijiacheng.ui.me.yhq;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class YhqEntity implements Serializable {

    private long expireDate; //失效时间
    private String couponId; // 优惠卷id
    private String id; //优惠券的id
    private double forEnough; //达到多少可用
    private int discountAmount; //优惠的金额
    private int couponType; 		// 1 全品类 2 限品类
    private boolean checked = false;  //选中or not
    private int type = 1;
    private String remark; //使用说明
}
