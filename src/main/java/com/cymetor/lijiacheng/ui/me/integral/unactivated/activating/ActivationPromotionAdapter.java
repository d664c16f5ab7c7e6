/*
 * Binds each row of the promotion list from the adapter_activation_promotion layout. It registers
 * tv_invite so its clicks reach the activity's child-click listener, and it shows view1 only on
 * the first row.
 */
package com.cymetor.lijiacheng.ui.me.integral.unactivated.activating;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;

import java.util.List;

public class ActivationPromotionAdapter extends BaseQuickAdapter<ActivationPromotionEntity, BaseViewHolder> {

    public ActivationPromotionAdapter(List<ActivationPromotionEntity> data, Context mContext) {
        super(R.layout.adapter_activation_promotion, data);
        // This sets the base adapter's context field from the caller.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivationPromotionEntity item) {
        View view1 = helper.getView(R.id.view1);

        ImageView imgV_avatar = (ImageView) helper.getView(R.id.imgV_avatar);
        TextView tv_nickName = (TextView) helper.getView(R.id.tv_nickName);
        TextView tv_integralNum = (TextView) helper.getView(R.id.tv_integralNum);
        TextView tv_time = (TextView) helper.getView(R.id.tv_time);

        helper.addOnClickListener(R.id.tv_invite);
        // Rows are recycled, so the else branch must hide view1 again when a holder that once sat
        // at position 0 is reused lower down.
        if (helper.getLayoutPosition() == 0) {
            view1.setVisibility(View.VISIBLE);
        } else {
            view1.setVisibility(View.GONE);
        }
    }
}
