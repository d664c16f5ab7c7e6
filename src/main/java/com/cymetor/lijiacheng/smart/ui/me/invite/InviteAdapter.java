/*
 * Renders each invited person as a list row showing join date, avatar, nickname and a masked phone
 * number. Rows are filled through BaseQuickAdapter.convert using the adapter_invite layout, and
 * each row's margins depend on whether it is the last item in the data list.
 */
package com.cymetor.lijiacheng.smart.ui.me.invite;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cymetor.lijiacheng.R;
import com.cymetor.lijiacheng.utils.SizeUtils;
import com.cymetor.lijiacheng.utils.XImage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import com.cymetor.lijiacheng.ui.me.invite.InviteEntity;

public class InviteAdapter extends BaseQuickAdapter<InviteEntity.InvitePerson,BaseViewHolder> {

    /**
     * The context is kept in mContext because convert needs it for dp-to-pixel conversion.
     */
    public InviteAdapter(List<InviteEntity.InvitePerson> data, Context context) {
        super(R.layout.adapter_invite, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteEntity.InvitePerson item) {
        // Every row gets a 10 dp top margin; only the final row also gets a 10 dp bottom margin,
        // so the list ends with spacing.
        if(helper.getLayoutPosition() == getData().size() -1){
            ((RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams()).setMargins(0, SizeUtils.dp2px(mContext,10),0,SizeUtils.dp2px(mContext,10));
        }else{
            ((RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams()).setMargins(0,SizeUtils.dp2px(mContext,10),0,0);
        }

        ImageView imgV_avatar = helper.getView(R.id.imgV_avatar);
        TextView tv_nickName = helper.getView(R.id.tv_nickName);
        TextView tv_phoneNumber = helper.getView(R.id.tv_phoneNumber);
        TextView tv_time = helper.getView(R.id.tv_time);

        Date date = new Date();
        // createTime is in seconds.
        date.setTime(item.getCreateTime() * 1000);
        // Dates render in year-month-day form with Chinese unit characters, in the device's
        // default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        tv_time.setText(format.format(date));

        // Avatar, phone and nickname are set only when the nested user object is present.
        if (item.getLjcUserBaseVo() != null) {
            XImage.loadAvatar(imgV_avatar, item.getLjcUserBaseVo().getImgUrl());
            // Phones longer than 4 characters keep their first 3 and last 4 characters around four
            // asterisks; for example, 13812345678 becomes 138****5678. Shorter or missing numbers
            // leave the text unchanged.
            if (item.getLjcUserBaseVo().getPhone() != null && !item.getLjcUserBaseVo().getPhone().isEmpty() && item.getLjcUserBaseVo().getPhone().length() > 4) {
                tv_phoneNumber.setText(item.getLjcUserBaseVo().getPhone().substring(0, 3) + "****" + item.getLjcUserBaseVo().getPhone().substring(item.getLjcUserBaseVo().getPhone().length() - 4, item.getLjcUserBaseVo().getPhone().length()));
            }

            tv_nickName.setText(item.getLjcUserBaseVo().getNickName());
        }

    }

}
