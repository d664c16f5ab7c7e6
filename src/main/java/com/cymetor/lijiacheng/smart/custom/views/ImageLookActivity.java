/*
 * Image preview screen that only swaps in its own layout, activity_image_look.
 */
package com.cymetor.lijiacheng.smart.custom.views;

import com.previewlibrary.GPreviewActivity;
import com.cymetor.lijiacheng.R;

/**
 * 查看大图
 */
public class ImageLookActivity extends GPreviewActivity {
    @Override
    public int setContentLayout() {
        return R.layout.activity_image_look;
    }
}
