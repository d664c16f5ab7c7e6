/*
 * Binds each Goods into one row of the adapter_integral_order_detail layout. The row shows a
 * rounded picture loaded through XImage, the product name, the spec values and the count with an
 * "x" in front.
 */
package com.cymetor.lijiacheng.ui.detail.integral;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class IntegralDetailGoodsAdapter extends BaseQuickAdapter<IntegralDetailEntity.Detail.Goods, BaseViewHolder> {
    public IntegralDetailGoodsAdapter(List<IntegralDetailEntity.Detail.Goods> list, Context mContext) {
        super(R.layout.adapter_integral_order_detail, list);
        // mContext is inherited from BaseQuickAdapter and is set here from the context the caller
        // passes in.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralDetailEntity.Detail.Goods item) {

        ImageView imgV_goodsPic = helper.getView(R.id.imgV_goodsPic);
        TextView tv_goodsName = helper.getView(R.id.tv_goodsName);
        TextView tv_goodsDesc = helper.getView(R.id.tv_goodsDesc);
        TextView tv_goodsNum = helper.getView(R.id.tv_goodsNum);

        // All four corners are rounded, with a radius argument of 5 passed to XImage.
        XImage.loadRoundImage(5, imgV_goodsPic, item.getFileUrl(), RoundedCornersTransformation.CornerType.ALL);
        //商品名称
        tv_goodsName.setText(item.getProductName());
        //商品描述
        tv_goodsDesc.setText(item.getSpecValues());
        //商品数量
        tv_goodsNum.setText("x" + item.getCount());
    }
}
