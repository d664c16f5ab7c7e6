/*
 * Shows the time slots as cells, each with its begin time and a status label, and paints the cell
 * at nowPosition red and every other cell black.
 */
package com.cymetor.lijiacheng.ui.home.miaosha.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.ui.home.miaosha.MiaoShaListEntity;

import java.util.List;

public class MiaoShaListTimeAdapter extends BaseQuickAdapter<MiaoShaListEntity.Time, BaseViewHolder> {
    public MiaoShaListTimeAdapter(@Nullable List<MiaoShaListEntity.Time> data, Context context) {
        super(R.layout.adapter_miaosha_time, data);
        mContext = context;
    }

    /**
     * Index of the highlighted cell; it starts at 0, so the first slot is highlighted before any
     * selection is made.
     */
    private int nowPosition = 0;

    @Override
    protected void convert(BaseViewHolder helper, MiaoShaListEntity.Time item) {
        LinearLayout linearLayout = helper.getView(R.id.ll_contentView);
        TextView time = helper.getView(R.id.tv_time);
        TextView status = helper.getView(R.id.tv_status);

        linearLayout.setBackgroundColor(Color.parseColor(nowPosition == helper.getLayoutPosition() ? "#C23B38" : "#000000"));

        time.setText(item.getBeginTime());
        // Status 0 and 1 get their own labels; any other value, not only 2, shows the third label.
        status.setText(item.getStatus() == 0 ? "即将开抢" : item.getStatus() == 1 ? "正在进行中" : "已结束");
    }

    public void setNowPosition(int nowPosition) {
        this.nowPosition = nowPosition;
        // Every row is rebound so that the previously highlighted cell turns black again.
        notifyDataSetChanged();
    }
}
