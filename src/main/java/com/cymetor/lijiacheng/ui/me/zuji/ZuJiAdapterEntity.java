/*
 * Marks a list item for BaseQuickAdapter's multi-type support; getItemType returns 0 for every
 * instance, while TYPE_TIME is 1 and TYPE_GOODS is 2.
 */
package com.cymetor.lijiacheng.ui.me.zuji;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ZuJiAdapterEntity implements MultiItemEntity {

    public static final int TYPE_TIME = 1;
    public static final int TYPE_GOODS = 2;

    @Override
    public int getItemType() {
        return 0;
    }
}
