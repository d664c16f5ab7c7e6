/*
 * Binds each ActivatedIntegralEntity to a row with two layouts: an activated layout with next and
 * last payout dates and amounts, and a not-activated layout with a tip. The only child click it
 * registers is tv_activatedWeek, which the hosting activity handles. Rows are recycled, so every
 * branch sets each field it shows rather than leaving earlier values behind.
 */
package com.cymetor.lijiacheng.ui.me.integral.activated;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;

import java.util.List;

public class ActivatedIntegralAdapter extends BaseQuickAdapter<ActivatedIntegralEntity, BaseViewHolder> {

    public ActivatedIntegralAdapter(List<ActivatedIntegralEntity> data, Context context) {
        // Passing the activity's list keeps the adapter and the activity indexing the same data.
        // The context is stored in the inherited base-class field.
        super(R.layout.adapter_activated_integral, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivatedIntegralEntity item) {
        helper.addOnClickListener(R.id.tv_activatedWeek);
        LinearLayout ll_unEmpty = helper.getView(R.id.ll_unEmpty);
        LinearLayout ll_empty = helper.getView(R.id.ll_empty);
        LinearLayout ll_preMoney = helper.getView(R.id.ll_preMoney);
        LinearLayout ll_money = helper.getView(R.id.ll_money);

        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_tips = helper.getView(R.id.tv_tips);
        TextView tv_money = helper.getView(R.id.tv_money);
        TextView tv_preTime = helper.getView(R.id.tv_preTime);
        TextView tv_preMoney = helper.getView(R.id.tv_preMoney);
        TextView tv_name = helper.getView(R.id.tv_name);
        ImageView imgV_photo = helper.getView(R.id.imgV_photo);

        tv_name.setText(item.getPoolName());
        if (item.isActivate()) {
            ll_empty.setVisibility(View.GONE);
            ll_unEmpty.setVisibility(View.VISIBLE);
            // A null date becomes empty text, so a recycled row does not keep another pool's date.
            if (item.getNextPoolTime() != null) {
                tv_time.setText(item.getNextPoolTime());
            } else {
                tv_time.setText("");
            }
            // A missing amount hides its line with INVISIBLE rather than GONE, so the row keeps
            // its space.
            if (item.getNextPoolMoney() != null) {
                ll_money.setVisibility(View.VISIBLE);
                tv_money.setText(item.getNextPoolMoney());
            } else {
                ll_money.setVisibility(View.INVISIBLE);
            }
            if (item.getLastPoolTime() != null) {
                tv_preTime.setText(item.getLastPoolTime());
            } else {
                tv_preTime.setText("");
            }
            if (item.getLastPoolMoney() != null) {
                ll_preMoney.setVisibility(View.VISIBLE);
                tv_preMoney.setText(item.getLastPoolMoney());
            } else {
                ll_preMoney.setVisibility(View.INVISIBLE);
            }
        } else {
            ll_empty.setVisibility(View.VISIBLE);
            ll_unEmpty.setVisibility(View.GONE);
            // A null or empty name gets a generic tip; otherwise the name is appended. For
            // example, a pool named X gives the fixed prefix followed by X.
            if (item.getPoolName() == null
                    || item.getPoolName().isEmpty()) {
                tv_tips.setText("您暂未达到分红条件，无法参与此分红");
            } else {
                tv_tips.setText("您暂未达到分红条件，无法参与" + item.getPoolName());
            }
        }
    }
}
