/*
 * Binds GoodsDesc items into adapter_goods cells for the footprint grid. The constructor computes
 * one image height from the screen width, and convert applies it to every cell before filling the
 * image, title, price and buyer count from the item.
 */
package com.cymetor.lijiacheng.ui.me.zuji;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ZuJiGoodsAdapter extends BaseQuickAdapter<GoodsDescEntity.GoodsDesc, BaseViewHolder> {

    /**
     * Image height in px, fixed at construction and shared by all cells.
     */
    int height;

    public ZuJiGoodsAdapter(List<GoodsDescEntity.GoodsDesc> data, Context mContext) {
        super(R.layout.adapter_goods, data);
        this.mContext = mContext;
        // Example: with a 1080 px screen and dp2px returning 108 for 36, height is (1080 - 108) /
        // 2 = 486.
        int dp36 = SizeUtils.dp2px(mContext, 36);
        int screenWidth = ScreenUtils.getScreenWidth(mContext) - dp36;
        this.height = screenWidth / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDescEntity.GoodsDesc item) {
        //设置图片高度
        ImageView imgV_photo = helper.getView(R.id.imgV_photo);
        // getLayoutParams returns the view's own params object, so this sets the height in place
        // and the view picks it up at its next layout.
        ViewGroup.LayoutParams layoutParams = imgV_photo.getLayoutParams();
        layoutParams.height = height;

        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_buyNum = helper.getView(R.id.tv_buyNum);

        // A null file list and an empty one both fall back to the placeholder; otherwise only the
        // first file's URL is loaded, with radius 5 rounding the top corners.
        if (item.getFileList() != null) {
            if (item.getFileList().size() > 0) {
                XImage.loadRoundImage(5, imgV_photo, item.getFileList().get(0).getFileUrl(),
                        RoundedCornersTransformation.CornerType.TOP);
            } else {
                imgV_photo.setImageResource(R.mipmap.ico_default_blank);
            }
        } else {
            imgV_photo.setImageResource(R.mipmap.ico_default_blank);
        }
        tv_title.setText(item.getProductName());
        // A null sale price leaves just the currency sign.
        tv_price.setText("¥" + (item.getSalePrice() != null ? item.getSalePrice() : ""));
        tv_buyNum.setText(item.getTotalCount() + "人已购");
    }
}
