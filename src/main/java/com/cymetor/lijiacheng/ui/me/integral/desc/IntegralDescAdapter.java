/*
 * Binds one IntegralDescEntity.Record into the adapter_lijin row. It shows integralType as the
 * title, date as the time, and score as a signed, coloured amount.
 */
package com.cymetor.lijiacheng.ui.me.integral.desc;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;

import java.util.List;

public class IntegralDescAdapter extends BaseQuickAdapter<IntegralDescEntity.Record, BaseViewHolder> {


    public IntegralDescAdapter( List<IntegralDescEntity.Record> data, Context mContext) {
        super(R.layout.adapter_lijin, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralDescEntity.Record item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvMoneyChangeNumber = helper.getView(R.id.tv_moneyChangeNumber);

        tvTitle.setText(item.getIntegralType());
        tvTime.setText(item.getDate());

        // The colour is set on every bind. A score containing "+" is red and any other
        // is dark grey. A null score is shown dark grey.
        String color = "#1B1A1A";
        if(item.getScore()!=null){
            if(item.getScore().contains("+")){
                color = "#C23B38";
            }
        }
        tvMoneyChangeNumber.setTextColor(Color.parseColor(color));
        String score = item.getScore();
        // A score without a sign gets a leading plus, so "5" shows as "+5". "-3" and "+2" are left
        // as they are, and a null score sets null text.
        tvMoneyChangeNumber.setText(score == null || score.startsWith("-") || score.startsWith("+") ? score : "+" + score);
    }

}
