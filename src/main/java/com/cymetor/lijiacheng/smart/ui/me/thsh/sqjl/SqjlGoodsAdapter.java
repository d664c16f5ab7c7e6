/*
 * Binds each returned item of one record into a row of the nested goods list that SqjlTimeAdapter
 * builds for every record, copying the fields straight into the row's views.
 */
package com.cymetor.lijiacheng.smart.ui.me.thsh.sqjl;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

public class SqjlGoodsAdapter extends BaseQuickAdapter<SqjlEntity.Goods, BaseViewHolder> {

    public SqjlGoodsAdapter(List<SqjlEntity.Goods> data, Context mContext) {
        super(R.layout.adapter_shsq_goods, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, SqjlEntity.Goods item) {
        ImageView img = helper.getView(R.id.imgV_goodsPic);
        TextView tv_name = helper.getView(R.id.tv_goodsName);
        TextView tv_goodsDesc = helper.getView(R.id.tv_goodsDesc);
        TextView tv_num = helper.getView(R.id.tv_goodsNum);
        TextView tv_price = helper.getView(R.id.tv_goodsPrice);
        TextView tv_sqtk = helper.getView(R.id.tv_sqtk);

        tv_sqtk.setTextColor(Color.parseColor("#C23B38"));
        // Clears any background resource on the status label, so a recycled row shows only the
        // colored status text.
        tv_sqtk.setBackgroundResource(0);
        tv_sqtk.setText(item.getCurrentStatus());
        XImage.loadSimple(img, item.getImageUrl());
        tv_name.setText(item.getProductName());
        tv_goodsDesc.setText(item.getSpecValue());
        // Count and price are strings joined to a prefix, so a null count shows as "Xnull" and a
        // count of "2" shows as "X2".
        tv_num.setText("X" + item.getCount());
        tv_price.setText("¥" + item.getProductPrice());
    }
}
