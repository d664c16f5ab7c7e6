/*
 * Binds recommended-entry icons with their titles. Each icon's height comes from a fifth of the
 * screen width minus a fixed dp margin.
 */
package com.cymetor.lijiacheng.ui.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.ui.home.HomeEntity;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

public class HomeTuiJianWeiAdapter extends BaseQuickAdapter<HomeEntity.TuiJianWei, BaseViewHolder> {

    int width;

    public HomeTuiJianWeiAdapter(List<HomeEntity.TuiJianWei> datas, Context mContext) {
        super(R.layout.adaper_home_tuijianwei, datas);
        this.mContext = mContext;
        // Example: on a 1080 px screen where dp2px(156) gives 468, (1080 - 468) / 5 = 122 px.
        width= (ScreenUtils.getScreenWidth(mContext)-SizeUtils.dp2px(mContext,12*13))/5;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEntity.TuiJianWei item) {
        ImageView imgV_logo=helper.getView(R.id.imgV_logo);
        // Only the height is set here. The icon's width comes from the layout.
        imgV_logo.getLayoutParams().height=width;
        TextView tv_title=helper.getView(R.id.tv_title);
        XImage.loadSimple(imgV_logo,item.getThumbImage());
        tv_title.setText(item.getRecommendName());

    }
}
