/*
 * Renders each invited person as a row with nickname, activation status, earned amount and a
 * circular avatar.
 */
package com.cymetor.lijiacheng.ui.me.order.desc.invite;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.XImage;

import java.util.List;

public class OneYuanBuyShareAdapter extends BaseQuickAdapter<OneYuanBuyShareEntity.Person, BaseViewHolder> {
    public OneYuanBuyShareAdapter(List<OneYuanBuyShareEntity.Person> data,Context context) {
        super(R.layout.adapter_one_yuan_buy_share, data);
        // Stores the caller's context in the base adapter's mContext field.
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OneYuanBuyShareEntity.Person item) {

        TextView tv_nickName = helper.getView(R.id.tv_nickName);
        TextView tv_inviteStatus = helper.getView(R.id.tv_inviteStatus);
        TextView tv_getNum = helper.getView(R.id.tv_getNum);
        ImageView imgV_avatar = helper.getView(R.id.imgV_avatar);

        tv_nickName.setText(item.getNickName());
        // Only isUse equal to 1 shows as activated; every other value shows as pending.
        tv_inviteStatus.setText(item.getIsUse() == 1 ? "已激活" : "待激活");
        // A null, empty or literal "null" amount becomes "0", and "元" is always appended; for
        // example "5.5" becomes "5.5元".
        tv_getNum.setText((item.getActivityAmount() != null&&!item.getActivityAmount().equals("null")&&!item.getActivityAmount().isEmpty() ? item.getActivityAmount() : "0") + "元");
        XImage.loadCircle(imgV_avatar, item.getImgUrl());

    }
}
