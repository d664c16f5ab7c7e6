/*
 * Binds each record to one adapter_lijin row: the type text becomes the title, then the date, then
 * the amount, which is signed and colored by its adds code.
 */
package com.cymetor.lijiacheng.ui.me.lijin;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;

import java.util.List;

public class LiJinAdapter extends BaseQuickAdapter<LiJinEntity.Record, BaseViewHolder> {

    public LiJinAdapter(List<LiJinEntity.Record> data, Context context) {
        super(R.layout.adapter_lijin, data);
        // mContext is a field inherited from BaseQuickAdapter and is filled here from the passed
        // context.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiJinEntity.Record item) {
        TextView tv_title = helper.getView(R.id.tv_title);//标题
        TextView tv_time = helper.getView(R.id.tv_time);//日期
        TextView tv_moneyChangeNumber = helper.getView(R.id.tv_moneyChangeNumber);//变化数
        tv_title.setText(item.getGoldBtutType());
        tv_time.setText(item.getDate());
        // Codes 1 and 3 share the plus branch through fall-through, and code 2 takes the minus
        // branch; for example, goldBtut "20" with adds 3 shows "+20" in #C23B38, and with adds 2
        // it shows "-20" in #1B1A1A.
        switch (item.getAdds()) {
            case 1:
                //加
            case 3:
                tv_moneyChangeNumber.setTextColor(Color.parseColor("#C23B38"));
                tv_moneyChangeNumber.setText("+" + item.getGoldBtut());
                break;
            case 2:
                //减
                tv_moneyChangeNumber.setTextColor(Color.parseColor("#1B1A1A"));
                tv_moneyChangeNumber.setText("-" + item.getGoldBtut());
                break;
        }
    }
}
