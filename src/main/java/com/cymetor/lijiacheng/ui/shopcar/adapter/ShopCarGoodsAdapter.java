/*
 * Binds each shopping-cart goods row of a RecyclerView, filling the checkbox, image, title, spec
 * text, count and price from a ShopCarEntity.Goods and setting outer margins by position. The
 * adapter never changes the goods data itself. Checkbox toggles and plus/minus taps go to the two
 * listeners given to the constructor, with the row's position and the requested state or count.
 * The canAddReduce flag, set from outside, decides whether plus/minus taps are passed on at all.
 */
package com.cymetor.lijiacheng.ui.shopcar.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.ui.shopcar.entity.ShopCarEntity;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.text.DecimalFormat;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ShopCarGoodsAdapter extends BaseQuickAdapter<ShopCarEntity.Goods, BaseViewHolder> {
    Context mContext;
    /**
     * Horizontal margin in pixels, converted once from 13dp in the constructor and used for the
     * left and right of every row.
     */
    int horizal;
    OnGoodsNumChangedListener onGoodsNumChangedListener;
    OnCheckChangedListener onCheckChangedListener;

    public ShopCarGoodsAdapter(List<ShopCarEntity.Goods> data, Context mContext, OnGoodsNumChangedListener onGoodsNumChangedListener, OnCheckChangedListener onCheckChangedListener) {
        super(R.layout.adapter_shopcar_goods, data);
        this.mContext = mContext;
        horizal = SizeUtils.dp2px(mContext, 13);
        this.onGoodsNumChangedListener = onGoodsNumChangedListener;
        this.onCheckChangedListener = onCheckChangedListener;
    }

    /**
     * Runs on every bind, including when a recycled holder is reused, so every view state and
     * listener is set again here rather than carried over.
     */
    @Override
    protected void convert(BaseViewHolder helper, ShopCarEntity.Goods item) {
        LinearLayout ll_contentView = helper.getView(R.id.ll_contentView);



        // The first row gets a 12dp top margin, the last row 12dp top and bottom, and the rest
        // 15dp top. A one-item list matches the first branch, so it has no bottom margin.
        if (helper.getLayoutPosition() == 0) {
            ((RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams()).setMargins(horizal, SizeUtils.dp2px(mContext, 12), horizal, 0);
        } else if (helper.getLayoutPosition() == getData().size() - 1) {
            ((RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams()).setMargins(horizal, SizeUtils.dp2px(mContext, 12), horizal, SizeUtils.dp2px(mContext, 12));
        } else {
            ((RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams()).setMargins(horizal, SizeUtils.dp2px(mContext, 15), horizal, 0);
        }

        CheckBox checkbox = helper.getView(R.id.checkbox);
        ImageView imgV_logo = helper.getView(R.id.imgV_logo);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_desc = helper.getView(R.id.tv_desc);
        TextView tv_num = helper.getView(R.id.tv_num);
        TextView tv_price = helper.getView(R.id.tv_price);
        ImageView btn_reduce = helper.getView(R.id.btn_reduce);
        ImageView btn_add = helper.getView(R.id.btn_add);

        tv_num.setText(item.getProductCount() + "");
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // Always two decimals: a price of 12.5 shows as ¥12.50 and 3 as ¥3.00.
        tv_price.setText("¥" + decimalFormat.format(item.getProductPrice()));
        // Minus is disabled at a count of 1 or less, so it cannot be tapped down to zero; a count
        // of 3 keeps it enabled, and a tap requests 2.
        btn_reduce.setEnabled(item.getProductCount() > 1 ? true : false);
        tv_desc.setText(item.getSpecValue());
        tv_title.setText(item.getProductName());

        checkbox.setChecked(item.isChecked());
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The position is read when the box changes, not at bind time, so it is where the
                // holder sits now.
                onCheckChangedListener.onCheckChanged(helper.getLayoutPosition(), isChecked);

            }
        });


        XImage.loadRoundImage(10, imgV_logo, item.getFileTitle(), RoundedCornersTransformation.CornerType.ALL);

        // Both buttons report the count of the item bound at that time, plus or minus one. The row
        // shows a new count only after the data changes and the row is bound again.
        btn_reduce.setOnClickListener(v -> {
            if (canAddReduce) {
                onGoodsNumChangedListener.onGoodsNumChanged(helper.getLayoutPosition(), item.getProductCount() - 1);
            }
        });
        btn_add.setOnClickListener(v -> {
            if (canAddReduce) {
                onGoodsNumChangedListener.onGoodsNumChanged(helper.getLayoutPosition(), item.getProductCount() + 1);
            }
        });
    }


    /**
     * Defaults to true; while false, taps on plus and minus are ignored.
     */
    private boolean canAddReduce = true;

    public void setCanAddReduce(boolean canAddReduce) {
        this.canAddReduce = canAddReduce;
    }


    /**
     * Gets the row position and the requested new count, not a delta.
     */
    public interface OnGoodsNumChangedListener {
        void onGoodsNumChanged(int position, int num);
    }

    public interface OnCheckChangedListener {
        void onCheckChanged(int position, boolean isChecked);
    }
}
