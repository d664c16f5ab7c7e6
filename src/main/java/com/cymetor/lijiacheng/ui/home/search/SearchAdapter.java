/*
 * Binds SearchEntity items into adapter_search rows for a RecyclerView grid, sizing each cell from
 * the screen width. The constructor computes one cell width. convert fills the texts, strikes
 * through the old price and calls caculate. caculate makes the image square at that width and sets
 * the margins by layout position.
 */
package com.cymetor.lijiacheng.ui.home.search;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.ScreenUtils;
import com.cymetor.lijiacheng.utils.SizeUtils;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<SearchEntity, BaseViewHolder> {
    Context mContext;

    /**
     * Half of the screen width left after subtracting dp2px(36); for example, a 1080 px screen
     * where dp2px returns 108 gives (1080-108)/2 = 486 px.
     */
    int width;

    public SearchAdapter(List<SearchEntity> datas, Context mcontext) {
        super(R.layout.adapter_search, datas);
        this.mContext = mcontext;
        width = (ScreenUtils.getScreenWidth(mContext) - SizeUtils.dp2px(mContext, 36)) / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchEntity item) {
        ImageView imageView = helper.getView(R.id.imageView);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_desc = helper.getView(R.id.tv_desc);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_oldPrice = helper.getView(R.id.tv_oldPrice);
        View view_blank1 = helper.getView(R.id.view_blank1);
        View view_blank2 = helper.getView(R.id.view_blank2);
        tv_oldPrice.getPaint().setAntiAlias(true);
        tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces the whole flag set, so this combined value is what keeps anti-aliasing
        // together with the strike-through.
        tv_oldPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        // The title, description and price are fixed strings here; none of item's fields are read.
        tv_title.setText("泰国进口乳胶泰国进口乳胶泰国进口乳胶泰国进口乳胶泰国进口乳胶泰国进口乳胶");
        tv_desc.setText("天然乳胶 90%天然竹纤维 10%聚酯纤维聚酯纤维聚酯纤维天然乳胶 90%天然竹纤维 10%聚酯纤维聚酯纤维聚酯纤维");
        tv_price.setText("¥199.99");
        caculate(helper, imageView);
    }

    private void caculate(BaseViewHolder helper, View imageView) {
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        params1.width = width;
        // The height copies the width, so the image is always square.
        params1.height = params1.width;
        imageView.setLayoutParams(params1);
        View root = helper.getConvertView();
        // This cast requires a RecyclerView laid out by GridLayoutManager; the row root takes the
        // same width as the image.
        GridLayoutManager.LayoutParams params2 = (GridLayoutManager.LayoutParams) root.getLayoutParams();
        params2.width = width;
        // Positions 0 and 1 get a top margin of 20 instead of 9; position 0 has no right margin,
        // and position 1 has a left margin of 8 and a right margin of 14.
        if (helper.getLayoutPosition() == 0) {
            params2.setMargins(SizeUtils.dp2px(mContext, 14), SizeUtils.dp2px(mContext, 20), 0, 0);
            root.setLayoutParams(params2);
        } else if (helper.getLayoutPosition() == 1) {
            params2.setMargins(SizeUtils.dp2px(mContext, 8), SizeUtils.dp2px(mContext, 20), SizeUtils.dp2px(mContext, 14), 0);
            root.setLayoutParams(params2);
        } else {
            // After the first two, odd positions have a left margin of 8 and even ones 14, both
            // with a right margin of 14; for example, position 2 gets 14/9/14 and position 3 gets
            // 8/9/14.
            if (helper.getLayoutPosition() % 2 == 1) {
                params2.setMargins(SizeUtils.dp2px(mContext, 8), SizeUtils.dp2px(mContext, 9), SizeUtils.dp2px(mContext, 14), 0);

            } else {
                params2.setMargins(SizeUtils.dp2px(mContext, 14), SizeUtils.dp2px(mContext, 9), SizeUtils.dp2px(mContext, 14), 0);
            }
            root.setLayoutParams(params2);
        }

    }

}
