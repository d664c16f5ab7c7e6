/*
 * Binds limited-time flash-sale items as cards. Each card shows an image rounded at the top,
 * current and original prices, name, description and a 1-based rank badge. Only the first three
 * positions get their own badge backgrounds.
 */
package com.cymetor.lijiacheng.ui.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.ui.home.HomeEntity;
import com.cymetor.lijiacheng.utils.DoubleCaculateUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 首页限时秒杀
 */
public class XsmsAdapter extends BaseQuickAdapter<HomeEntity.XsmsEntity, BaseViewHolder> {

    /**
     * Hides the inherited field of the same name, and the constructor sets this one.
     */
    Context mContext;

    public XsmsAdapter(List<HomeEntity.XsmsEntity> datas, Context mContext) {
        super(R.layout.adapter_home_xsms, datas);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEntity.XsmsEntity item) {

        ImageView imgV_photo=helper.getView(R.id.imgV_photo);
        TextView tv_num=helper.getView(R.id.tv_num);
        TextView tv_goodsName=helper.getView(R.id.tv_goodsName);
        TextView tv_goodsDesc=helper.getView(R.id.tv_goodsDesc);
        TextView tv_price=helper.getView(R.id.tv_price);
        TextView tv_oldPrice=helper.getView(R.id.tv_oldPrice);
        // Only the top corners are rounded.
        XImage.loadRoundImage(6,imgV_photo,item.getFileUrl(),RoundedCornersTransformation.CornerType.TOP);
        tv_price.setText("¥"+ DoubleCaculateUtils.replace(item.getPrice()));
        tv_oldPrice.setText("原价:"+ DoubleCaculateUtils.replace(item.getProductOriginal()));
        tv_goodsName.setText(item.getProductName());
        tv_goodsDesc.setText(item.getDescription());
        // The rank is 1-based, so position 0 shows "1". The empty-string prefix turns the number
        // into text, so setText does not treat it as a resource id.
        tv_num.setText(""+(helper.getLayoutPosition()+1));
        // Positions 3 and beyond match no case, so no background is set for them here.
        switch (helper.getLayoutPosition()){
            case 0:
                tv_num.setBackgroundResource(R.drawable.shape_xsms_1);
                break;
            case 1:
                tv_num.setBackgroundResource(R.drawable.shape_xsms_2);
                break;
            case 2:
                tv_num.setBackgroundResource(R.drawable.shape_xsms_3);
                break;

        }


    }
}
