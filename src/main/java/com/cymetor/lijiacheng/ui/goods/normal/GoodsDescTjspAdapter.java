/*
 * Binds GoodsDescEntity.Tjsp items into adapter_me_tjsp cells showing a rounded image, name,
 * title, current and struck-through prices, and an optional label. The image height is computed
 * once from the screen width in the constructor and applied in every convert call.
 */
package com.cymetor.lijiacheng.ui.goods.normal;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.DoubleCaculateUtils;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GoodsDescTjspAdapter extends BaseQuickAdapter<GoodsDescEntity.Tjsp, BaseViewHolder> {

    /**
     * Image height in pixels, equal to half the screen width minus 36dp.
     */
    int width;
    public GoodsDescTjspAdapter(List<GoodsDescEntity.Tjsp> data, Context context) {
        super(R.layout.adapter_me_tjsp, data);
        this.mContext = context;

        // Example: a 1080px screen at density 3 gives dp2px of 108, so (1080 - 108) / 2 = 486.
        width = (ScreenUtils.getScreenWidth(context)-SizeUtils.dp2px(context, 36))/2;

    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDescEntity.Tjsp item) {
        ImageView tjspIv = helper.getView(R.id.imageView);

        // Only the height is set here, so every cell's image has the same height whatever the
        // image's own size.
        tjspIv.getLayoutParams().height = width;

        TextView goodsName = helper.getView(R.id.tv_goodsName);
        TextView goodsDesc = helper.getView(R.id.tv_goodsDesc);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_unVipPrice = helper.getView(R.id.tv_unVipPrice);
        TextView tv_LiJin = helper.getView(R.id.tv_liJin);

        goodsName.setText(item.getProductName());
        // Both prices pass through DoubleCaculateUtils.replace before the ¥ prefix is added.
        tv_price.setText("¥" + DoubleCaculateUtils.replace(item.getProductPrice()));
        tv_unVipPrice.setText("¥" + DoubleCaculateUtils.replace(item.getProductOriginal()));
        XImage.loadRoundImage(5, tjspIv, item.getImageUrl(), RoundedCornersTransformation.CornerType.ALL);
        goodsDesc.setText(item.getTitle());

        // The explicit GONE branch is needed because view holders are recycled and would otherwise
        // keep the previous item's visibility.
        if(item.getGoldBtut()!=null&&!item.getGoldBtut().isEmpty()) {
            tv_LiJin.setVisibility(View.VISIBLE);
            tv_LiJin.setText("股东享鎏金抵扣" + item.getGoldBtut() + "元");
        }else{
            tv_LiJin.setVisibility(View.GONE);
        }
        tv_unVipPrice.getPaint().setAntiAlias(true);
        tv_unVipPrice.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces the whole flag set, so strike-through and anti-aliasing must be
        // combined in this single call.
        tv_unVipPrice.getPaint().setFlags (Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
