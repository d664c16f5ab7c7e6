/*
 * Binds group-buy goods into fixed-width cards for a row that shows about two and a half cards
 * across the screen. The constructor computes the card width once, and each bind applies it to the
 * recycled view. Each bind also sets the margins by position and the image height from that width.
 * It then fills the title and prices, and shows or hides the group-size label.
 */
package com.cymetor.lijiacheng.ui.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.ui.pintuan.PinTuanEntity;
import com.cymetor.lijiacheng.utils.DoubleCaculateUtils;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 首页拼团商品
 */
public class HomeJrlyhpAdapter extends BaseQuickAdapter<PinTuanEntity.Goods, BaseViewHolder> {

    /**
     * Card width in pixels, computed once in the constructor and reused for every bind.
     */
    int width;

    public HomeJrlyhpAdapter(List<PinTuanEntity.Goods> datas, Context mContext) {
        super(R.layout.adapter_home_jrlyhp, datas);
        this.mContext = mContext;
        // Example: on a 1080 px wide screen where dp2px(71) gives 213, (1080 - 213) / 2.5 = 346.8,
        // which truncates to 346.
        width = (int) ((ScreenUtils.getScreenWidth(mContext) - SizeUtils.dp2px(mContext, 71)) / 2.5);
    }

    @Override
    protected void convert(BaseViewHolder helper, PinTuanEntity.Goods item) {

        // Holders are recycled, so the width and all four margins are set again on every bind
        // instead of being kept from an earlier position.
        helper.getConvertView().getLayoutParams().width = width;
        // The first card gets a 13dp leading margin, the last gets 6dp plus a 13dp trailing
        // margin, and the rest get 6dp. With a single item, position 0 takes the first branch, so
        // it gets no trailing margin.
        if (helper.getLayoutPosition() == 0) {
            ((RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams()).setMargins(SizeUtils.dp2px(mContext, 13), 0, 0, 0);
        } else if (helper.getLayoutPosition() == getData().size() - 1) {
            ((RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams()).setMargins(SizeUtils.dp2px(mContext, 6), 0, SizeUtils.dp2px(mContext, 13), 0);
        } else {
            ((RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams()).setMargins(SizeUtils.dp2px(mContext, 6), 0, 0, 0);
        }
        ImageView imageView = helper.getView(R.id.imageView);
        TextView tv_unVipPrice = helper.getView(R.id.tv_unVipPrice);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_pinTuanNum = helper.getView(R.id.tv_pinTuanNum);

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // The image is 1.07 times as tall as the card is wide, for example 346 px wide becomes 370
        // px tall.
        layoutParams.height = (int) (width * 1.07);
        XImage.loadRoundImage(5, imageView, item.getImage(), RoundedCornersTransformation.CornerType.ALL);
        tv_title.setText(item.getProductName());
        tv_price.setText("¥" + DoubleCaculateUtils.replace(item.getPrice()));
        tv_unVipPrice.setText("¥" + DoubleCaculateUtils.replace(item.getProductOriginal()));

        // The label shows only for a non-null, non-empty count. It is set GONE otherwise so a
        // recycled holder does not keep an earlier item's text.
        if (item.getCountN()!=null&&!item.getCountN().isEmpty()){
            tv_pinTuanNum.setVisibility(View.VISIBLE);
            tv_pinTuanNum.setText(item.getCountN()+"人团");
        }else {
            tv_pinTuanNum.setVisibility(View.GONE);
        }

        tv_unVipPrice.getPaint().setAntiAlias(true);
        // setFlags replaces the whole flag set, so this call drops the anti-alias flag set above
        // and the next call puts both flags back.
        tv_unVipPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_unVipPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // This view is set GONE for every item, so the struck-through original price is not
        // displayed.
        tv_unVipPrice.setVisibility(View.GONE);

    }
}
