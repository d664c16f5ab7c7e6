/*
 * Binds each withdrawal record to one row of adapter_cash_desc: a fixed label, the amount with a
 * yuan suffix, the apply time as a formatted date and a status text.
 */
package com.cymetor.lijiacheng.ui.me.balance.cash.desc;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CashDescAdapter extends BaseQuickAdapter<CashDescEntity, BaseViewHolder> {

    public CashDescAdapter(List<CashDescEntity> data, Context context) {
        super(R.layout.adapter_cash_desc, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CashDescEntity item) {
        TextView tvContent = helper.getView(R.id.tv_content),
                tvChangeNum = helper.getView(R.id.tv_changeNum),
                tvTime = helper.getView(R.id.tv_time),
                tvTip = helper.getView(R.id.tv_tip);
        tvContent.setText("提现");
        tvChangeNum.setText(item.getAmount() + "元");
        Date date = new Date();
        // applyTime is treated as seconds and scaled to milliseconds for Date, so a value of 90
        // becomes 90000 ms; the pattern is formatted in the device's default time zone.
        date.setTime(item.getApplyTime() * 1000L);
        tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date));
        // Status "100" shows the in-progress text and "200" the completed text; any other code
        // leaves the tip blank.
        tvTip.setText(item.getWithdrawStatus().equals("100") ? "处理中" : item.getWithdrawStatus().equals("200") ? "已完成" : "");
    }
}
