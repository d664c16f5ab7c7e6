/*
 * A list item that is either an "add" tile (ADD) or a picture (PICTURE) holding a file string;
 * getItemType tells the multi-type adapter which layout to use.
 */
package com.cymetor.lijiacheng.smart.custom.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PicChooseEntity implements MultiItemEntity {
    public static final int ADD = 1;
    public static final int PICTURE = 2;

    private String file;
    /**
     * The default of PICTURE is always overwritten, since the only constructor takes the type.
     */
    private int itemType = PICTURE;

    public void setFile(String file) {
        this.file = file;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public PicChooseEntity(int itemType) {
        this.itemType = itemType;
    }

    public String getFile() {
        return file;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
