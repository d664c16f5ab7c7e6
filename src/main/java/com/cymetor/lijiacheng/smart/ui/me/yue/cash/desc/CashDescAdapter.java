/*
 * Turns each withdrawal record into one list row: a fixed "提现" label, the amount with "元"
 * appended, the formatted apply time, and a status text.
 */
package com.cymetor.lijiacheng.smart.ui.me.yue.cash.desc;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CashDescAdapter extends BaseQuickAdapter<CashDescEntity, BaseViewHolder> {
    public CashDescAdapter(List<CashDescEntity> data, Context mContext) {
        super(R.layout.adapter_cash_desc, data);
        // `mContext` is the field inherited from `BaseQuickAdapter`; it is set here to the
        // caller's context.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CashDescEntity item) {
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_changeNum = helper.getView(R.id.tv_changeNum);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_tip = helper.getView(R.id.tv_tip);

        tv_content.setText("提现");
        tv_changeNum.setText(item.getAmount() + "元");

        // applyTime is in seconds
        Date date = new Date();
        // Seconds become milliseconds; for example, an `applyTime` of 60 becomes 60000 ms.
        date.setTime(item.getApplyTime() * 1000);
        // A new formatter is built per row and uses the device's default time zone.
        tv_time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date));

        // Status "100" shows "处理中" and "200" shows "已完成"; any other status leaves the tip empty.
        tv_tip.setText(item.getWithdrawStatus().equals("100") ? "处理中" : item.getWithdrawStatus().equals("200") ? "已完成" : "");
    }
}
