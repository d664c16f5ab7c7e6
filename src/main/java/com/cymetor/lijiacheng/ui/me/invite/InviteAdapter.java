/*
 * Renders one invited user per row of the invite list, using the adapter_invite layout. For each
 * row, convert sets the spacing, formats the join time as a date, and fills the avatar, nickname
 * and masked phone from the nested user object when it exists. The list it shows is the one
 * InviteActivity passes in and later replaces through setNewData.
 */
package com.cymetor.lijiacheng.ui.me.invite;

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

public class InviteAdapter extends BaseQuickAdapter<InviteEntity.InvitePerson, BaseViewHolder> {

    public InviteAdapter(List<InviteEntity.InvitePerson> data, Context context) {
        super(R.layout.adapter_invite,data);

        // mContext is set here because convert uses it for dp-to-pixel conversion.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteEntity.InvitePerson item) {
        // The last row gets a 10 dp margin below as well as above. Every other row gets only the
        // top margin, so the gap between rows stays 10 dp.
        if (helper.getLayoutPosition()==getData().size()-1) {
            ((RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams()).setMargins(0, SizeUtils.dp2px(mContext, 10), 0, SizeUtils.dp2px(mContext, 10));
        }else {
            ((RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams()).setMargins(0, SizeUtils.dp2px(mContext, 10), 0, 0);
        }
        ImageView imgV_avatar=helper.getView(R.id.imgV_avatar);
        TextView tv_nickName=helper.getView(R.id.tv_nickName);
        TextView tv_phoneNumber=helper.getView(R.id.tv_phoneNumber);
        TextView tv_time=helper.getView(R.id.tv_time);

        Date date=new Date();
        // createTime is in seconds. The long literal makes the multiplication to milliseconds run
        // in long arithmetic, so large values do not wrap.
        date.setTime(item.getCreateTime()*1000L);
        // Built for each row. The pattern prints year, month and day, each followed by its Chinese
        // unit character.
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy年MM月dd日");
        tv_time.setText(simpleDateFormat.format(date));

        // With no user info, only the date is shown; the other views are cleared.
        if(item.getLjcUserBaseVo()!=null){
            XImage.loadAvatar(imgV_avatar,item.getLjcUserBaseVo().getImgUrl());
            // Keeps the first 3 and last 4 characters: "13812345678" shows as "138****5678".
            // Phones of 4 characters or fewer are shown blank.
            if (item.getLjcUserBaseVo().getPhone()!=null&&!item.getLjcUserBaseVo().getPhone().isEmpty()&&item.getLjcUserBaseVo().getPhone().length()>4){
                tv_phoneNumber.setText(
                        item.getLjcUserBaseVo().getPhone().substring(0,3)+"****"
                                +item.getLjcUserBaseVo().getPhone().substring(
                                item.getLjcUserBaseVo().getPhone().length()-4,
                                item.getLjcUserBaseVo().getPhone().length()
                        ));
            }else {
                tv_phoneNumber.setText("");
            }

            tv_nickName.setText(item.getLjcUserBaseVo().getNickName());

        }else {
            // Rows are recycled, so these views are cleared to drop the previous row's values.
            imgV_avatar.setImageDrawable(null);
            tv_nickName.setText("");
            tv_phoneNumber.setText("");
        }

    }
}
