/*
 * Binds each pending-review order line to one adapter_stay_evaluate row: a rounded product image,
 * the name, the spec text and the price. The row's send-review button is only registered here; the
 * click is handled by whoever sets the adapter's item-child listener.
 */
package com.cymetor.lijiacheng.smart.ui.me.evaluate.me.stay;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class StayEvaluateAdapter extends BaseQuickAdapter<StayEvaluateEntity, BaseViewHolder> {

    public StayEvaluateAdapter(List<StayEvaluateEntity> data, Context c) {
        super(R.layout.adapter_stay_evaluate, data);

        // mContext is inherited from BaseQuickAdapter; assigning it gives the base class the
        // passed context.
        this.mContext = c;
    }

    @Override
    protected void convert(BaseViewHolder helper, StayEvaluateEntity item) {
        ImageView imgV_photo = helper.getView(R.id.imgV_photo);
        TextView tv_goodsName = helper.getView(R.id.tv_goodsName);
        TextView tv_goodsDesc = helper.getView(R.id.tv_goodsDesc);
        TextView tv_goodsPrice = helper.getView(R.id.tv_goodsPrice);

        helper.addOnClickListener(R.id.tv_sendEvaluate);

        XImage.loadRoundImage(5, imgV_photo, item.getFileUrl(), RoundedCornersTransformation.CornerType.ALL);

        tv_goodsName.setText(item.getProductName());
        tv_goodsDesc.setText(item.getSpecValues());
        // The price string is shown unchanged after the currency sign, with no number formatting.
        tv_goodsPrice.setText("￥"+item.getProductOriginal());
    }
}
