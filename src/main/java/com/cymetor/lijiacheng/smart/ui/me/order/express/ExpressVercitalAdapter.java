/*
 * Binds tracking events to rows of a vertical timeline layout. For each row, convert fills the
 * status and time text and then styles the row by its layout position, so the look depends on
 * where the row sits in the list, not on the event data.
 */
package com.cymetor.lijiacheng.smart.ui.me.order.express;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;

import java.util.List;

public class ExpressVercitalAdapter
        extends BaseQuickAdapter<ExpressEntity.Traces, BaseViewHolder> {

    public ExpressVercitalAdapter(List<ExpressEntity.Traces> data, Context context) {
        super(R.layout.adapter_shjd, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressEntity.Traces item) {
        //获取我自定义的布局中的控件
        View line = helper.getView(R.id.view_line);
        View dot = helper.getView(R.id.view_dot);
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_time = helper.getView(R.id.tv_time);
        //给控件填充数据
        tv_status.setText(item.getAcceptStation());
        tv_time.setText(item.getAcceptTime());
        //判断item的位置是不是第一个
        if (helper.getLayoutPosition() == 0){
            tv_status.setTextColor(Color.parseColor("#C23B38"));
            tv_time.setTextColor(Color.parseColor("#C23B38"));
            dot.setBackgroundResource(R.drawable.shape_dot);
        }else {
            tv_status.setTextColor(Color.parseColor("#999999"));
            tv_time.setTextColor(Color.parseColor("#999999"));
            dot.setBackgroundResource(R.drawable.shape_dot_grey);
        }

        // The connector line is hidden under the last row: with 4 traces, position 3 shows no
        // line, so the timeline ends at the final dot.
        if ((helper.getLayoutPosition()) == this.getData().size() - 1){
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }
}
