/*
 * Adapts classification labels into a single-selection tab list where one row, chosen by layout
 * position, is highlighted.
 */
package com.cymetor.lijiacheng.ui.home.classify;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;

import java.util.List;

public class ClassifyGoodsTabAdapter extends BaseQuickAdapter<ClassifyGoodsEntity.Label,BaseViewHolder>{

    /**
     * Layout position of the highlighted row; it starts at 0, so the first label is selected
     * before any tap.
     */
    private int choosePosition = 0;

    public ClassifyGoodsTabAdapter(List<ClassifyGoodsEntity.Label> data,Context mContext) {
        super(R.layout.adapter_classify_left, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyGoodsEntity.Label item) {
        View view_line = helper.getView(R.id.view_line);
        TextView tv_name = helper.getView(R.id.tv_name);

        // The selected row shows its indicator line and red text, and every other row hides the
        // line and uses grey, so recycled holders are reset on each bind.
        view_line.setVisibility(choosePosition == helper.getLayoutPosition()?View.VISIBLE:View.GONE);
        tv_name.setTextColor(Color.parseColor(choosePosition == helper.getLayoutPosition()?"#C23B38":"#999999"));
        tv_name.setText(item.getClassicName());
    }

    public void setChoose(int position){
        this.choosePosition = position;
        // Rebinds every row so the previous selection loses its highlight, not just the new row.
        notifyDataSetChanged();
    }
}
