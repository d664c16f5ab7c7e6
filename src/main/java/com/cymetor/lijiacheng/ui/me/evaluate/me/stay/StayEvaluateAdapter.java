/*
 * Binds each pending-evaluation entity to one adapter_stay_evaluate row: rounded product image,
 * name, spec text and price, plus a send-evaluation button whose taps reach the fragment's
 * item-child listener.
 */
package com.cymetor.lijiacheng.ui.me.evaluate.me.stay;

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

    public StayEvaluateAdapter(List<StayEvaluateEntity> data, Context mContext) {
        super(R.layout.adapter_stay_evaluate, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, StayEvaluateEntity item) {
        ImageView imgV_photo = helper.getView(R.id.imgV_photo);
        TextView tv_goodsName = helper.getView(R.id.tv_goodsName);
        TextView tv_goodsDesc = helper.getView(R.id.tv_goodsDesc);
        TextView tv_goodsPrice = helper.getView(R.id.tv_goodsPrice);
        // Registering this child id is what makes the adapter's OnItemChildClickListener fire for
        // the button; without it, taps on the button are not reported.
        helper.addOnClickListener(R.id.tv_sendEvaluate);
        XImage.loadRoundImage(5, imgV_photo, item.getFileUrl(), RoundedCornersTransformation.CornerType.ALL);
        tv_goodsName.setText(item.getProductName());
        tv_goodsDesc.setText(item.getSpecValues());
        // The price is a String, so it appears exactly as the server sent it after the currency
        // sign, e.g. "199.00" shows as "￥199.00".
        tv_goodsPrice.setText("￥" + item.getProductOriginal());
    }
}
