/*
 * Shows a grid of square picture tiles plus an add tile, choosing the layout by each entity's item
 * type. Taps on the add tile, a picture or its delete view are registered as child clicks, so the
 * adapter's child click listener receives them and decides what to do.
 */
package com.cymetor.lijiacheng.smart.custom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.MyApplication;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.smart.custom.entity.PicChooseEntity;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;

import java.io.File;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PicChooseAdapter extends BaseMultiItemQuickAdapter<PicChooseEntity, BaseViewHolder> {

    int width;

    public PicChooseAdapter(List<PicChooseEntity> data, Context context) {
        super(data);
        addItemType(PicChooseEntity.ADD, R.layout.view_upload_photo_add);
        addItemType(PicChooseEntity.PICTURE, R.layout.view_upload_photo);
        this.mContext = context;
        // Tile side is a third of the screen width less a 46-unit inset; a 1080-pixel screen with
        // a 138-pixel inset gives 942 / 3 = 314 pixels.
        width = (ScreenUtils.getScreenWidth(mContext) - SizeUtils.dp2px(mContext, 46)) / 3;
    }


    @Override
    protected void convert(BaseViewHolder helper, PicChooseEntity item) {
        switch (helper.getItemViewType()) {
            case PicChooseEntity.ADD: {
                View view_add = helper.getView(R.id.rll_content);
                // Only the add tile's inner content view is resized here, not the tile's root
                // view.
                view_add.getLayoutParams().height = width;
                helper.addOnClickListener(R.id.rll_content);
                break;
            }
            case PicChooseEntity.PICTURE: {
                ImageView photo = helper.getView(R.id.imgV_photo);
                helper.addOnClickListener(R.id.imgV_photo, R.id.imgV_delete);
                // Squares the whole picture tile, whereas the add case resizes only its inner
                // content view.
                helper.getConvertView().getLayoutParams().height = width;
                // Loads the picture from the entity's local file path, center-cropped and with all
                // corners rounded by 5 units converted through the application context.
                Glide.with(mContext)
                        .load(new File(item.getFile()))
                        .centerCrop()
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                                new RoundedCornersTransformation(
                                        SizeUtils.dp2px(MyApplication.getInstance().getApplicationContext(), 5), 0, RoundedCornersTransformation.CornerType.ALL))))
                        .into(photo);
                break;
            }
        }


    }

}
