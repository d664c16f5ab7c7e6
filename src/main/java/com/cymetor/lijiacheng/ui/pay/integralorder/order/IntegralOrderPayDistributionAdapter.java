/*
 * Shows the distributor list as a single-choice list. The row whose position equals checkItem gets
 * a checked box and the red background, and every other row is grey. A finished touch on a
 * checkbox is passed to the adapter's item click listener, so the checkbox and the row share one
 * selection path. The click handler is expected to call setCheckItem, which redraws every row.
 */
package com.cymetor.lijiacheng.ui.pay.integralorder.order;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;

import java.util.List;

public class IntegralOrderPayDistributionAdapter extends BaseQuickAdapter<IntegralOrderPayEntity.DistributionEntity, BaseViewHolder> {

    /**
     * Starts at 0, so the first row shows as selected before the user touches anything; the
     * presenter only delivers non-empty lists, so row 0 exists.
     */
    private int checkItem=0;

    public IntegralOrderPayDistributionAdapter(List<IntegralOrderPayEntity.DistributionEntity> data, Context context) {
        super(R.layout.adapter_integral_orderpay_distribution,data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralOrderPayEntity.DistributionEntity item) {
        LinearLayout ll_contentView=helper.getView(R.id.ll_contentView);
        CheckBox checkBox=helper.getView(R.id.checkBox);
        TextView tv_distributionIntegral=helper.getView(R.id.tv_distributionIntegral);
        TextView tv_distributionName=helper.getView(R.id.tv_distributionName);

        // Returning true consumes every touch, so the checkbox never toggles itself. Its checked
        // state comes only from checkItem when the row is bound.
        checkBox.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_UP){
                    // Fires only on release; the adapter argument is passed as null, so the click
                    // listener must rely on the position, not the adapter parameter.
                    getOnItemClickListener().onItemClick(null,helper.getConvertView(),helper.getLayoutPosition());
                }
                return true;
            }
        });

        // Compared with the layout position, so after setCheckItem(2) only the third row draws
        // checked and red.
        if(helper.getLayoutPosition()==checkItem){
            checkBox.setChecked(true);
            ll_contentView.setBackgroundResource(R.drawable.shape_red_30notfull);
        }else{
            checkBox.setChecked(false);
            ll_contentView.setBackgroundResource(R.drawable.shape_grey_30notfull);
        }

        tv_distributionName.setText(item.getName());

    }

    public int getCheckItem() {
        return checkItem;
    }

    public void setCheckItem(int index) {
        // A repeated tap on the selected row returns early, skipping a full list refresh.
        if(index==this.checkItem){
            return;
        }
        this.checkItem = index;
        // A full refresh is needed because both the old and the new selected rows must redraw; for
        // example, moving from 0 to 2 unchecks row 0 and checks row 2.
        notifyDataSetChanged();
    }
}
