/*
 * Renders coupon rows and keeps at most one of them selected. convert lays out each row and fills
 * in price, usage condition, coupon kind and expiry date. Rows of type 0 show a checkbox whose
 * touches are intercepted, while other rows hide the check area and use grey backgrounds.
 * choosePosition toggles the single selected index and mirrors it in each item's checked flag.
 * setSelectId preselects a row by coupon id, and getChecked reports the current index to the
 * fragment.
 */
package com.cymetor.lijiacheng.ui.me.yhq.canuse;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.ui.me.yhq.YhqEntity;
import com.cymetor.lijiacheng.utils.SizeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CanUseYhqAdapter extends BaseQuickAdapter<YhqEntity, BaseViewHolder> {
    /**
     * -1 means no selection. Whenever it is 0 or more, the item at that index has its checked flag
     * set.
     */
    private int choosePosition = -1;
    public CanUseYhqAdapter(List<YhqEntity> data, Context mContext) {
        super(R.layout.adapter_yhq, data);
        this.mContext = mContext;
    }

    /**
     * Margins are 13dp left, 10dp top and 18dp right. Only the last row also gets a 10dp bottom
     * margin, so the list ends with a gap.
     */
    @Override
    protected void convert(BaseViewHolder helper, YhqEntity item) {
        //设置项间隙
        if (helper.getLayoutPosition() == getData().size() - 1) {
            ((RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams()).setMargins(SizeUtils.dp2px(mContext,13), SizeUtils.dp2px(mContext, 10), SizeUtils.dp2px(mContext, 18), SizeUtils.dp2px(mContext,10));
        } else {
            ((RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams()).setMargins(SizeUtils.dp2px(mContext,13), SizeUtils.dp2px(mContext, 10), SizeUtils.dp2px(mContext, 18), 0);
        }
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_type = helper.getView(R.id.tv_type);
        TextView tv_pt = helper.getView(R.id.tv_pt);
        TextView tv_time = helper.getView(R.id.tv_time);
        RelativeLayout rll_left = helper.getView(R.id.rll_left);
        LinearLayout ll_right = helper.getView(R.id.ll_right);
        // Only type 0 rows get a live checkbox. Every other type hides the check area and is drawn
        // with grey backgrounds below.
        if (item.getType() == 0) {
            CheckBox checkBox = helper.getView(R.id.checkbox);
            checkBox.setChecked(item.isChecked());
            // Returning true consumes every touch, so the CheckBox never toggles itself. Its state
            // comes only from item.isChecked(). ACTION_UP is forwarded to the child click listener
            // with a null adapter argument, or selects the row when no such listener is set.
            checkBox.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (getOnItemChildClickListener() != null) {
                            getOnItemChildClickListener().onItemChildClick(null, checkBox, helper.getLayoutPosition());
                        } else {
                            choosePosition(helper.getLayoutPosition());
                        }
                    }
                    return true;
                }

            });
        }else{
            RelativeLayout rll_check = helper.getView(R.id.rll_check);
            rll_check.setVisibility(View.GONE);
        }
        // Concatenating with "" turns the amount into a String for setText.
        tv_price.setText("" + item.getDiscountAmount());
        tv_pt.setText("使用条件:满" + item.getForEnough() + "可用");
        // Coupon type 1 and type 2 get their own labels, and any other value falls through to the
        // third label.
        tv_type.setText(item.getCouponType() == 1 ? "全品类通用券" : item.getCouponType() == 2 ? "限品类通用券" : "代金券");
        Date date = new Date();
        // The expiry is read as seconds and scaled to milliseconds. For example, 86400 becomes
        // 86,400,000. The 1000L operand keeps the multiplication in long arithmetic. The date is
        // formatted in the device's default time zone.
        date.setTime(item.getExpireDate() * 1000L);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        tv_time.setText("有效日期：" + simpleDateFormat.format(date));
        rll_left.setBackgroundResource(item.getType() == 0 ? R.drawable.ic_yhq_left : R.drawable.ic_yhq_left_grey);
        ll_right.setBackgroundResource(item.getType() == 0 ? R.drawable.ic_yhq_right : R.drawable.ic_yhq_right_grey);
    }

    /**
     * 获取选中的
     * @return 选中的位置，未选中为 -1
     */
    public int getChecked() {
        return choosePosition;
    }

    /**
     * Choosing the selected row again clears it; otherwise the old row is unchecked and the new
     * one checked. For example, with 2 selected, choosing 5 clears item 2, checks item 5 and sets
     * the index to 5. Choosing 5 again resets it to -1. notifyDataSetChanged rebinds every row so
     * the checkboxes follow the flags.
     */
    public void choosePosition(int position) {
        if(choosePosition == position){
            getData().get(choosePosition).setChecked(false);
            choosePosition = -1;
            notifyDataSetChanged();
            return;
        }
        //取消原有的
        if (choosePosition >= 0) {
            getData().get(choosePosition).setChecked(false);
        }
        getData().get(position).setChecked(true);
        choosePosition = position;
        notifyDataSetChanged();

    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Resets only the index and leaves the item flags alone. The fragment replaces the data
        // right after a refresh.
        choosePosition = -1;
    }

    /**
     * Does not clear an earlier selection or notify the view; the fragment calls setNewData
     * afterwards. If several items match, the last one wins. A null id matches nothing, because it
     * is passed to equals.
     */
    public void setSelectId(String id){
        for (int i = 0; i < getData().size(); i++) {
            YhqEntity yhqEntity = getData().get(i);
            if(yhqEntity.getId().equals(id)){
                yhqEntity.setChecked(true);
                choosePosition = i;
            }
        }
    }

}
