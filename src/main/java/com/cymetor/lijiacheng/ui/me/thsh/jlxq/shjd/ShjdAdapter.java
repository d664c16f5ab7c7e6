/*
 * Binds each history Status into a timeline row, styling it by its position in the list. Row 0
 * gets shape_dot and the others shape_dot_grey. The last row hides its connecting line. The
 * edit-express button shows only on row 0 when serviceState is "THZ", and its clicks go to the
 * item-child listener the activity sets.
 */
package com.cymetor.lijiacheng.ui.me.thsh.jlxq.shjd;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;

import java.util.List;

public class ShjdAdapter extends BaseQuickAdapter<ShjdEntity.Status, BaseViewHolder> {


    public ShjdAdapter(List<ShjdEntity.Status> data, Context mContext) {
        super(R.layout.adapter_shjd, data);
        // Stores the context in the base class's mContext field.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShjdEntity.Status item) {
        View view_line = helper.getView(R.id.view_line);
        View view_dot = helper.getView(R.id.view_dot);
        TextView tv_status  = helper.getView(R.id.tv_status);
        TextView tv_jbr  = helper.getView(R.id.tv_jbr);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_editExpress = helper.getView(R.id.tv_editExpress);
        // Registered on every row; rows where the button is GONE cannot produce the click.
        helper.addOnClickListener(R.id.tv_editExpress);

        // The null check comes before equals. With three entries, a "THZ" state shows the button
        // at row 0 but not at row 1.
        if(item.getServiceState() != null && item.getServiceState().equals("THZ") &&helper.getLayoutPosition() == 0 ){
            tv_editExpress.setVisibility(View.VISIBLE);
        }else{
            tv_editExpress.setVisibility(View.GONE);
        }
        tv_status.setText(item.getDescription());
        tv_jbr.setText("经办人："+ item.getName());
        tv_time.setText(item.getTime());


        if(helper.getLayoutPosition() == 0){
            view_dot.setBackgroundResource(R.drawable.shape_dot);
        }else{
            view_dot.setBackgroundResource(R.drawable.shape_dot_grey);
        }
        // With three entries, row 2 hides its line; with one entry, row 0 gets shape_dot and no
        // line.
        if(helper.getLayoutPosition() == getData().size()-1 ){
            view_line.setVisibility(View.GONE);
        }else{
            view_line.setVisibility(View.VISIBLE);
        }
    }
}
