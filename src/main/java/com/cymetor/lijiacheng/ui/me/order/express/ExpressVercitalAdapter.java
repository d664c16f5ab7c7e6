/*
 * Renders tracking checkpoints as a vertical timeline using the adapter_shjd row layout. Each row
 * shows a checkpoint's station text and time. The first row is highlighted in red with a filled
 * dot, the rest are grey, and the connector line is hidden under the last row.
 */
package com.cymetor.lijiacheng.ui.me.order.express;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;

import java.util.List;

public class ExpressVercitalAdapter extends BaseQuickAdapter<ExpressEntity.Traces, BaseViewHolder> {

    public ExpressVercitalAdapter(List<ExpressEntity.Traces> data, Context context) {
        super(R.layout.adapter_shjd, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressEntity.Traces item) {

        View view_line = helper.getView(R.id.view_line);
        View view_dot = helper.getView(R.id.view_dot);
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_time = helper.getView(R.id.tv_time);

        tv_status.setText(item.getAcceptStation());
        tv_time.setText(item.getAcceptTime());
        // Position 0 is the first element of the traces list, so whichever checkpoint the server
        // lists first gets the red styling.
        if (helper.getLayoutPosition() == 0) {
            tv_status.setTextColor(Color.parseColor("#C23B38"));
            tv_time.setTextColor(Color.parseColor("#C23B38"));
            view_dot.setBackgroundResource(R.drawable.shape_dot);
        }else {
            tv_status.setTextColor(Color.parseColor("#999999"));
            tv_time.setTextColor(Color.parseColor("#999999"));
            view_dot.setBackgroundResource(R.drawable.shape_dot_grey);
        }

        // Hides the connector below the final row. With a single entry, that row is both first and
        // last, so it is red and has no line.
        if (helper.getLayoutPosition() == getData().size() - 1)
            view_line.setVisibility(View.GONE);
        else
            view_line.setVisibility(View.VISIBLE);
    }
}
