/*
 * Renders each ShjdEntity.Status as one row of a vertical timeline. The row's position decides the
 * dot colour, whether the connector line shows and whether the express edit button appears. Clicks
 * on that button go to the activity's item child click listener.
 */
package com.cymetor.lijiacheng.smart.ui.me.thsh.jlxq.shjd;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;

import java.util.List;

public class ShjdAdapter extends BaseQuickAdapter<ShjdEntity.Status, BaseViewHolder> {

    /**
     * The list passed in becomes the adapter data; the activity starts with an empty list and
     * later swaps in the server history with setNewData.
     */
    public ShjdAdapter(List<ShjdEntity.Status> data, Context mContext) {
        super(R.layout.adapter_shjd,data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShjdEntity.Status item) {
        View view_line = helper.getView(R.id.view_line);
        View view_dot = helper.getView(R.id.view_dot);
        TextView tv_status = (TextView) helper.getView(R.id.tv_status);
        TextView tv_jbr = (TextView) helper.getView(R.id.tv_jbr);
        TextView tv_time = (TextView) helper.getView(R.id.tv_time);
        TextView tv_editExpress = (TextView) helper.getView(R.id.tv_editExpress);
        // Registered on every row; rows where the button is GONE cannot deliver the click.
        helper.addOnClickListener(R.id.tv_editExpress);

        // Both branches are needed because row views are recycled, and a button made visible for
        // position 0 would otherwise stay visible when that view is reused further down.
        if(item.getServiceState() != null && item.getServiceState().equals("THZ")  && helper.getLayoutPosition() == 0){
            tv_editExpress.setVisibility(View.VISIBLE);
        }else{
            tv_editExpress.setVisibility(View.GONE);
        }

        tv_status.setText(item.getDescription());
        tv_jbr.setText("经办人："+item.getName());
        tv_time.setText(item.getTime());
        // Position 0 gets the highlighted dot and every later row gets the grey one.
        if(helper.getLayoutPosition()==0){
            view_dot.setBackgroundResource(R.drawable.shape_dot);
        }else{
            view_dot.setBackgroundResource(R.drawable.shape_dot_grey);
        }

        // Only the last row hides its connector line. Example: with 3 items, positions 0 and 1
        // show the line and position 2 does not; with one item, that row gets the highlighted dot
        // and no line.
        if(helper.getLayoutPosition()==getData().size()-1){
            view_line.setVisibility(View.GONE);
        }else{
            view_line.setVisibility(View.VISIBLE);
        }

    }
}
