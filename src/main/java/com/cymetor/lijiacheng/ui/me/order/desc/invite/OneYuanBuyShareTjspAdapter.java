/*
 * Binds recommended-goods items to square product tiles laid out two per row. Each tile shows
 * name, title, VIP price, struck-through non-VIP price, a rounded image, and an optional deduction
 * line.
 */
package com.cymetor.lijiacheng.ui.me.order.desc.invite;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.ui.home.HomeEntity;
import com.cymetor.lijiacheng.utils.DoubleCaculateUtils;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * @Description: 推荐商品
 */
public class OneYuanBuyShareTjspAdapter extends BaseQuickAdapter<HomeEntity.TjspEntity, BaseViewHolder> {

    /**
     * Tile width in pixels, computed once in the constructor and reused as the image height so
     * every image is square.
     */
    int width;

    public OneYuanBuyShareTjspAdapter(List<HomeEntity.TjspEntity> data, Context context) {
        super(R.layout.adapter_me_tjsp, data);
        mContext = context;
        // Half of the screen width left after 55dp of spacing. For example, a 1080px screen at
        // density 3 gives (1080 - 165) / 2 = 457 after integer division.
        width = (ScreenUtils.getScreenWidth(mContext) - SizeUtils.dp2px(mContext, 55))/2;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEntity.TjspEntity item) {
        // Null items leave the recycled view unchanged rather than crashing.
        if (item == null) return;
        ImageView imageView = helper.getView(R.id.imageView);
        imageView.getLayoutParams().height = width;
        TextView tv_goodsName = helper.getView(R.id.tv_goodsName);
        TextView tv_goodsDesc = helper.getView(R.id.tv_goodsDesc);
        TextView tv_price = helper.getView(R.id.tv_price); //vip
        TextView tv_unVipPrice = helper.getView(R.id.tv_unVipPrice); //非vip
        TextView tv_liJin = helper.getView(R.id.tv_liJin); //鲤金抵扣
        tv_goodsName.setText(item.getProductName());
        tv_price.setText("¥" + DoubleCaculateUtils.replace(item.getProductPrice()));
        tv_unVipPrice.setText("¥" + DoubleCaculateUtils.replace(item.getProductOriginal()));
        XImage.loadRoundImage(5,imageView, item.getImageUrl(), RoundedCornersTransformation.CornerType.ALL);
        tv_goodsDesc.setText(item.getTitle());

        // A null or empty deduction amount hides the line with GONE, so the tile collapses instead
        // of leaving a blank gap.
        if (item.getGoldBtut() != null && !item.getGoldBtut().isEmpty()) {
            tv_liJin.setVisibility(View.VISIBLE);
            tv_liJin.setText("股东享鲤金抵扣" + item.getGoldBtut() + "元");
        } else {
            tv_liJin.setVisibility(View.GONE);
        }

        tv_unVipPrice.getPaint().setAntiAlias(true);
        // setFlags replaces the whole flag set, so this call drops the anti-alias flag set just
        // above. The next line sets strike-through and anti-alias together, and that is the final
        // state.
        tv_unVipPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_unVipPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
