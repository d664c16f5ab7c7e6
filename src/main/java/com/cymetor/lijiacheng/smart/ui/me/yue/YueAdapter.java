/*
 * Renders each balance flow entry as a row with its remark, date and signed amount, and colors the
 * amount by its sign.
 */
package com.cymetor.lijiacheng.smart.ui.me.yue;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;

import java.util.List;

public class YueAdapter extends BaseQuickAdapter<YueEntity.FlowDetail, BaseViewHolder> {
    /**
     * Rows use the adapter_yue layout; the list passed in is the activity's shared list, and
     * mContext is stored here for the base adapter.
     */
    public YueAdapter(List<YueEntity.FlowDetail> data, Context mContext) {
        super(R.layout.adapter_yue, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, YueEntity.FlowDetail item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_moneyChangeNumber = helper.getView(R.id.tv_moneyChangeNumber);

        tv_title.setText(item.getRemark());
        tv_time.setText(item.getDate());

        // The + check comes first, so a sign holding both characters shows red; every branch shows
        // the sign followed by the union value, and only the color differs.
        if (item.getFlagSign().contains("+")) {
            //+ 红色
            tv_moneyChangeNumber.setTextColor(Color.parseColor("#C23B38"));
            tv_moneyChangeNumber.setText(item.getFlagSign() + item.getUnion());
        } else if (item.getFlagSign().contains("-")) {
            //- 黑色
            tv_moneyChangeNumber.setTextColor(Color.parseColor("#1B1A1A"));
            tv_moneyChangeNumber.setText(item.getFlagSign() + item.getUnion());
        } else {
            //不变 黑色
            tv_moneyChangeNumber.setTextColor(Color.parseColor("#1B1A1A"));
            tv_moneyChangeNumber.setText(item.getFlagSign()  + item.getUnion());
        }
    }


}
