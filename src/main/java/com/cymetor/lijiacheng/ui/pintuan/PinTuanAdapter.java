/*
 * Binds one group-buy goods item to each row: picture, name, current price, and an original price
 * that is struck through and prefixed with ¥. Each row also holds a small horizontal list that a
 * new PinTuanTagAdapter fills with two labels. Taps on the row and on its tv_goPinTuan button go
 * to listeners that PinTuanFragment sets.
 */
package com.cymetor.lijiacheng.ui.pintuan;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.DoubleCaculateUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PinTuanAdapter extends BaseQuickAdapter<PinTuanEntity.Goods, BaseViewHolder> {
    public PinTuanAdapter(List<PinTuanEntity.Goods> data, Context mContext) {
        super(R.layout.adapter_pintuan,data);
        // mContext is the field inherited from BaseQuickAdapter. It is set here so that the layout
        // manager and tag adapter built in convert can use it.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, PinTuanEntity.Goods item) {
        ImageView imageView = helper.getView(R.id.imgV_goodsPic);
        TextView tv_goodsName = helper.getView(R.id.tv_goodsName);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_oldPrice = helper.getView(R.id.tv_oldPrice);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Registers tv_goPinTuan as a child click target, so taps on it reach the
        // OnItemChildClickListener and not only the row click.
        helper.addOnClickListener(R.id.tv_goPinTuan);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });

        // A new tag list and adapter are built on every bind, so a recycled row shows the tags of
        // the item it now holds. For a countN of "3" the first label reads "3人团".
        ArrayList<PinTuanEntity.Goods.Tag> tags = new ArrayList<>();
        tags.add(new PinTuanEntity.Goods.Tag(item.getCountN() + "人团"));
        tags.add(new PinTuanEntity.Goods.Tag("拼团成功,团长免费"));
        PinTuanTagAdapter tagAdapter = new PinTuanTagAdapter(tags, mContext);
        tagAdapter.bindToRecyclerView(recyclerView);

        tv_oldPrice.getPaint().setAntiAlias(true);//抗锯齿
        tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);   //设置中划线并加清晰

        XImage.loadRoundImage(5, imageView, item.getImage(), RoundedCornersTransformation.CornerType.ALL);
        tv_goodsName.setText(item.getProductName());
        tv_price.setText(DoubleCaculateUtils.replace(item.getPrice()));
        tv_oldPrice.setText("¥" + DoubleCaculateUtils.replace(item.getProductOriginal()));
    }

}
