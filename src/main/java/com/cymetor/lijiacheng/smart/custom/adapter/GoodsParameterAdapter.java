/*
 * Lists goods parameters as name and value rows, toggling a top and a bottom divider by row
 * position.
 */
package com.cymetor.lijiacheng.smart.custom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.custom.entity.GoodsParameterEntity;

import java.util.List;

public class GoodsParameterAdapter extends BaseQuickAdapter<GoodsParameterEntity, BaseViewHolder> {
    public GoodsParameterAdapter(List<GoodsParameterEntity> data, Context context) {
        super(R.layout.adapter_goods_parameter, data);
        // mContext is the base adapter's field, set here from the caller.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsParameterEntity item) {
        View view_top = helper.getView(R.id.view_top);
        View view_bottom = helper.getView(R.id.view_bottom);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_value = helper.getView(R.id.tv_value);

        // The first row hides both dividers, the last shows both, the rest show only the top one;
        // a one-row list takes the first branch, so its single row shows neither.
        if (helper.getLayoutPosition() == 0) {
            view_top.setVisibility(View.GONE);
            view_bottom.setVisibility(View.GONE);
        } else if (helper.getLayoutPosition() == getData().size() - 1) {
            view_top.setVisibility(View.VISIBLE);
            view_bottom.setVisibility(View.VISIBLE);
        } else {
            view_top.setVisibility(View.VISIBLE);
            view_bottom.setVisibility(View.GONE);
        }
        tv_name.setText(item.getName());
        tv_value.setText(item.getValue());
    }
}
