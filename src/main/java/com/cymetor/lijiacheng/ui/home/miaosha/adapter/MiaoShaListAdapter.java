/*
 * Fills each row of the goods list from a MiaoShaListEntity.Goods. Each row gets a rounded image,
 * a name, a description, both prices prefixed with ￥, and a progress bar with a percentage label
 * driven by the item's ratio. The original price is drawn struck through.
 */
package com.cymetor.lijiacheng.ui.home.miaosha.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.ui.home.miaosha.MiaoShaListEntity;
import com.cymetor.lijiacheng.utils.DoubleCaculateUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.XImage;
import com.cymetor.lijiacheng.utils.XLogUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MiaoShaListAdapter extends BaseQuickAdapter<MiaoShaListEntity.Goods, BaseViewHolder> {
    public MiaoShaListAdapter(@Nullable List<MiaoShaListEntity.Goods> data, Context context) {
        super(R.layout.adapter_miaosha_list, data);
        // mContext is the adapter base class's field; convert needs it for the dp-to-px
        // conversion.
        mContext= context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MiaoShaListEntity.Goods item) {
        ImageView goodsPicImg = helper.getView(R.id.imgV_goodsPic);
        TextView tvGoodsName = helper.getView(R.id.tv_goodsName);
        TextView tvGoodsDesc = helper.getView(R.id.tv_goodsDesc);
        View viewProgress = helper.getView(R.id.view_progress);
        TextView textView_progress = helper.getView(R.id.tv_progress);
        TextView price = helper.getView(R.id.tv_price);
        TextView oldPrice = helper.getView(R.id.tv_oldPrice);

        XImage.loadRoundImage(5, goodsPicImg, item.getFileUrl(), RoundedCornersTransformation.CornerType.ALL);
        tvGoodsName.setText(item.getProductName());
        price.setText("￥" + DoubleCaculateUtils.replace(item.getPrice()));
        oldPrice.setText("￥" + DoubleCaculateUtils.replace(item.getProductOriginal()));

        //设置进度条
        ViewGroup.LayoutParams lp = viewProgress.getLayoutParams();
        // The bar is 100 dp at a ratio of 1 and scales linearly, truncated to whole pixels, so at
        // density 2 a ratio of 0.35 gives 200 * 0.35 = 70 px. A ratio above 1 makes it wider than
        // 100 dp.
        lp.width = (int) (SizeUtils.dp2px(mContext, 100) * item.getRatio());
        XLogUtil.e(lp.width + "");
        tvGoodsDesc.setText(item.getDescription());
        // The percentage is truncated, not rounded: a ratio of 0.356 shows "35%".
        textView_progress.setText((int)(item.getRatio() * 100) + "%");

        oldPrice.getPaint().setAntiAlias(true);//抗锯齿
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces every paint flag at once, so this last call is what leaves both
        // strike-through and anti-aliasing set.
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
