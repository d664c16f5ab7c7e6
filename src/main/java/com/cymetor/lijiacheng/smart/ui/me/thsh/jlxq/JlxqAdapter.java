/*
 * Binds one cell of the step grid per JlxqEntity.Status. Each cell shows the step's name and, for
 * reached steps, its time.
 */
package com.cymetor.lijiacheng.smart.ui.me.thsh.jlxq;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;

import java.util.List;

public class JlxqAdapter extends BaseQuickAdapter<JlxqEntity.Status, BaseViewHolder> {

    public JlxqAdapter(List<JlxqEntity.Status> data, Context mContext) {
        super(R.layout.adapter_jlxq, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, JlxqEntity.Status item) {
        TextView tv_ywc = helper.getView(R.id.tv_ywc);
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_time = helper.getView(R.id.tv_time);
        // tv_ywc marks only the latest reached step. It shows when this item's result is 1 and the
        // item is either last or followed by a step with result 0. Example: results 1, 1, 0 mark
        // position 1 only, and results 1, 1, 1 mark position 2.
        tv_ywc.setVisibility(View.INVISIBLE);
        if (getData().size() - 1 == helper.getLayoutPosition()){
            if (item.getResult() == 1){
                tv_ywc.setVisibility(View.VISIBLE);
            }
        } else {
            if (getData().get(helper.getLayoutPosition()+1).getResult() == 0){
                if (item.getResult() == 1){
                    tv_ywc.setVisibility(View.VISIBLE);
                }
            } else {
                tv_ywc.setVisibility(View.INVISIBLE);
            }
        }
        tv_status.setText(item.getName());
        // Unreached steps clear the time, so a recycled cell shows no stale value.
        if (item.getResult() == 1){
            tv_time.setText(item.getTime());
        } else {
            tv_time.setText("");
        }
    }
}
