/*
 * Fills one product row inside an order card with the name, spec text, count, a rounded thumbnail
 * and a price whose format depends on whether the product also costs points.
 */
package com.cymetor.lijiacheng.ui.me.order;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.DoubleCaculateUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class OrderGoodsAdapter extends BaseQuickAdapter<OrderEntity.OrderProVos, BaseViewHolder> {

    public OrderGoodsAdapter(List<OrderEntity.OrderProVos> data, Context mContext) {
        super(R.layout.adapter_order_goods, data);
        // Sets the context field inherited from BaseQuickAdapter before any row is bound.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderEntity.OrderProVos item) {
        TextView tv_goodsName = helper.getView(R.id.tv_goodsName);
        TextView tv_goodsDesc = helper.getView(R.id.tv_goodsDesc);
        TextView tv_goodsNum = helper.getView(R.id.tv_goodsNum);
        TextView tv_price = helper.getView(R.id.tv_price);
        ImageView imgV_goodsPic = helper.getView(R.id.imgV_goodsPic);
        try {
            // Points above zero give a points-plus-money label, with the points text passed
            // through DoubleCaculateUtils.replace. Zero, negative or unparsable points, a null
            // string included, show only the ¥ price.
            double integral = Double.parseDouble(item.getIntegral());
            if (integral > 0) {
                //积分
                tv_price.setText(String.format("%s积分 + %s元", DoubleCaculateUtils.replace(item.getIntegral()), item.getProductOriginal()));
            } else {
                tv_price.setText(String.format("¥%s", item.getProductOriginal()));
            }
        } catch (Exception e) {
            tv_price.setText(String.format("¥%s", item.getProductOriginal()));

        }
        tv_goodsName.setText(item.getProductName());
        tv_goodsNum.setText(item.getCount());
        tv_goodsDesc.setText(item.getSpecValues());
        // Loads the thumbnail with all four corners rounded, using 5 as the corner size.
        XImage.loadRoundImage(5, imgV_goodsPic, item.getFileUrl(), RoundedCornersTransformation.CornerType.ALL);
    }
}
