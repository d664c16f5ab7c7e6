/*
 * Binds each product of the category goods list into a row showing its name, rounded image, price,
 * buyer count, optional deduction text and title. Every row gets a 10dp top margin, and the last
 * row gets an extra bottom margin when a header is attached.
 */
package com.cymetor.lijiacheng.ui.home.classify;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.DoubleCaculateUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ClassifyGoodsAdapter extends BaseQuickAdapter<ClassifyGoodsEntity.Goods.Product,BaseViewHolder> {
    public ClassifyGoodsAdapter(List<ClassifyGoodsEntity.Goods.Product> data, Context mContext) {
        super(R.layout.adapter_classify_goods,data);
        // mContext is the base adapter's field, and convert uses it for dp conversions.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyGoodsEntity.Goods.Product item) {

        // With a header attached, layout positions count the header, so the last product's
        // position equals the data size. For example, one header and 5 products put the last row
        // at position 5, which equals 5, so it gets a 20dp bottom gap. The else branch resets the
        // margin because rows are recycled.
        if(getHeaderLayoutCount()>0&&helper.getLayoutPosition() == getData().size()){//设置底部间距
            ((RecyclerView.LayoutParams)helper.getConvertView().getLayoutParams()).setMargins(0,SizeUtils.dp2px(mContext,10),0,SizeUtils.dp2px(mContext,20));
        }else
            ((RecyclerView.LayoutParams)helper.getConvertView().getLayoutParams()).setMargins(0,SizeUtils.dp2px(mContext,10),0, 0);
        ImageView imgV_goodsPic = helper.getView(R.id.imgV_goodsPic);
        TextView tv_goodsName = helper.getView(R.id.tv_goodsName);
        TextView tv_goodsDesc = helper.getView(R.id.tv_goodsDesc);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_buyNum = helper.getView(R.id.tv_buyNum);
        TextView tv_liJin = helper.getView(R.id.tv_liJin);

        tv_goodsName.setText(item.getProductName());
        XImage.loadRoundImage(5,imgV_goodsPic, item.getImageUrl(), RoundedCornersTransformation.CornerType.ALL);
        tv_price.setText("¥"+DoubleCaculateUtils.replace(item.getProductPrice()));
        tv_buyNum.setText(item.getTotalCount()+"人已购");
        // A missing deduction amount hides the text with INVISIBLE, which keeps its space in the
        // row.
        if (item.getGoldBtut()==null||item.getGoldBtut().isEmpty()){
            tv_liJin.setVisibility(View.INVISIBLE);
        }else {
            tv_liJin.setVisibility(View.VISIBLE);
            tv_liJin.setText("股东享鲤金抵扣"+item.getGoldBtut()+"元");
        }

        tv_goodsDesc.setText(item.getTitle());
    }

}
