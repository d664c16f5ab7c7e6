/*
 * Binds each membership package entry to a row layout. It shows the combo name, a yen-prefixed
 * price passed through DoubleCaculateUtils.replace, and a title image loaded with rounded upper
 * corners. BaseQuickAdapter owns the list and calls convert once for each row it binds.
 */
package com.cymetor.lijiacheng.smart.ui.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.smart.ui.home.HomeEntity;
import com.cymetor.lijiacheng.utils.DoubleCaculateUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MemberPacAdapter extends BaseQuickAdapter<HomeEntity.MemberPacEntity, BaseViewHolder> {

    public MemberPacAdapter(List<HomeEntity.MemberPacEntity> data ,Context context) {
        super(R.layout.adapter_home_memberpac_smart,data);
        // mContext is the superclass field, set here from the caller's context so it is available
        // to code that reads it.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEntity.MemberPacEntity item) {
        // 绑定viewHolder
        TextView tv_goodsName = (TextView) helper.getView(R.id.tv_goodsName);
        TextView tv_goodsPrice = helper.getView(R.id.tv_goodsPrice);
        ImageView imgV_goodsPic = helper.getView(R.id.imgV_goodsPic);
        // 设置值
        tv_goodsName.setText(item.getComboName());
        tv_goodsPrice.setText("¥"+ DoubleCaculateUtils.replace(item.getComboPrice()));
        // Radius 5 with CornerType.TOP rounds only the two upper corners of the picture, and
        // leaves the lower edge square.
        XImage.loadRoundImage(5,imgV_goodsPic,item.getImageTitle(), RoundedCornersTransformation.CornerType.TOP);
    }
}
