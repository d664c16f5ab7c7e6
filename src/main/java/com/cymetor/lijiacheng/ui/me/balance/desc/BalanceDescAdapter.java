/*
 * Renders each BalanceDescEntity into one adapter_cash_desc row, showing name, signed amount,
 * running balance and time, and colors the amount by its sign.
 */
package com.cymetor.lijiacheng.ui.me.balance.desc;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;

import java.util.List;

public class BalanceDescAdapter extends BaseQuickAdapter<BalanceDescEntity, BaseViewHolder> {
    public BalanceDescAdapter(List<BalanceDescEntity> data,Context context) {
        super(R.layout.adapter_cash_desc, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceDescEntity item) {
        TextView  tv_content = helper.getView(R.id.tv_content);
        TextView  tv_changeNum = helper.getView(R.id.tv_changeNum);
        TextView  tv_time = helper.getView(R.id.tv_time);
        TextView  tv_tip = helper.getView(R.id.tv_tip);
        tv_content.setText(item.getTransactionName());
        tv_content.setText(item.getTransactionName());
        // The amount text is shown as received, so its sign comes from the server string.
        tv_changeNum.setText(item.getTransactionMoney());
        // The running balance goes into tv_time, and the transaction time goes into tv_tip.
        tv_time.setText("余额："+item.getTotalMoney());
        tv_tip.setText(item.getTransactionTime());
        // A "+" anywhere in the amount picks the highlight color. Any other text, such as "-5.00",
        // gets the dark color.
        if(item.getTransactionMoney().contains("+")){
            tv_changeNum.setTextColor(Color.parseColor("#EA9424"));
        }else{
            tv_changeNum.setTextColor(Color.parseColor("#333333"));
        }
    }
}
