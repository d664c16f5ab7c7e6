/*
 * Renders one coupon card per YhqEntity for a list of one status: type 0 uses the normal card
 * backgrounds, and any other type uses the grey ones. Each bind sets the amount, the spend
 * threshold, a label chosen by couponType and the expiry date, and it hides the check area. One
 * chosen row is tracked in choosePosition. choosePosition() moves it by flipping the checked flags
 * in the backing list, and refreshData resets it to -1 without touching those flags.
 */
package com.cymetor.lijiacheng.ui.me.yhq;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.SizeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class YhqAdapter extends BaseQuickAdapter<YhqEntity, BaseViewHolder> {

    private int type; //0 未使用 1 已使用

    private int choosePosition = -1;

    public YhqAdapter(List<YhqEntity> data, Context context, int type) {
        super(R.layout.adapter_yhq, data);
        this.mContext = context;
        this.type = type;
    }

    /**
     * The last row also gets a 10 dp bottom margin, so the list ends with space below it; other
     * rows get top spacing only.
     */
    @Override
    protected void convert(BaseViewHolder helper, YhqEntity item) {
        //最后一个
        if (helper.getLayoutPosition() == mData.size() - 1)
            ((RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams()).setMargins(SizeUtils.dp2px(mContext, 13),
                    SizeUtils.dp2px(mContext, 10), SizeUtils.dp2px(mContext, 18), SizeUtils.dp2px(mContext, 10));
        else
            ((RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams()).setMargins(SizeUtils.dp2px(mContext, 13),
                    SizeUtils.dp2px(mContext, 10), SizeUtils.dp2px(mContext, 18), 0);

        //隐藏
        RelativeLayout rll_check = helper.getView(R.id.rll_check);
        rll_check.setVisibility(View.GONE);

        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_type = helper.getView(R.id.tv_type);
        TextView tv_pt = helper.getView(R.id.tv_pt);
        TextView tv_time = helper.getView(R.id.tv_time);
        RelativeLayout rll_left = helper.getView(R.id.rll_left);
        LinearLayout ll_right = helper.getView(R.id.ll_right);

        tv_price.setText(item.getDiscountAmount() + "");
        tv_pt.setText("使用条件:满" + item.getForEnough() + "可用");
        //1 全品类 2 限品类
        tv_type.setText(item.getCouponType() == 1 ? "全品类通用券" :
                item.getCouponType() == 2 ? "限品类通用券" : "代金券");
        Date date = new Date();
        // expireDate is read as seconds and scaled to milliseconds. Because it is a long, the
        // product cannot overflow int; for example, 86400 becomes 86400000 ms, one day after the
        // epoch.
        date.setTime(item.getExpireDate() * 1000);
        tv_time.setText("有效日期：" + new SimpleDateFormat("yyyy-MM-dd").format(date));

        rll_left.setBackgroundResource(type == 0 ? R.drawable.ic_yhq_left : R.drawable.ic_yhq_left_grey);
        ll_right.setBackgroundResource(type == 0 ? R.drawable.ic_yhq_right : R.drawable.ic_yhq_right_grey);
    }

    public int getChecked() {
        return choosePosition;
    }

    public void choosePosition(int position) {
        // Choosing the row that is already chosen returns at once. The position must lie inside
        // mData, or get throws.
        if (choosePosition == position) return;

        //之前已经有选过的
        if (choosePosition >= 0)
            mData.get(choosePosition).setChecked(false);

        //选中当前的
        mData.get(position).setChecked(true);

        choosePosition = position;
        notifyDataSetChanged();
    }


    public void refreshData() {
        this.choosePosition = -1;
    }
}
