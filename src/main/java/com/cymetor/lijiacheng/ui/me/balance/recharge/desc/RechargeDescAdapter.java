/*
 * Fills one list row per recharge record with a label, the amount plus a yuan suffix, the
 * formatted creation time and a fixed status text.
 */
package com.cymetor.lijiacheng.ui.me.balance.recharge.desc;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RechargeDescAdapter extends BaseQuickAdapter<RechargeDescEntity, BaseViewHolder> {


    public RechargeDescAdapter( List<RechargeDescEntity> data,Context mContext) {
        super(R.layout.adapter_cash_desc,data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeDescEntity item) {
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_changeNum = helper.getView(R.id.tv_changeNum);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_tip = helper.getView(R.id.tv_tip);


        // Only purpose 0 gets the recharge label; any other value leaves the text blank.
        tv_content.setText(item.getPurpose() == 0 ? "充值" :"");
        tv_changeNum.setText(item.getTotalAmount() + "元");

        Date date = new Date();
        // createTime is read as seconds and scaled to milliseconds; for example, 1000 becomes
        // 1,000,000 ms, which is 16 minutes 40 seconds after the epoch.
        date.setTime(item.getCreateTime() * 1000L);
        // A formatter is built per row and uses the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        tv_time.setText(simpleDateFormat.format(date));
        // The status is always shown as completed; payResult is not consulted.
        tv_tip.setText("已完成");
    }
}
