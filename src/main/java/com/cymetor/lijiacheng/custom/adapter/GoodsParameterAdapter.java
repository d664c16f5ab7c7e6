/*
 * Lists goods parameters as name and value rows, one per entry, and shows top and bottom divider
 * views depending on where the row sits in the list.
 */
package com.cymetor.lijiacheng.custom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.custom.entity.GoodsParameterEntity;

import java.util.List;

public class GoodsParameterAdapter extends BaseQuickAdapter<GoodsParameterEntity, BaseViewHolder> {


    /**
     * mContext is the base adapter's field, set here from the caller's context.
     */
    public GoodsParameterAdapter(List<GoodsParameterEntity> data, Context context) {
        super(R.layout.adapter_goods_parameter, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsParameterEntity item) {

        final View viewTop = holder.getView(R.id.view_top);
        final View viewBottom = holder.getView(R.id.view_bottom);
        final TextView tvName = holder.getView(R.id.tv_name);
        final TextView tvValue = holder.getView(R.id.tv_value);

        // Row 0 shows neither divider, the last row shows both, and rows between show only the top
        // one; in a one-row list the row-0 case wins, so no divider shows.
        if (holder.getLayoutPosition() == 0) {
            viewTop.setVisibility(View.GONE);
            viewBottom.setVisibility(View.GONE);
        } else {
            if (holder.getLayoutPosition() == getData().size() - 1) {
                viewTop.setVisibility(View.VISIBLE);
                viewBottom.setVisibility(View.VISIBLE);
            } else {
                viewTop.setVisibility(View.VISIBLE);
                viewBottom.setVisibility(View.GONE);
            }
        }

        tvName.setText(item.getName());
        tvValue.setText(item.getValue());
    }
}
