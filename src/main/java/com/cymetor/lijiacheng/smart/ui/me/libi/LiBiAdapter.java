/*
 * Fills one adapter_libi row from a FlowDetail: the remark as the title, the date as the time, and
 * the sign followed by the amount. LiBiActivity and MoreLiBiActivity use it for their lists, and
 * MoreLiBiTimeAdapter uses it for each nested list.
 */
package com.cymetor.lijiacheng.smart.ui.me.libi;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;

import java.util.List;

public class LiBiAdapter extends BaseQuickAdapter<LiBiEntity.FlowDetail, BaseViewHolder> {

    public LiBiAdapter(List<LiBiEntity.FlowDetail> list, Context mContext) {
        super(R.layout.adapter_libi, list);
        // mContext is the field inherited from BaseQuickAdapter; it is set here from the caller's
        // context.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiBiEntity.FlowDetail item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvMoneyChangeNumber = helper.getView(R.id.tv_moneyChangeNumber);

        tvTitle.setText(item.getRemark());
        tvTime.setText(item.getDate());
        // The text is always flagSign followed by union, and only the colour depends on the sign:
        // "+" is red #C23B38, anything else is dark #1B1A1A. For example, "+" with "5.00" shows a
        // red "+5.00". flagSign is read without a null check, so every item needs one.
        if (item.getFlagSign().contains("+")) {
            tvMoneyChangeNumber.setTextColor(Color.parseColor("#C23B38"));
            tvMoneyChangeNumber.setText(item.getFlagSign() + item.getUnion());
        } else if (item.getFlagSign().contains("-")) {
            tvMoneyChangeNumber.setTextColor(Color.parseColor("#1B1A1A"));
            tvMoneyChangeNumber.setText(item.getFlagSign() + item.getUnion());
        } else {
            tvMoneyChangeNumber.setTextColor(Color.parseColor("#1B1A1A"));
            tvMoneyChangeNumber.setText(item.getFlagSign() + item.getUnion());
        }
    }
}
