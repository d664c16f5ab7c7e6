/*
 * Fills each row of an order's product list with the product's name, spec values, count, original
 * price and picture. The rows are laid out from adapter_order_goods, and the picture is loaded
 * with rounded corners.
 */
package com.cymetor.lijiacheng.smart.ui.me.order;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class OrderGoodsAdapter extends BaseQuickAdapter<OrderEntity.OrderProVos, BaseViewHolder> {

    public OrderGoodsAdapter(List<OrderEntity.OrderProVos> data, Context context) {
        super(R.layout.adapter_order_goods, data);
        // Sets the base adapter's context field from the constructor argument, so it is set before
        // any row is bound.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderEntity.OrderProVos item) {
        TextView tv_goodsName = helper.getView(R.id.tv_goodsName);
        TextView tv_goodDesc = helper.getView(R.id.tv_goodsDesc);
        TextView tv_goodsNum = helper.getView(R.id.tv_goodsNum);
        TextView tv_price = helper.getView(R.id.tv_price);
        ImageView imgV_goodPic = helper.getView(R.id.imgV_goodsPic);
        tv_goodsName.setText(item.getProductName());
        tv_goodsNum.setText(item.getCount());
        tv_price.setText(item.getProductOriginal());
        tv_goodDesc.setText(item.getSpecValues());
        // Loads the product picture from its URL with a corner radius of 5 on all four corners.
        XImage.loadRoundImage(5, imgV_goodPic, item.getFileUrl(),
                RoundedCornersTransformation.CornerType.ALL);
    }
}
