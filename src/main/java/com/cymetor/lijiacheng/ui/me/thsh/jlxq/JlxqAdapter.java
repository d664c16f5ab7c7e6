/*
 * Binds each progress step to a row showing its name, its time when result is 1, and a tv_ywc
 * marker. The marker appears only on a step with result 1 that is either the last step or is
 * followed by a step with result 0. For example, with results [1, 1, 0] only position 1 shows the
 * marker.
 */
package com.cymetor.lijiacheng.ui.me.thsh.jlxq;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;

import java.util.List;

/**
 * 记录详情进度
 */
public class JlxqAdapter extends BaseQuickAdapter<JlxqEntity.Status, BaseViewHolder> {

    public JlxqAdapter(List<JlxqEntity.Status> data, Context mContext) {
        super(R.layout.adapter_jlxq, data);
        // Sets the adapter's own mContext field to the context passed in.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JlxqEntity.Status status) {
        TextView tvYwc = baseViewHolder.getView(R.id.tv_ywc);
        TextView tvStatus = baseViewHolder.getView(R.id.tv_status);
        TextView tvTime = baseViewHolder.getView(R.id.tv_time);
        // Rows are reused, so the marker is reset on every bind before the visibility rules decide
        // whether it shows.
        tvYwc.setVisibility(View.INVISIBLE);
        // The last row has no following step, so its own result alone decides the marker; this
        // check also keeps the get(position + 1) lookup below inside the list.
        if (getData().size() - 1 == baseViewHolder.getLayoutPosition()) {
            if (status.getResult() == 1)
                tvYwc.setVisibility(View.VISIBLE);
        } else if (getData().get(baseViewHolder.getLayoutPosition() + 1).getResult() == 0) {// 下一项未完成时，已完成的当前项显示完成
            if (status.getResult() == 1)
                tvYwc.setVisibility(View.VISIBLE);
        } else {
            tvYwc.setVisibility(View.INVISIBLE);
        }
        tvStatus.setText(status.getName());
        if (status.getResult() == 1) {
            tvTime.setText(status.getTime());
        } else {
            tvTime.setText("");
        }
    }
}
