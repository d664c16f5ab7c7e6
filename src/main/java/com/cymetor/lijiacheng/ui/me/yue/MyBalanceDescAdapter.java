/*
 * Binds each allowance transaction to one row that shows its name, amount and time, through
 * BaseQuickAdapter's convert callback for a single layout.
 */
package com.cymetor.lijiacheng.ui.me.yue;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;

import java.util.List;

public class MyBalanceDescAdapter extends BaseQuickAdapter<MyBalanceEntity.Desc, BaseViewHolder> {

    public MyBalanceDescAdapter(List<MyBalanceEntity.Desc> data, Context mContext) {
        super(R.layout.adapter_balance_desc, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MyBalanceEntity.Desc mBalanceRecord) {

        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_changeNum = helper.getView(R.id.tv_changeNum);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_tip = helper.getView(R.id.tv_tip);

        tv_content.setText(mBalanceRecord.getTransactionName());
        tv_changeNum.setText(mBalanceRecord.getTransactionMoney());
        tv_time.setText(mBalanceRecord.getTransactionTime());

        // The tip line is hidden on every row.
        tv_tip.setVisibility(View.GONE);
        // Amounts whose text contains "+" are drawn in #EA9424 and all others in #333333;
        // transactionMoney must be non-null, because contains is called on it.
        tv_changeNum.setTextColor(Color.parseColor(mBalanceRecord.getTransactionMoney().contains("+") ? "#EA9424" : "#333333"));
    }
}
