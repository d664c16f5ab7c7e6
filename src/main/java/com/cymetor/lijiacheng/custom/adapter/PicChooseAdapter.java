/*
 * Shows chosen photos plus an add tile, picking each layout from the entry's item type. Tile
 * heights come from one width computed from the screen. Taps are registered as child clicks, so
 * the host's child-click listener tells the add tile, a photo and its delete button apart by view
 * id.
 */
package com.cymetor.lijiacheng.custom.adapter;

import android.content.Context;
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
        int screenWidth = ScreenUtils.getScreenWidth(context);
        // Computed once at construction, e.g. (1080 - 138) / 3 = 314px on a 1080px screen at
        // density 3; integer division drops any remainder.
        width = (screenWidth - SizeUtils.dp2px(context, 46)) / 3;
    }

    @Override
    protected void convert(BaseViewHolder holder, PicChooseEntity item) {

        switch (holder.getItemViewType()) {
            case PicChooseEntity.ADD:
                // For the add tile only the inner content view gets the height; for photos it is
                // set on the whole item view.
                holder.getView(R.id.rll_content).getLayoutParams().height = width;
                holder.addOnClickListener(R.id.rll_content);
                break;

            case PicChooseEntity.PICTURE:
                final ImageView imgV_photo = holder.getView(R.id.imgV_photo);
                holder.addOnClickListener(R.id.imgV_photo);
                holder.addOnClickListener(R.id.imgV_delete);
                holder.getConvertView().getLayoutParams().height = width;
                // Loads from a local file path, then MultiTransformation applies the centre crop
                // before rounding all corners by 5dp.
                Glide.with(mContext)
                        .load(new File(item.getFile()))
                        .centerCrop()
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(
                                new CenterCrop(),
                                new RoundedCornersTransformation(SizeUtils.dp2px(MyApplication.getInstance().getApplicationContext(), 5), 0, RoundedCornersTransformation.CornerType.ALL)
                        )))
                        .into(imgV_photo);
                break;
        }
    }
}
