/*
 * Reuses the image preview library's activity and supplies only the layout it inflates.
 */
package com.cymetor.lijiacheng.custom.views;

import com.previewlibrary.GPreviewActivity;
import com.cymetor.lijiacheng.R;

/**
 * 图片预览
 *
 */
public class ImageLookActivity extends GPreviewActivity {

    @Override
    public int setContentLayout() {
        return R.layout.activity_image_look;
    }


}
